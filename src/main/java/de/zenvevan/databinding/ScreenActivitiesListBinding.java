/*
 * Typed data binding for screen_activities_list that exposes five child views: an
 * ExpandableListView, a material TabLayout, a RecyclerView, a NoContentView and a
 * CustomSwitchView. Subclasses pass them through the protected constructor, which stores each in a
 * final field. The static inflate overloads and bind give ViewDataBinding the layout id and the
 * default binding component, then cast the binding it builds.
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
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomSwitchView;
import de.zenvevan.presentation.components.views.NoContentView;

public abstract class ScreenActivitiesListBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView activitiesExpandableListView;

  @NonNull
  public final TabLayout dateTabLayout;

  @NonNull
  public final RecyclerView interestsRecyclerView;

  @NonNull
  public final NoContentView noContentView;

  @NonNull
  public final CustomSwitchView notificationSwitchView;

  /**
   * Parameters follow the field names alphabetically, not the slot numbers the subclass assigns.
   * For example, activitiesExpandableListView comes first but sits in slot 3.
   */
  protected ScreenActivitiesListBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableListView activitiesExpandableListView, TabLayout dateTabLayout, RecyclerView interestsRecyclerView, NoContentView noContentView, CustomSwitchView notificationSwitchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitiesExpandableListView = activitiesExpandableListView;
    this.dateTabLayout = dateTabLayout;
    this.interestsRecyclerView = interestsRecyclerView;
    this.noContentView = noContentView;
    this.notificationSwitchView = notificationSwitchView;
  }

  @NonNull
  public static ScreenActivitiesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // ViewDataBinding inflates the layout and returns the binding registered for its id; with
    // attachToRoot true, the view is also added to root.
    return ViewDataBinding.<ScreenActivitiesListBinding>inflateInternal(inflater, R.layout.screen_activities_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenActivitiesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenActivitiesListBinding bind(@NonNull View view) {
    return (ScreenActivitiesListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.screen_activities_list);
  }
}
