/*
 * Gives typed access to the app_bar_main_title layout: a CustomFontTextView and a MaterialToolbar
 * held in final fields. An instance is made by inflating that layout through inflateInternal with
 * the default component, or by binding an existing root view. The concrete class registered for
 * the layout supplies both views.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class AppBarMainTitleBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView customTitleToolBar;

  @NonNull
  public final MaterialToolbar toolbarActionbarTitle;

  /**
   * Stores both views unchanged. The subclass takes the title from slot 2 and the toolbar from
   * slot 1.
   */
  protected AppBarMainTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView customTitleToolBar, MaterialToolbar toolbarActionbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTitleToolBar = customTitleToolBar;
    this.toolbarActionbarTitle = toolbarActionbarTitle;
  }

  @NonNull
  public static AppBarMainTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true, the tree is added to root. If it is false, root only provides
    // layout parameters and the caller attaches the returned view.
    return ViewDataBinding.<AppBarMainTitleBinding>inflateInternal(inflater, R.layout.app_bar_main_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppBarMainTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated app bar is returned detached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainTitleBinding bind(@NonNull View view) {
    // Looks up or creates the binding for view under the app_bar_main_title layout id and casts it
    // to this type.
    return (AppBarMainTitleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.app_bar_main_title);
  }
}
