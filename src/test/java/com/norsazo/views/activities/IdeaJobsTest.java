package com.norsazo.views.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norsazo.views.fragments.myideas.MyIdeaDetailsFragment;
import com.norsazo.views.fragments.myideas.NewIdeaFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/** The ideas jobs from the running app: a new idea opens its details; a taken name is refused. */
@RunWith(RobolectricTestRunner.class)
public class IdeaJobsTest {

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    private static NewIdeaFragment submitNewIdea(MainActivity activity, String name) {
        NewIdeaFragment newIdea = new NewIdeaFragment();
        activity.openTaggedFragment(newIdea, "WITHOUT_NEW_IDEA_CREATION");
        shadowOf(Looper.getMainLooper()).idle();
        newIdea.binding.passwordEditText.setText(name);
        newIdea.onClick(newIdea.binding.submitButton);
        return newIdea;
    }

    @Test
    public void aNewIdeaOpensItsDetailsAndATakenNameIsRefused() throws Exception {
        MainActivity activity = StartHelper.launch(false);

        submitNewIdea(activity, "Kitchen");
        waitFor(() -> activity.currentFragment.getCurrentFragment() instanceof MyIdeaDetailsFragment);

        NewIdeaFragment again = submitNewIdea(activity, "Kitchen");
        waitFor(() -> again.dialog != null && again.dialog.isShowing());
    }
}
