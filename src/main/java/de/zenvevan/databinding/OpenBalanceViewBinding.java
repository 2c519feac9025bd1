/*
 * Exposes the two text views of open_balance_view, one for the open balance and one for its total.
 * The static inflate and bind methods go through ViewDataBinding with the default binding
 * component, which creates the concrete subclass for this layout. The protected constructor only
 * keeps the views that the subclass found.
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

public abstract class OpenBalanceViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView openBalanceTextView;

  @NonNull
  public final CustomFontTextView openBalanceTotalTextView;

  /**
   * The subclass supplies the views and a local field count of 0, because this layout observes
   * nothing.
   */
  protected OpenBalanceViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView openBalanceTextView, CustomFontTextView openBalanceTotalTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openBalanceTextView = openBalanceTextView;
    this.openBalanceTotalTextView = openBalanceTotalTextView;
  }

  @NonNull
  public static OpenBalanceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a null root with false, as the one-argument overload does, returns a detached view
    // tree.
    return ViewDataBinding.<OpenBalanceViewBinding>inflateInternal(inflater, R.layout.open_balance_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpenBalanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenBalanceViewBinding bind(@NonNull View view) {
    // The view must be the root of open_balance_view, because it is bound against that layout id.
    return (OpenBalanceViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.open_balance_view);
  }
}
