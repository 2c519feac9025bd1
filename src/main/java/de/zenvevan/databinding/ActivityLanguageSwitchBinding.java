/*
 * Binds the language switch layout: a LinearLayout root holding the included app bar and a
 * ListView of languages. bind looks up each required child by id in turn, wraps the app bar in its
 * own binding, and builds the holder only once both children are found. The labelled block sends
 * every missing child to one error path, which reports the id that was absent.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zenvevan.R;

public final class ActivityLanguageSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarMainTitleBinding appBarLayout;

  @NonNull
  public final ListView languagesListView;

  private ActivityLanguageSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarMainTitleBinding appBarLayout, @NonNull ListView languagesListView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.languagesListView = languagesListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSwitchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found; for
    // example, a missing list view reports the resource name of languages_list_view.
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      AppBarMainTitleBinding binding_appBarLayout = AppBarMainTitleBinding.bind(appBarLayout);

      id = R.id.languages_list_view;
      ListView languagesListView = ViewBindings.findChildViewById(rootView, id);
      if (languagesListView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException.
      return new ActivityLanguageSwitchBinding((LinearLayout) rootView, binding_appBarLayout,
          languagesListView);
    }
    // getResourceName turns the numeric id into its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
