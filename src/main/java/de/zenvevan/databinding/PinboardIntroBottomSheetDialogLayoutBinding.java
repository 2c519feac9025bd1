/*
 * Binding type for pinboard_intro_bottom_sheet_dialog_layout, exposing a single button,
 * introductionOkButton. The inflate overloads build the layout and the binding together. bind
 * works on a root already inflated from this layout. All of them use the default component.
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

import de.zenvevan.R;

public abstract class PinboardIntroBottomSheetDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button introductionOkButton;

  protected PinboardIntroBottomSheetDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button introductionOkButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final, so the button reference is fixed once the subclass constructor passes it in.
    this.introductionOkButton = introductionOkButton;
  }

  @NonNull
  public static PinboardIntroBottomSheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PinboardIntroBottomSheetDialogLayoutBinding>inflateInternal(inflater, R.layout.pinboard_intro_bottom_sheet_dialog_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PinboardIntroBottomSheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinboardIntroBottomSheetDialogLayoutBinding bind(@NonNull View view) {
    return (PinboardIntroBottomSheetDialogLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pinboard_intro_bottom_sheet_dialog_layout);
  }
}
