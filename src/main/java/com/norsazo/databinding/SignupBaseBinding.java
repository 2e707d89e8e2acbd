/*
 * Abstract holder for a sign-up form's widgets: image buttons, a continue button, text inputs with
 * their error labels, a password input layout, a nested CardBinding and several text labels. The
 * subclass constructor passes every one once in parameter order, and each is kept as a final
 * public field. Nothing here changes after construction.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SignupBaseBinding extends ViewDataBinding {

    public final ImageButton closeButton;
    public final ImageButton backButton;
    public final ImageButton visibilityButton;
    public final ImageButton clearButton;
    public final AppCompatButton continueButton;
    public final SimpleEditText nameEditText;
    public final SimpleTextView nameErrorText;
    public final SimpleTextView emailErrorText;
    public final SimpleTextView passwordErrorText;
    public final TextInputEditText passwordEditText;
    /**
     * A nested binding, not a view. SignupBinding registers it as contained and forwards
     * invalidation and execution to it.
     */
    public final CardBinding passwordHint;
    public final SimpleTextView titleText;
    public final TextInputLayout passwordLayout;
    public final EditText emailEditText;
    public final SimpleTextView socialMediaTitleText;
    public final SimpleTextView haveAccountText;

    /**
     * Sixteen view arguments follow the local field count. Callers must keep their order, since
     * parameters of the same type, such as the ImageButtons or SimpleTextViews, are not checked
     * against each other.
     */
    public SignupBaseBinding(final Object pBindingComponent, final View pRoot,
        final int pLocalFieldCount, final ImageButton pCloseButton, final ImageButton pBackButton,
        final ImageButton pVisibilityButton, final ImageButton pClearButton,
        final AppCompatButton pContinueButton, final SimpleEditText pNameEditText,
        final SimpleTextView pNameErrorText, final SimpleTextView pEmailErrorText,
        final SimpleTextView pPasswordErrorText, final TextInputEditText pPasswordEditText,
        final CardBinding pPasswordHint, final SimpleTextView pTitleText,
        final TextInputLayout pPasswordLayout, final EditText pEmailEditText,
        final SimpleTextView pSocialMediaTitleText, final SimpleTextView pHaveAccountText) {
        // pLocalFieldCount goes straight to ViewDataBinding; SignupBinding passes 1.
        super(pBindingComponent, pRoot, pLocalFieldCount);

        this.closeButton = pCloseButton;
        this.backButton = pBackButton;
        this.visibilityButton = pVisibilityButton;
        this.clearButton = pClearButton;
        this.continueButton = pContinueButton;
        this.nameEditText = pNameEditText;
        this.nameErrorText = pNameErrorText;
        this.emailErrorText = pEmailErrorText;
        this.passwordErrorText = pPasswordErrorText;
        this.passwordEditText = pPasswordEditText;
        this.passwordHint = pPasswordHint;
        this.titleText = pTitleText;
        this.passwordLayout = pPasswordLayout;
        this.emailEditText = pEmailEditText;
        this.socialMediaTitleText = pSocialMediaTitleText;
        this.haveAccountText = pHaveAccountText;
    }
}
