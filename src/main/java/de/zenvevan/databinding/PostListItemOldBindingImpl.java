/*
 * Implements data binding for an old-style post list item whose layout includes a nested post-info
 * layout. The static tables describe eight binding slots: slot 0 is the root, slot 1 is the
 * container holding the include, slot 2 is the include's binding, and slots 3 to 7 are views found
 * by id. The constructor casts each slot, hands the slots to the superclass, registers the nested
 * binding, and calls invalidateAll so that a first binding pass is scheduled. Dirty flags are read
 * and written under synchronized(this), and a binding pass only clears them and runs the nested
 * binding's pending bindings.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public class PostListItemOldBindingImpl extends PostListItemOldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all; the view in slot 1 holds one include, the pinboard_post_info_old
        // layout, whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"pinboard_post_info_old"},
            new int[] {2},
            new int[] {R.layout.pinboard_post_info_old});
        // These ids get slots but no expressions, and each index here must match the slot the
        // private constructor casts for that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circle_image_view, 3);
        sViewsWithIds.put(R.id.postReplyImageButton, 4);
        sViewsWithIds.put(R.id.postReportImageButton, 5);
        sViewsWithIds.put(R.id.answerCountTxt, 6);
        sViewsWithIds.put(R.id.post_seprataor_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public PostListItemOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PostListItemOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the nested binding is local field 0, which
        // is the only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (CustomFontTextView) bindings[6]
            , (de.zenvevan.presentation.components.views.CircleImageView) bindings[3]
            , (de.zenvevan.databinding.PinboardPostInfoOldBinding) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the nested binding as a child of this one, so its changes can reach
        // onFieldChange as local field 0.
        setContainedBinding(this.pinboardPostInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2), which has no expression of its own, but any nonzero value
                // makes hasPendingBindings report true.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so it also rebinds on the next pass.
        pinboardPostInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts even when this binding's own flags are clear.
        if (pinboardPostInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so that the nested binding uses the same lifecycle.
        pinboardPostInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePinboardPostInfo((de.zenvevan.databinding.PinboardPostInfoOldBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePinboardPostInfo(de.zenvevan.databinding.PinboardPostInfoOldBinding PinboardPostInfo, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Only field id 0 of the nested binding sets bit 0; any other id falls through
                    // and returns false.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the pass runs, so a change that arrives during the pass
            // sets fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(pinboardPostInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pinboardPostInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
