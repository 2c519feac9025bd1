/*
 * Concrete binding for pinboard_post_details. The static table maps each view id in the layout to
 * a slot in an 18-entry array, and mapBindings fills that array by walking the root. The private
 * constructor then hands the slots to the parent's fields. No expression values are pushed to
 * views, so the rebind cycle only manages a dirty flag: construction calls invalidateAll, which
 * sets the flag and schedules a rebind, and executeBindings just clears it.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

public class PinboardPostDetailsBindingImpl extends PinboardPostDetailsBinding {

  /**
   * A null table means mapBindings creates no nested bindings for included layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is kept for the root RelativeLayout, so ids start at 1; the highest slot, 17, is why
    // mapBindings is given a length of 18.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.post_header_layout, 1);
    sViewsWithIds.put(R.id.profile_image_view, 2);
    sViewsWithIds.put(R.id.post_title_text_view, 3);
    sViewsWithIds.put(R.id.post_owner_text_view, 4);
    sViewsWithIds.put(R.id.post_owner_staff_member_image_view, 5);
    sViewsWithIds.put(R.id.post_bubble_view, 6);
    sViewsWithIds.put(R.id.no_content_view, 7);
    sViewsWithIds.put(R.id.posts_recycler_view, 8);
    sViewsWithIds.put(R.id.post_reply_separator, 9);
    sViewsWithIds.put(R.id.reply_layout, 10);
    sViewsWithIds.put(R.id.line_indicator, 11);
    sViewsWithIds.put(R.id.reply_owner_text_view, 12);
    sViewsWithIds.put(R.id.reply_post_text_view, 13);
    sViewsWithIds.put(R.id.reply_cancel_button, 14);
    sViewsWithIds.put(R.id.post_input_layout, 15);
    sViewsWithIds.put(R.id.post_reply_edit_text, 16);
    sViewsWithIds.put(R.id.post_reply_button, 17);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  /**
   * Starts at -1, with all bits set, so the binding counts as dirty until invalidateAll narrows
   * the flags to 0x1.
   */
  private long mDirtyFlags = -1L;

  public PinboardPostDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 must be one more than the largest slot in sViewsWithIds; a smaller count would leave a
    // mapped view with no slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private PinboardPostDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 tells ViewDataBinding there are no observable fields to watch. Arguments follow the
    // parent constructor's order; for example, bindings[11] becomes lineIndicator because
    // R.id.line_indicator was put at 11.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[11]
        , (de.zenvevan.presentation.components.views.NoContentSimpleView) bindings[7]
        , (de.zenvevan.presentation.pinboard.postDetails.components.views.PostBubbleView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (com.google.android.material.textfield.TextInputEditText) bindings[16]
        , (android.view.View) bindings[9]
        , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (de.zenvevan.presentation.components.views.CircleImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[12]
        , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[13]
        );
    // Clearing the root's tag drops the marker used for mapping; setRootTag then stores this
    // binding on the root, so a later bind(view) finds it.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag and schedules one pass of executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is read and written under the same lock in hasPendingBindings and executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from invalidateAll until the next executeBindings clears the flag.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is pushed to views, so clearing the flag is the whole pass.
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observable is registered, so there is no field id to
    // handle.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and stores nothing, since no variable feeds this layout's views.
    return true;
  }

}
