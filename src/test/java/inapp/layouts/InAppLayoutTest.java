/*
 * Parses a campaign JSON into an InAppMessage and renders it through the layout chosen for it,
 * then checks that both texts and both buttons show the campaign's strings and that clicks on the
 * two buttons and the close button reach the listener in that order, tagged with the campaign id.
 */
package inapp.layouts;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.dorderia.R;
import com.dorderia.inapp.models.InAppMessage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Runs with a plain Application instead of the app's own application class, so that class's
 * startup code does not run before the test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InAppLayoutTest {

    /**
     * Builds a text part's JSON by string concatenation; the text is inserted without escaping, so
     * it must hold no quote or backslash.
     */
    private static String text(String text) {
        return "{\"text\":\"" + text + "\",\"text_size\":18,\"text_color\":\"#222222\",\"alignment\":\"center\","
                + "\"bold\":true,\"italic\":false,\"underline\":false}";
    }

    /**
     * Builds a button in the same way; its Android action is the string that the click listener
     * later receives for that button.
     */
    private static String button(String text, String action) {
        return "{\"style\":\"style2\",\"color\":\"#0055AA\",\"gradient\":true,\"border\":false,\"text\":\"" + text
                + "\",\"text_size\":16,\"text_color\":\"#FFFFFF\",\"bold\":false,\"italic\":false,\"underline\":true,"
                + "\"action\":{\"android\":\"" + action + "\"}}";
    }

    @Test
    public void campaignRendersItsTextsAndButtonsThroughItsLayout() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        JSONObject campaign = new JSONObject("{\"cid\":\"42\",\"status\":\"active\",\"version\":1,"
                + "\"display_trigger\":\"app_launch\",\"display_frequency\":\"once\","
                + "\"start_time\":\"2026-01-01T00:00:00Z\",\"end_time\":\"2036-01-01T00:00:00Z\","
                + "\"layout\":{\"type\":\"layout3\","
                + "\"background\":{\"color\":\"#FFFFFF\",\"radius\":8,\"border_color\":\"#000000\",\"border_width\":1},"
                + "\"close_button\":{\"style\":\"style5\",\"color\":\"#000000\",\"layout_alignment\":\"end\"},"
                + "\"primary_text\":" + text("Spring sale") + ",\"secondary_text\":" + text("All paints -20%") + ","
                + "\"primary_button\":" + button("Shop now", "app://shop") + ","
                + "\"secondary_button\":" + button("Later", "app://later") + "}}");
        InAppMessage message = new InAppMessage(campaign, context);
        List<String> actions = new ArrayList<>();

        // The listener records the campaign id and the action as one string per click, so the list
        // shows both which campaign and which control fired.
        View view = InAppLayout.forMessage(context, (action, m) -> actions.add(m.campaignId + " " + action), message)
                .inflateLayout(LayoutInflater.from(context));

        assertEquals("Spring sale", ((TextView) view.findViewById(R.id.layout_primary_text)).getText().toString());
        assertEquals("All paints -20%", ((TextView) view.findViewById(R.id.layout_secondary_text)).getText().toString());
        Button primary = view.findViewById(R.id.layout_primary_button);
        Button secondary = view.findViewById(R.id.layout_secondary_button);
        assertEquals("Shop now", primary.getText().toString());
        assertEquals("Later", secondary.getText().toString());
        primary.performClick();
        secondary.performClick();
        view.findViewById(R.id.layout_close_button).performClick();
        // The close button has no action in the JSON, and the listener gets an empty string for it
        // rather than null, which would have given "42 null".
        assertEquals(List.of("42 app://shop", "42 app://later", "42 "), actions);
    }
}
