/*
 * Gives typed access to the experience platform screen's views: a SearchView, a ChipGroup, a
 * CustomFontTextView and a RecyclerView. Instances come from the static inflate overloads or from
 * bind on an existing view tree, always through the default binding component. A subclass
 * constructor fills the fields.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import com.google.android.material.chip.ChipGroup;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class ActivityExperiencePlatformBinding extends ViewDataBinding {
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ChipGroup categoriesChipGroup;

  @NonNull
  public final CustomFontTextView emptyTextView;

  @NonNull
  public final RecyclerView productsRecyclerView;

  protected ActivityExperiencePlatformBinding(Object _bindingComponent, View _root, int _localFieldCount, SearchView searchView, ChipGroup categoriesChipGroup, CustomFontTextView emptyTextView, RecyclerView productsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
    this.categoriesChipGroup = categoriesChipGroup;
    this.emptyTextView = emptyTextView;
    this.productsRecyclerView = productsRecyclerView;
  }

  @NonNull
  public static ActivityExperiencePlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityExperiencePlatformBinding>inflateInternal(inflater, R.layout.activity_experience_platform, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExperiencePlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExperiencePlatformBinding bind(@NonNull View view) {
    return (ActivityExperiencePlatformBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_experience_platform);
  }
}
