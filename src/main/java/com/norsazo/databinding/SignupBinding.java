/*
 * Binds the sign-up screen: a ScrollView root (slot 0) wraps a ConstraintLayout (slot 1) that
 * holds an included password-hint layout (slot 2) and fifteen id-mapped views (slots 3 to 17).
 * mapBindings fills the 18-slot array, and the array constructor casts every slot into
 * SignupBaseBinding's parameters, keeps both containers as fields and registers the included
 * binding as contained. Each lifecycle method then handles this binding's dirtyFlags first and the
 * password hint binding second.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SignupBinding extends SignupBaseBinding {

    /**
     * Sized to the 18 slots used, 0 to 17.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(18);

    public static final SparseIntArray VIEWS_WITH_IDS;

    public final ScrollView rootScrollView;

    public final ConstraintLayout rootConstraintLayout;

    static {
        // The include lives inside the view at slot 1, the ConstraintLayout, and its binding fills
        // slot 2.
        INCLUDES.setIncludes(1, new String[] { "signup_password_hint" },
            new int[] { 2 },
            new int[] { R.layout.signup_password_hint });

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.signup_title, 3);
        VIEWS_WITH_IDS.put(R.id.signup_person_name, 4);
        VIEWS_WITH_IDS.put(R.id.signup_name_error, 5);
        VIEWS_WITH_IDS.put(R.id.signup_email, 6);
        VIEWS_WITH_IDS.put(R.id.signup_email_error, 7);
        VIEWS_WITH_IDS.put(R.id.signup_password_layout, 8);
        VIEWS_WITH_IDS.put(R.id.signup_password, 9);
        VIEWS_WITH_IDS.put(R.id.signup_password_error, 10);
        VIEWS_WITH_IDS.put(R.id.signup_social_media_title, 11);
        VIEWS_WITH_IDS.put(R.id.login_social_media_apple, 12);
        VIEWS_WITH_IDS.put(R.id.login_social_media_google, 13);
        VIEWS_WITH_IDS.put(R.id.login_social_media_twitter, 14);
        VIEWS_WITH_IDS.put(R.id.login_social_media_facebook, 15);
        VIEWS_WITH_IDS.put(R.id.signup_continue, 16);
        VIEWS_WITH_IDS.put(R.id.signup_have_account, 17);
    }

    /**
     * Every bit is set until invalidateAll() runs; invalidateAll() then sets 0x2, leaving bit 0x1 for the one observed
     * field.
     */
    public long dirtyFlags = -1L;

    public SignupBinding(final DataBindingComponent pBindingComponent,
        final View pRoot) {
        // 18 slots: the highest index used, 17, plus one.
        this(pBindingComponent, pRoot,
            ViewDataBinding.mapBindings(pBindingComponent, pRoot, 18, INCLUDES, VIEWS_WITH_IDS));
    }

    public SignupBinding(final DataBindingComponent pBindingComponent, final View pRoot,
        final Object[] pBindings) {

        // Arguments follow the base constructor's parameter order, not slot order. The first four
        // ImageButtons come from slots 12, 15, 13 and 14, and slot 2 arrives as the CardBinding
        // produced for the include.
        super(pBindingComponent, pRoot, 1, (ImageButton) pBindings[12],
            (ImageButton) pBindings[15], (ImageButton) pBindings[13],
            (ImageButton) pBindings[14], (AppCompatButton) pBindings[16],
            (SimpleEditText) pBindings[6], (SimpleTextView) pBindings[7],
            (SimpleTextView) pBindings[17], (SimpleTextView) pBindings[5],
            (TextInputEditText) pBindings[9], (CardBinding) pBindings[2],
            (SimpleTextView) pBindings[10], (TextInputLayout) pBindings[8],
            (EditText) pBindings[4], (SimpleTextView) pBindings[11],
            (SimpleTextView) pBindings[3]);
        this.rootScrollView = (ScrollView) pBindings[0];
        this.rootScrollView.setTag(null);

        this.rootConstraintLayout = (ConstraintLayout) pBindings[1];
        // Slot 1 has no entry in VIEWS_WITH_IDS, yet mapBindings still fills it; its tag is
        // cleared just like the root's.
        this.rootConstraintLayout.setTag(null);

        // Makes the password hint binding contained by this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.passwordHint);

        setRootTag(pRoot);
        invalidateAll();
    }

    // Clears the dirty flags and executes the included binding.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Executes the hint binding after this binding's flags are reset.
        executeBindingsOn(this.passwordHint);
    }

    // Whether this or the included binding still has pending bindings.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        // Checked only when this binding's flags are 0; the hint binding alone can still make the
        // answer true.
        if (this.passwordHint.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks all bindings dirty, including the included binding.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        // Invalidates the hint binding as well, before this binding requests one rebind.
        this.passwordHint.invalidateAll();
        // rebind all the variables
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
