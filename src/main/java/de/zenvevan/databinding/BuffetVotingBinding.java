/*
 * Base binding for R.layout.buffet_voting, exposing one CustomFontTextView, matchTextView, and two
 * Buttons, firstDishButton and secondDishButton. The subclass fills them from its mapped array.
 * Callers obtain an instance through inflate or bind and then wire text and click handling on
 * these fields themselves.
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
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class BuffetVotingBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView matchTextView;

  @NonNull
  public final Button firstDishButton;

  @NonNull
  public final Button secondDishButton;

  /**
   * The order is text view, first button, second button; the subclass passes its slots 1, 2 and 3
   * in that order.
   */
  protected BuffetVotingBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView matchTextView, Button firstDishButton, Button secondDishButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matchTextView = matchTextView;
    this.firstDishButton = firstDishButton;
    this.secondDishButton = secondDishButton;
  }

  @NonNull
  public static BuffetVotingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates buffet_voting with the default component; attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<BuffetVotingBinding>inflateInternal(inflater, R.layout.buffet_voting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BuffetVotingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuffetVotingBinding bind(@NonNull View view) {
    // view must be the root of a buffet_voting layout; the result is cast to this binding.
    return (BuffetVotingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.buffet_voting);
  }
}
