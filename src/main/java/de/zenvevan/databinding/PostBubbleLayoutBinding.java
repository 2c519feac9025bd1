/*
 * Exposes pinboard post bubble views as public final fields: a LinearLayout container and three
 * custom font text views for the date, a reported state and the post text. Static methods create
 * the binding by inflating post_bubble_layout or by wrapping an existing tree of it, always
 * through the default binding component.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class PostBubbleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout postBubbleLayout;

  @NonNull
  public final CustomFontTextView postDateTextView;

  @NonNull
  public final CustomFontTextView postReportedTextView;

  @NonNull
  public final CustomFontTextView postTextTextView;

  /**
   * Stores the resolved views unchanged, so callers read the very same view instances the layout
   * built.
   */
  protected PostBubbleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout postBubbleLayout, CustomFontTextView postDateTextView, CustomFontTextView postReportedTextView, CustomFontTextView postTextTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postBubbleLayout = postBubbleLayout;
    this.postDateTextView = postDateTextView;
    this.postReportedTextView = postReportedTextView;
    this.postTextTextView = postTextTextView;
  }

  @NonNull
  public static PostBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The returned binding's root is the inflated post_bubble_layout, whether or not it was
    // attached to root.
    return ViewDataBinding.<PostBubbleLayoutBinding>inflateInternal(inflater, R.layout.post_bubble_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false means the caller must add the returned root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostBubbleLayoutBinding bind(@NonNull View view) {
    // Fails if the view does not come from post_bubble_layout.
    return (PostBubbleLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.post_bubble_layout);
  }
}
