/*
 * Binds a login layout whose ConstraintLayout root holds fifteen views found by id, from
 * login_title to login_progress_bar. mapBindings walks the root into a sixteen-slot array. The
 * second constructor casts each slot to its type and passes them to LoginBindingBase in that
 * class's parameter order, keeping slot 0 itself as rootLayout. No variables are bound, so
 * executeBindings only clears the pending flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class LoginBinding extends LoginBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of the ids here, from 1 for login_title to 15 for
        // login_progress_bar, with 0 left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_title, 1);
        sViewsWithIds.put(R.id.login_email, 2);
        sViewsWithIds.put(R.id.login_email_error, 3);
        sViewsWithIds.put(R.id.login_password_layout, 4);
        sViewsWithIds.put(R.id.login_password, 5);
        sViewsWithIds.put(R.id.login_password_error, 6);
        sViewsWithIds.put(R.id.login_forgot_password, 7);
        sViewsWithIds.put(R.id.login_social_media_title, 8);
        sViewsWithIds.put(R.id.login_social_media_facebook, 9);
        sViewsWithIds.put(R.id.login_social_media_twitter, 10);
        sViewsWithIds.put(R.id.login_social_media_google, 11);
        sViewsWithIds.put(R.id.login_social_media_apple, 12);
        sViewsWithIds.put(R.id.login_sign_in, 13);
        sViewsWithIds.put(R.id.login_create_account, 14);
        sViewsWithIds.put(R.id.login_progress_bar, 15);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public LoginBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus the fifteen ids mapped above; the array must be this large for
        // bindings[15] to exist.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not the slots. Slot 14 (login_create_account) is
        // passed first and becomes createAccountText, while slot 1 (login_title) is passed last
        // and becomes titleText. Swapping two arguments of the same type would compile and bind
        // the wrong view.
        super(bindingComponent, root, 0
            , (SimpleTextView) bindings[14]
            , (SimpleEditText) bindings[2]
            , (SimpleTextView) bindings[3]
            , (SimpleTextView) bindings[7]
            , (TextInputEditText) bindings[5]
            , (SimpleTextView) bindings[6]
            , (TextInputLayout) bindings[4]
            , (FrameLayout) bindings[15]
            , (AppCompatButton) bindings[13]
            , (ImageButton) bindings[12]
            , (ImageButton) bindings[9]
            , (ImageButton) bindings[11]
            , (SimpleTextView) bindings[8]
            , (ImageButton) bindings[10]
            , (SimpleTextView) bindings[1]
            );
        // Assigned before the tag is cleared on the next line, since the final field is null until
        // then.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only resets dirtyFlags to 0; there are no view properties to update, so hasPendingBindings
     * returns false afterwards.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
