/*
 * Robolectric tests that drive the ideas tab of MainActivity end to end and check both the app's
 * lists and the spaces that ReplacementServer holds. Each test launches the activity with
 * StartHelper.launch(false) and signs in through the shared AccountRepository. It then works the
 * screens by clicking views and binding rows by hand, and ends with clearSession. Server state is
 * read and changed over plain HTTP by spaces(), which sends the repository's refresh token as its
 * session-id, so it needs signIn to have run first. Asynchronous work is awaited by polling
 * conditions with waitFor.
 */
package com.norsazo.views.activities;

import static com.norsazo.views.activities.StartHelper.top;
import static com.norsazo.views.activities.StartHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norsazo.IdeaItemType;
import com.norsazo.adapters.BottomSheetAdapter;
import com.norsazo.databinding.CardBaseBinding;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.IdeaItem;
import com.norsazo.persistance.repository.MyIdeaNameRepository;
import com.norsazo.stubs.ReplacementServer;
import com.norsazo.utils.AccountRepository;
import com.norsazo.views.fragments.colours.ColorDetailFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.myideas.MyIdeaDetailsFragment;
import com.norsazo.views.fragments.myideas.MyIdeasFragment;
import com.norsazo.views.fragments.myideas.NewIdeaFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** The ideas jobs from the ideas tab of the running app: the grid, a new idea, its details, the sync with the spaces service. */
@RunWith(RobolectricTestRunner.class)
public class IdeaJobsTest {

    /**
     * Helpers and the app both go through the instance that getInstance returns for the
     * Robolectric application, so a sign-in made here is the session the screens see.
     */
    private static AccountRepository account() {
        return AccountRepository.getInstance(RuntimeEnvironment.getApplication());
    }

    /** An account of the stand-in, signed in through the account repository as the sign-in screen does. */
    private static void signIn(String email) throws Exception {
        // Login is started from onComplete so it begins only after the registration call ends.
        // Every other callback is empty, so no outcome is checked here and success is judged by
        // the wait below.
        account().register("Idea", email, "Secret#9", false, new AccountRepository.RegistrationCallback() {
            public void onStarted() { }
            public void onSuccess(com.norsazo.model.profile.ProfileRegistrationData data) { }
            public void onBadRequest() { }
            public void onConflict() { }
            public void onError() { }
            public void onComplete() {
                account().login(email, "Secret#9", new AccountRepository.LoginCallback() {
                    public void onStarted() { }
                    public void onComplete() { }
                    public void onSuccess(List<com.norsazo.model.profile.LoginResponseData> body) { }
                    public void onUnauthorized() { }
                    public void onError() { }
                });
            }
        });
        // Blocks until a refresh token exists, because spaces() sends that token as its session-id
        // header.
        waitFor(() -> account().hasRefreshToken());
    }

