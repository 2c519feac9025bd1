/*
 * Base binding for R.layout.buffet_introduction that exposes two CustomFontTextView fields and two
 * Buttons. The subclass fills these fields from its mapped view array. Static factories inflate
 * the layout or bind an existing root using the default binding component, and callers reach the
 * views through the public fields.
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

public abstract class BuffetIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView titleTextView;

  @NonNull
  public final CustomFontTextView descriptionTextView;

  @NonNull
  public final Button startVotingButton;

  @NonNull
  public final Button statisticsButton;

  /**
   * The views arrive already looked up by the subclass. The fields are final, so they point at the
   * same views for the binding's whole life.
   */
  protected BuffetIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView titleTextView, CustomFontTextView descriptionTextView, Button startVotingButton, Button statisticsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
    this.descriptionTextView = descriptionTextView;
    this.startVotingButton = startVotingButton;
    this.statisticsButton = statisticsButton;
  }

  @NonNull
  public static BuffetIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BuffetIntroductionBinding>inflateInternal(inflater, R.layout.buffet_introduction, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BuffetIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuffetIntroductionBinding bind(@NonNull View view) {
    // The view must be the root of a buffet_introduction layout; the generic bind result is cast
    // to this type.
    return (BuffetIntroductionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.buffet_introduction);
  }
}
