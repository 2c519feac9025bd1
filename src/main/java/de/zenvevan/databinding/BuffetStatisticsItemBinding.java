/*
 * Base binding for R.layout.buffet_statistics_item, exposing three CustomFontTextView fields and
 * one ImageView. The subclass fills these from its mapped view array. Callers create an instance
 * through inflate or bind, which use the default binding component, and then fill the four views
 * themselves.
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

public abstract class BuffetStatisticsItemBinding extends ViewDataBinding {
  @NonNull
  public final de.zenvevan.presentation.components.views.CustomFontTextView buffetItemTitle;

  @NonNull
  public final de.zenvevan.presentation.components.views.CustomFontTextView buffetItemDescription;

  @NonNull
  public final de.zenvevan.presentation.components.views.CustomFontTextView buffetItemPercentage;

  @NonNull
  public final android.widget.ImageView buffetItemImageView;

  /**
   * The parameter order is title, description, percentage, image; the subclass must pass its slots
   * 1 to 4 in that order. The assignment order below does not matter because each field is set
   * exactly once.
   */
  protected BuffetStatisticsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, de.zenvevan.presentation.components.views.CustomFontTextView buffetItemTitle, de.zenvevan.presentation.components.views.CustomFontTextView buffetItemDescription, de.zenvevan.presentation.components.views.CustomFontTextView buffetItemPercentage, android.widget.ImageView buffetItemImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buffetItemImageView = buffetItemImageView;
    this.buffetItemPercentage = buffetItemPercentage;
    this.buffetItemDescription = buffetItemDescription;
    this.buffetItemTitle = buffetItemTitle;
  }

  @NonNull
  public static BuffetStatisticsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout resource id is the one passed here, so bind and inflate agree on which layout
    // this binding belongs to.
    return ViewDataBinding.<BuffetStatisticsItemBinding>inflateInternal(inflater, R.layout.buffet_statistics_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BuffetStatisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates detached: no parent, attachToRoot false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuffetStatisticsItemBinding bind(@NonNull View view) {
    // The view must be the root of a buffet_statistics_item layout; the bind result is cast to
    // this type.
    return (BuffetStatisticsItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.buffet_statistics_item);
  }
}
