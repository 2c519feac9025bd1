/*
 * Declares the binding type for the participating_group_divider layout, which exposes no child
 * views. It offers three ways to get one: inflate with an optional parent, inflate detached, or
 * bind to a root that is already inflated. All of them use the default binding component from
 * DataBindingUtil.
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

public abstract class ParticipatingGroupDividerBinding extends ViewDataBinding {
  protected ParticipatingGroupDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ParticipatingGroupDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ParticipatingGroupDividerBinding>inflateInternal(inflater, R.layout.participating_group_divider, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ParticipatingGroupDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipatingGroupDividerBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the cast assumes the lookup by layout id
    // returns this type.
    return (ParticipatingGroupDividerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.participating_group_divider);
  }
}
