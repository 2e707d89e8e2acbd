/*
 * Binds a user dialog layout with a close image, three text views, a shapeable user image and an
 * add image. It passes these six views to AvatarBindingBase and keeps the root LinearLayout here.
 * The view tree is scanned once into a 7-slot array, and the constructor casts each slot, tags the
 * root and requests a rebind. No variables are bound, so the rebind only clears dirtyFlags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;
import com.google.android.material.imageview.ShapeableImageView;

public class UserDialogItemBinding extends AvatarBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids take slots 1 to 6 and slot 0 is the root, hence the count of 7 given to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_alert_dialog_iv, 1);
        sViewsWithIds.put(R.id.dialog_user_name_text, 2);
        sViewsWithIds.put(R.id.dialog_message_text, 3);
        sViewsWithIds.put(R.id.user_image_view, 4);
        sViewsWithIds.put(R.id.add_image_view, 5);
        sViewsWithIds.put(R.id.dialog_description_text, 6);
    }
    public final LinearLayout rootLayout;

    public UserDialogItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, UserDialogItemBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public UserDialogItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 5, 1, 6, 3, 2, 4, so the add image comes first and the
        // shapeable user image last. AvatarBindingBase's parameter order decides which slot lands
        // in which field.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (ImageView) bindings[1]
            , (SimpleTextView) bindings[6]
            , (SimpleTextView) bindings[3]
            , (SimpleTextView) bindings[2]
            , (ShapeableImageView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag, after which setRootTag links the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing, so no variable affects the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
