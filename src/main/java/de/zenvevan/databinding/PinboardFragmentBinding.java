/*
 * Binding type for pinboard_fragment, exposing an add-post button, a no-content view, a TabLayout
 * of tabs and a LinearLayout of posts. The subclass constructor receives all four views already
 * cast. The static inflate and bind methods create or attach an instance through ViewDataBinding
 * with the default component.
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
import com.google.android.material.tabs.TabLayout;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.NoContentSimpleView;

public abstract class PinboardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button addPostButton;

  @NonNull
  public final NoContentSimpleView noContentView;

  @NonNull
  public final TabLayout pinboardTabs;

  @NonNull
  public final LinearLayout postsLayout;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of their slot
   * numbers.
   */
  protected PinboardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button addPostButton, NoContentSimpleView noContentView, TabLayout pinboardTabs, LinearLayout postsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPostButton = addPostButton;
    this.noContentView = noContentView;
    this.pinboardTabs = pinboardTabs;
    this.postsLayout = postsLayout;
  }

  @NonNull
  public static PinboardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null parent is allowed; the root then gets no layout params from a parent and is not
    // attached.
    return ViewDataBinding.<PinboardFragmentBinding>inflateInternal(inflater, R.layout.pinboard_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PinboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinboardFragmentBinding bind(@NonNull View view) {
    return (PinboardFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pinboard_fragment);
  }
}
