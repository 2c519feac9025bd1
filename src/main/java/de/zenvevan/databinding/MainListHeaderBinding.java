/*
 * Binds the main_list_header layout and exposes the header title view and the root layout.
 * Instances come from inflate, which creates the views, or from bind, which wraps an existing
 * view. Both go through the default binding component and this layout's id.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class MainListHeaderBinding extends ViewDataBinding {
  /**
   * Title view found by R.id.headerTitle.
   */
  @NonNull
  public final CustomFontTextView headerTitle;

  /**
   * The root LinearLayout itself: the concrete binding fills this field from slot 0, so it is the
   * same view as getRoot.
   */
  @NonNull
  public final LinearLayout mainListHeaderLayout;

  /**
   * The subclass passes both views once, and the fields never change afterwards.
   */
  protected MainListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView headerTitle, LinearLayout mainListHeaderLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
    this.mainListHeaderLayout = mainListHeaderLayout;
  }

  @NonNull
  public static MainListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id picks the concrete binding. root supplies layout params if the view is not
    // attached.
    return ViewDataBinding.<MainListHeaderBinding>inflateInternal(inflater, R.layout.main_list_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainListHeaderBinding bind(@NonNull View view) {
    // The cast narrows the library's general result.
    return (MainListHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_list_header);
  }
}
