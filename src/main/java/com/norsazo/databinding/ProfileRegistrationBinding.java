/*
 * Declares the views of a profile registration form, with email and password edit fields, several
 * text views, a back image and a form layout, plus a ProfileRegistrationData value for the layout
 * to bind. The constructor only stores the views, and setting the data is left to the subclass
 * through setProfileData.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.model.profile.ProfileRegistrationData;

public abstract class ProfileRegistrationBinding extends ViewDataBinding {

    /**
     * Not set by the constructor, so it stays null until a subclass assigns it, and
     * getProfileData() returns it as stored.
     */
    public ProfileRegistrationData profileData;
    public final ImageView backImage;
    public final SimpleTextView titleText;
    public final SimpleEditText emailEdit;
    public final SimpleTextView hintText;
    public final SimpleTextView subtitleText;
    public final ConstraintLayout formLayout;
    public final SimpleEditText passwordEdit;
    public final SimpleTextView footerText;
    public final SimpleTextView captionText;
    public final View divider;

    /**
     * The views arrive in the subclass's order. emailEdit and passwordEdit share a type, so a swap
     * would still compile.
     */
    public ProfileRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage, SimpleTextView titleText, SimpleEditText emailEdit
        , SimpleTextView hintText, SimpleTextView subtitleText, ConstraintLayout formLayout
        , SimpleEditText passwordEdit, SimpleTextView footerText, SimpleTextView captionText
        , View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.titleText = titleText;
        this.emailEdit = emailEdit;
        this.hintText = hintText;
        this.subtitleText = subtitleText;
        this.formLayout = formLayout;
        this.passwordEdit = passwordEdit;
        this.footerText = footerText;
        this.captionText = captionText;
        this.divider = divider;
    }

    public abstract void setProfileData(ProfileRegistrationData profileData);

    public ProfileRegistrationData getProfileData() {
        return profileData;
    }
}
