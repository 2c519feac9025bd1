/*
 * Typed entry point to the guest journey loading dialog layout, which exposes no views as fields.
 * The static inflate overloads create the view tree and bind wraps an existing one. Each goes
 * through the default binding component, and the root view stays reachable through getRoot.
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

public abstract class ActivityGuestJourneyLoadingDialogBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, since no child views are exposed.
   */
  protected ActivityGuestJourneyLoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityGuestJourneyLoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityGuestJourneyLoadingDialogBinding>inflateInternal(inflater, R.layout.activity_guest_journey_loading_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuestJourneyLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuestJourneyLoadingDialogBinding bind(@NonNull View view) {
    return (ActivityGuestJourneyLoadingDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_guest_journey_loading_dialog);
  }
}
