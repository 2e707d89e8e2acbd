/*
 * Lets the user name a new idea by typing or by tapping a room-type chip, checks the name against
 * existing ideas, and creates the idea locally or as a server Space, depending on sync state.
 * onActivityCreated fills the chip group with room types, and a chip tap copies its text into the
 * name field, which enables the submit button. Submit runs an existence check, then
 * proceedWithIdeaCreation either reopens an edit dialog with a duplicate error or creates the
 * idea. The created idea is then handed to a target fragment, to the listener, or to a detail
 * screen. Every Rx subscription goes into one CompositeDisposable that is cleared in onStop.
 */
package com.norsazo.views.fragments.myideas;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.ar.views.fragments.NewIdeaBottomSheetClickListners;
import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.databinding.AddIdeaDialogBaseBinding;
import com.norsazo.databinding.LoginFormBaseBinding;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.base.SlideUpMarker;
import com.norsazo.framework.dorderia.DorderiaTracker;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.model.spacemodel.Spaces;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.DateUtils;
import com.norsazo.utils.DialogManager;
import com.norsazo.utils.Localizer;
import com.norsazo.utils.NullConstants;
import com.norsazo.utils.SpaceSyncManager;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.chip.ChipGroup;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

/***
 * Fragment for creating a new idea, either by typing a name or picking a room chip
 */

public class NewIdeaFragment extends BaseFragment implements View.OnClickListener, ChipGroup.OnCheckedChangeListener, SlideUpMarker {

    /**
     * Edit dialog built by showNewIdeaDialog; it is null until that runs, and each call replaces
     * it with a new instance.
     */
    public AlertDialog dialog;
    /**
     * nameEditText, errorText and continueButton are bound only inside showNewIdeaDialog, so any
     * code that writes to them has to run after a dialog has been shown.
     */
    public SimpleEditText nameEditText;
    public SimpleTextView errorText;
    public SimpleButton continueButton;
    /**
     * When set, results go through StoreEventBus and this listener rather than opening detail
     * screens, and the close icon hands closing to it.
     */
    public NewIdeaBottomSheetClickListners listener;
    public ChipGroup chipGroup;
    /**
     * Text of the most recently checked chip, which is also copied into the name field.
     */
    public String selectedRoomName;
    /**
     * Shared by every subscription here; clearing it in onStop drops pending checks and creations,
     * so their callbacks no longer run.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Chips that have been checked, kept so their highlight strokes can be reset; a chip checked
     * twice appears twice.
     */
    public ArrayList<Chip> chips;
    /**
     * Main layout binding: passwordEditText carries the idea name and usernameEditText carries the
     * description.
     */
    public LoginFormBaseBinding binding;
    public MyIdeaViewModel viewModel;
    public AlertDialog.Builder dialogBuilder;

    /**
     * Variant used when a host wants results through the listener instead of a target fragment or
     * detail screen.
     */
    @SuppressLint("ValidFragment")
    public NewIdeaFragment(NewIdeaBottomSheetClickListners listener) {
        this.listener = listener;
    }

    /**
     * Leaves listener null, so results go to the target fragment or to a detail screen.
     */
    public NewIdeaFragment() {
        // Required empty public constructor
    }

