/*
 * Declares the typed handle for the count-down item layout. It exposes no view fields, only the
 * root that the base class holds, and offers inflate and bind entry points that go through the
 * library's default component.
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

public abstract class BrandInfoItemStayCountDownBinding extends ViewDataBinding {
  protected BrandInfoItemStayCountDownBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // A local field count of 0 means no observable fields are tracked for this layout.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BrandInfoItemStayCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BrandInfoItemStayCountDownBinding>inflateInternal(inflater, R.layout.brand_info_item_stay_count_down, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrandInfoItemStayCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandInfoItemStayCountDownBinding bind(@NonNull View view) {
    return (BrandInfoItemStayCountDownBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.brand_info_item_stay_count_down);
  }
}
