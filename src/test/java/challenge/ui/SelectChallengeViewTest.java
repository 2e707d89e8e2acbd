/*
 * Drives the multi-select challenge view with three options and ticks two of them. Next must hand
 * their keys to the listener in tap order ("post", then "mobile"), not list order. The saved
 * instance state is then written to a Parcel and read back into a fresh view built from the same
 * challenge, as on rotation, and that view must submit the same keys. Both halves record
 * submissions in one shared list.
 */
package challenge.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.ContextThemeWrapper;
import android.widget.ListView;

import org.robolectric.RuntimeEnvironment;

import com.adyen.threeds2.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.message.PairList;
import atd.listener.ChallengeListener;
import atd.strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class SelectChallengeViewTest {

    /**
     * Collects what submitSelection receives; it is cleared before the restored view is checked.
     */
    private final List<String> submitted = new ArrayList<>();
    /**
     * Wraps the test application in the SDK's theme before the view is inflated.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.ThreeDS2Theme);

    /**
     * Each call builds a new view whose listener appends selections to submitted and ignores
     * submitEmpty.
     */
    private SelectChallengeView show(PairList challenge) {
        SelectChallengeView view = new SelectChallengeView(context);
        view.setChallengeListener(new ChallengeListener() {
            @Override
            public void submitEmpty() {
            }

            @Override
            public void submitSelection(List<String> selectedIds, String whitelistStatus) {
                submitted.addAll(selectedIds);
            }
        });
        view.updateChallenge(challenge);
        return view;
    }

    @Test
    public void tickingTwoOptionsHandsBothKeysToTheListenerAlsoAfterRotation() throws Exception {
        // Challenge JSON: three keys decoded at run time, holding a number, the string "N" and an
        // array of single-entry key-to-label objects.
        JSONObject json = new JSONObject()
                .put(StringDecoder.decode(-92393128173096L), 3)
                .put(StringDecoder.decode(-92401718107688L), "N")
                .put(StringDecoder.decode(-103121956478504L), new JSONArray()
                        .put(new JSONObject().put("mobile", "Mobile"))
                        .put(new JSONObject().put("email", "E-mail"))
                        .put(new JSONObject().put("post", "Post")));
        PairList challenge = new PairList(json);

        SelectChallengeView view = show(challenge);
        ListView list = view.findViewById(R.id.listView_selectInfoItems);
        // getView builds row views straight from the adapter. Clicking row 2 and then row 0 picks
        // post, then mobile.
        list.getAdapter().getView(2, null, list).performClick();
        list.getAdapter().getView(0, null, list).performClick();
        // Saved before Next is pressed, so the state holds only the two ticks.
        Parcelable state = view.onSaveInstanceState();
        view.findViewById(R.id.button_next).performClick();
        assertEquals(Arrays.asList("post", "mobile"), submitted);

        // As on rotation: the state goes through a parcel
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Rewinds the parcel so CREATOR reads from the start.
        parcel.setDataPosition(0);
        submitted.clear();
        SelectChallengeView restored = show(challenge);
        // Restores into a view that already has the challenge, because show calls updateChallenge
        // first.
        restored.onRestoreInstanceState(SelectChallengeView.SelectState.CREATOR.createFromParcel(parcel));
        restored.findViewById(R.id.button_next).performClick();
        assertEquals(Arrays.asList("post", "mobile"), submitted);
    }
}
