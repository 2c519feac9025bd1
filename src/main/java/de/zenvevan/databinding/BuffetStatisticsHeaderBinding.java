/*
 * Base binding for R.layout.buffet_statistics_header with one CustomFontTextView field,
 * sectionTitle. The subclass supplies that field after mapping the layout. Factories inflate the
 * layout or bind an existing root through the default binding component.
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

public abstract class BuffetStatisticsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final de.zenvevan.presentation.components.views.CustomFontTextView sectionTitle;

  /**
   * The title view comes from the subclass's mapped array (slot 1); it is final and cannot be
   * reassigned.
   */
  protected BuffetStatisticsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, de.zenvevan.presentation.components.views.CustomFontTextView sectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionTitle = sectionTitle;
  }

  @NonNull
  public static BuffetStatisticsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the layout is added to root; the returned binding still points at
    // the inflated layout's own root.
    return ViewDataBinding.<BuffetStatisticsHeaderBinding>inflateInternal(inflater, R.layout.buffet_statistics_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BuffetStatisticsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuffetStatisticsHeaderBinding bind(@NonNull View view) {
    // Fails unless view is the root of a buffet_statistics_header layout; the result is downcast
    // to this binding type.
    return (BuffetStatisticsHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.buffet_statistics_header);
  }
}
