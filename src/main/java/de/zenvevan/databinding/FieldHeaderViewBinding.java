/*
 * Typed binding for the field_header_view layout, built on ViewDataBinding. The static inflate and
 * bind methods create an instance with the default binding component. The headerLabelTextView
 * field holds the one child view that FieldHeaderViewBindingImpl takes from its mapped view array.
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

public abstract class FieldHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView headerLabelTextView;

  protected FieldHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView headerLabelTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLabelTextView = headerLabelTextView;
  }

  @NonNull
  public static FieldHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FieldHeaderViewBinding>inflateInternal(inflater, R.layout.field_header_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FieldHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root and attachToRoot false, the inflated view comes back unattached, so the
    // caller must add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldHeaderViewBinding bind(@NonNull View view) {
    // The layout resource is passed along with the view, and the cast assumes bind yields this
    // type for it.
    return (FieldHeaderViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.field_header_view);
  }
}
