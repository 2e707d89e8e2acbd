/*
 * Resolves the newsletter signup form's nineteen view slots for SettingsFormBinding. Slot 0 is the
 * root ScrollView and slots 1 to 18 come from the id table. The constructor passes them to the
 * parent and keeps the root. With no variables bound, the dirty-flag methods only record and clear
 * a pending rebind.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public class NewsLetterBinding extends SettingsFormBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every id maps to its own slot, so adding a view needs a new slot number here and a
        // matching increase of the array length passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.news_letter_close, 1);
        sViewsWithIds.put(R.id.news_letter_content_layout, 2);
        sViewsWithIds.put(R.id.news_letter_title, 3);
        sViewsWithIds.put(R.id.news_letter_sub_title, 4);
        sViewsWithIds.put(R.id.news_letter_email, 5);
        sViewsWithIds.put(R.id.news_letter_email_error_message, 6);
        sViewsWithIds.put(R.id.news_letter_terms_and_condition_layout, 7);
        sViewsWithIds.put(R.id.news_letter_terms_and_condition, 8);
        sViewsWithIds.put(R.id.news_letter_terms_and_condition_switch, 9);
        sViewsWithIds.put(R.id.news_letter_terms_and_condition_error_message, 10);
        sViewsWithIds.put(R.id.news_letter_consent_receiving_layout, 11);
        sViewsWithIds.put(R.id.news_letter_consent_receiving, 12);
        sViewsWithIds.put(R.id.news_letter_consent_receiving_description, 13);
        sViewsWithIds.put(R.id.news_letter_consent_receiving_show_more, 14);
        sViewsWithIds.put(R.id.news_letter_consent_receiving_switch, 15);
        sViewsWithIds.put(R.id.news_letter_consent_receiving_error_message, 16);
        sViewsWithIds.put(R.id.news_letter_subscribe_button, 17);
        sViewsWithIds.put(R.id.news_letter_progress_bar, 18);
    }
    // views
    @NonNull
    public final ScrollView rootLayout;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    public NewsLetterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root slot plus the eighteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public NewsLetterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is the parent constructor's, not slot order: the consent-receiving view
        // from slot 12 is second and slot 11 is fifth. With many ConstraintLayout and
        // SimpleTextView neighbours, a misplaced slot would still compile but bind the wrong view.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[12], (SimpleTextView) bindings[13], (SimpleTextView) bindings[16], (ConstraintLayout) bindings[11], (SimpleTextView) bindings[14], (SwitchCompat) bindings[15], (ConstraintLayout) bindings[2], (SimpleEditText) bindings[5], (SimpleTextView) bindings[6], (FrameLayout) bindings[18], (SimpleTextView) bindings[4], (SimpleButton) bindings[17], (SimpleTextView) bindings[8], (SimpleTextView) bindings[10], (ConstraintLayout) bindings[7], (SwitchCompat) bindings[9], (SimpleTextView) bindings[3]);
        this.rootLayout = (ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed in, which brings the all-ones start value from the field
            // initializer down to this single bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only once executeBindings has set the flag to zero.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
