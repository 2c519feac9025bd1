/*
 * Binds the retrieve-reservation fragment layout. mapBindings fills a seven-slot array with the
 * root FrameLayout, five id-tagged views and, in slot 6, the binding of the included retry_layout.
 * The private constructor passes these on in the parent's parameter order. The retry binding is
 * contained and observed as local field 0: its BR._all changes set bit 0x1, while invalidateAll
 * sets bit 0x2 for this layout. Invalidation, pending checks, the lifecycle owner and
 * executeBindings are forwarded to the child, so one pass covers both.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.zenvevan.R;

public class GuestJourneyRetrieveReservationFragmentBindingImpl extends GuestJourneyRetrieveReservationFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: 0 for the root, 1 to 5 for the tagged views and 6 for the include.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0,
        new String[] {"retry_layout"},
        new int[] {6},
        new int[] {R.layout.retry_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.retrieveReservationLayout, 1);
    sViewsWithIds.put(R.id.headerTextView, 2);
    sViewsWithIds.put(R.id.headerSubtitleTextView, 3);
    sViewsWithIds.put(R.id.fieldsLayout, 4);
    sViewsWithIds.put(R.id.submitButton, 5);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public GuestJourneyRetrieveReservationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private GuestJourneyRetrieveReservationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed out of index order, for example bindings[4] first for fieldsLayout, to
    // match the parent's alphabetical parameters; a wrong index would fail at the cast or assign
    // the wrong view.
    super(bindingComponent, root, 1
      , (android.widget.LinearLayout) bindings[4]
      , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[3]
      , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[2]
      , (androidx.core.widget.NestedScrollView) bindings[1]
      , (de.zenvevan.databinding.RetryLayoutBinding) bindings[6]
      , (android.widget.Button) bindings[5]
      );
    // Must follow super so retryLayout is assigned; the child's rebind requests then run through
    // this binding.
    setContainedBinding(this.retryLayout);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is this layout's flag, and 0x1 is kept for changes in the retry layout.
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so a single pass refreshes both.
    retryLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A rebind still pending in the child makes this report true even when the local flags are 0.
    if (retryLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The same owner is passed down so the child's lifecycle-aware work follows the fragment.
    retryLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRetryLayout((de.zenvevan.databinding.RetryLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRetryLayout(de.zenvevan.databinding.RetryLayoutBinding RetryLayout, int fieldId) {
    // Only the catch-all BR._all id marks this binding dirty; other ids return false.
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
    synchronized(this) {
      // Flags are cleared before the child runs, so a change during the pass sets them again.
      mDirtyFlags = 0;
    }
    // Executes the contained child's bindings as part of this pass.
    executeBindingsOn(retryLayout);
  }

  private long mDirtyFlags = -1L;
}
