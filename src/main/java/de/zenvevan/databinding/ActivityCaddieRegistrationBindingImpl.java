/*
 * Fills the caddie registration handles from the mapped view array and applies the default font to
 * the two edit texts and to the hints of their two input layouts. mapBindings places the views
 * into seven slots: 0 to 4 hold the root layout, the input layouts and their edit texts, 5 holds
 * the included app bar and 6 holds the privacy view. A dirty bit field records what must be
 * rebound. Bit 0x2, set by invalidateAll, drives the font calls, and bit 0x1 is set when the
 * included app bar reports a change. executeBindings reads and clears the bits under the object
 * lock, runs the font step only when 0x2 was set, and then always flushes the app bar.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.zenvevan.R;
import de.zenvevan.utils.customFont.FontBinding;

public class ActivityCaddieRegistrationBindingImpl extends ActivityCaddieRegistrationBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots match the count passed to mapBindings; slot 0, the root, includes the app bar
    // layout into slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"app_bar_main_title"},
        new int[] {5},
        new int[] {de.zenvevan.R.layout.app_bar_main_title});
    sViewsWithIds = new SparseIntArray();
    // The privacy view is found by its id and placed in slot 6.
    sViewsWithIds.put(R.id.privacyView, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final com.google.android.material.textfield.TextInputLayout mboundView1;
  @NonNull
  private final com.google.android.material.textfield.TextInputLayout mboundView3;

  public ActivityCaddieRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityCaddieRegistrationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
      , (de.zenvevan.databinding.AppBarMainTitleBinding) bindings[5]
      , (android.widget.EditText) bindings[2]
      , (android.widget.EditText) bindings[4]
      , (de.zenvevan.presentation.components.views.PrivacyInfoLinkView) bindings[6]
      );
    // Registering the app bar as a contained binding lets its changes reach onFieldChange as local
    // field 0, which matches the local field count of 1 passed above.
    setContainedBinding(this.appBarLayout);
    // Each mapped view's tag is cleared once its reference is held in a field.
    this.emailEditText.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.passwordEditText.setTag(null);
    setRootTag(root);
    // Sets the font bit and schedules a rebind, so the fonts are applied in the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value is assigned rather than ORed in, so a pending 0x1 bit is dropped; the next
        // line invalidates the app bar directly.
        mDirtyFlags = 0x2L;
    }
    appBarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Counts as pending if this binding has any dirty bit or the included app bar still has
        // pending bindings of its own.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (appBarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the lifecycle owner on so that the included app bar observes the same lifecycle.
    appBarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAppBarLayout((de.zenvevan.databinding.AppBarMainTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppBarLayout(de.zenvevan.databinding.AppBarMainTitleBinding AppBarLayout, int fieldId) {
    // Only a whole-object change (BR._all) marks bit 0x1 and returns true; any other field id
    // returns false.
    if (fieldId == de.zenvevan.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared together under the lock, so a change that arrives during
      // binding sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after invalidateAll the flags are 0x2, so all four views get R.string.font_default;
    // if only the app bar changed (0x1), this block is skipped.
    if ((dirtyFlags & 0x2L) != 0) {
      FontBinding.bindCustomFont(this.emailEditText, this.emailEditText.getResources().getString(R.string.font_default));
      FontBinding.bindCustomHintFont(this.mboundView1, this.mboundView1.getResources().getString(R.string.font_default));
      FontBinding.bindCustomHintFont(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_default));
      FontBinding.bindCustomFont(this.passwordEditText, this.passwordEditText.getResources().getString(R.string.font_default));
    }
    // Runs on every pass, so the app bar's pending bindings are flushed even when the font bit was
    // not set.
    executeBindingsOn(appBarLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): appBarLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
