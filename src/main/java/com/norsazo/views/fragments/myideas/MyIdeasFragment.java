/*
 * Shows the user's saved ideas in a two-column staggered grid, with a search field, an empty-state
 * placeholder, and open and delete actions. On view creation it either asks the view model to sync
 * ideas with spaces or loads all spaces through the sync manager. The listener method
 * onClassesLoaded and the loadAllSpaces callback both pass the fetched list to setIdeas, which
 * replaces and date-sorts the shared ideas list, then to updateContentVisibility, which prepends
 * an add item and hands the list to the adapter. Deleting goes through a confirmation dialog and
 * then a local or a server-backed path, and both end by refetching. Rx subscriptions collect in
 * disposables, which is cleared on stop and after each load.
 */
package com.norsazo.views.fragments.myideas;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.norsazo.adapters.IdeaActionListener;
import com.norsazo.adapters.IdeaAdapter;
import com.norsazo.databinding.ScrollableFormBaseBinding;
import com.norsazo.databinding.ThreeButtonBinding;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.YouTubeDialogFragment;
import com.norsazo.framework.base.AlertDialogHelper;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.AddIdeaItem;
import com.norsazo.model.IdeaItem;
import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AppLog;
import com.norsazo.utils.SpaceSyncManager;
import com.norsazo.utils.AccountRepository;
import com.norsazo.utils.DialogUtils;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.Localizer;
import com.norsazo.utils.FeatureFlags;
import com.norsazo.utils.CommonUtils;
import com.norsazo.utils.DialogManager;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.framework.dorderia.DorderiaTracker;
import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.viewmodels.fragmentviewmodel.VideosViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.newsLetter.NewsLetterItemHelper;
import com.norsazo.views.fragments.ImageViewerFragment;
import com.norsazo.views.fragments.colours.ColorDetailFragment;
import com.norsazo.views.Refreshable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Listens for view model idea callbacks, adapter item actions, and global layout changes.
 */
