/*
 * Checks two-way data binding on the user profile layout. Setting a profile with a first name and
 * running pending bindings puts that name into the included card's text field. Typing a new name
 * then writes it straight back into the same profile's details. The binding's field names differ
 * from what they hold, so the test goes by the pairing the binding defines.
 */
package com.norsazo.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.norsazo.hu.dulux.R;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.model.profile.ProfileRegistrationUserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** UserProfileFragment's profile card: the first name is shown, edits go back into the profile it saves. */
@RunWith(RobolectricTestRunner.class)
public class ProfileCardBindingTest {

    @Test
    public void firstNameIsBoundBothWays() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        ProductCardBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.fragment_user_profile, new FrameLayout(activity), false);
        ProfileRegistrationData profile = new ProfileRegistrationData();
        profile.details = new ProfileRegistrationUserData();
        profile.details.firstNames = "Anna";

        binding.priceInfo.setProfileData(profile);
        // Bindings would otherwise run on a later frame; executePendingBindings applies them now
        // so the text can be read.
        binding.executePendingBindings();
        assertEquals("Anna", binding.priceInfo.passwordEdit.getText().toString());

        // The two-way binding updates firstNames as soon as the text changes, with no
        // executePendingBindings call.
        binding.priceInfo.passwordEdit.setText("Anne");
        // The binding still holds the profile object it was given, not a copy.
        assertSame(profile, binding.priceInfo.getProfileData());
        assertEquals("Anne", profile.details.firstNames);
    }
}
