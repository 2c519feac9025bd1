/*
 * Exposes a button and its LinearLayout container from bottom_button_layout, which
 * BookingEditableLayoutBinding also includes as a nested binding. The static methods inflate the
 * layout with the default component or bind an existing view. BottomButtonLayoutBindingImpl sets
 * both fields.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

public abstract class BottomButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button bottomButton;

  /**
   * In BottomButtonLayoutBindingImpl, this container is the layout's root view.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  protected BottomButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button bottomButton, LinearLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButton = bottomButton;
    this.bottomLayout = bottomLayout;
  }

  @NonNull
  public static BottomButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the bar on its own; attachToRoot decides whether it is added to root.
    return ViewDataBinding.<BottomButtonLayoutBinding>inflateInternal(inflater, R.layout.bottom_button_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomButtonLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from bottom_button_layout.
    return (BottomButtonLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_button_layout);
  }
}
