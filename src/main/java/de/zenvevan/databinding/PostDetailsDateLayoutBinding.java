/*
 * Wraps post_details_date_layout and exposes its single date text view. Static factories inflate
 * the layout, with or without a parent, or bind an existing view of it, all through the default
 * binding component.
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

public abstract class PostDetailsDateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView postDateTextView;

  /**
   * Keeps the resolved date view. The subclass decides how many observable fields exist.
   */
  protected PostDetailsDateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView postDateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postDateTextView = postDateTextView;
  }

  @NonNull
  public static PostDetailsDateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id selects which binding class is created, so it must stay
    // post_details_date_layout.
    return ViewDataBinding.<PostDetailsDateLayoutBinding>inflateInternal(inflater, R.layout.post_details_date_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostDetailsDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostDetailsDateLayoutBinding bind(@NonNull View view) {
    // The cast relies on the view being the root of this layout.
    return (PostDetailsDateLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.post_details_date_layout);
  }
}
