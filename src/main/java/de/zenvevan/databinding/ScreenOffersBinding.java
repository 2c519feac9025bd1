/*
 * Describes the screen_offers layout, exposing an ExpandableListView for the offers and a
 * NoContentView as final fields set once in the constructor. inflate builds the layout with an
 * optional parent, and bind wraps a view that was already inflated; both use DataBindingUtil's
 * default component. The one-argument inflate passes a null parent and false, so the caller
 * attaches the root itself.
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
import de.zenvevan.presentation.components.views.NoContentView;

public abstract class ScreenOffersBinding extends ViewDataBinding {
  @NonNull
  public final NoContentView noContentView;

  @NonNull
  public final ExpandableListView offersExpandableListView;

  /**
   * The subclass passes these two views from its mapped array, so the order here must match its
   * casts: noContentView first, then the list.
   */
  protected ScreenOffersBinding(Object _bindingComponent, View _root, int _localFieldCount, NoContentView noContentView, ExpandableListView offersExpandableListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noContentView = noContentView;
    this.offersExpandableListView = offersExpandableListView;
  }

  @NonNull
  public static ScreenOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ScreenOffersBinding>inflateInternal(inflater, R.layout.screen_offers, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenOffersBinding bind(@NonNull View view) {
    // bind only succeeds for a view tagged as inflated from R.layout.screen_offers, and the result
    // is cast to this type.
    return (ScreenOffersBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.screen_offers);
  }
}
