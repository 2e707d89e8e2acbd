/*
 * Binds the profile details form and keeps the edit text held in passwordEdit in two-way sync with
 * profileData.details.firstNames. setProfileData stores the model and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings copies firstNames into the view when either bit is
 * set, checking each step for null. On a full invalidate it also installs firstNamesWatcher, which
 * writes each edit back to that field. The other views are only resolved and passed to
 * ProfileRegistrationBinding.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.model.profile.ProfileRegistrationUserData;

public class ProfileDetailsFragmentBinding extends ProfileRegistrationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.personal_details_text_view, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.profile_name_text_view, 4);
        sViewsWithIds.put(R.id.profile_name_cl, 5);
        sViewsWithIds.put(R.id.edit_name_image_view, 6);
        sViewsWithIds.put(R.id.profile_name_error, 7);
        sViewsWithIds.put(R.id.profile_email_text_view, 8);
        sViewsWithIds.put(R.id.profile_email_edit_text, 9);
        sViewsWithIds.put(R.id.profile_forgot_password_text_view, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    public InverseBindingListener firstNamesWatcher = new InverseBindingListener() {
        // Reads the view's current text and assigns it straight to firstNames; if profileData or
        // its details is null the edit is dropped and nothing is created to hold it.
        @Override
        public void onChange() {
            // Inverse of profileData.details.firstNames
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            // profileData.details != null
            boolean profileDataDetailsJavaLangObjectNull = false;
            // profileData.details
            ProfileRegistrationUserData profileDataDetails = null;
            // profileData != null
            boolean profileDataJavaLangObjectNull = false;
            // profileData
            ProfileRegistrationData profileData = ProfileDetailsFragmentBinding.this.profileData;



            // profileData is read once into a local so a concurrent setProfileData cannot change
            // it partway through this check.
            profileDataJavaLangObjectNull = (profileData) != (null);
            if (profileDataJavaLangObjectNull) {


                profileDataDetails = profileData.details;

                profileDataDetailsJavaLangObjectNull = (profileDataDetails) != (null);
                if (profileDataDetailsJavaLangObjectNull) {




                    // A plain field write, so the model changes without setting a dirty bit or
                    // scheduling a rebind.
                    profileDataDetails.firstNames = callbackArg_0;
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    public ProfileDetailsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ProfileDetailsFragmentBinding(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[6], (SimpleTextView) bindings[2], (SimpleEditText) bindings[9], (SimpleTextView) bindings[8], (SimpleTextView) bindings[10], (ConstraintLayout) bindings[5], (SimpleEditText) bindings[1], (SimpleTextView) bindings[7], (SimpleTextView) bindings[4], (View) bindings[3]);
        this.passwordEdit.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the profileData
     */
    @Override
    public void setProfileData(@Nullable com.norsazo.model.profile.ProfileRegistrationData ProfileData) {
        // The field is assigned outside the lock, then bit 0x1 marks only the model as changed,
        // which refreshes the text on the next pass but does not reinstall the watcher.
        super.profileData = ProfileData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full rebind; the constructor's call makes the first executeBindings
            // both set the text and attach firstNamesWatcher.
            mDirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together under the lock means a change that arrives
            // during this pass sets fresh bits and is handled by the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // profileData != null
        boolean profileDataJavaLangObjectNull = false;
        // profileData.details
        ProfileRegistrationUserData profileDataDetails = null;
        // profileData
        ProfileRegistrationData profileData = this.profileData;
        // profileData.details != null
        boolean profileDataDetailsJavaLangObjectNull = false;
        // profileData.details.firstNames
        String profileDataDetailsFirstNames = null;

        // Mask 0x3 covers both bits: after setProfileData alone the flags are 0x1, and 0x1 & 0x3
        // is non-zero, so the text is refreshed; a null profileData or details leaves firstNames
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

            profileDataJavaLangObjectNull = (profileData) != (null);
            if (profileDataJavaLangObjectNull) {


                profileDataDetails = profileData.details;

                profileDataDetailsJavaLangObjectNull = (profileDataDetails) != (null);
                if (profileDataDetailsJavaLangObjectNull) {




                    profileDataDetailsFirstNames = profileDataDetails.firstNames;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the view already shows the same
            // text, so pushing back a value the watcher just stored does not disturb the edit; a
            // null value empties the field.
            TextViewBindingAdapter.setText(this.passwordEdit, profileDataDetailsFirstNames);
        }
        // With flags 0x1, 0x1 & 0x2 is 0, so setting a new model does not attach the watcher a
        // second time.
        if ((dirtyFlags & 0x2L) != 0) {

            // All three callback slots are null, so the installed watcher only calls
            // firstNamesWatcher.onChange when the text changes.
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstNamesWatcher);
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
