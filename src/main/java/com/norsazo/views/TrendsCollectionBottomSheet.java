/*
 * Bottom sheet that lists trend colour collections and reports the user's choice. showSheet stores
 * the fragment manager, collections, column span and listener, then shows the fragment.
 * onViewCreated builds a TrendsCollectionAdapter from those fields, with this sheet as its
 * selection listener. A pick closes the sheet and is forwarded to the caller's
 * TrendsCollectionListener, and every dismissal emits true on dismissSubject.
 */
package com.norsazo.views;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.adapters.TrendsCollectionAdapter;
import com.norsazo.databinding.ListButtonBinding;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.Localizer;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

public class TrendsCollectionBottomSheet extends BottomSheetDialogFragment implements TrendsCollectionAdapter.OnTrendsCollectionSelectedListener {

	public ListButtonBinding binding;
	public RecyclerView recyclerView;
	public TrendsCollectionAdapter adapter;
	public FragmentManager fragmentManager;
	public TrendsCollectionListener listener;
	public int columnSpan;

	/**
	 * Unlike CollectionBottomSheet.showSheet, this one takes the collections before the listener,
	 * and a column span in place of a current collection name.
	 */
	public void showSheet(FragmentManager fragmentManager,
	                      List<TrendsCollection> collections,
	                      int columnSpan,
	                      TrendsCollectionListener listener) {

		this.collections = collections;
		this.listener = listener;
		this.fragmentManager = fragmentManager;
		this.columnSpan = columnSpan;
		// Showing comes last, so onViewCreated finds the fields already set when it builds the
		// adapter.
		show(fragmentManager, "BottomSheet");
	}

	public List<TrendsCollection> collections;

	// Emits when the sheet is dismissed.
	public io.reactivex.subjects.PublishSubject<Boolean> dismissSubject = io.reactivex.subjects.PublishSubject.create();

	@Override
	public View onCreateView(LayoutInflater inflater,
	                         ViewGroup container,
	                         Bundle savedInstanceState) {

		binding = DataBindingUtil.inflate(inflater, R.layout.layout_bottom_sheet, container, false);
		recyclerView = binding.itemsRecycler;
		binding.iconImage.setOnClickListener(this::onCloseClick);
		binding.messageText.setText(Localizer.getLocalizedString(getContext(), "colour_collection_dropdown"));
		// The layout's action button is hidden; only the close icon and the list are wired up in
		// this sheet.
		binding.actionButton.setVisibility(View.GONE);
		return binding.getRoot();
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		dismissSubject.onNext(true);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
		recyclerView.setLayoutManager(mLayoutManager);

		// columnSpan is passed straight to the adapter, while this class lays the rows out as a
		// single vertical list.
		adapter = new TrendsCollectionAdapter(collections, columnSpan, this);
		recyclerView.setAdapter(adapter);
	}

	private void onCloseClick(View view) {
		dismiss();
	}

	@Override
	public void onCollectionSelected(TrendsCollection collection) {
		// The sheet is dismissed before the caller is notified, so the listener runs while the
		// sheet is closing; this dismissal also reaches onDismiss and its emission.
		dismiss();
		listener.onCollectionSelected(collection);
	}

	public interface TrendsCollectionListener {
		void onCollectionSelected(TrendsCollection collection);
	}
}
