/*
 * Declares the typed view handles for the caddie registration layout, along with the static entry
 * points that build them. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal, or ViewDataBinding.bind, with
 * R.layout.activity_caddie_registration and return the result as this type. The constructor passes
 * the root and local field count to ViewDataBinding and stores the four child handles given by the
 * subclass.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.PrivacyInfoLinkView;

public abstract class ActivityCaddieRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarMainTitleBinding appBarLayout;
  @NonNull
  public final EditText emailEditText;
  @NonNull
  public final EditText passwordEditText;
  @NonNull
  public final PrivacyInfoLinkView privacyView;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; the Impl passes 1 for the
   * included app bar.
   */
  protected ActivityCaddieRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarMainTitleBinding appBarLayout, EditText emailEditText,
      EditText passwordEditText, PrivacyInfoLinkView privacyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.emailEditText = emailEditText;
    this.passwordEditText = passwordEditText;
    this.privacyView = privacyView;
  }

  @NonNull
  public static ActivityCaddieRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If root is non-null and attachToRoot is true, the inflated layout is added to root; component
   * may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityCaddieRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCaddieRegistrationBinding>inflateInternal(inflater, R.layout.activity_caddie_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCaddieRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attaching, so the view comes back detached and without
   * layout params from a parent.
   */
  @NonNull
  @Deprecated
  public static ActivityCaddieRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCaddieRegistrationBinding>inflateInternal(inflater, R.layout.activity_caddie_registration, null, false, component);
  }

  public static ActivityCaddieRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding of view against the caddie registration layout id and casts it to this
   * type.
   */
  @Deprecated
  public static ActivityCaddieRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCaddieRegistrationBinding)bind(component, view, R.layout.activity_caddie_registration);
  }
}
