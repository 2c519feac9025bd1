/*
 * Abstract binding for guest_journey_loading_dialog_fragment, exposing a cancel Button, a
 * custom-font message text and a Material CircularProgressIndicator. The constructor stores them
 * in cancel, message, progress order, and the subclass maps them from layout slots. inflate and
 * bind go through the default DataBindingComponent.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class GuestJourneyLoadingDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final CustomFontTextView messageTextView;

  /**
   * The Material progress indicator, mapped from slot 1 by the subclass.
   */
  @NonNull
  public final CircularProgressIndicator progressIndicator;

  /**
   * Callers must keep this argument order; the subclass passes slots 3, 2 and 1 to match it.
   */
  protected GuestJourneyLoadingDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancelButton, CustomFontTextView messageTextView, CircularProgressIndicator progressIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.messageTextView = messageTextView;
    this.progressIndicator = progressIndicator;
  }

  @NonNull
  public static GuestJourneyLoadingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<GuestJourneyLoadingDialogFragmentBinding>inflateInternal(inflater, R.layout.guest_journey_loading_dialog_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuestJourneyLoadingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root view with no parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestJourneyLoadingDialogFragmentBinding bind(@NonNull View view) {
    // The view must be the root of this dialog layout.
    return (GuestJourneyLoadingDialogFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.guest_journey_loading_dialog_fragment);
  }
}
