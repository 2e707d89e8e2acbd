/*
 * Runs the startup sequence behind a progress bar. On a rooted device it only shows a closing
 * error. Otherwise it loads a session when online and starts an Rx chain on the io scheduler: it
 * checks whether today's data needs updating, downloads changed market data files, merges in files
 * bundled in the assets, and loads them through MarketDataProcessor. Progress counts from
 * StoreEventBus are summed into the bar. On completion the bar is set to 100 and, if the feature
 * flag is on, OneTrust is started before MainActivity shows the home screen. checkForUpdates sets
 * timeStampChanged and bundledFiles, and loadData reads them later in the same chain.
 */
package com.norsazo.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.databinding.ProgressGuideBaseBinding;
import com.norsazo.datamigrators.MarketDataProcessor;
import com.norsazo.entity.dataloadexception.DataLoadException;
import com.norsazo.entity.marketdataupdater.MarketDataUpdate;
import com.norsazo.framework.base.AlertDialogHelper;
import com.norsazo.framework.base.BackPressFinishFragment;
import com.norsazo.hu.dulux.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.FeatureFlags;
import com.norsazo.utils.AppLog;
import com.norsazo.utils.BuildVersionUtils;
import com.norsazo.utils.CommonUtils;
import com.norsazo.utils.DateUtils;
import com.norsazo.utils.DeviceUtils;
import com.norsazo.utils.DialogUtils;
import com.norsazo.utils.MarketDataFiles;
import com.norsazo.utils.RootDetector;
import com.norsazo.utils.onetrust.OneTrustConsentHelper;
import com.norsazo.viewmodels.fragmentviewmodel.SessionViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;
import com.lansano.otpublishers.headless.Public.DataModel.OTProfileSyncParams;
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.lansano.otpublishers.headless.Public.OTCallback;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okio.BufferedSink;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Displays data loading when app is opened.
 * <p>
 * Data Download and load is triggered here.
 * Sessions are created and loaded here.
 */
public class SplashScreenFragment extends BackPressFinishFragment implements MarketDataProcessor.MarketDataLoadListener {
    private static final String TAG = "SplashScreenFragment";
    public SessionViewModel viewModel;
    public ProgressGuideBaseBinding binding;
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * True between onResume and onPause; navigateToMain only changes the screen while this is set.
     */
    public boolean resumed;
    /**
     * Set when loading finishes while the fragment is not resumed, so that onResume can replay
     * onDataLoadComplete.
     */
    public boolean completePending;
    /**
     * Millisecond start times, used only for duration logs that integer division reduces to whole
     * seconds.
     */
    public long downloadStartTime = 0;
    public long loadStartTime = 0;
    public OTPublishersHeadlessSDK oneTrustSdk;
    /**
     * Written in checkForUpdates and read in loadData to decide whether bundled files must be
     * reloaded into an existing database.
     */
    public boolean timeStampChanged = false;
    /**
     * Names of the files in the "default" asset folder, filled by copyBundledData; Arrays.asList
     * makes it a fixed-size list backed by the asset name array.
     */
    public List<String> bundledFiles = null;

    /**
     * Each observer keeps its own running total starting at 0 and shows the sum as progress. For
     * example, an emitted 2 from the update check and then a 1 after downloads moves the bar to 2
     * and then to 3.
     */
    public final Observer<Integer> createProgressObserver() {
        return new Observer<Integer>() {
            Integer total = 0;

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(final Integer value) {
                // Counts can be emitted from io threads inside the load chain, so the view update
                // and the total are handled on the UI thread.
                getActivity().runOnUiThread(() -> accumulate(value));
            }

            @Override
            public void onError(Throwable e) {
                //Do nothing
            }

            @Override
            public void onComplete() {
                //Do nothing
            }

            private void accumulate(Integer value) {
                total = total + value;
                updateProgress(total);
            }
        };
    }

    /**
     * Reads the localisation JSON asset for the current supported language and returns its
     * "mainmenu_prepare_application_text" value. A missing file, a read error or a missing key is
     * logged and gives an empty string, which the caller then ignores.
     */
    public final String getLoadingText() {
        String text;
        try {
            String fileName = "default/localisation.ehudlx-" + CommonUtils.getSupportedLanguage() + ".json";
            InputStream is = getActivity().getAssets().open(fileName);
            // The buffer is sized from available(), and one read call is used to fill it.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer, StandardCharsets.UTF_8);
            JSONObject jsonObject = new JSONObject(json);
            text = jsonObject.getString("mainmenu_prepare_application_text");
        } catch (IOException | JSONException ex) {
            AppLog.logError(TAG, ex.getMessage());
            text = "";
        }
        return text;
    }

