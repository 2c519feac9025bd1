/*
 * Abstract binding type for the games_week_interests_fragment layout; it holds no view references
 * of its own. Both inflate overloads and bind go through the default DataBindingComponent and
 * return this type, and the data binding library creates the concrete object.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

public abstract class GamesWeekInterestsFragmentBinding extends ViewDataBinding {
  protected GamesWeekInterestsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GamesWeekInterestsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<GamesWeekInterestsFragmentBinding>inflateInternal(inflater, R.layout.games_week_interests_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GamesWeekInterestsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamesWeekInterestsFragmentBinding bind(@NonNull View view) {
    // The view must be the root of a games_week_interests_fragment layout for the cast to hold.
    return (GamesWeekInterestsFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.games_week_interests_fragment);
  }
}
