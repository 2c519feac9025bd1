/*
 * Typed data binding for rectangular_hint_layout, whose one exposed child is hintTextView. The
 * static methods pass the layout id and the default binding component to ViewDataBinding, which
 * creates the concrete binding. Subclasses supply the text view through the protected constructor.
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
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class RectangularHintLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView hintTextView;

  protected RectangularHintLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView hintTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintTextView = hintTextView;
  }

  @NonNull
  public static RectangularHintLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RectangularHintLayoutBinding>inflateInternal(inflater, R.layout.rectangular_hint_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RectangularHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RectangularHintLayoutBinding bind(@NonNull View view) {
    // The view must be the root of rectangular_hint_layout; the binding returned is cast to this
    // type.
    return (RectangularHintLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rectangular_hint_layout);
  }
}
