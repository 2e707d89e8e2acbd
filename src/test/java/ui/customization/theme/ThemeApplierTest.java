/*
 * Sets up a UiCustomization with a red status bar and green text on the continue button. It checks
 * that ThemeApplier paints the window once a CustomizingViewFactory is built on it, and that it
 * styles each view by the style attribute passed with it.
 */
package ui.customization.theme;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import com.adyen.threeds2.customization.ButtonCustomization;
import com.adyen.threeds2.customization.UiCustomization;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemeApplierTest {

    @Test
    public void theCustomizationStylesTheWindowAndTheViewsByTheirStyle() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UiCustomization customization = new UiCustomization();
        customization.setStatusBarColor("#FF0000");
        ButtonCustomization continueButton = new ButtonCustomization();
        continueButton.setTextColor("#00FF00");
        customization.setButtonCustomization(continueButton, UiCustomization.ButtonType.CONTINUE);
        ThemeApplier applier = new ThemeApplier(customization);

        // The factory is built only for its side effect: building it on the window applies the
        // status-bar colour, so the instance is not kept.
        new CustomizingViewFactory(activity.getWindow(), applier);
        assertEquals(Color.RED, activity.getWindow().getStatusBarColor());

        Button button = new Button(activity);
        // The style name marks a continue button, so the CONTINUE customization applies and
        // #00FF00 arrives as Color.GREEN.
        applier.applyCustomization(button, Robolectric.buildAttributeSet()
                .setStyleAttribute("@style/Widget.ThreeDS2.Button.Colored.Continue").build());
        assertEquals(Color.GREEN, button.getCurrentTextColor());

        // No label part: a heading keeps its look
        TextView heading = new TextView(activity);
        int color = heading.getCurrentTextColor();
        applier.applyCustomization(heading, Robolectric.buildAttributeSet()
                .setStyleAttribute("@style/TextAppearance.ThreeDS2.Heading").build());
        assertEquals(color, heading.getCurrentTextColor());
    }
}