    /**
     * Reached from the load observer's onComplete, from onError for anything other than a
     * DataLoadException, and from onResume when a completion was deferred. The bar jumps to 100
     * whatever total the count observer had reached.
     */
    @Override
    public void onDataLoadComplete() {
        updateProgress(100);
        if (new FeatureFlags(getContext()).isOneTrustEnabled()) {
            initOneTrust();
        } else {
            navigateToMain();
        }
        // The feedback reset runs every time this method runs, whether navigation happened now or
        // was deferred.
        if (new FeatureFlags(getContext()).isFeedbackEnabled()) {
            ((MainActivity) getActivity()).resetLorrovia();
        }
    }

    /**
     * Called back by MarketDataProcessor, which receives this fragment as its listener, possibly
     * off the main thread, so the views are touched through runOnUiThread.
     */
    @Override
    public void onNoDataOrUpdateFound() {
        getActivity().runOnUiThread(this::showContent);
    }

    public final void updateProgress(int progress) {
        binding.progressBar.setProgress(progress);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final @Nullable ViewGroup container,
                             final @Nullable Bundle savedInstanceState) {
        // The observer's onSubscribe puts its subscription into disposables, so onDestroyView also
        // ends this count stream.
        StoreEventBus.getInstance().observeCount().subscribe(createProgressObserver());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash_screen, container, false);
        // ViewModelProvider(this) scopes the SessionViewModel to this fragment, not to the
        // activity.
        viewModel = new ViewModelProvider(this).get(SessionViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view,
                              final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On a rooted device neither the session nor the data load is started, and the dialog's
        // button ends the task.
        if (RootDetector.isRooted()) {
            showRootedDeviceError();
        } else {
            // The session is only loaded when a network is connected, but the data load below
            // starts either way.
            if (DialogUtils.isNetworkConnected(requireContext()) && viewModel != null) {
                viewModel.loadSession();
            }
            BuildVersionUtils.updateBuildVersionName(view.getContext());
            startDataLoad(view.getContext());
            // getLoadingText is evaluated on the calling thread when just() is built; the
            // schedulers only control delivery, which lands on the main thread where the text view
            // is set.
            Observable.just(getLoadingText())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(String text) {
                            // An empty string means the asset could not be read, so the layout's
                            // own text is left in place.
                            if (!TextUtils.isEmpty(text)) {
                                //localized text loaded, display
                                binding.infoText.setText(text);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            //Do nothing
                        }

                        @Override
                        public void onComplete() {
                            //Do nothing
                        }
                    });
        }
    }

    private void onRootedDialogClosed(final AlertDialogHelper dialogHelper, final View v) {
        dialogHelper.dismissDialog();
        // finishAndRemoveTask closes the activity and also removes its task from the recent apps
        // list.
        requireActivity().finishAndRemoveTask();
    }

    public final void showRootedDeviceError() {
        final String rootedError = getResources().getString(R.string.rooted_device_error_message);
        final String closeMsg = getResources().getString(R.string.rooted_device_button_text);
        final AlertDialogHelper dialogHelper = new AlertDialogHelper();
        dialogHelper.showAlertWithCallback(requireContext(), false, rootedError, null);
        dialogHelper.positiveButton.setText(closeMsg);
        dialogHelper.positiveButton.setOnClickListener(v -> onRootedDialogClosed(dialogHelper, v));
    }

    /**
     * The chain is: checkForUpdateOnCurrentDate emits a Boolean meaning "no update needed",
     * checkForUpdates turns it into a list of downloaded file names, and loadData turns that list
     * into a Boolean load result. dataDir is the current date formatted in GMT and is passed on as
     * the update timestamp. The observer is added to disposables so that destroying the view
     * cancels the whole chain.
     */
    public final void startDataLoad(final Context context) {
        final MarketDataProcessor dataProcessor = MarketDataProcessor.getInstance(context);
        final String dataDir = DateUtils.formatGmt(new Date());
        final io.reactivex.observers.DisposableObserver<Boolean> observer = getObserver();
        disposables.add(observer);
        dataProcessor.checkForUpdateOnCurrentDate(this)
                .flatMap(result -> checkForUpdates(context, dataProcessor, result))
                .flatMap(filesToBeUpdated -> loadData(dataProcessor, dataDir, (List<String>) filesToBeUpdated))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * onNext results are ignored; only termination matters. A DataLoadException stops the splash
     * from moving on, while any other error is treated like success.
     */
    public final io.reactivex.observers.DisposableObserver<Boolean> getObserver() {
        return new io.reactivex.observers.DisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean complete) {
                //do nothing
            }

            @Override
            public void onError(Throwable throwable) {
                AppLog.logInfo("Debug", "error due to ==============");
                if (!(throwable instanceof DataLoadException)) {
                    onDataLoadComplete();
                }
            }

            @Override
            public void onComplete() {
                AppLog.logWarning(TAG, "Data Load time: " +
                        (System.currentTimeMillis() - loadStartTime) / 1000);
                onDataLoadComplete();
            }
        };
    }

    /**
     * Always adds 2 to the progress count. If "no update needed" is true and no app version update
     * is required, it emits an empty list without going online. Otherwise it copies bundled files
     * when the data timestamp changed, asks the update task which files changed, downloads them
     * and adds 1 to the progress once they are downloaded.
     */
    private ObservableSource checkForUpdates(final Context context, final MarketDataProcessor dataProcessor, final Boolean shouldNotUpdateData) {
        AppLog.logInfo(TAG, "shouldNotUpdateData: " + shouldNotUpdateData);
        AppLog.logInfo(TAG, "isAppUpdatedToNewVersion: " + BuildVersionUtils.isVersionUpdateRequired(context));

        StoreEventBus.getInstance().emitCount(2);//checking for updates

        if (!shouldNotUpdateData || BuildVersionUtils.isVersionUpdateRequired(context)) {
            downloadStartTime = System.currentTimeMillis();
            timeStampChanged = dataProcessor.isTimeStampChanged();
            AppLog.logInfo(TAG, "timeStampChanged: " + timeStampChanged);
            if (timeStampChanged) {
                // The copy runs before the download so that bundledFiles is already filled when
                // loadData reads it further down the chain.
                copyBundledData();
            }
            return dataProcessor.getCheckUpdateTask(dataProcessor.getTimeStamp(), this)
                    .flatMap(marketDataUpdate -> downloadUpdatedFiles(context, dataProcessor, marketDataUpdate))
                    .doOnNext(files -> onFilesDownloaded((List<String>) files));
        }
        // A mutable ArrayList is required because loadData may add bundled file names to this
        // list.
        return Observable.just(new ArrayList<>());
    }

    /**
     * Filters the changed files by device type before downloading them. Tablets keep the names
     * that MarketDataFiles.isNotTabletDuplicate accepts, and handsets drop any name containing
     * "_ipad_tablet". For example, on a handset ["a.json", "a_ipad_tablet.json"] downloads only
     * "a.json". A null or empty update list gives an empty list.
     */
    public static ObservableSource downloadUpdatedFiles(final Context context, final MarketDataProcessor dataProcessor, final MarketDataUpdate marketDataUpdate) {
        if (marketDataUpdate.getUpdatedFiles() != null && marketDataUpdate.getUpdatedFiles().size() > 0) {
            AppLog.logInfo("Debug", "Data Load: updateTask returned files = " + marketDataUpdate.getUpdatedFiles().size());
            AppLog.logInfo(TAG, "jsonsToBeProcessed - " + marketDataUpdate);
            List<Observable<String>> filesToBeDownloaded = new ArrayList<>();
            final List<String> files = marketDataUpdate.getUpdatedFiles();
            if (DeviceUtils.isTablet(context)) {
                for (String item : files) {
                    if (MarketDataFiles.isNotTabletDuplicate(item, files)) {
                        filesToBeDownloaded.add(dataProcessor.downloadFile(item));
                    }
                }
            } else {
                // it's Handset
                for (String item : files) {
                    if (!item.contains("_ipad_tablet")) {
                        filesToBeDownloaded.add(dataProcessor.downloadFile(item));
                    }
                }
            }
            AppLog.logInfo(TAG, filesToBeDownloaded.toString());
            // zip combines the first emission of every download into one list in download order.
            // If filtering left no downloads, zip completes without emitting and defaultIfEmpty
            // supplies an empty list. An error in any download replaces the whole result with an
            // empty list.
            return Observable.zip(filesToBeDownloaded, SplashScreenFragment::toStringList)
                    .defaultIfEmpty(new ArrayList<>())
                    .onErrorReturnItem(new ArrayList<>());
        }
        AppLog.logInfo("Debug", "Data Load: No Update found ");
        return Observable.just(new ArrayList<>());
    }

    /**
     * If the database is not loaded yet, the given list is loaded as it is. If it is loaded and
     * the timestamp changed, bundled files are merged in first. For example, downloaded ["x.json"]
     * plus bundled ["x.json", "y.json"] gives ["x.json", "y.json"]. A non-empty list is loaded on
     * the single scheduler; an empty one just emits true.
     */
    private ObservableSource loadData(final MarketDataProcessor dataProcessor, final String updateTimeStamp, final List<String> filesToBeUpdated) {
        AppLog.logWarning(TAG, "Download time: " +
                (System.currentTimeMillis() - downloadStartTime) / 1000);
        AppLog.logInfo("filesToBeUpdated: ", "Files to be updated ==> " + filesToBeUpdated.size());
        if (dataProcessor.isDBLoaded()) {
            if (timeStampChanged) {
                //Db is already created but the app data folder contains new files that were bundled with the app
                if (filesToBeUpdated.size() == 0) {
                    /* Nothing was downloaded, so the bundled files still need to be processed.
                     * We just move all the bundled files into the updated file list
                     */
                    filesToBeUpdated.addAll(bundledFiles);
                } else {
                    for (String bundledFile : bundledFiles) {
                        if (!filesToBeUpdated.contains(bundledFile)) {
                            //preventing duplicates like when downloaded file is same as bundled file
                            filesToBeUpdated.add(bundledFile);
                        }
                    }
                }
            }
            if (filesToBeUpdated.size() > 0) {
                loadStartTime = System.currentTimeMillis();
                return dataProcessor.loadDatas(filesToBeUpdated, updateTimeStamp)
                        .subscribeOn(Schedulers.single());
            } else {
                // With nothing to load, true is emitted after a two-second delay, so the
                // observer's onComplete still runs and finishes the splash.
                return Observable.just(true).delay(2L, TimeUnit.SECONDS);
            }
        } else {
            loadStartTime = System.currentTimeMillis();
            return dataProcessor.loadDatas(filesToBeUpdated, updateTimeStamp)
                    .subscribeOn(Schedulers.single());
        }
    }

    /**
     * Only starts the OneTrust SDK when a network is connected; offline it navigates straight on.
     * Without a reconsent it clears the stored SDK data and resets the "onetrustSDKInitialized"
     * preference first.
     */
    public final void initOneTrust() {
        if (DialogUtils.isNetworkConnected(getContext())) {
            OTProfileSyncParams profileSyncParams = OTProfileSyncParams.OTProfileSyncParamsBuilder.newInstance()
                    .setSyncProfile("true")
                    .build();

            OTSdkParams otSdkParams = OTSdkParams.SdkParamsBuilder.newInstance()
                    .shouldCreateProfile("true")
                    .setAPIVersion("202306.1.0")
                    .setOTCountryCode(getContext().getResources().getConfiguration().locale.getCountry().toLowerCase())
                    .setProfileSyncParams(profileSyncParams)
                    .build();

            oneTrustSdk = new OTPublishersHeadlessSDK(getContext());

            if (!OneTrustConsentHelper.hasOneTrustReconsent(getContext())) {
                SharedPreferenceManager prefencemanager = new SharedPreferenceManager(getContext(), "norsazo_preferences", 0);
                prefencemanager.setBoolean("onetrustSDKInitialized", false);

                oneTrustSdk.clearOTSDKData();
            }

            // Both callbacks call navigateToMain, so a failed SDK start does not block startup.
            oneTrustSdk.startSDK("cdn.cookielaw.org", "YOUR_ONETRUST_APP_ID", CommonUtils.getSupportedLanguage(), otSdkParams, new OTCallback() {
                @Override
                public void onSuccess(OTResponse otSuccessResponse) {
                    // The callback can arrive after the fragment has left its activity, so the
                    // preference is only written while an activity is attached.
                    if (getActivity() != null) {
                        SharedPreferenceManager prefencemanager = new SharedPreferenceManager(getActivity(), "norsazo_preferences", 0);
                        prefencemanager.setBoolean("onetrustSDKInitialized", true);
                    }

                    navigateToMain();
                }

                @Override
                public void onFailure(OTResponse otErrorResponse) {
                    navigateToMain();
                }
            });
        } else {
            navigateToMain();
        }
    }

    /**
     * Hides the progress views and asks MainActivity to show home, but only while resumed;
     * otherwise it sets completePending, which onResume acts on.
     */
    public final void navigateToMain() {
        if (resumed) {
            binding.progressBar.setVisibility(View.GONE);
            binding.infoText.setVisibility(View.GONE);
            ((MainActivity) getActivity()).setupAndShowHome();
        } else {
            //set it on resume
            completePending = true;
        }
    }

    /**
     * Copies the data files bundled in the "default" assets folder to the market data location,
     * where they are processed later, and remembers their names.
     */
    public final void copyBundledData() {
        long startCopyTime = System.currentTimeMillis();
        InputStream inputStream;
        BufferedSink outputStream;
        String assetFolderPath = "default";
        try {
            if (getActivity() != null) {

                // Lists the asset folder and copies every entry into the market data directory
                // under the same name.
                String[] s = getActivity().getAssets().list(assetFolderPath);
                if (s != null) {
                    if (s.length > 0) {
                        // bundledFiles is replaced before any copy starts, so it keeps the full
                        // list of names even if a later copy fails; an empty asset folder leaves
                        // its previous value.
                        if (bundledFiles != null)
                            bundledFiles.clear();
                        bundledFiles = Arrays.asList(s);
                        String packageName = getActivity().getApplicationContext().getPackageName();
                        for (String fileName : s) {
                            File file = new File(MarketDataFiles.getMarketDataDir(packageName));
                            // The target directory is checked on every pass; mkdir creates only
                            // the last level of the path.
                            if (!file.exists()) file.mkdir();
                            outputStream = Okio.buffer(Okio.sink(new File(MarketDataFiles.getMarketDataDir(packageName) + fileName)));
                            inputStream = getActivity().getAssets().open(assetFolderPath + "/" + fileName);

                            // writeAll pulls the whole asset stream into the buffered file sink,
                            // and close flushes it to disk.
                            outputStream.writeAll(Okio.source(inputStream));
                            outputStream.close();
                        }
                    }
                }
            }
        } catch (IOException e) {
            AppLog.logError(TAG, "Unable to copy file");
        } catch (Exception e) {
            AppLog.logError(TAG, e.getMessage());
        }
        AppLog.logWarning(TAG, "moveBundledData: " +
                (System.currentTimeMillis() - startCopyTime) / 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // If loading finished while paused, completion is replayed now that the screen can change.
        resumed = true;
        if (completePending) {
            onDataLoadComplete();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (disposables != null && !disposables.isDisposed()) {
            // Disposing the composite cancels the data load chain, the progress count stream and
            // the loading text subscription.
            disposables.dispose();
        }
    }

    @Override
    public void onDestroy() {
        if (viewModel != null) {
            viewModel.dispose();
        }
        super.onDestroy();
    }

    private void showContent() {
        binding.infoText.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Used as the zip combiner: each element is a downloaded file name, so the cast to String
     * holds, and the order follows the list of downloads.
     */
    public static List<String> toStringList(Object[] objects) {
        List<String> strings = new ArrayList<>();
        for (Object file : objects) {
            strings.add((String) file);
            AppLog.logInfo("SplashScreenFragment", "FILE NAME is " + file.toString());
        }
        return strings;
    }

    @Override
    public void onStop() {
        if (viewModel != null) {
            viewModel.reset();
        }
        super.onStop();
    }

    /**
     * Adds 1 to the progress count, after the 2 added by the update check.
     */
    public static void onFilesDownloaded(List<String> files) {
        StoreEventBus.getInstance().emitCount(1);//files downloaded

        AppLog.logInfo("Debug", "Data Load:--> Downloaded size" + files.size());
        AppLog.logInfo("Debug", "Data Load: -- > file list" +
                files);
    }
}
