/*
 * Typed data binding for retry_layout that exposes a retry button, a retry text view, and
 * retryView, a LinearLayout. Subclasses hand those three views to the protected constructor. The
 * static inflate and bind methods send the layout id and the default binding component to
 * ViewDataBinding and cast the binding it returns.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class RetryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button retryButton;

  @NonNull
  public final CustomFontTextView retryTextView;

  @NonNull
  public final LinearLayout retryView;

  protected RetryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button retryButton, CustomFontTextView retryTextView, LinearLayout retryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.retryTextView = retryTextView;
    // In RetryLayoutBindingImpl this is the layout's root view, so retryView and getRoot() refer
    // to the same LinearLayout.
    this.retryView = retryView;
  }

  @NonNull
  public static RetryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RetryLayoutBinding>inflateInternal(inflater, R.layout.retry_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RetryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetryLayoutBinding bind(@NonNull View view) {
    return (RetryLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.retry_layout);
  }
}
