/*
 * Hosts a stack of child fragments inside binding.container and keeps the MainActivity chrome in
 * step with whichever child is on top. Navigation methods push or swap children through the child
 * FragmentManager. A back-stack listener registered in onCreate then reads the top child's marker
 * interfaces and the stack depth to show or hide the toolbar, sidebar, drawer, cart and clear
 * actions. onResume seeds homeFragment as the first back-stack entry, so a depth of one means only
 * home is showing. The host must be a MainActivity that also implements
 * ActivityNavigationListener, because the code casts to both.
 */
package com.norsazo.framework.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.norsazo.databinding.FrameBindingBase;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.AccountRepository;
import com.norsazo.utils.FeatureFlags;
import com.norsazo.utils.ConfigurationPreferences;
import com.norsazo.utils.onetrust.OneTrustConsentHelper;
import com.norsazo.views.Refreshable;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.ColourAccuracyFragment;
import com.norsazo.views.fragments.ThirdPartyListFragment;
import com.norsazo.views.fragments.helpcenter.VideoGuideFragment;
import com.norsazo.views.fragments.login.ForgotPasswordFragment;
import com.norsazo.views.fragments.login.LoginFragment;
import com.norsazo.views.fragments.login.SignUpFragment;
import com.norsazo.views.fragments.login.SignUpTermsConsentFragment;
import com.norsazo.views.fragments.myorders.OrderDetailsFragment;
import com.norsazo.views.fragments.myorders.OrderHistoryFragment;
import com.norsazo.views.fragments.shoppingcart.AddressFragment;
import com.norsazo.views.fragments.userprofile.UserProfileFragment;

/**
 * For managing Fragment back-stacks
 */
public abstract class BaseContainerFragment extends Fragment {

    public static final String TAG = BaseContainerFragment.class.getName();

    /**
     * Set in onCreateView. Every method that reads binding.container needs the view to exist
     * first.
     */
    public FrameBindingBase binding;
    /**
     * Must be set before the first onResume that finds the container empty, where it becomes the
     * root child.
     */
    public Fragment homeFragment;
    public AccountRepository accountRepository;

    public abstract int getLayoutResId();

    public abstract String getScreenName(Context context);

    public abstract int getMenuResId();

    /**
     * Expands the sidebar when the top child implements FragmentCallbacks and collapses it
     * otherwise. Does nothing before the view is bound.
     */
    public void refreshToolbar() {
        if (binding != null && binding.container != null) {
            Fragment currentFragment = getChildFragmentManager().findFragmentById(binding.container.getId());
            boolean isFragmentCallback = currentFragment instanceof FragmentCallbacks;
            MainActivity activity = (MainActivity) getActivity();
            if (isFragmentCallback) {
                activity.expandSidebar();
            } else {
                activity.collapseSidebar();
            }
        }
    }

    public void onAfterNavigation() {
    }

    public interface ActivityNavigationListener {

        void onNavigationRequested(int position, Bundle val);
    }

