/*
 * Binding for privacy_info_link_view that exposes two CustomFontTextViews, privacyInfoTextView and
 * privacyLinkTextView. The static methods either inflate the layout and return the concrete
 * binding or wrap a view already inflated from it. Callers then reach the two text views through
 * the final fields set in the constructor.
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

public abstract class PrivacyInfoLinkViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView privacyInfoTextView;

  @NonNull
  public final CustomFontTextView privacyLinkTextView;

  /**
   * The two text views arrive in slot order: info text first, then link text.
   */
  protected PrivacyInfoLinkViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView privacyInfoTextView, CustomFontTextView privacyLinkTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacyInfoTextView = privacyInfoTextView;
    this.privacyLinkTextView = privacyLinkTextView;
  }

  @NonNull
  public static PrivacyInfoLinkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default component; the parent and attach flag pass straight through.
    return ViewDataBinding.<PrivacyInfoLinkViewBinding>inflateInternal(inflater, R.layout.privacy_info_link_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivacyInfoLinkViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root without a parent; the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyInfoLinkViewBinding bind(@NonNull View view) {
    // The view must come from privacy_info_link_view; the result is cast to this type.
    return (PrivacyInfoLinkViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.privacy_info_link_view);
  }
}
