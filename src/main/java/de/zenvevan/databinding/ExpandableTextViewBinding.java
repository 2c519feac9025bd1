/*
 * Defines the abstract binding for the expandable_text_view layout, with no exposed children. Its
 * inflate and bind factories pass the layout ID and the default binding component to
 * ViewDataBinding, which yields the concrete subclass.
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

public abstract class ExpandableTextViewBinding extends ViewDataBinding {
  /**
   * Forwards everything to ViewDataBinding; this base holds no state of its own.
   */
  protected ExpandableTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ExpandableTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root only supplies layout params unless attachToRoot is true.
    return ViewDataBinding.<ExpandableTextViewBinding>inflateInternal(inflater, R.layout.expandable_text_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExpandableTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, for callers that attach the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableTextViewBinding bind(@NonNull View view) {
    // Binds a view inflated from this layout; the cast expects the library to return this layout's
    // type.
    return (ExpandableTextViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.expandable_text_view);
  }
}
