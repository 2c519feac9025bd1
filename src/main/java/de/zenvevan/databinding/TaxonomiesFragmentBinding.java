/*
 * Declares the typed handle for the taxonomies_fragment layout: the included bottom button
 * binding, the products RecyclerView and the products TabLayout. The subclass constructor fills
 * all three once. The static inflate overloads build a new view tree through inflateInternal with
 * the default DataBindingComponent, while bind attaches to a view tree that already exists. Either
 * way the result is the concrete subclass, typed as this class.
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
import com.google.android.material.tabs.TabLayout;

import de.zenvevan.R;

public abstract class TaxonomiesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BottomButtonLayoutBinding orderButtonLayout;

  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final TabLayout productsTabLayout;

  /**
   * The parameter order is include, recycler view, tab layout, and the subclass passes slots 3, 2
   * and 1 in that order.
   */
  protected TaxonomiesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomButtonLayoutBinding orderButtonLayout, RecyclerView productsRecyclerView, TabLayout productsTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderButtonLayout = orderButtonLayout;
    this.productsRecyclerView = productsRecyclerView;
    this.productsTabLayout = productsTabLayout;
  }

  @NonNull
  public static TaxonomiesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A parent with attachToRoot false lets the parent supply layout params without adding the new
    // view to it.
    return ViewDataBinding.<TaxonomiesFragmentBinding>inflateInternal(inflater, R.layout.taxonomies_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaxonomiesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxonomiesFragmentBinding bind(@NonNull View view) {
    return (TaxonomiesFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.taxonomies_fragment);
  }
}
