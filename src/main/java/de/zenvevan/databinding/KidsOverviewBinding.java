/*
 * Binds the kids_overview layout and exposes a text view and two buttons for callers to fill and
 * to attach listeners to. inflate creates the views and bind wraps existing ones. Both resolve the
 * concrete binding through the default component and this layout's id.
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

public abstract class KidsOverviewBinding extends ViewDataBinding {
  /**
   * Text view found by R.id.overviewTextView.
   */
  @NonNull
  public final CustomFontTextView overviewTextView;

  /**
   * Button found by R.id.addChildButton.
   */
  @NonNull
  public final Button addChildButton;

  /**
   * Button found by R.id.overviewContinueButton.
   */
  @NonNull
  public final Button overviewContinueButton;

  /**
   * The subclass supplies the three views it found, and they are fixed for the binding's lifetime.
   */
  protected KidsOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView overviewTextView, Button addChildButton, Button overviewContinueButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overviewTextView = overviewTextView;
    this.addChildButton = addChildButton;
    this.overviewContinueButton = overviewContinueButton;
  }

  @NonNull
  public static KidsOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id selects the concrete binding. root provides layout params, and the view is
    // added to it only when attachToRoot is true.
    return ViewDataBinding.<KidsOverviewBinding>inflateInternal(inflater, R.layout.kids_overview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KidsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KidsOverviewBinding bind(@NonNull View view) {
    // The cast narrows the library's general binding type to this one.
    return (KidsOverviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.kids_overview);
  }
}
