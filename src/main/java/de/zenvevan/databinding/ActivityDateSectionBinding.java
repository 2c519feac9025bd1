/*
 * Wraps the date section layout, whose root is itself an ActivityDateSection, so the root and the
 * single public handle are the same object. inflate builds the view without attaching it, adds it
 * to parent when asked, and hands it to bind, which casts the root.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.activityDateSectionView.ActivityDateSection;

public final class ActivityDateSectionBinding implements ViewBinding {
  @NonNull
  private final ActivityDateSection rootView;

  @NonNull
  public final ActivityDateSection activityDateSection;

  private ActivityDateSectionBinding(@NonNull ActivityDateSection rootView,
      @NonNull ActivityDateSection activityDateSection) {
    this.rootView = rootView;
    this.activityDateSection = activityDateSection;
  }

  @Override
  @NonNull
  public ActivityDateSection getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind receives the layout's own root. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_date_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateSectionBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast without error and be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ActivityDateSection activityDateSection = (ActivityDateSection) rootView;

    return new ActivityDateSectionBinding((ActivityDateSection) rootView, activityDateSection);
  }
}
