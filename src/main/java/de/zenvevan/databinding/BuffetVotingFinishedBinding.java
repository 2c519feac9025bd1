/*
 * Base binding for R.layout.buffet_voting_finished with a single Button field, statisticsButton.
 * The subclass supplies it from slot 1 of its mapped array. Static factories inflate the layout or
 * bind an existing root, and both use the default binding component.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

public abstract class BuffetVotingFinishedBinding extends ViewDataBinding {
  @NonNull
  public final Button statisticsButton;

  /**
   * statisticsButton is final and holds the view found at slot 1 by the subclass.
   */
  protected BuffetVotingFinishedBinding(Object _bindingComponent, View _root, int _localFieldCount, Button statisticsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statisticsButton = statisticsButton;
  }

  @NonNull
  public static BuffetVotingFinishedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates buffet_voting_finished under the optional parent; with attachToRoot false the view
    // is returned unattached.
    return ViewDataBinding.<BuffetVotingFinishedBinding>inflateInternal(inflater, R.layout.buffet_voting_finished, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BuffetVotingFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuffetVotingFinishedBinding bind(@NonNull View view) {
    // view must be the root of a buffet_voting_finished layout; the bind result is downcast.
    return (BuffetVotingFinishedBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.buffet_voting_finished);
  }
}
