/*
 * Typed data binding for registration_form that exposes a title text view, a LinearLayout of
 * fields and a submit button. Subclasses pass those views to the protected constructor. The static
 * inflate and bind methods route the layout id and the default binding component through
 * ViewDataBinding and cast the binding it creates.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public abstract class RegistrationFormBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView titleTextView;

  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final Button submitButton;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The three views are stored in final fields
   * and never replaced.
   */
  protected RegistrationFormBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView titleTextView, LinearLayout fieldsLayout, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
    this.fieldsLayout = fieldsLayout;
    this.submitButton = submitButton;
  }

  @NonNull
  public static RegistrationFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RegistrationFormBinding>inflateInternal(inflater, R.layout.registration_form, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RegistrationFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the form is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationFormBinding bind(@NonNull View view) {
    return (RegistrationFormBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.registration_form);
  }
}
