/*
 * Binds a sign-up terms layout whose ScrollView root holds ten views by id. They are a title, the
 * terms text with its switch and error text, and the marketing consent text with its switch and
 * show-more text. The rest are a create-account button, a have-account text and a FrameLayout
 * progress view. mapBindings fills an eleven-slot array. The second constructor casts slots 1 to
 * 10 into SignupTermsBindingBase in that class's parameter order and keeps slot 0 as scrollView.
 * With no bound variables, executeBindings only clears the pending flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public class SignupTermsBinding extends SignupTermsBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order here, from 1 for signup_terms_title up to 10 for
        // signup_terms_progress_bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.signup_terms_title, 1);
        sViewsWithIds.put(R.id.signup_terms_condition, 2);
        sViewsWithIds.put(R.id.signup_terms_condition_switch, 3);
        sViewsWithIds.put(R.id.signup_terms_condition_error, 4);
        sViewsWithIds.put(R.id.signup_terms_consent_marketing, 5);
        sViewsWithIds.put(R.id.signup_terms_consent_marketing_switch, 6);
        sViewsWithIds.put(R.id.signup_terms_consent_marketing_show_more, 7);
        sViewsWithIds.put(R.id.signup_terms_create_account, 8);
        sViewsWithIds.put(R.id.signup_terms_have_account, 9);
        sViewsWithIds.put(R.id.signup_terms_progress_bar, 10);
    }
    // views
    @NonNull
    public final ScrollView scrollView;

    public long dirtyFlags = -1L;

    public SignupTermsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public SignupTermsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the base constructor. Slot 2 (the terms text) becomes conditionText first,
        // and slot 7 (show_more) becomes showMoreText ahead of slot 6, the marketing switch. Slot
        // 1, the title, comes last as titleText.
        super(bindingComponent, root, 0
            , (SimpleTextView) bindings[2]
            , (SimpleTextView) bindings[4]
            , (SwitchCompat) bindings[3]
            , (SimpleTextView) bindings[5]
            , (SimpleTextView) bindings[7]
            , (SwitchCompat) bindings[6]
            , (AppCompatButton) bindings[8]
            , (SimpleTextView) bindings[9]
            , (FrameLayout) bindings[10]
            , (SimpleTextView) bindings[1]
            );
        // Assigned before its tag is cleared below, since the final field is null until now.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
