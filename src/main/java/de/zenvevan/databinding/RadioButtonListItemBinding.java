/*
 * Typed data binding for radio_button_list_item that exposes the radio button and its option text
 * and hint text views. A subclass passes the three views in through the protected constructor. The
 * static inflate and bind methods give ViewDataBinding the layout id and the default component,
 * then cast the binding it returns.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class RadioButtonListItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView optionHintTextView;

  @NonNull
  public final RadioButton optionRadioButton;

  @NonNull
  public final CustomFontTextView optionTextView;

  /**
   * Parameters follow the field names alphabetically (hint, radio button, text), not the slot
   * numbers the subclass assigns. Keep both sides aligned when editing.
   */
  protected RadioButtonListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView optionHintTextView, RadioButton optionRadioButton, CustomFontTextView optionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionHintTextView = optionHintTextView;
    this.optionRadioButton = optionRadioButton;
    this.optionTextView = optionTextView;
  }

  @NonNull
  public static RadioButtonListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RadioButtonListItemBinding>inflateInternal(inflater, R.layout.radio_button_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RadioButtonListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root leaves the row detached and ignores parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioButtonListItemBinding bind(@NonNull View view) {
    return (RadioButtonListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.radio_button_list_item);
  }
}
