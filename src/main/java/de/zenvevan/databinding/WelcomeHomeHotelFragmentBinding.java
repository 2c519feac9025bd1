/*
 * Offers typed fields for the welcome_home_hotel_fragment layout: two included bindings, the
 * bottom call-to-action layout and the translucent-logo toolbar, plus the welcome RecyclerView.
 * The subclass constructor fills all three from the mapped array. The included layouts arrive as
 * binding objects rather than views, so their inner views are reached through those objects.
 * inflate creates a new tree with the default component, and bind wraps an existing one.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zenvevan.R;

public abstract class WelcomeHomeHotelFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BottomButtonLayoutBinding ctaBottomLayout;

  @NonNull
  public final AppBarTranslucentLogoBinding toolbarLayout;

  @NonNull
  public final RecyclerView welcomeRecyclerView;

  /**
   * The parameter order is CTA include, toolbar include, recycler view. The subclass passes slots
   * 3, 2 and 1 in that order, so the order must stay aligned with the include table.
   */
  protected WelcomeHomeHotelFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomButtonLayoutBinding ctaBottomLayout, AppBarTranslucentLogoBinding toolbarLayout, RecyclerView welcomeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaBottomLayout = ctaBottomLayout;
    this.toolbarLayout = toolbarLayout;
    this.welcomeRecyclerView = welcomeRecyclerView;
  }

  @NonNull
  public static WelcomeHomeHotelFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<WelcomeHomeHotelFragmentBinding>inflateInternal(inflater, R.layout.welcome_home_hotel_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelcomeHomeHotelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeHomeHotelFragmentBinding bind(@NonNull View view) {
    return (WelcomeHomeHotelFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.welcome_home_hotel_fragment);
  }
}