public class MyIdeasFragment extends BaseFragment implements Refreshable, MyIdeaViewModel.MyIdeaActionListener, IdeaActionListener,
    ViewTreeObserver.OnGlobalLayoutListener {

  public static final String TAG = MyIdeasFragment.class.getName();
  /**
   * Used to sync, delete and refetch ideas and to update favourite colours; created in
   * onCreateView, so it is null before the view exists.
   */
  public MyIdeaViewModel ideaActionViewModel;

  public VideosViewModel videosViewModel;
  public ScrollableFormBaseBinding binding;
  public IdeaAdapter adapter;

  /**
   * Set to true when the view model reports that an action started.
   */
  public boolean needsRefresh;
  public boolean wasCancelled;
  /**
   * Read from the arguments key "hideButtomSheet", and stays false when that key is absent.
   */
  public boolean hideBottomSheet;

  public SharedPreferenceManager preferences;
  public AccountRepository userSession;
  public SpaceSyncManager spaceManager;
  public FeatureFlags featureConfig;
  /**
   * Resolved in onViewCreated so the server-delete error callback can show it without looking up
   * the localized string again.
   */
  public String errorMessage;

  /**
   * Holds the video-guide subscription that refresh starts; onStop disposes it unless it is
   * already disposed.
   */
  public Disposable disposable;
  /**
   * Collects the other subscriptions. clear() disposes every tracked subscription but leaves the
   * container usable, so later adds still work.
   */
  public CompositeDisposable disposables = new CompositeDisposable();

  /**
   * Backing list for the grid, shared by setIdeas, addCreateItem and filterIdeas. After
   * updateContentVisibility, index 0 holds an AddIdeaItem.
   */
  public ArrayList<IdeaItem> ideas = new ArrayList<>();

  @Override
  public void onStarted() {
    needsRefresh = true;
  }

  @Override
  public void onFinished() {

  }

  @Override
  public void onCancelled() {
    wasCancelled = true;
  }

  @Override
  public void onFailed() {
    showSaveError();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Private preferences file that holds the how-to video flag read by checkHowToVideo.
    preferences = new SharedPreferenceManager(getActivity(), "norsazo_preferences", Context.MODE_PRIVATE);

    if (getArguments() != null){
      // Bundle.getBoolean returns false when the key is missing.
      hideBottomSheet = getArguments().getBoolean("hideButtomSheet");
    }

    featureConfig = new FeatureFlags(getContext());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_ideas, container, false);
    DorderiaTracker.reportAction("Screen View", "View", "myideas");
    // Both view models are scoped to this fragment, so they survive configuration changes while
    // the fragment lives.
    ideaActionViewModel = new ViewModelProvider(this).get(MyIdeaViewModel.class);
    videosViewModel = new ViewModelProvider(this).get(VideosViewModel.class);

    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    ((MainActivity) getActivity()).hideVideoAction();
  }

  @Override
  public void onGlobalLayout() {

    // Filled with the visible window frame, which shrinks when the soft keyboard covers part of
    // the screen.
    Rect r = new Rect();

    if (getView() != null) {
      getView().getWindowVisibleDisplayFrame(r);
      int screenHeight = getView().getRootView().getHeight();

      // r.bottom is the position above soft keypad or device button.
      // if keypad is shown, the r.bottom is smaller than that before.
      int keypadHeight = screenHeight - (r.bottom - r.top);
      MainActivity activity = (MainActivity) getActivity();
      // The threshold is 300 pixels. For example, with a root height of 2000 and a visible frame
      // from 0 to 1200, the covered height is 800 and hideProgress runs. With a frame ending at
      // 1950, the covered height is 50 and showProgress runs.
      if (keypadHeight > 300) {
        // keyboard is opened
        activity.hideProgress();
      } else {
        activity.showProgress();
      }
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if(disposable!=null && !disposable.isDisposed())
      disposable.dispose();
    // clear() rather than dispose() lets the fragment keep adding subscriptions after it restarts.
    if(disposables!=null) {
      disposables.clear();
    }
  }

  @SuppressLint("RestrictedApi")
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // When no activity is attached, every setup step below is skipped, including the super call.
    if (((MainActivity) getActivity()) == null) return;
    super.onViewCreated(view, savedInstanceState);
    //check for How to Video
    checkHowToVideo();

    FirebaseTracker.getInstance().trackScreen("all_Projects", MyIdeasFragment.class);

    userSession = AccountRepository.getInstance(requireContext());
    spaceManager = SpaceSyncManager.getInstance(requireContext());
    // Log where loading all spaces was triggered from
    AnalyticsEvents.logScreenEvent("get_all_space_triggered_from", "ideas");
    // With navigation enabled, the view model syncs ideas against spaces. Otherwise every space is
    // loaded directly through the sync manager.
    if (((MainActivity) getActivity()).isNavigationEnabled()){
      ideaActionViewModel.syncIdeaWithSpace(requireActivity(), "myideas", this, disposables);
    } else {
      loadAllSpaces();
      ((MainActivity) getActivity()).setNavigationEnabled(false);
    }

    errorMessage = translateForActivity("golden_questionnaire_error_msg2");

    // Two vertical columns, so cards of different heights stack without gaps.
    StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,
        StaggeredGridLayoutManager.VERTICAL);
    binding.recyclerView.setLayoutManager(staggeredGridLayoutManager);
    binding.recyclerView.setHasFixedSize(true);
    adapter = new IdeaAdapter(this);


    // An online session without a refresh token leaves the grid without an adapter. This is the
    // same case in which canShowIdeas returns false.
    if (userSession != null && userSession.isOnline() && !userSession.hasRefreshToken()) {
      binding.recyclerView.setAdapter(null);
    } else {
      binding.recyclerView.setAdapter(adapter);
      hideIfNoNewsLetter(view);
    }

    binding.addButton.setVisibility(View.GONE);

    // Each keystroke re-filters. An empty term matches every named idea, because any string starts
    // with "".
    binding.editText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        runSearch(MyIdeasFragment.this, s.toString());

      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
  }

  @Override
  public void refresh() {
    if (getActivity() == null) {
      return;
    }

    FeatureFlags config = new FeatureFlags(getActivity());
    if (!config.isHelpHowToVideoEnabled()) {
      return;
    }

    disposable = CommonUtils.showVideoGuideIfAvailable(videosViewModel, getChildFragmentManager(),
        "myideas", getActivity(), preferences, true);

  }


  @Override
  public void onIdeaOpened(IdeaItem idea) {
    // Assumes any item opened here is a MyIdeaCustomClass.
    MyIdeaCustomClass customClass = (MyIdeaCustomClass) idea;

    if (userSession.isOnline()) {
      if (!userSession.hasRefreshToken() ){
        //If not login, then show the login prompt
        showLoginPrompt();
      } else if (spaceManager.checkNetworkOrShowError(requireActivity(), false)) {
        showDeleteDialog(customClass);
      }
    } else {
      showDeleteDialog(customClass);
    }
  }

  @Override
  public void onIdeaToggled(IdeaItem item, boolean addNew) {
    if ((MainActivity) getActivity() != null) {
      ((MainActivity) getActivity()).setNavigationEnabled(false);
      if (addNew) {

        NewIdeaFragment fragment = new NewIdeaFragment();
        ((MainActivity) getActivity())
            .openTaggedFragment(fragment, "WITHOUT_NEW_IDEA_CREATION");
        DorderiaTracker.reportAction("Idea Started", "Click", null);
      } else {
        MyIdeaCustomClass customclass = (MyIdeaCustomClass) item;
        MyIdeaName ideaName = customclass.getMyIdeaName();
        Bundle argument = new Bundle();
        argument.putInt("idea_key", ideaName.getIdeaId());
        argument.putString("idea_name_key", ideaName.getIdeaName());
        argument.putString("idea_desc_key", ideaName.getIdeaDesc());
        argument.putLong("idea_date_key", ideaName.getTimeStamp());
        //If login pass space id
        if (SpaceSyncManager.getInstance(requireContext()).isLoggedInAndSynced()) {
          argument.putString("idea_space_key", ideaName.getSpaceId());
        }
        MyIdeaDetailsFragment myIdeaDetailsFragment = MyIdeaDetailsFragment.newInstance(argument);
        ((MainActivity) getActivity()).openFragment(myIdeaDetailsFragment);
      }
    }
  }

  @Override
  public void onIdeaShared(IdeaItem item) {

  }

  @Override
  public void onIdeaClosed(IdeaItem item) {

  }

  @Override
  public void onTagsChanged(List<String> tags) {
    Bundle bundle = new Bundle();
    // putStringArrayList needs an ArrayList, so the tags are copied into one.
    bundle.putStringArrayList("image_paths", new ArrayList<>(tags));
    ImageViewerFragment imageViewerFragment = ImageViewerFragment.newInstance(bundle);
    ((MainActivity) getActivity()).openFragment(imageViewerFragment);

  }

  @Override
  public void onKeywordSearch(String searchKeyword, String filter) {
    ColorDetailFragment fragment = new ColorDetailFragment(searchKeyword, filter);
    ((MainActivity) getActivity())
        .openTaggedFragment(fragment, "tag_color_detail_page_fragment");
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the video dialog's own request and result codes reload the guide data.
    if (requestCode == YouTubeDialogFragment.requestCode
        && resultCode == YouTubeDialogFragment.resultCode) {
      loadIdeas();
    }
  }

  public final void checkHowToVideo() {
    // Defaults to false, so on first use the video guide path runs.
    boolean finished = preferences.getBoolean("howToVideoPlayedMyIdea", false);

    if (!finished) {
      refresh();
    } else {
      loadIdeas();
    }
  }

  @SuppressLint("NotifyDataSetChanged")
  public final void updateContentVisibility() {
    // The size is read before the add item is prepended, so the search field stays hidden when
    // there are no real ideas.
    int size = ideas.size();
    binding.editText.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
    // Each call prepends another AddIdeaItem. The shown load paths call setIdeas first, which
    // clears the list.
    addCreateItem();

    if (adapter != null && ideas != null && !ideas.isEmpty()) {

      adapter.setItems(ideas);
      binding.contentLayout.setVisibility(View.VISIBLE);
      binding.divider.setVisibility(View.GONE);
      adapter.notifyDataSetChanged();
    } else {
      binding.contentLayout.setVisibility(View.GONE);
      // The placeholder is shown only for offline sessions or sessions with a refresh token.
      if (canShowIdeas()) {
        binding.divider.setVisibility(View.VISIBLE);
        TextView titleTextView = (SimpleTextView) binding.divider.findViewById(R.id.no_idea_title_text_view);
        TextView contentTextView = (SimpleTextView) binding.divider.findViewById(R.id.no_idea_content_text_view);
        ImageView imageView = binding.divider.findViewById(R.id.no_idea_image_view);

        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_no_data_image);
        imageView.setImageDrawable(drawable);
        titleTextView.setText(Localizer.getLocalizedString(getContext(), "workspace_projects_blank_title1"));
        contentTextView.setText(Localizer.getLocalizedString(getContext(), "workspace_projects_blank_title2"));

        // When the newsletter flag is on, the placeholder also shows a newsletter item bound with
        // the "Projects" source.
        if (featureConfig != null && featureConfig.isNewsletterEnabled()) {
          View view = binding.divider.findViewById(R.id.newsLetter);
          view.setVisibility(View.VISIBLE);
          NewsLetterItemHelper.bindNewsLetterItem(view, "Projects");
        }
      }
    }
  }

  /**
   * The dialog is registered with DialogManager. The icon and the first button close it, and the
   * third button deletes the idea.
   */
  public final void showDeleteDialog(MyIdeaCustomClass customClass) {
    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
    ThreeButtonBinding dialogBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater()
        , R.layout.layout_alert_dialog_delete_ideas, null, false);
    dialogBinding.titleText.setTextByTextId("workspace_projects_deleteIdea");
    dialogBuilder.setView(dialogBinding.getRoot());
    final AlertDialog alertDialog = dialogBuilder.create();
    alertDialog.show();
    DialogManager.getInstance().addDialog(alertDialog);
    dialogBinding.iconImage.setOnClickListener(view -> dismissAlert(alertDialog, view));
    dialogBinding.firstButton.setOnClickListener(view -> dismissAlertOnClick(alertDialog, view));
    dialogBinding.thirdButton.setOnClickListener(view -> onDeleteClicked(customClass, alertDialog, view));
  }

  /**
   * Dismisses the dialog and unregisters it so DialogManager no longer tracks it.
   */
  public static void dismissAlert(AlertDialog alertDialog, View v) {
    alertDialog.dismiss();
    DialogManager.getInstance().removeDialog(alertDialog);
  }

  public static void dismissAlertOnClick(AlertDialog alertDialog, View v) {
    alertDialog.dismiss();
    DialogManager.getInstance().removeDialog(alertDialog);
  }

  /**
   * When the user is not logged in and synced, the idea is deleted locally and the dialog closes
   * once that finishes. Otherwise the server path starts and the dialog closes at once, before the
   * request returns.
   */
  private void onDeleteClicked(MyIdeaCustomClass customClass, AlertDialog alertDialog, View view) {
    if (!SpaceSyncManager.getInstance(requireContext()).isLoggedInAndSynced()) {
      // The emitted value from the delete is passed on but not used by onDeleteConfirmed.
      Disposable disposable = ideaActionViewModel.deleteIdeaAsync(customClass.getMyIdeaName())
          .doOnNext(rowsUpdated -> onDeleteConfirmed(customClass, alertDialog, rowsUpdated))
          .subscribe();
      disposables.add(disposable);
    } else {
      //Send analytics event on delete a space.
      AnalyticsEvents.logScreenEvent("delete_idea_name_triggered_from", "idea_detail");
      deleteIdeaOnServer(customClass);
      alertDialog.dismiss();
      DialogManager.getInstance().removeDialog(alertDialog);
    }
  }

  /**
   * Looks up the idea's space on the server. A non-null response logs analytics and deletes the
   * idea locally. A null response does nothing. An error shows the cached error message.
   */
  public final void deleteIdeaOnServer(MyIdeaCustomClass customClass) {
    Disposable disposable = ideaActionViewModel.requestSpaceById(requireActivity(),
        customClass.getMyIdeaName().getSpaceId(), new SpaceSyncManager.SpaceResponseListener() {
      @Override
      public void onSpaceLoaded(SpaceResponse spaceResponse) {
        if (spaceResponse != null) {
          //Send analytics event on delete a space idea success.
          AnalyticsEvents.logSimpleCountEvent("delete_idea_name_api_success");
          AnalyticsEvents.logSpaceNameEvent("delete_idea_name_api",
              customClass.getMyIdeaName().getSpaceId(), customClass.getMyIdeaName().getIdeaName());
          onServerDeleteSuccess(MyIdeasFragment.this, customClass);
        }
      }

      @Override
      public void onError(Throwable e) {
        DialogUtils.showErrorMessage(MyIdeasFragment.this.requireContext(), getErrorMessage(MyIdeasFragment.this), false);
      }
    });
    disposables.add(disposable);
  }

  public static void onServerDeleteSuccess(MyIdeasFragment myIdeasFragment,
      MyIdeaCustomClass customClass) {
    myIdeasFragment.deleteIdea(customClass);
  }

  /**
   * Shows the deleted toast, logs the event, closes the dialog, updates favourite colours and
   * refetches the list.
   */
  private void onDeleteConfirmed(MyIdeaCustomClass customClass, AlertDialog alertDialog,
      Boolean unused) {
    CustomToastDialog customToastDialog = new CustomToastDialog(getActivity(), Localizer.getLocalizedString(getContext(), "workspace_projects_deleted"));
    customToastDialog.show();
    logDeleteEvent(customClass);
    alertDialog.dismiss();
    DialogManager.getInstance().removeDialog(alertDialog);
    updateFavouriteColors();
    // reload the ideas after the deletion
    ideaActionViewModel.fetchCustomClasses(requireActivity(), this, disposables);
  }

  public final void addCreateItem() {
    AddIdeaItem item = new AddIdeaItem();
    // Inserting at index 0 puts the create tile first, ahead of the date-sorted ideas.
    ideas.add(0, item);
  }

  /**
   * Requests the video guide with id "myideas". onIdeasLoaded then updates the bottom-sheet video
   * visibility.
   */
  public final void loadIdeas() {
    if (videosViewModel == null) {
      return;
    }

    Disposable disposable = videosViewModel.getVideoGuideById("myideas")
        .doOnNext(this::onIdeasLoaded)
        .subscribe();
    disposables.add(disposable);
  }

  /**
   * The alert is shown first and its positive button hidden afterwards, so the button field is
   * read after showAlertWithCallback has run.
   */
  public void showSaveError() {
    AlertDialogHelper alertDialogHelper = new AlertDialogHelper();
    String txt = Localizer.getLocalizedString(requireContext(), "errormessages_error_savefailure");
    alertDialogHelper.showAlertWithCallback(getContext(), true, txt, null);
    alertDialogHelper.positiveButton.setVisibility(View.GONE);
  }

  public final void showLoginPrompt() {
    String message = translate("login_error_network_status");
    String otherButtonText = translate("login_function_cookie_desc");
    // The title is the sign-in label and the saved-products text joined by a single space.
    String title = translate("account_signinbutton")
        + " " + translate("login_access_saved_products");

    userSession.setupSignInButtons(
        requireContext(), title, message, otherButtonText, "myideas", null
    );
  }

  public static String getErrorMessage(MyIdeasFragment fragment) {
    return fragment.errorMessage;
  }

  public final String translate(String key) {
    return Localizer.getLocalizedString(requireContext(), key);
  }

  public final String translateForActivity(String key) {
    return Localizer.getLocalizedString(getActivity(), key);
  }

  /**
   * Same local deletion as the dialog path, but there is no dialog to close. The server-delete
   * callback calls this after a successful lookup.
   */
  public final void deleteIdea(MyIdeaCustomClass customClass) {
    Disposable disposable = ideaActionViewModel.deleteIdeaAsync(customClass.getMyIdeaName())
        .doOnNext(rowsUpdated -> onIdeaDeleted(customClass, rowsUpdated))
        .subscribe();
    disposables.add(disposable);
  }

  public final void logDeleteEvent(MyIdeaCustomClass customClass) {
    Bundle bundle = new Bundle();
    // The numeric idea id is logged as a string under item_id in a select_content event.
    bundle.putString("item_id", String.valueOf(customClass.getMyIdeaName().getIdeaId()));
    bundle.putString("content_type", "project_delete");
    FirebaseTracker.getInstance().logEvent("select_content", bundle);
  }

  private void onIdeaDeleted(MyIdeaCustomClass customClass, Boolean unused) {
    CustomToastDialog customToastDialog = new CustomToastDialog(getActivity(), Localizer.getLocalizedString(getContext(), "workspace_projects_deleted"));
    customToastDialog.show();
    logDeleteEvent(customClass);
    updateFavouriteColors();
    // reload the ideas after the deletion
    ideaActionViewModel.fetchCustomClasses(requireActivity(), MyIdeasFragment.this, disposables);
  }

  private void onIdeasLoaded(List<?> list) {
    // Video visibility is updated only for a non-empty result while the fragment is attached.
    if (!CommonUtils.isNullOrEmpty(list) && getActivity() != null) {
      // Update bottom sheet video visibility
      ((MainActivity) getActivity()).updateVideoVisibility();
    }
  }

  @Override
  public void onClassesLoaded(List<MyIdeaCustomClass> ideas) {
    // Replaces and sorts the list, redraws it, then reapplies any search text so the filter
    // survives a reload.
    setIdeas(ideas);
    updateContentVisibility();
    if (binding.editText.getText().toString().length() > 0) {
      filterIdeas(binding.editText.getText().toString());
    }
    // Disposes every tracked subscription once the list is shown, including any that have not
    // finished.
    disposables.clear();
  }

  public final void loadAllSpaces() {
    // Does the same work as onClassesLoaded, but through the sync manager's callback. A fetch
    // error shows the save-failure alert.
    spaceManager.getAllIdeas(getActivity(), new SpaceSyncManager.IdeaListCallback() {
      @Override
      public void onIdeasFetched(List<MyIdeaCustomClass> allClasses) {
        setIdeas(allClasses);
        updateContentVisibility();
        if (binding.editText.getText().toString().length() > 0) {
          filterIdeas(binding.editText.getText().toString());
        }
        disposables.clear();
      }

      @Override
      public void onError(Throwable throwable) {
        showSaveError();
      }
    });
  }

  public final void setIdeas(List<MyIdeaCustomClass> classes) {
    // The list is cleared and refilled rather than replaced, so other references to ideas see the
    // new contents.
    ideas.clear();
    ideas.addAll(classes);
    // Sorts newest first. Any AddIdeaItem is removed by the clear above, so only fetched ideas are
    // sorted.
    Collections.sort(ideas, MyIdeasFragment::compareByDateDesc);
  }

  public final void updateFavouriteColors() {
    // Completion is only logged, and errors from the update are not handled here.
    Disposable disposable = ideaActionViewModel.updateFavouriteColors()
        .doOnComplete(MyIdeasFragment::logColorsUpdated)
        .subscribe();
    disposables.add(disposable);
  }

  /**
   * Orders by descending date. For example, dates 100 and 200 return 1, so the idea dated 200
   * comes first. Equal dates return 0.
   */
  public static int compareByDateDesc(IdeaItem p1, IdeaItem p2) {
    if (p1.getIdeaDate() == p2.getIdeaDate()) {
      return 0;
    } else if (p1.getIdeaDate() < p2.getIdeaDate()) {
      return 1;
    } else {
      return -1;
    }
  }

  public static void logColorsUpdated() {
    AppLog.logInfo(TAG, "Favourite colors updated");
  }

  public final void filterIdeas(String term) {
    term.length();
    // Shows a search icon at the start and a close icon at the end. The end icon is what
    // onSearchTouch treats as the clear button.
    binding.editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_project_search, 0, R.drawable.ic_close_black_colour_detail, 0);
    binding.editText.setOnTouchListener((view, motionEvent) -> onSearchTouch(view, motionEvent));

    List<IdeaItem> matches = new ArrayList<>();
    // Only MyIdeaCustomClass items are checked, so the add tile never appears in search results.
    for (IdeaItem item : ideas) {
      if (item instanceof MyIdeaCustomClass) {
        MyIdeaCustomClass customClass = (MyIdeaCustomClass) item;

        // Matching is a case-insensitive prefix test. "Kit" matches "kitchen" but not "my
        // kitchen".
        if (customClass.getMyIdeaName().getIdeaName().toLowerCase().startsWith(term.toLowerCase())) {
          matches.add(customClass);
        }
      }
    }

    if (matches.size() > 0) {
      // Matches go to the adapter only, and ideas stays unfiltered, so clearing the search can
      // restore the full list.
      adapter.setItems(matches);
      binding.contentLayout.setVisibility(View.VISIBLE);
      binding.divider.setVisibility(View.GONE);
      adapter.notifyDataSetChanged();

    } else {
      binding.contentLayout.setVisibility(View.GONE);
      if (canShowIdeas()) {
        binding.divider.setVisibility(View.VISIBLE);
        TextView titleTextView = (SimpleTextView) binding.divider.findViewById(R.id.no_idea_title_text_view);
        TextView contentTextView = (SimpleTextView) binding.divider.findViewById(R.id.no_idea_content_text_view);
        ImageView imageView = binding.divider.findViewById(R.id.no_idea_image_view);

        // Uses a search-specific image and text, and unlike the empty-list placeholder it shows no
        // newsletter item.
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_no_project_search_img);
        imageView.setImageDrawable(drawable);
        titleTextView.setText(translateForActivity("search_noresults"));
        contentTextView.setText(translateForActivity("search_noresults_matching"));

      }
    }
  }

  /**
   * Compound drawable index 2 is the end drawable. A finger lifted within that drawable's width
   * from the field's right edge clears the text, which re-runs the filter with "" and brings back
   * every idea.
   */
  private boolean onSearchTouch(View view, MotionEvent motionEvent) {
    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
      if (binding.editText.getCompoundDrawables()[2] != null) {
        Drawable drawableEnd = binding.editText.getCompoundDrawables()[2];
        if (motionEvent.getRawX() >= (binding.editText.getRight() - drawableEnd.getBounds()
            .width())) {
          binding.editText.setText("");

          // Returning true consumes the touch so the field does not also handle it as a normal
          // tap.
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Returns true when offline, or when online with a refresh token. Returns false when there is no
   * session.
   */
  public final boolean canShowIdeas() {
    if (userSession != null) {
      boolean showVideos = !userSession.isOnline() || (userSession.isOnline() &&
          userSession.hasRefreshToken());

      return showVideos;
    }
    return false;
  }

  /**
   * Shows the toolbar and binds the newsletter with the "Ideas" source only when the newsletter
   * flag is on and ideas can be shown.
   */
  public final void hideIfNoNewsLetter(View view) {
    if (featureConfig != null && featureConfig.isNewsletterEnabled() && binding.toolbar != null) {
      if (canShowIdeas()) {
        binding.toolbar.getRoot().setVisibility(View.VISIBLE);
        NewsLetterItemHelper.bindNewsLetterItem(view, "Ideas");
      }
    }
  }

  /**
   * These static helpers forward to the instance members, so callers that hold only a fragment
   * reference can search, set ideas, redraw, or reach the binding and the disposables.
   */
  public static void runSearch(MyIdeasFragment m, String term) {
    m.filterIdeas(term);
  }

  public static void applyIdeas(MyIdeasFragment m, List<MyIdeaCustomClass> result) {
    m.setIdeas(result);
  }

  public static void refreshViews(MyIdeasFragment m) {
    m.updateContentVisibility();
  }

  public static ScrollableFormBaseBinding getBinding(MyIdeasFragment m) {
    return m.binding;
  }

  public static CompositeDisposable getDisposables(MyIdeasFragment m) {
    return m.disposables;
  }
}
