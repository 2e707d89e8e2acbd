/*
 * Shows a list of colour collections in a bottom sheet and reports the one the user picks. The
 * caller passes the fragment manager, listener, collections and current collection name to
 * showSheet, which stores them in fields and then shows the fragment. onViewCreated builds a
 * CollectionAdapter from those fields, with this sheet as its selection listener. A pick closes
 * the sheet and is forwarded to the caller's listener, and every dismissal pushes true to
 * dismissSubject.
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

import com.norsazo.adapters.CollectionAdapter;
import com.norsazo.databinding.ListButtonBinding;
import com.norsazo.entity.colors.Collection;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.Localizer;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

public class CollectionBottomSheet extends BottomSheetDialogFragment implements CollectionAdapter.OnCollectionSelectedListener {

	public ListButtonBinding binding;
	public RecyclerView recyclerView;
	public CollectionAdapter adapter;
	public FragmentManager fragmentManager;
	public CollectionListener listener;
	public String collectionName;

	public void showSheet(FragmentManager fragmentManager,
	                      CollectionListener listener,
	                      List<Collection> collections,
	                      String collectionName) {

		// The fields must be set before show(), because onViewCreated reads collections and
		// collectionName when it builds the adapter.
		this.collections = collections;
		this.listener = listener;
		this.fragmentManager = fragmentManager;
		this.collectionName = collectionName;
		show(fragmentManager, "BottomSheet");
	}

	public List<Collection> collections;

	// Emits when the sheet is dismissed.
	public io.reactivex.subjects.PublishSubject<Boolean> dismissSubject = io.reactivex.subjects.PublishSubject.create();

	@Override
	public View onCreateView(LayoutInflater inflater,
	                         ViewGroup container,
	                         Bundle savedInstanceState) {

		binding = DataBindingUtil.inflate(inflater, R.layout.layout_bottom_sheet, container, false);
		recyclerView = binding.itemsRecycler;
		binding.iconImage.setOnClickListener(this::onCloseClick);
		binding.messageText.setText(Localizer.getLocalizedString(getContext(), "akzo_letscolour_select_colour_collection"));
		// The action button of the layout is not used by this sheet, so it is hidden.
		binding.actionButton.setVisibility(View.GONE);
		return binding.getRoot();
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		// Runs on any dismissal, whether from the close icon, a selection or the framework. A
		// PublishSubject does not replay, so only subscribers present at that moment receive the
		// value.
		dismissSubject.onNext(true);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
		recyclerView.setLayoutManager(mLayoutManager);

		// Passing this as the listener routes picks through onCollectionSelected below rather than
		// straight to the caller.
		adapter = new CollectionAdapter(collections, collectionName, this);
		recyclerView.setAdapter(adapter);
	}

	private void onCloseClick(View view) {
		dismiss();
	}

	@Override
	public void onCollectionSelected(Collection collection) {
		// The sheet is dismissed before the caller is told, so the caller's listener runs with the
		// sheet already closing.
		dismiss();
		listener.onCollectionSelected(collection);
	}

	public interface CollectionListener {
		void onCollectionSelected(Collection collection);
	}
}
