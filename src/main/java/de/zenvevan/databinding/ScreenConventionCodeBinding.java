/*
 * Describes the screen_convention_code layout: an included app-bar binding, a convention code text
 * field and the TextInputLayout around it, exposed as final fields. inflate and bind resolve the
 * layout through DataBindingUtil's default component. The one-argument inflate uses no parent and
 * does not attach, so callers add the root themselves.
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

public abstract class ScreenConventionCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarMainTitleBinding appBarLayout;

  @NonNull
  public final TextInputEditText conventionCode;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * The subclass supplies these arguments from its mapped array, so their order must match the
   * casts made there.
   */
  protected ScreenConventionCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarMainTitleBinding appBarLayout, TextInputEditText conventionCode, TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.conventionCode = conventionCode;
    this.textInputLayout = textInputLayout;
  }

  @NonNull
  public static ScreenConventionCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ScreenConventionCodeBinding>inflateInternal(inflater, R.layout.screen_convention_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenConventionCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenConventionCodeBinding bind(@NonNull View view) {
    return (ScreenConventionCodeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.screen_convention_code);
  }
}
