/*
 * Defines the abstract binding for the door_lock_registration layout, with no view fields. Its
 * inflate and bind factories pass the layout ID and the default binding component to
 * ViewDataBinding and return the concrete subclass it builds.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

public abstract class DoorLockRegistrationBinding extends ViewDataBinding {
  /**
   * Forwards the component, the root and the observed-field count to ViewDataBinding unchanged.
   */
  protected DoorLockRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DoorLockRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DoorLockRegistrationBinding>inflateInternal(inflater, R.layout.door_lock_registration, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DoorLockRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoorLockRegistrationBinding bind(@NonNull View view) {
    // Uses the library lookup on an existing view, which must have been inflated from this layout.
    return (DoorLockRegistrationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.door_lock_registration);
  }
}
