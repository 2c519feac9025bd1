/*
 * Concrete binding for registration_signature that maps three ids to slots 1 to 3 of a four-slot
 * array whose slot 0 is the root LinearLayout. The private constructor casts each slot to its view
 * type before storing it. With no variables to bind, its only state is mDirtyFlags: invalidateAll
 * sets it to 1 and requests a rebind, and executeBindings resets it to 0.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

public class RegistrationSignatureBindingImpl extends RegistrationSignatureBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.signatureView, 1);
    sViewsWithIds.put(R.id.clearButton, 2);
    sViewsWithIds.put(R.id.signatureContinueButton, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public RegistrationSignatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A view of the wrong type at a mapped id shows up as a ClassCastException in the casts below,
    // for example if slot 1 is not a GestureOverlayView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RegistrationSignatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.gesture.GestureOverlayView) bindings[1]
      , (android.widget.Button) bindings[2]
      , (android.widget.Button) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so hasPendingBindings stays true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = -1L;
}
