/*
 * Concrete binding for the editable booking form. It combines five id-mapped views with two
 * included layouts whose bindings it owns. mapBindings fills an eight-slot array, and the
 * constructor casts the slots into the parent's fields and adopts the two nested bindings.
 * Invalidation, pending checks, lifecycle owner and execution all pass on to those children after
 * this binding handles its own dirty flags.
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

public class BookingEditableLayoutBindingImpl extends BookingEditableLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The eight slots match the array size passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // Both includes sit inside the root at slot 0: app_bar_main_title fills slot 5 and
    // bottom_button_layout fills slot 6, next to the id-mapped slots 1 to 4 and 7.
    sIncludes.setIncludes(0,
        new String[] {"app_bar_main_title", "bottom_button_layout"},
        new int[] {5, 6},
        new int[] {R.layout.app_bar_main_title, R.layout.bottom_button_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.warningLayout, 1);
    sViewsWithIds.put(R.id.availabilityErrorTextView, 2);
    sViewsWithIds.put(R.id.editableFormLinearLayoutContent, 3);
    sViewsWithIds.put(R.id.progressDialog, 4);
    sViewsWithIds.put(R.id.bookingPrivacyView, 7);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public BookingEditableLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots 0 to 7 are all used: the root, five views with ids and the two included bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private BookingEditableLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are declared, so bits 0x1 and 0x2 of mDirtyFlags belong to field ids 0 and
    // 1.
    super(bindingComponent, root, 2
      , (de.zenvevan.databinding.AppBarMainTitleBinding) bindings[5]
      , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[2]
      , (de.zenvevan.presentation.components.views.PrivacyInfoLinkView) bindings[7]
      , (de.zenvevan.databinding.BottomButtonLayoutBinding) bindings[6]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.ProgressBar) bindings[4]
      , (de.zenvevan.presentation.components.views.RectangularHintView) bindings[1]
      );
    // Registers the nested bindings as children of this one, so their rebind requests go through
    // this binding.
    setContainedBinding(this.appBarLayout);
    setContainedBinding(this.bottomButtonLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 lies above the two field bits and marks a full refresh of this binding.
        mDirtyFlags = 0x4L;
    }
    // The children are invalidated too, so a full refresh also rebinds the app bar and the bottom
    // bar.
    appBarLayout.invalidateAll();
    bottomButtonLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The children are checked outside the lock; a pending child makes the whole screen count as
    // pending.
    if (appBarLayout.hasPendingBindings()) {
        return true;
    }
    if (bottomButtonLayout.hasPendingBindings()) {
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
    // Lifecycle-aware updates apply to the included layouts only if they receive the same owner.
    appBarLayout.setLifecycleOwner(lifecycleOwner);
    bottomButtonLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-object changes (BR._all) for field ids 0 or 1 are accepted. For example,
    // localFieldId 1 gives mDirtyFlags |= 0x2. Any other id or field returns false and leaves the
    // flags unchanged.
    if (fieldId == de.zenvevan.BR._all && localFieldId >= 0 && localFieldId < 2) {
      synchronized(this) {
          mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Own flags are cleared first, then each child runs its pending bindings in a fixed order: app
    // bar, then bottom bar.
    executeBindingsOn(appBarLayout);
    executeBindingsOn(bottomButtonLayout);
  }

  private long mDirtyFlags = -1L;
}
