/*
 * Lists wall types in a RecyclerView. A header row built from two localized strings comes first,
 * followed by one row for each WallType emitted by WallTypesViewModel. The view model comes from
 * the activity's ViewModelProvider, so it is shared with other fragments of the same activity. The
 * subscription made in onViewCreated is kept in a CompositeDisposable that onDestroy clears, and
 * each emission rebuilds the row list and hands it to the adapter.
 */
package com.norsazo.ar.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.ar.models.Header;
import com.norsazo.ar.models.WallTypeModel;
import com.norsazo.ar.views.adapter.SimpleMessageWindowsARVisualizationWallInfoAdapter;
import com.norsazo.entity.walltype.WallType;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.AppLog;
import com.norsazo.utils.CommonUtils;
import com.norsazo.utils.Localizer;
import com.norsazo.viewmodels.fragmentviewmodel.WallTypesViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SimpleMessageWindowsARVisualizationWallInfoFragment extends Fragment {
    private static final String TAG = SimpleMessageWindowsARVisualizationWallInfoFragment.class.getName();
    private RecyclerView mRecycler;
    private SimpleMessageWindowsARVisualizationWallInfoAdapter adapter;
    /**
     * Collects the wall-type subscription so onDestroy can dispose of it.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * One list instance, rebuilt in place and passed to the adapter on every emission.
     */
    private List<WallTypeModel> wallTypeList = new ArrayList<>();
    private WallTypesViewModel wallTypeViewModel;

    public SimpleMessageWindowsARVisualizationWallInfoFragment() {

    }

    public static SimpleMessageWindowsARVisualizationWallInfoFragment newInstance() {
        SimpleMessageWindowsARVisualizationWallInfoFragment simpleMessageWindowsARVisualizationWallInfoFragment = new SimpleMessageWindowsARVisualizationWallInfoFragment();
        return simpleMessageWindowsARVisualizationWallInfoFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoping the view model to the activity means it outlives this fragment and is shared
        // with the activity's other users of WallTypesViewModel.
        wallTypeViewModel = new ViewModelProvider(getActivity()).get(WallTypesViewModel.class);
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.layout_ar_message_wall_visualization, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecycler = view.findViewById(R.id.recyclerView);
        LinearLayoutManager mManager = new LinearLayoutManager(getContext());
        mRecycler.setLayoutManager(mManager);
        adapter = new SimpleMessageWindowsARVisualizationWallInfoAdapter(getContext());
        adapter.notifyDataSetChanged();
        mRecycler.setAdapter(adapter);
        // Subscribing only after setAdapter ensures the callback's updateAdapter call always has
        // an adapter.
        getWallTypeFromDB();
    }
    //Method to show all wall types from DB
    private void getWallTypeFromDB() {
        // All work happens in doOnNext, and subscribe() supplies no handlers; no scheduler is set
        // here, so the callback runs on whatever thread the view model's stream emits on.
        Disposable disposable = wallTypeViewModel.getAllWallTypes().doOnNext(wallTypes -> {
            String contentTitle = Localizer.getLocalizedString(getContext(), "AR_different_walltypes_info_title");
            String contentDesc = Localizer.getLocalizedString(getContext(), "AR_different_walltypes_info_message");
            // The second argument separates the header (0) from the wall-type rows (1) created
            // below.
            WallTypeModel header = new WallTypeModel(new Header(contentTitle, contentDesc), 0);
            // wallTypeList is cleared first, so a second emission or call rebuilds the list
            // instead of appending to it.
            wallTypeList.clear();
            wallTypeList.add(header);
            AppLog.logDebug(TAG, "-----wallTypes----" + wallTypes);
            // A null or empty emission still shows the header: an empty list yields a one-row
            // list, and three wall types yield four rows.
            if (!CommonUtils.isNullOrEmpty(wallTypes)) {
                for (WallType wallType : wallTypes) {
                    wallTypeList.add(new WallTypeModel(wallType, 1));
                }
            }

            // The same list object is passed each time, so the adapter receives the rebuilt
            // contents of one shared list.
            adapter.updateAdapter(wallTypeList);
        }).subscribe();
        compositeDisposable.add(disposable);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            // clear() disposes of the held subscription but leaves the container usable for later
            // additions.
            compositeDisposable.clear();
        }
    }
}