    /** The spaces service of the replacement server, as the signed-in user. */
    private static JsonObject spaces(String method, String path, String body) throws Exception {
        // Each request calls ReplacementServer.start() for the base URL and adds the path under
        // /api/v1/. For example, "spaces/ID/assets" becomes base + "/api/v1/spaces/ID/assets".
        HttpURLConnection c = (HttpURLConnection) new URL(ReplacementServer.start().url() + "/api/v1/" + path).openConnection();
        c.setRequestMethod(method);
        // The refresh token is what ties the request to the signed-in user. Before signIn it is
        // not set.
        c.setRequestProperty("session-id", account().getRefreshToken());
        // A body is written only when one is given, as for the POST calls. setDoOutput must come
        // before getOutputStream.
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // an account without spaces is answered 404
        return JsonParser.parseString(c.getResponseCode() == 404 ? "{\"spaces\":[]}"
                : new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * Wraps find so that callers, such as the waitFor conditions and assertions, need no throws
     * clause. Any failure surfaces as a RuntimeException.
     */
    private static JsonObject space(String name) {
        try {
            return find(name);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fetches every space, then returns the first one whose name equals the argument exactly, with
     * case mattering. It returns null when none matches, which includes the 404 case where
     * spaces() yields an empty list. For example, with spaces Kitchen and Hall, find("kitchen") is
     * null.
     */
    private static JsonObject find(String name) throws Exception {
        for (JsonElement s : spaces("GET", "spaces", null).getAsJsonArray("spaces")) {
            if (name.equals(s.getAsJsonObject().get("name").getAsString())) return s.getAsJsonObject();
        }
        return null;
    }

    /** The ideas tab, opened afresh (a tab switch starts the sync). */
    private static MyIdeasFragment openIdeas(MainActivity activity) throws InterruptedException {
        // Selecting another tab first makes the later selection of tab 3 a real switch even when
        // tab 3 is already selected. The ideas fragment is then shown afresh and its sync runs.
        activity.bottomNavigation.setSelectedItemId(0);
        activity.bottomNavigation.setSelectedItemId(3);
        MyIdeasFragment grid = (MyIdeasFragment) top(activity);
        // Waits until the fragment's ideas list has at least one entry, so callers get a grid that
        // has loaded.
        waitFor(() -> !grid.ideas.isEmpty());
        return grid;
    }

    private static View row(MyIdeasFragment grid, int position) {
        return row(grid.binding.recyclerView, position);
    }

    /**
     * Gives the first index whose item has the given type, or -1 when none does.
     */
    private static int position(List<IdeaItem> items, IdeaItemType type) {
        for (int i = 0; i < items.size(); i++) if (items.get(i).getType() == type) return i;
        return -1;
    }

    /** The list's row at the given position, made and bound by its adapter. */
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // The row's own view type is passed so the holder gets the layout that matches that
        // position.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Only MyIdeaCustomClass items are checked, and other IdeaItem kinds are skipped. It returns
     * the first whose idea name equals the argument exactly, or null.
     */
    private static MyIdeaCustomClass idea(MyIdeasFragment grid, String name) {
        for (IdeaItem item : grid.ideas) {
            if (item instanceof MyIdeaCustomClass && name.equals(((MyIdeaCustomClass) item).getMyIdeaName().getIdeaName())) {
                return (MyIdeaCustomClass) item;
            }
        }
        return null;
    }

    /** A note, from the details' add menu and its dialog. */
    private static void addNote(MyIdeaDetailsFragment details, String note) {
        // The order is needed: addFab opens the add menu, and fab5 in it opens the note dialog.
        // Only after that does details.dialog hold the text field and done button used next.
        details.binding.addFab.performClick();
        details.getView().findViewById(R.id.fab5).performClick();
        details.dialog.<android.widget.EditText>findViewById(R.id.et_title_make_note).setText(note);
        details.dialog.findViewById(R.id.btn_done_make_note).performClick();
    }

    /** The create tile, then the form: a name (or the first room chip when name is null) and a description. */
    private static NewIdeaFragment submitNewIdea(MainActivity activity, String name, String description) throws InterruptedException {
        // openIdeas gives a freshly synced grid, and position 0 is the create tile that opens the
        // form.
        MyIdeasFragment grid = openIdeas(activity);
        row(grid, 0).performClick();
        NewIdeaFragment form = (NewIdeaFragment) top(activity);
        // The room chips appear asynchronously, so the wait comes before clicking the first one.
        // The chosen name is then readable from form.selectedRoomName.
        if (name == null) {
            waitFor(() -> form.chipGroup.getChildCount() > 0);
            form.chipGroup.getChildAt(0).performClick();
        } else {
            // The idea name goes into passwordEditText and the description into usernameEditText.
            // The form is returned so callers can read selectedRoomName or its dialog.
            form.binding.passwordEditText.setText(name);
        }
        form.binding.usernameEditText.setText(description);
        form.binding.submitButton.performClick();
        return form;
    }

    @Test
    public void signedInTheGridCreatesSpacesSearchesOpensAndDeletesIdeas() throws Exception {
        MainActivity activity = StartHelper.launch(false);
        activity.bottomNavigation.setSelectedItemId(3);
        // signed out, the grid is not shown
        assertNull(((MyIdeasFragment) top(activity)).binding.recyclerView.getAdapter());
        signIn("grid@example.org");

        submitNewIdea(activity, "Kitchen", "Warm white");
        waitFor(() -> top(activity) instanceof MyIdeaDetailsFragment);
        // The description typed into the form reaches the server's space named Kitchen.
        assertEquals("Warm white", space("Kitchen").get("description").getAsString());
        // Back brings the list over the new idea's details, which stay under it: a tap on the list does not reach them
        MyIdeaDetailsFragment made = (MyIdeaDetailsFragment) top(activity);
        activity.onBackPressed();
        waitFor(() -> top(activity) instanceof MyIdeasFragment);
        // The centre of the hidden details' close button is found in window coordinates, for
        // example left 100 and width 40 give x = 120. A down and up are then dispatched there
        // through the decor view.
        int[] at = new int[2];
        made.binding.closeImage.getLocationInWindow(at);
        float x = at[0] + made.binding.closeImage.getWidth() / 2f, y = at[1] + made.binding.closeImage.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling the main looper runs any queued click handling before the focus check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(made.binding.emailEditText.hasFocus());
        // A null name picks the first room chip, and the empty description is sent as is.
        NewIdeaFragment room = submitNewIdea(activity, null, "");
        waitFor(() -> top(activity) instanceof MyIdeaDetailsFragment);
        assertTrue(space(room.selectedRoomName) != null);
        // A second idea named Kitchen is expected to open the form's dialog rather than the
        // details, and the dialog is dismissed.
        NewIdeaFragment taken = submitNewIdea(activity, "Kitchen", "");
        waitFor(() -> taken.dialog != null && taken.dialog.isShowing());
        taken.dialog.dismiss();

        // Both ideas must be in the synced grid before searching, and the search field is then
        // visible.
        MyIdeasFragment grid = openIdeas(activity);
        waitFor(() -> idea(grid, "Kitchen") != null && idea(grid, room.selectedRoomName) != null);
        assertEquals(View.VISIBLE, grid.binding.editText.getVisibility());
        // a term with no match, then one with: the match shows
        grid.binding.editText.setText("xyz");
        grid.binding.editText.setText("kit");
        assertEquals(1, grid.adapter.getItemCount());
        assertEquals(View.VISIBLE, grid.binding.contentLayout.getVisibility());
        ((CardBaseBinding) DataBindingUtil.getBinding(row(grid, 0))).manageAddressCardview.performClick();
        MyIdeaDetailsFragment kitchen = (MyIdeaDetailsFragment) top(activity);
        assertEquals("Kitchen", kitchen.ideaName);
        // renaming it to another idea's name is refused
        kitchen.binding.emailEditText.requestFocus();
        kitchen.binding.emailEditText.setText(room.selectedRoomName);
        kitchen.binding.emailEditText.clearFocus();
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains(room.selectedRoomName));
        assertTrue(space("Kitchen") != null);
        // a note, the name put back, then Back while the name field has the focus: the ideas list shows again with the idea and its note
        addNote(kitchen, "Tiles");
        // The note gives the details list one row.
        waitFor(() -> kitchen.adapter.getItemCount() == 1);
        kitchen.binding.emailEditText.requestFocus();
        // The name is restored while the field still has focus, and Back is pressed without
        // clearing it.
        kitchen.binding.emailEditText.setText("Kitchen");
        activity.onBackPressed();
        waitFor(() -> top(activity) instanceof MyIdeasFragment);
        MyIdeasFragment list = (MyIdeasFragment) top(activity);
        // The reloaded list must show Kitchen with its one note.
        waitFor(() -> idea(list, "Kitchen") != null && idea(list, "Kitchen").getMyIdeaNoteList().size() == 1);

        MyIdeasFragment again = openIdeas(activity);
        // Filtering by "kit" again makes position 0 Kitchen's row, so its delete icon is the one
        // clicked.
        again.binding.editText.setText("kit");
        row(again, 0).findViewById(R.id.idea_delete_iv).performClick();
        // The confirm dialog's yes button runs the delete, and Kitchen must then be gone both
        // locally and on the server.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_yes_alert_dialog).performClick();
        waitFor(() -> idea(again, "Kitchen") == null);
        assertNull(space("Kitchen"));
        // an idea whose space the server no longer has stays, with an error
        spaces("DELETE", "spaces/" + space(room.selectedRoomName).get("spaceId").getAsString(), null);
        again.binding.editText.setText(room.selectedRoomName);
        // The current dialog is kept so the wait can tell a newly shown dialog apart from it. The
        // new one must not be an AlertDialog, which rules out the confirm dialog.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        row(again, 0).findViewById(R.id.idea_delete_iv).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_yes_alert_dialog).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && !(ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog));
        assertTrue(idea(again, room.selectedRoomName) != null);
        // Ends the session held by the shared repository.
        account().clearSession();
    }

    @Test
    public void signInUploadsLocalIdeasTakesSpacesDropsOrphansAndSyncsAssets() throws Exception {
        MainActivity activity = StartHelper.launch(false);
        // an idea made while signed out, from the new-idea screen as the app opens it
        NewIdeaFragment form = new NewIdeaFragment();
        activity.openTaggedFragment(form, "WITHOUT_NEW_IDEA_CREATION");
        top(activity);
        form.binding.passwordEditText.setText("Hall");
        form.binding.submitButton.performClick();
        waitFor(() -> top(activity) instanceof MyIdeaDetailsFragment);

        signIn("sync@example.org");
        // Attic is created directly on the server with one colour asset and one product asset,
        // none of it made by the app.
        spaces("POST", "spaces", "{\"spaces\":[{\"name\":\"Attic\",\"type\":\"job\",\"assets\":["
                + "{\"type\":\"color\",\"ref\":\"1000001\"},{\"type\":\"product\",\"ref\":\"P1001\"}]}]}");
        MyIdeasFragment grid = openIdeas(activity);
        // Opening the tab syncs both ways: the local Hall is uploaded as a space, and Attic comes
        // down with its two assets split into one colour and one product.
        waitFor(() -> idea(grid, "Hall") != null && idea(grid, "Attic") != null);
        assertTrue(space("Hall") != null);
        assertEquals(1, idea(grid, "Attic").getMyIdeaColourDetailsList().size());
        assertEquals(1, idea(grid, "Attic").getMyIdeaProductDetailsList().size());

        // on the server: Hall deleted, a colour added to Attic and its product taken out
        spaces("DELETE", "spaces/" + space("Hall").get("spaceId").getAsString(), null);
        // Attic's spaceId is read once so both asset calls build their paths from it.
        String attic = space("Attic").get("spaceId").getAsString();
        spaces("POST", "spaces/" + attic + "/assets", "{\"assets\":[{\"type\":\"color\",\"ref\":\"1000002\"}]}");
        // Product assets are found by their type and deleted by assetId, leaving Attic with two
        // colours and no product.
        for (JsonElement asset : space("Attic").getAsJsonArray("assets")) {
            if ("product".equals(asset.getAsJsonObject().get("type").getAsString())) {
                spaces("DELETE", "spaces/" + attic + "/assets/" + asset.getAsJsonObject().get("assetId").getAsString(), null);
            }
        }
        MyIdeasFragment again = openIdeas(activity);
        // After the next sync, Hall is dropped locally because its space is gone, and Attic shows
        // 2 colours and 0 products.
        waitFor(() -> idea(again, "Hall") == null && idea(again, "Attic") != null
                && idea(again, "Attic").getMyIdeaColourDetailsList().size() == 2
                && idea(again, "Attic").getMyIdeaProductDetailsList().isEmpty());
        account().clearSession();
    }

    @Test
    // the picked gallery file is decoded by the platform's image decoder
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void ideaDetailsAddANotePhotoColourAndProductThenRenameShareDeleteAndKeepThemAcrossARestart() throws Exception {
        MainActivity activity = StartHelper.launch(false);
        signIn("details@example.org");
        submitNewIdea(activity, "Bathroom", "");
        waitFor(() -> top(activity) instanceof MyIdeaDetailsFragment);
        MyIdeaDetailsFragment details = (MyIdeaDetailsFragment) top(activity);

        // two notes, from the menu
        addNote(details, "Tiles");
        addNote(details, "Taps");
        waitFor(() -> details.adapter.getItemCount() == 2);

        // a gallery photo
        details.binding.addFab.performClick();
        // fab4 starts an activity for a result. A 4 by 4 PNG is written to the cache directory
        // before the result is delivered, because the result's data Uri points at that file.
        details.getView().findViewById(R.id.fab4).performClick();
        java.io.File png = new java.io.File(activity.getCacheDir(), "wall.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The started intent is taken from the shadow and answered with RESULT_OK and the file
        // Uri. The photo row brings the count to 3.
        android.content.Intent picked = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picked, android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(png)));
        waitFor(() -> details.adapter.getItemCount() == 3);

        // a colour, from the colour page opened for this idea
        activity.openTaggedFragment(new ColorDetailFragment("1000001", "7929", details.ideaId, details.ideaName, details.ideaSpace),
                "tag_color_detail_page_fragment");
        ColorDetailFragment colour = (ColorDetailFragment) top(activity);
        waitFor(() -> colour.color != null);
        // The click on closeImage adds the colour.
        colour.binding.closeImage.performClick();
        // saved on the space, then in the idea: the page says so
        waitFor(() -> space("Bathroom").getAsJsonArray("assets").size() == 1
                && ShadowDialog.getLatestDialog() instanceof com.norsazo.framework.base.CustomToastDialog);
        activity.onBackPressed();
        // Back on the details, the colour is the fourth row.
        waitFor(() -> details.adapter.getItemCount() == 4);

        // a product, from the product page opened for this idea (as the idea's product rows open it)
        android.os.Bundle args = new android.os.Bundle();
        args.putInt("idea_key", details.ideaId);
        args.putString("idea_name_key", details.ideaName);
        args.putString("idea_space_key", details.ideaSpace);
        args.putString("product_key", "P1001");
        activity.openFragment(ProductDetailsFragment.newInstance(args));
        ProductDetailsFragment product = (ProductDetailsFragment) top(activity);
        // shareBinding is set once the product page has loaded, and firstLayout must be visible
        // before it is clicked.
        waitFor(() -> product.shareBinding != null);
        assertTrue(product.shareBinding.firstLayout.isShown());
        product.shareBinding.firstLayout.performClick();
        // saved on the space, then in the idea
        waitFor(() -> space("Bathroom").getAsJsonArray("assets").size() == 2 && MyIdeaNameRepository.getInstance(activity)
                .getIdeaDetailsById(String.valueOf(details.ideaId)).blockingFirst().getMyIdeaProductDetailsList().size() == 1);
        activity.onBackPressed();
        waitFor(() -> details.adapter.getItemCount() == 5);

        // rename
        details.binding.emailEditText.requestFocus();
        // The rename is saved on focus loss and shows up as a server space named Bath.
        details.binding.emailEditText.setText("Bath");
        details.binding.emailEditText.clearFocus();
        waitFor(() -> space("Bath") != null);

        // share the colour (without cookie consent it is asked for first), delete the note: their rows' icons
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        // Rows are found by item type because their positions depend on the order the adapter
        // keeps.
        int colourRow = position(details.adapter.items, IdeaItemType.COLOR_TYPE);
        row(details.binding.itemsRecyclerView, colourRow).findViewById(R.id.idea_share_iv).performClick();
        assertTrue(ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        row(details.binding.itemsRecyclerView, position(details.adapter.items, IdeaItemType.NOTE_TYPE))
                .findViewById(R.id.idea_delete_iv).performClick();
        // Confirming the note delete takes the rows from 5 to 4.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_yes_alert_dialog).performClick();
        waitFor(() -> details.adapter.getItemCount() == 4);
        // a synced colour goes from the space first
        row(details.binding.itemsRecyclerView, position(details.adapter.items, IdeaItemType.COLOR_TYPE))
                .findViewById(R.id.idea_delete_iv).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_yes_alert_dialog).performClick();
        waitFor(() -> space("Bath").getAsJsonArray("assets").size() == 1 && details.adapter.getItemCount() == 3);

        // a restart keeps the idea and its items (the database)
        MainActivity restarted = StartHelper.launch(false);
        MyIdeasFragment grid = openIdeas(restarted);
        waitFor(() -> idea(grid, "Bath") != null);
        assertEquals(1, idea(grid, "Bath").getMyIdeaPhotosList().size());
        assertEquals(1, idea(grid, "Bath").getMyIdeaNoteList().size());
        assertEquals(1, idea(grid, "Bath").getMyIdeaProductDetailsList().size());
        account().clearSession();
    }

    @Test
    public void aColourPageAddsItsColourToTheIdeaPickedInTheIdeasSheet() throws Exception {
        MainActivity activity = StartHelper.launch(false);
        signIn("sheet@example.org");
        submitNewIdea(activity, "Hall", "");
        waitFor(() -> top(activity) instanceof MyIdeaDetailsFragment);

        // Built with only a colour id and no idea, the page asks which idea to add to through its
        // picker sheet.
        activity.openTaggedFragment(new ColorDetailFragment("1000003"), "tag_color_detail_page_fragment");
        ColorDetailFragment colour = (ColorDetailFragment) top(activity);
        waitFor(() -> colour.color != null);
        colour.binding.closeImage.performClick();
        // The picker dialog and its adapter are both set asynchronously, so both are awaited.
        waitFor(() -> colour.ideaPickerDialog != null && colour.ideaPickerDialog.adapter != null);
        BottomSheetAdapter sheet = colour.ideaPickerDialog.adapter;
        // Position 0 is bound by hand, and its label is clicked to pick that idea.
        BottomSheetAdapter.BottomSheetViewHolder hall = sheet.createViewHolder(colour.ideaPickerDialog.recyclerView, 0);
        sheet.bindViewHolder(hall, 0);
        hall.label.performClick();
        // The pick must reach the server's Hall space and the idea at ideas.get(0), each with one
        // colour.
        waitFor(() -> space("Hall").getAsJsonArray("assets").size() == 1 && MyIdeaNameRepository.getInstance(activity)
                .getIdeaDetailsById(String.valueOf(colour.ideaPickerDialog.ideas.get(0).getIdeaId())).blockingFirst()
                .getMyIdeaColourDetailsList().size() == 1);
        account().clearSession();
    }
}