    /**
     * Swaps the top child for the given one and pushes a back-stack entry named by tag. Returns
     * early when this fragment is not attached.
     */
    public void replaceFragment(Fragment fragment, String tag) {
        if (!isAdded()) {
            return;
        }
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // The slide-up animation plays only when moving from a non-slide-up child to a slide-up
        // one, so stacking slide-up screens does not animate again. Popping plays slide_in_down.
        if (fragment instanceof SlideUpMarker &&
                !(getChildFragmentManager().findFragmentById(binding.container.getId()) instanceof SlideUpMarker)) {
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_up, 0, 0, R.anim.slide_in_down);
        }
        // Each child is tagged with its class name. commitAllowingStateLoss lets this run even
        // after state is saved, and executing pending transactions makes the new child and the
        // listener's chrome update take effect before the method returns.
        fragmentTransaction.replace(binding.container.getId(), fragment, fragment.getClass().getName())
                .addToBackStack(tag).commitAllowingStateLoss();
        getChildFragmentManager().executePendingTransactions();
    }

    /**
     * Replaces the top child without a back-stack entry, so back never returns to what was
     * replaced. The toolbar is shown unless the slide-up animation applies. Plain commit throws if
     * state has already been saved.
     */
    public void replaceFragmentNoStack(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        if (fragment instanceof SlideUpMarker &&
                !(getChildFragmentManager().findFragmentById(binding.container.getId()) instanceof SlideUpMarker)) {
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_up, 0, 0, R.anim.slide_in_down);
        } else {
            ((MainActivity) getActivity()).showToolbar();
        }
        fragmentTransaction.replace(binding.container.getId(), fragment, fragment.getClass().getName()).commit();
        getChildFragmentManager().executePendingTransactions();
    }

    /**
     * Despite the name, this replaces the top child and pushes an entry named by tag. Its slide-up
     * animation has no pop exit animation.
     */
    public void addFragment(Fragment fragment, String tag) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        if (fragment instanceof SlideUpMarker &&
                !(getChildFragmentManager().findFragmentById(binding.container.getId()) instanceof SlideUpMarker)) {
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_up, 0, 0, 0);
        }
        fragmentTransaction.replace(binding.container.getId(), fragment, fragment.getClass().getName())
                .addToBackStack(tag).commit();
        getChildFragmentManager().executePendingTransactions();
    }

    /**
     * Forwards the click to the top child when that child implements FragmentCallbacks.
     */
    public void onViewClick(View view) {
        if (!isAdded()) {
            return;
        }
        Fragment currentFragment = getChildFragmentManager().findFragmentById(binding.container.getId());
        if (currentFragment instanceof FragmentCallbacks) {
            ((FragmentCallbacks) currentFragment).onViewClicked(view);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handed on to the top child only.
        Fragment fragment = getChildFragmentManager().findFragmentById(binding.container.getId());
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Always returns true, so the caller treats every back press as consumed.
     */
    public boolean onBackPressed() {
        // With only the home entry left (a count of one or less), back instead checks nav item 0
        // and asks the activity to navigate to position 1.
        if (getChildFragmentManager() != null && getChildFragmentManager().getBackStackEntryCount() > 1) {
            // Index of the newest entry. With entries home, A and B, the count is 3 and index 2
            // names B's entry.
            int size = getChildFragmentManager().getBackStackEntryCount() - 1;
            String fragmentName = getChildFragmentManager().getBackStackEntryAt(size).getName();
            if (fragmentName != null && fragmentName.equals("WITHOUT_NEW_IDEA_CREATION")) {
                // Flag 1 is POP_BACK_STACK_INCLUSIVE. Entries are popped down to and including the
                // newest one with this name, which here is the top entry.
                getChildFragmentManager().popBackStack("WITHOUT_NEW_IDEA_CREATION", 1);
            } else {
                Fragment currentFragment = getChildFragmentManager().findFragmentById(binding.container.getId());
                // A BaseFragment child decides its own back behaviour; any other child is simply
                // popped.
                if (currentFragment instanceof BaseFragment) {
                    ((BaseFragment) currentFragment).onBackPressed();
                } else {
                    getChildFragmentManager().popBackStack();
                }
            }
        } else {
            ((MainActivity) getActivity()).setNavItemChecked(true, 0);
            ((ActivityNavigationListener) getActivity()).onNavigationRequested(1, null);
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate so that every later push and pop made through the child manager
        // refreshes the activity chrome.
        accountRepository = AccountRepository.getInstance(getContext());
        getChildFragmentManager().addOnBackStackChangedListener(
                this::handleChildFragmentChanged
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (FrameBindingBase) DataBindingUtil.inflate(inflater,
                R.layout.fragment_parent, container, false);
        return binding.getRoot();
    }

    /**
     * Reapplies the activity chrome for the new top child. A BaseListener child gets toolbar,
     * progress and sidebar hidden and the drawer locked, and all other checks are skipped.
     */
    private void handleChildFragmentChanged() {
        Fragment currentFragment = getChildFragmentManager().findFragmentById(binding.container.getId());
        if (currentFragment instanceof BaseListener) {
            ((MainActivity) getActivity()).hideToolbar();
            ((MainActivity) getActivity()).hideProgress();
            ((MainActivity) getActivity()).lockDrawer();
            ((MainActivity) getActivity()).collapseSidebar();
        } else {
            // When the sidebar expands for a FragmentCallbacks child, that child is also told item
            // 0 is selected.
            if (currentFragment instanceof FragmentCallbacks) {
                ((MainActivity) getActivity()).expandSidebar();
                ((FragmentCallbacks) currentFragment).onItemSelected(0);
            } else {
                ((MainActivity) getActivity()).collapseSidebar();
            }
            // Slide-up and full-screen children hide the toolbar. Other children show it and
            // unlock the drawer.
            if (currentFragment instanceof SlideUpMarker || currentFragment instanceof FullScreenMarker) {
                ((MainActivity) getActivity()).hideToolbar();
            } else {
                ((MainActivity) getActivity()).showToolbar();
                ((MainActivity) getActivity()).unlockDrawer();
            }
            // Above home depth, the back arrow and clear action show and the cart action depends
            // on the screen type. At root depth, the drawer is unlocked, progress is shown and the
            // menu is refreshed.
            if (getChildFragmentManager().getBackStackEntryCount() > 1) {
                ((MainActivity) getActivity()).showBackArrow();
                ((MainActivity) getActivity()).hideProgress();
                ((MainActivity) getActivity()).showClearAction();

                // BackHandler children and the three screens named next hide only the cart action.
                // The login, profile and order screens hide both cart and clear actions, and all
                // remaining screens show the cart.
                if (currentFragment instanceof BackHandler ||
                        currentFragment instanceof ColourAccuracyFragment ||
                        currentFragment instanceof ThirdPartyListFragment ||
                        currentFragment instanceof VideoGuideFragment) {
                    ((MainActivity) getActivity()).hideCartAction();
                } else if (currentFragment instanceof LoginFragment
                        || currentFragment instanceof SignUpFragment
                        || currentFragment instanceof UserProfileFragment
                        || currentFragment instanceof ForgotPasswordFragment
                        || currentFragment instanceof SignUpTermsConsentFragment
                        || currentFragment instanceof OrderHistoryFragment
                        || currentFragment instanceof OrderDetailsFragment) {
                    ((MainActivity) getActivity()).hideCartAction();
                    ((MainActivity) getActivity()).hideClearAction();
                    // Update the sign-out title if the user's refresh token is present
                    if (currentFragment instanceof UserProfileFragment && accountRepository.hasRefreshToken()) {
                        ((MainActivity) getActivity()).updateSignOutTitle();
                    }
                } else {
                    ((MainActivity) getActivity()).showCartAction();
                }
            } else {
                ((MainActivity) getActivity()).unlockDrawer();
                ((MainActivity) getActivity()).showProgress();
                ((MainActivity) getActivity()).refreshMenu();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only an empty container is seeded, so returning to this fragment keeps its existing
        // stack. The home entry is pushed with a null name and counts as depth one.
        if (getChildFragmentManager().findFragmentById(binding.container.getId()) == null) {
            replaceFragment(homeFragment, null);
            // Deep links are handled only after consent; an external deep link takes precedence
            // over the Dorderia one.
            if (OneTrustConsentHelper.isUserConsentProvided(getContext())){
                // Neither deep link runs without consent, and each needs its own switch: the
                // configuration preference for the external one and the feature flag for the
                // other.
                if (MainActivity.deepLinkTriggered) {
                    //If deepLink is enabled
                    if (new ConfigurationPreferences(getContext()).isDeepLinkEnabled()){
                        ((MainActivity) getActivity()).triggerExternalDeepLink();
                    }
                } else {
                    if (new FeatureFlags(getContext()).isDorderiaEnabled()) {
                        ((MainActivity) getActivity()).triggerDeepLink();
                    }
                }
            }
        }
    }

    /**
     * To Shows the Fragments safety by check the activity states.
     */
    public void showFragmentIfActive(Fragment fragment, String tag) {
        // Unlike the replace methods, this adds on top, so the previous child stays in the
        // container beneath the new one. Nothing happens if the activity is gone, finishing or
        // destroyed.
        Activity activity = getActivity();
        //Check the Activity Instances
        if (activity != null) {
            //Check the Activity States
            if (!activity.isFinishing() && !activity.isDestroyed()) { //Activity is not finished or destroyed
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                if (fragment instanceof SlideUpMarker &&
                        !(getChildFragmentManager().findFragmentById(binding.container.getId()) instanceof SlideUpMarker)) {
                    fragmentTransaction.setCustomAnimations(R.anim.slide_in_up, 0, 0, R.anim.slide_in_down);
                } else if (fragment instanceof ScreenCallbacks) {
                    fragmentTransaction.setCustomAnimations(android.R.anim.fade_in,
                            android.R.anim.fade_out);
                }
                fragmentTransaction.add(binding.container.getId(), fragment, fragment.getClass().getName())
                        .addToBackStack(tag).commit();
                getChildFragmentManager().executePendingTransactions();
            }
        }
    }

    public void refreshContent() {
        if (getActivity() == null) {
            return;
        }
        // Refreshing is gated on the help how-to video flag. With it off, no child is refreshed.
        if (!new FeatureFlags(getActivity()).isHelpHowToVideoEnabled()) {
            return;
        }

        Fragment currentFragment = getChildFragmentManager().findFragmentById(binding.container.getId());
        if (currentFragment instanceof Refreshable) {
            ((Refreshable) currentFragment).refresh();
        }
    }

    /**
     * An AddressFragment on top shows its discard dialog instead of popping. Otherwise entries pop
     * immediately until only the home entry remains, so a count of 4 means 3 pops.
     */
    public void popToRoot() {
        Fragment currentFragment = getChildFragmentManager().findFragmentById(binding.container.getId());
        if (currentFragment instanceof AddressFragment) {
            ((AddressFragment) currentFragment).showDiscardDialog(true);
        } else {
            while (getChildFragmentManager().getBackStackEntryCount() > 1) {
                getChildFragmentManager().popBackStackImmediate();
            }
        }

    }

    public Fragment getCurrentFragment() {
        // Returns null while this fragment is not attached.
        if (!isAdded()) return null;
        return getChildFragmentManager().findFragmentById(binding.container.getId());
    }

}
