/*
 * Base binding for R.layout.buffet_statistics_list with two views: a CustomFontTextView,
 * nextOccurrenceTextView, and an ExpandableListView, statisticsListView. The subclass supplies
 * both from its mapped array. Callers get an instance through inflate or bind, then set the text
 * and attach an adapter to the list view directly.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class BuffetStatisticsListBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView nextOccurrenceTextView;

  @NonNull
  public final ExpandableListView statisticsListView;

  /**
   * Slot 1 becomes nextOccurrenceTextView and slot 2 becomes statisticsListView; both fields are
   * final.
   */
  protected BuffetStatisticsListBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView nextOccurrenceTextView, ExpandableListView statisticsListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextOccurrenceTextView = nextOccurrenceTextView;
    this.statisticsListView = statisticsListView;
  }

  @NonNull
  public static BuffetStatisticsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so any binding adapters registered there apply during
    // inflation.
    return ViewDataBinding.<BuffetStatisticsListBinding>inflateInternal(inflater, R.layout.buffet_statistics_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BuffetStatisticsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent layout params are applied and the caller must add the root to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuffetStatisticsListBinding bind(@NonNull View view) {
    // view must be a buffet_statistics_list root; the result is downcast to this class.
    return (BuffetStatisticsListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.buffet_statistics_list);
  }
}