    @Override
    public void onActivityCreated(Bundle savedState) {
        super.onActivityCreated(savedState);
        // Scoped to this fragment rather than the activity, so its state is not shared with other
        // screens.
        viewModel = new ViewModelProvider(NewIdeaFragment.this).get(MyIdeaViewModel.class);
        // Each emitted list of room types becomes chips; this relies on onViewCreated having
        // already created chipGroup via setupViews.
        Disposable disposable = viewModel.getIdeaRoomTypes()
                .doOnNext(this::onSpacesLoaded)
                .subscribe();
        disposables.add(disposable);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_done:
                // Both fields are trimmed; a name of only spaces trims to empty and the tap does
                // nothing.
                String name = binding.passwordEditText.getText().toString().trim();
                String description = binding.usernameEditText.getText().toString().trim();
                if (name.trim().length() > 0) {
                    Disposable checkName = viewModel.isIdeaExists(name)
                            .doOnNext(exists -> proceedWithIdeaCreation(name, description, exists))
                            .subscribe();
                    disposables.add(checkName);
                }
                break;
            // Add button in the edit dialog; the untrimmed text is passed on, so "Kitchen " is
            // checked with its trailing space.
            case R.id.btn_add_this_idea:
                String nameIdea = nameEditText.getText().toString();
                if (nameIdea != null && nameIdea.trim().length() > 0) {
                    validateEditedName(nameIdea);
                }
                break;
            case R.id.closeButton_dialog:
                // Unregistering from DialogManager matches the addDialog done when the dialog was
                // shown.
                dialog.dismiss();
                DialogManager.getInstance().removeDialog(dialog);
                break;
            // Close icon: a listener host handles closing itself; otherwise a cancelled result is
            // sent and the back stack popped.
            case R.id.new_idea_close_image_view:
                if (listener != null) {
                    listener.onCloseDialog();
                } else closeParentFragment();
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_idea, container, false);
        FirebaseTracker.getInstance().trackScreen("new_project", NewIdeaFragment.class);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the fragment is destroyed is dismissed and unregistered
        // here, and the chip list is emptied.
        if (dialog != null) {
            if (chips != null)
                chips.clear();
            if (dialog.isShowing()) {
                dialog.dismiss();
                DialogManager.getInstance().removeDialog(dialog);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs while the activity is still attached, so the focused view's window token is still
        // available.
        hideKeyboard();
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear() rather than dispose() keeps the composite usable, so subscriptions added after
        // the fragment restarts are still tracked.
        if (disposables != null)
            disposables.clear();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come first: setupViews creates chipGroup, which the next lines configure.
        setupViews();
        chipGroup.setOnCheckedChangeListener(this);
        chipGroup.setChipSpacingVertical(20);
        chipGroup.setChipSpacingHorizontal(20);

        // The submit button follows the name field: an empty name disables it and swaps in the
        // disabled background. A name of only spaces still enables it, but onClick ignores blank
        // names.
        binding.passwordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().isEmpty()) {
                    binding.submitButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_idea_disabled_button));
                    binding.submitButton.setEnabled(false);
                } else {
                    binding.submitButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_button_background_green_new_ideas));
                    binding.submitButton.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * With single selection, clearing the checked chip passes an id that matches no chip, so
     * findViewById returns null and nothing changes.
     */
    @Override
    public void onCheckedChanged(ChipGroup chipGroup, int i) {
        // i is the view id

        Chip selectChip = (Chip) chipGroup.findViewById(i);
        if (selectChip != null) {
            // Adding the chip before clearChipStrokes resets all earlier highlights, including
            // this chip's, and the next lines then give only this chip a 3px stroke.
            chips.add(selectChip);
            clearChipStrokes(chips);

            selectChip.setChipStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.add_colour_text_color)));
            selectChip.setChipStrokeWidth(3.0F);
            selectedRoomName = selectChip.getText().toString();

            // Setting the name field fires the TextWatcher, which enables the submit button.
            binding.passwordEditText.setText(selectedRoomName);

            DorderiaTracker.reportAction("Room Clicked", "Click", selectedRoomName);
        }
    }

    private void onSpacesLoaded(List<String> roomTypes) {

        addRoomChips(roomTypes);
    }

    /**
     * Routing order: request code 101 sends the idea to the target fragment and pops this screen.
     * Otherwise a listener gets it through StoreEventBus and then onSubmitButtonClicked. With
     * neither, the idea details screen opens via openExistingIdea.
     */
    private void deliverNewIdea(MyIdeaName ideaName) {

        trackIdeaSelection(ideaName);

        if (getTargetRequestCode() == 101) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putParcelable("idea_key", ideaName);

            intent.putExtras(bundle);
            // The parcelable goes under "idea_key"; the target reads it from the intent extras.
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);

            if (getFragmentManager() != null)
                getFragmentManager().popBackStack();

        } else if (listener != null) {
            StoreEventBus.getInstance().emitIdeaName(ideaName);
            listener.onSubmitButtonClicked();
        } else openExistingIdea(ideaName);
    }

    /**
     * Builds a new dialog on each call and rebinds nameEditText, continueButton and errorText to
     * it. Clicks on its add button and close image come back to onClick.
     */
    public final void showNewIdeaDialog() {

        dialogBuilder = new AlertDialog.Builder(getActivity());
        AddIdeaDialogBaseBinding dialogLayoutBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.layout_enter_idea, null, false);

        dialogBuilder.setView(dialogLayoutBinding.getRoot());

        nameEditText = dialogLayoutBinding.ideaEditText;
        continueButton = dialogLayoutBinding.addIdeaButton;
        nameEditText.setHint(Localizer.getLocalizedString(getActivity(), "workspace_projects_project_nameprojecttitle"));
        errorText = dialogLayoutBinding.warningText;

        dialogLayoutBinding.addIdeaButton.setOnClickListener(this);
        dialogLayoutBinding.closeImage.setOnClickListener(this);
        dialog = dialogBuilder.create();
        dialog.show();

        // Registered so DialogManager knows about it; each dismiss path here calls removeDialog to
        // match.
        DialogManager.getInstance().addDialog(dialog);
    }

    /**
     * Creates the chip group in code and appends it to footerLayout. Single selection means at
     * most one chip is checked, which onCheckedChanged relies on.
     */
    public final void setupViews() {
        chipGroup = new ChipGroup(getActivity());
        chipGroup.setSingleSelection(true);
        chips = new ArrayList<>();

        binding.footerLayout.addView(chipGroup);


        binding.submitButton.setOnClickListener(this);
        binding.logoView.setOnClickListener(this);
        binding.usernameEditText.setHint(Localizer.getLocalizedString(getActivity(), "workspace_ideas_ideaDescription"));
        binding.usernameEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // setRawInputType changes the keyboard's input type without touching the field's display
        // settings, so with IME_ACTION_DONE the keyboard offers Done.
        binding.usernameEditText.setRawInputType(InputType.TYPE_CLASS_TEXT);
        binding.passwordEditText.setHint(Localizer.getLocalizedString(getActivity(), "workspace_ideas_ideaName"));
    }

    /**
     * A null list adds no chips. The chips use 10sp text and long room names are ellipsized at the
     * end.
     */
    public final void addRoomChips(List<String> roomTypes) {
        if (roomTypes != null) {
            for (String roomTypeString : roomTypes) {

                Chip chip = new Chip(getActivity());
                // The Material Choice chip style makes each chip checkable, so the group's
                // single-selection listener fires for it; chips appear in list order.
                chip.setChipDrawable(ChipDrawable.createFromAttributes(getActivity(), null, 0, R.style.Widget_MaterialComponents_Chip_Choice));
                chip.setText(roomTypeString);
                chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0F);
                chip.setEllipsize(TextUtils.TruncateAt.END);
                chipGroup.addView(chip);
            }
        }

    }

    /**
     * Does nothing when no view has focus, because there is no window token to hide the keyboard
     * from.
     */
    public final void hideKeyboard() {
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Called with the result of the duplicate-name check for the name typed on the main screen. A
     * duplicate reopens the edit dialog with the error shown. When the user is logged in and
     * synced, the idea is created as a Space on the server; otherwise it is checked again and
     * stored locally. The Dorderia event is logged on every path, including duplicates.
     */
    private void proceedWithIdeaCreation(String name, String description, Boolean exists) {
        if (exists) {
            showNewIdeaDialog();
            showDuplicateName(name);
        } else if (SpaceSyncManager.getInstance(requireContext()).isLoggedInAndSynced()) {
            // create idea in Space
            createIdeaInSpace(name, description);
        } else {
            // create idea in idea list
            checkNameThenCreate(name, description);
        }
        DorderiaTracker.reportAction("Idea Created", "Click", name);
    }

    /**
     * Runs a second existence query before local creation and passes the answer to
     * createIdeaIfUnique.
     */
    public final void checkNameThenCreate(String name, String description) {
        Disposable checkExists = viewModel.isIdeaExists(name)
                .doOnNext(exists -> createIdeaIfUnique(name, description, exists))
                .subscribe();

        disposables.add(checkExists);
    }

    /**
     * A duplicate reopens the dialog, resets chip highlights and prefills the name with the error
     * text. A unique name becomes a MyIdeaName timestamped with current UTC millis, then is saved
     * and delivered.
     */
    private void createIdeaIfUnique(String name, String description, Boolean exists) {
        if (exists) {
            showNewIdeaDialog();
            clearChipStrokes(chips);
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(Localizer.getLocalizedString(getActivity(), "workspace_idea_exists") + "'" + name + "'. " + Localizer.getLocalizedString(getActivity(), "workspace_idea_editName"));
            nameEditText.setText(name);
            continueButton.setText(Localizer.getLocalizedString(getActivity(), "workspace_projects_new_continue"));
        } else {
            MyIdeaName newIdea = new MyIdeaName();
            newIdea.setIdeaName(name);
            newIdea.setTimeStamp(DateUtils.getCurrentUtcMillis());
            // The trimmed description from onClick is never null but may be empty, and an empty
            // one is stored as is.
            if (description != null) newIdea.setIdeaDesc(description);

            Disposable createDisposable = viewModel.createIdeaAsync(newIdea)
                    .doOnNext(this::deliverNewIdea)
                    .subscribe();
            disposables.add(createDisposable);
        }
    }

    /**
     * Creates the Space with the fixed type "job" and NullConstants.NULL_VALUE for the six
     * remaining detail arguments. On success with a non-null response, a local idea is built from
     * the response and a space event is logged with the first returned space's id. On error, only
     * HttpException failures are logged, with status code and message.
     */
    public final void createIdeaInSpace(String ideaName, String ideaDesc) {
        Disposable disposable = viewModel.createSpaceWithDetails(
                requireActivity(),
                ideaName,
                ideaDesc,
                "job",
                NullConstants.NULL_VALUE,
                NullConstants.NULL_VALUE,
                NullConstants.NULL_VALUE,
                NullConstants.NULL_VALUE,
                NullConstants.NULL_VALUE,
                NullConstants.NULL_VALUE,
                new SpaceSyncManager.SpaceCreateCallback() {
                    @Override
                    public void onSpaceCreated(SpaceResponse spaceResponse) {
                        AnalyticsEvents.logSimpleCountEvent("new_idea_name_space_api_success");
                        if (spaceResponse != null) {
                            createIdeaFromSpaces(spaceResponse, ideaName, ideaDesc);
                            AnalyticsEvents.logSpaceEvent("new_idea_name_space_api",
                                    spaceResponse.getSpacesList().get(0).getSpace_id(), ideaName);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (throwable instanceof HttpException) {
                            HttpException error = (HttpException) throwable;
                            AnalyticsEvents.logErrorEvent("new_idea_name_space_api_failure",
                                    error.code(), error.getMessage());
                        }

                    }
                });
        // The call may return null, so only a real disposable is tracked.
        if (disposable != null)
            disposables.add(disposable);
    }

    /**
     * Results of checking the dialog's name go to onEditedNameChecked.
     */
    public final void validateEditedName(String name) {
        Disposable checkEdited = viewModel.isIdeaExists(name)
                .doOnNext(exists -> onEditedNameChecked(name, exists))
                .subscribe();
        disposables.add(checkEdited);
    }

    /**
     * A duplicate keeps the dialog open with the error. A unique name is copied to the main name
     * field, which enables submit, and the dialog is closed; the idea is not created until submit
     * is tapped.
     */
    private void onEditedNameChecked(String name, Boolean exists) {
        if (exists) {
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(Localizer.getLocalizedString(getActivity(), "workspace_idea_exists") + "'" + name + "'. " + Localizer.getLocalizedString(getActivity(), "workspace_idea_editName"));
            continueButton.setText(Localizer.getLocalizedString(getActivity(), "workspace_projects_new_continue"));
        } else {
            binding.passwordEditText.setText(nameEditText.getText().toString());
            dialog.dismiss();
            DialogManager.getInstance().removeDialog(dialog);
        }
    }

    /**
     * Every returned space whose name matches ignoring case becomes a local idea. With spaces
     * "Kitchen" and "kitchen" for name "KITCHEN", two records are created and delivered. The
     * description comes from the server's space, not from the sIdeaDesc argument.
     */
    public final void createIdeaFromSpaces(SpaceResponse spaceResponse, String sIdeaName, String sIdeaDesc) {
        List<Spaces> spaces = spaceResponse.getSpacesList();
        for (Spaces spaces1 : spaces) {
            if (spaces1.getName().equalsIgnoreCase(sIdeaName)) {
                MyIdeaName ideaName = new MyIdeaName();
                ideaName.setIdeaName(sIdeaName);
                ideaName.setIdeaDesc(spaces1.getDescription());
                ideaName.setCreatedSpaceDate(spaces1.getCreatedSpaceDate());
                ideaName.setModifiedSpaceDate(spaces1.getModifiedSpaceDate());
                ideaName.setTimeStamp(DateUtils.getCurrentUtcMillis());
                ideaName.setType(spaces1.getType());
                ideaName.setSpaceId(spaces1.getSpace_id());

                Disposable createDisposable = viewModel.createIdeaAsync(ideaName)
                        .doOnNext(this::deliverSpaceIdea)
                        .subscribe();
                disposables.add(createDisposable);
            }
        }
    }

    /**
     * Same routing as deliverNewIdea, but it skips trackIdeaSelection, and its fallback is
     * openNewIdea, which pushes the details screen and logs trackIdeaCreation.
     */
    public final void deliverSpaceIdea(MyIdeaName ideaName) {
        if (getTargetRequestCode() == 101) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putParcelable("idea_key", ideaName);

            intent.putExtras(bundle);
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);

            if (getFragmentManager() != null)
                getFragmentManager().popBackStack();

        } else if (listener != null) {
            StoreEventBus.getInstance().emitIdeaName(ideaName);
            listener.onSubmitButtonClicked();
        } else openNewIdea(ideaName);
    }

    /**
     * A null idea is ignored. The details screen is opened through openTaggedFragment with the tag
     * "WITHOUT_NEW_IDEA_CREATION".
     */
    public final void openExistingIdea(MyIdeaName brainTreeResponse) {
        if (brainTreeResponse != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("idea_key", brainTreeResponse.getIdeaId());
            bundle.putString("idea_name_key", brainTreeResponse.getIdeaName());
            bundle.putString("idea_desc_key", brainTreeResponse.getIdeaDesc());
            bundle.putString("idea_space_key", brainTreeResponse.getSpaceId());
            bundle.putLong("idea_date_key", brainTreeResponse.getTimeStamp());
            if ((MainActivity) getActivity() != null)
                ((MainActivity) getActivity()).openTaggedFragment(MyIdeaDetailsFragment.newInstance(bundle), "WITHOUT_NEW_IDEA_CREATION");
        }
    }

    /**
     * The casts assume the hosting activity is a MainActivity; the details screen is added with
     * pushFragment.
     */
    public final void openNewIdea(MyIdeaName brainTreeResponse) {
        if (brainTreeResponse != null) {
            trackIdeaCreation(brainTreeResponse);
            Bundle bundle = new Bundle();
            bundle.putInt("idea_key", brainTreeResponse.getIdeaId());
            bundle.putString("idea_name_key", brainTreeResponse.getIdeaName());
            bundle.putString("idea_desc_key", brainTreeResponse.getIdeaDesc());
            bundle.putString("idea_space_key", brainTreeResponse.getSpaceId());
            bundle.putLong("idea_date_key", brainTreeResponse.getTimeStamp());
            if (getActivity() != null)
                ((MainActivity) getActivity()).pushFragment(MyIdeaDetailsFragment.newInstance(bundle));
        }
    }

    /**
     * A stroke width of 0 hides the highlight; a null list is skipped, and repeated entries are
     * reset again without effect.
     */
    public final void clearChipStrokes(ArrayList<Chip> chips) {
        if (chips != null)
            for (int i = 0; i < chips.size(); i++) {
                chips.get(i).setChipStrokeWidth(0.0F);
            }
    }

    /**
     * Writes into the dialog views, so it must follow showNewIdeaDialog. For name Kitchen the
     * message reads as the localized exists text, then 'Kitchen'. followed by the localized edit
     * hint.
     */
    public final void showDuplicateName(String name) {
        clearChipStrokes(chips);
        nameEditText.setText(name);
        errorText.setVisibility(View.VISIBLE);
        String duplicateNameError = Localizer.getLocalizedString(getActivity(), "workspace_idea_exists") + "'" + name + "'. " + Localizer.getLocalizedString(getActivity(), "workspace_idea_editName");
        errorText.setText(duplicateNameError);
        continueButton.setText(Localizer.getLocalizedString(getActivity(), "workspace_projects_new_continue"));
    }

    // sends a cancelled result to the target fragment and pops the parent's child back stack
    public final void closeParentFragment() {

        // A cancelled result goes only when both a parent and a target fragment exist; the intent
        // carries no extras.
        if (getParentFragment() != null && getTargetFragment() != null) {
            Intent intent = new Intent();
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_CANCELED, intent);
        }
        // Pops the parent's child fragment manager even when no result was sent. Without a parent,
        // this fragment's own manager is popped.
        if (getParentFragment() != null)
            getParentFragment().getChildFragmentManager().popBackStack();
        else if (getFragmentManager() != null)
            getFragmentManager().popBackStack();
    }

    /**
     * Logs a "select_content" event whose item_id is the idea id as text, so id 42 gives "42".
     */
    public final void trackIdeaSelection(MyIdeaName ideaName) {
        String itemId = String.valueOf(ideaName.getIdeaId());
        Bundle bundle = new Bundle();
        bundle.putString("item_id", itemId);
        bundle.putString("content_type", "project_create");
        FirebaseTracker.getInstance().logEvent("select_content", bundle);
    }

    /**
     * Sends the same event and fields as trackIdeaSelection; it is called only from openNewIdea.
     */
    public final void trackIdeaCreation(MyIdeaName ideaName) {
        String itemId = String.valueOf(ideaName.getIdeaId());
        Bundle bundle = new Bundle();
        bundle.putString("item_id", itemId);
        bundle.putString("content_type", "project_create");
        FirebaseTracker.getInstance().logEvent("select_content", bundle);
    }
}
