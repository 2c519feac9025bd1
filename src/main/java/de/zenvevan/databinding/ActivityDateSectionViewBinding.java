/*
 * Holds the date text view of the date section layout and offers static ways to get it: inflate a
 * fresh copy or bind an existing view tree. Both paths use the default binding component, and the
 * subclass constructor sets the field.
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

public abstract class ActivityDateSectionViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView dateTextView;

  protected ActivityDateSectionViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView dateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTextView = dateTextView;
  }

  @NonNull
  public static ActivityDateSectionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityDateSectionViewBinding>inflateInternal(inflater, R.layout.activity_date_section_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDateSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateSectionViewBinding bind(@NonNull View view) {
    return (ActivityDateSectionViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_date_section_view);
  }
}
