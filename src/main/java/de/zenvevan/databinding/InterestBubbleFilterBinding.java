/*
 * Binds the interest_bubble_filter layout and exposes its icon and label, which the caller reads
 * from this binding. Instances come from inflate, which creates the views, or from bind, which
 * wraps an already inflated view. Both go through the default binding component.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class InterestBubbleFilterBinding extends ViewDataBinding {
  /**
   * Icon view of the bubble, looked up by R.id.interestIcon.
   */
  @NonNull
  public final ImageView interestIcon;

  /**
   * Label view of the bubble, looked up by R.id.interestTextView.
   */
  @NonNull
  public final CustomFontTextView interestTextView;

  /**
   * The subclass passes the views it has already found, so the fields are set once and stay fixed.
   */
  protected InterestBubbleFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView interestIcon, CustomFontTextView interestTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interestIcon = interestIcon;
    this.interestTextView = interestTextView;
  }

  @NonNull
  public static InterestBubbleFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id decides which concrete binding is built. With attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.<InterestBubbleFilterBinding>inflateInternal(inflater, R.layout.interest_bubble_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InterestBubbleFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestBubbleFilterBinding bind(@NonNull View view) {
    // The cast narrows the library result to this layout's binding.
    return (InterestBubbleFilterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.interest_bubble_filter);
  }
}
