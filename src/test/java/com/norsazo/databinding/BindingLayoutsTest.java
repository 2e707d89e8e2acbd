/*
 * Inflates layouts through DataBindingUtil and checks that the generated binding classes point at
 * the expected views. Binding class and field names differ from the layout and ID names, and the
 * assertions pin down each pairing, such as progressBar to R.id.progressBar1. Each test uses a
 * created Activity whose app theme is set before inflation.
 */
package com.norsazo.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.norsazo.hu.dulux.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Layouts bound through the app's mapper, the way the screens inflate them. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * create() is enough for inflation; the theme is set before any layout is inflated.
     */
    private Activity activity() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        return activity;
    }

    /** SplashScreenFragment.onCreateView: the binding's fields are the layout's views. */
    @Test
    public void splashScreenLayoutBinds() {
        Activity activity = activity();
        // attachToParent is false, so the FrameLayout only supplies layout parameters.
        ProgressGuideBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.fragment_splash_screen, new FrameLayout(activity), false);
        assertEquals(R.id.progressBar1, binding.progressBar.getId());
        assertSame(binding.infoText, binding.getRoot().findViewById(R.id.infoMsgTxt));
        // getBinding on the root must return this same instance.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    /** MainActivity: activity_main holds drawer_main (via the binding_1 view), which holds two includes of its own. */
    @Test
    public void mainLayoutBindsItsIncludes() {
        Activity activity = activity();
        // setContentView inflates activity_main into the activity and returns its binding, typed
        // here as MainDrawerBinding.
        MainDrawerBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_main);
        // The included layout's root sits two levels below navigationView.
        assertSame(binding.navigationView, binding.appNavContent.getRoot().getParent().getParent());
        assertNotNull(binding.appNavContent.header.mailIcon);
        assertEquals(R.id.navigation_item_video_guide, binding.appNavContent.productDetailsPageFooter.subtitleView.getId());
        // The binding's field and the activity's lookup by ID must be the same object.
        assertSame(binding.appNavContent.productInfoRating, activity.findViewById(R.id.navigation_my_account));
    }
}
