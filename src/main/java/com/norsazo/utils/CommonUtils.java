/*
 * Static helpers shared by screens: soft-keyboard control, null-or-empty checks, the app language
 * and localized asset names, asset properties, toasts, opening URLs and the video-guide flow. In
 * that flow showVideoGuideIfAvailable subscribes to a screen's guide list, and showVideoGuide
 * marks the screen as played and opens the first guide in a YouTube dialog.
 */
package com.norsazo.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.norsazo.entity.videoguide.VideoGuide;
import com.norsazo.framework.base.YouTubeDialogFragment;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.viewmodels.fragmentviewmodel.VideosViewModel;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

public class CommonUtils {
    public static final String TAG = "com.norsazo.utils.c";

    /**
     * A null view does nothing; otherwise the keyboard is flipped, so calling this while it is
     * visible hides it.
     */
    public static void toggleSoftInput(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInputFromWindow(view.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
        }

    }

    public static void hideSoftInput(View view) {
        if(view!=null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isNullOrEmpty(Collection<?> collectionValue) {
        return collectionValue == null || collectionValue.isEmpty();
    }

    // The retailer lookup's retailOnly parameter: no setting narrows it, so all retailers are asked for.
    public static String getRetailOnly() {
        return "false";
    }

    /**
     * The supported list is the comma-separated string split into entries, and the device language
     * is matched case-insensitively. With only "hu" listed, a device in "de" falls back to "hu"
     * and one in "hu" matches "hu", so every locale yields "hu".
     */
    public static String getSupportedLanguage() {
        String defaultLanguage = "hu";
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();

        String tempDefaultLanguage = defaultLanguage;
        String[] split = "hu".split(",");

        for (String supportedLanguage : split) {
            if (language.equalsIgnoreCase(supportedLanguage)) {
                // This is the current app local.
                tempDefaultLanguage = supportedLanguage;

            }
        }

        defaultLanguage = tempDefaultLanguage;
        return defaultLanguage;
    }

    /**
     * For example, "colors" becomes "colors.ehudlx-hu.json".
     */
    public static String localizedJsonFileName(String unlocalizedFileName) {
        return unlocalizedFileName + ".ehudlx-" + getSupportedLanguage() + ".json";
    }

    /**
     * Loads the whole asset into Properties and returns the named entry, or null when absent; a
     * missing asset surfaces as IOException from open.
     */
    public static String readAssetProperty(String fileName, String propertyName, Context context) throws IOException {
        Properties properties = new Properties();
        AssetManager assetManager = context.getAssets();
        InputStream inputStream;
        String property;
        inputStream = assetManager.open(fileName);
        properties.load(inputStream);
        property = properties.getProperty(propertyName);
        return property;
    }

    public static void showLongToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showShortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Needs a non-empty list and a network connection; only the first guide's code is played. The
     * screen is marked as played before the dialog opens, and the dialog is registered with
     * DialogManager.
     */
    public static void showVideoGuide(final Context context, final SharedPreferenceManager preferences, String screenName, boolean isFullscreen, FragmentManager manager, List<VideoGuide> list) {
        AppLog.logDebug(TAG, "Video" + list);
        if (!CommonUtils.isNullOrEmpty(list) && DialogUtils.isNetworkConnected(context)) {
            markVideoPlayed(preferences, screenName);
            DialogFragment fragment = YouTubeDialogFragment.newInstance(list.get(0).getCode(), isFullscreen);
            fragment.show(manager, YouTubeDialogFragment.class.getName());
            DialogManager.getInstance().addFragment(fragment);
        } else {
            AppLog.logError(TAG, "Video Not Available..Or Network Not Available...");
        }
    }

    /**
     * Each emission from the view model can open another dialog; the caller owns the returned
     * Disposable and must dispose it to stop listening.
     */
    public static Disposable showVideoGuideIfAvailable(VideosViewModel viewModel, final FragmentManager manager, String screenName, final Context context, final SharedPreferenceManager preferences, boolean isFullscreen) {
        return viewModel.getVideoGuideById(screenName)
                .doOnNext(videoGuideList -> showVideoGuide(context, preferences, screenName, isFullscreen, manager, videoGuideList))
                .subscribe();
    }

    /**
     * The outbound analytics call runs first. NEW_TASK lets a non-activity context start the
     * viewer, and any exception from these steps, such as no app handling the URL, is caught and
     * ignored.
     */
    public static void openUrl(Context context, String url) {
        try {
            AnalyticsEvents.logOUTBOUND(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Only four screen names map to flags, for example "myideas" sets "howToVideoPlayedMyIdea" to
     * true; any other name returns without writing, and a null name throws on equals.
     */
    public static void markVideoPlayed(SharedPreferenceManager preferences, String screenName) {
        String preferenceKey = "";
        if (screenName.equals("colorpicker")) {
            preferenceKey = "howToVideoPlayedColorPicker";
        } else if (screenName.equals("myideas")) {
            preferenceKey = "howToVideoPlayedMyIdea";
        } else if (screenName.equals("colorfinder")) {
            preferenceKey = "howToVideoPlayedColor";
        } else if (screenName.equals("visualizer")) {
            preferenceKey = "howToVideoPlayerVisualizer";
        } else {
            return;
        }

        preferences.setBoolean(preferenceKey, true);
    }
}
