/*
 * Typed binding for the field_inline_options layout that exposes three child views as final
 * fields: errorTextView, optionsLabel and selectRecyclerview. The static inflate and bind methods
 * create the instance through ViewDataBinding with the default binding component.
 * FieldInlineOptionsBindingImpl supplies the views from its mapped array.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class FieldInlineOptionsBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView errorTextView;

  @NonNull
  public final CustomFontTextView optionsLabel;

  @NonNull
  public final RecyclerView selectRecyclerview;

  /**
   * Arguments come in the order errorTextView, optionsLabel, selectRecyclerview, which is not the
   * order of their mapped slots; the subclass passes slots 3, 1 and 2 to match.
   */
  protected FieldInlineOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView errorTextView, CustomFontTextView optionsLabel, RecyclerView selectRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTextView = errorTextView;
    this.optionsLabel = optionsLabel;
    this.selectRecyclerview = selectRecyclerview;
  }

  @NonNull
  public static FieldInlineOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FieldInlineOptionsBinding>inflateInternal(inflater, R.layout.field_inline_options, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FieldInlineOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldInlineOptionsBinding bind(@NonNull View view) {
    return (FieldInlineOptionsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.field_inline_options);
  }
}
