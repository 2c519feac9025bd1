/*
 * Exposes the preferences screen layout through one field, its expandable list, with static
 * helpers that inflate the layout or wrap an existing root view, the list reference being fixed in
 * the constructor.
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

public abstract class ScreenPreferencesBinding extends ViewDataBinding {
  /**
   * Final and non-null; the concrete subclass passes the view found at slot 1 of its bindings
   * array.
   */
  @NonNull
  public final ExpandableListView expandableListView;

  protected ScreenPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableListView expandableListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableListView = expandableListView;
  }

  @NonNull
  public static ScreenPreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Returns the binding created for R.layout.screen_preferences; with attachToRoot false a
    // supplied root only contributes layout parameters.
    return ViewDataBinding.<ScreenPreferencesBinding>inflateInternal(inflater, R.layout.screen_preferences, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPreferencesBinding bind(@NonNull View view) {
    // Valid only for a view that is the root of this layout.
    return (ScreenPreferencesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.screen_preferences);
  }
}
