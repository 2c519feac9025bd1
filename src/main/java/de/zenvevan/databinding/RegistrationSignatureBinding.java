/*
 * Typed data binding for registration_signature that exposes a GestureOverlayView named
 * signatureView and two buttons, clearButton and signatureContinueButton. Subclasses supply the
 * three views through the protected constructor. inflate and bind pass the layout id and the
 * default binding component to ViewDataBinding and cast the binding it builds to this type.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.gesture.GestureOverlayView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

public abstract class RegistrationSignatureBinding extends ViewDataBinding {
  @NonNull
  public final GestureOverlayView signatureView;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final Button signatureContinueButton;

  protected RegistrationSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount, GestureOverlayView signatureView, Button clearButton, Button signatureContinueButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signatureView = signatureView;
    this.clearButton = clearButton;
    this.signatureContinueButton = signatureContinueButton;
  }

  @NonNull
  public static RegistrationSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<RegistrationSignatureBinding>inflateInternal(inflater, R.layout.registration_signature, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RegistrationSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationSignatureBinding bind(@NonNull View view) {
    // The view must be the root of registration_signature.
    return (RegistrationSignatureBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.registration_signature);
  }
}
