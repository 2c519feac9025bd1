/*
 * Gives typed access to the profile screen layout, namely a nested binding for the included app
 * bar, an email input layout, email and name edit fields, a privacy-info link view and a pinboard
 * profile view, all six fixed once by the concrete subclass and obtained through the static
 * inflate and bind methods for R.layout.screen_profile.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.PrivacyInfoLinkView;
import de.zenvevan.presentation.pinboard.PinboardProfileView;

public abstract class ScreenProfileBinding extends ViewDataBinding {
  /**
   * Binding of the included app bar layout, so its own views are reached through this object
   * rather than directly.
   */
  @NonNull
  public final AppBarMainTitleBinding appBarLayout;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputEditText profileEmailText;

  @NonNull
  public final TextInputEditText profileNameText;

  /**
   * Custom view types from the app's presentation package; the subclass's cast fails if the layout
   * declares a different class for these ids.
   */
  @NonNull
  public final PrivacyInfoLinkView profilePrivacyInfoView;

  @NonNull
  public final PinboardProfileView profileView;

  protected ScreenProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarMainTitleBinding appBarLayout, TextInputLayout inputLayoutEmail, TextInputEditText profileEmailText, TextInputEditText profileNameText, PrivacyInfoLinkView profilePrivacyInfoView, PinboardProfileView profileView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.inputLayoutEmail = inputLayoutEmail;
    this.profileEmailText = profileEmailText;
    this.profileNameText = profileNameText;
    this.profilePrivacyInfoView = profilePrivacyInfoView;
    this.profileView = profileView;
  }

  @NonNull
  public static ScreenProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.screen_profile; when attachToRoot is false a given root is used only for
    // layout parameters.
    return ViewDataBinding.<ScreenProfileBinding>inflateInternal(inflater, R.layout.screen_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenProfileBinding bind(@NonNull View view) {
    // Wraps an existing root view of the profile layout.
    return (ScreenProfileBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.screen_profile);
  }
}
