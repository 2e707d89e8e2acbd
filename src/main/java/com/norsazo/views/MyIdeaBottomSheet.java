/*
 * Bottom sheet listing saved ideas, with a close icon and an action button that starts a new idea.
 * showSheet stores the fragment manager, listener and ideas, then shows the fragment;
 * onViewCreated later builds a BottomSheetAdapter from those fields. Item taps go to the adapter,
 * which holds the caller's listener directly, while the action button closes the sheet and calls
 * onCreateNewIdeaClicked. Every dismissal emits true through dismissSubject, which
 * getDismissObservable exposes.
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

import com.norsazo.adapters.BottomSheetAdapter;
import com.norsazo.databinding.ListButtonBinding;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.hu.dulux.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

public class MyIdeaBottomSheet extends BottomSheetDialogFragment {

	public ListButtonBinding binding;
	public RecyclerView recyclerView;
	public BottomSheetAdapter adapter;
	public FragmentManager fragmentManager;
	public MyIdeaSheetListener listener;

	public void showSheet(FragmentManager fragmentManager,
	                      MyIdeaSheetListener listener,
	                      List<MyIdeaName> ideas) {

		// These fields are set before show() because onViewCreated reads ideas and listener after
		// the view exists.
		this.ideas = ideas;
		this.listener = listener;
		this.fragmentManager = fragmentManager;
		show(fragmentManager, "BottomSheet");
	}

	public List<MyIdeaName> ideas;

	// Emits when the sheet is dismissed.
	public io.reactivex.subjects.PublishSubject<Boolean> dismissSubject = io.reactivex.subjects.PublishSubject.create();

	@Override
	public View onCreateView(LayoutInflater inflater,
	                         ViewGroup container,
	                         Bundle savedInstanceState) {

		binding = DataBindingUtil.inflate(inflater, R.layout.layout_bottom_sheet, container, false);
		recyclerView = binding.itemsRecycler;
		binding.iconImage.setOnClickListener(this::onCancelClick);
		binding.actionButton.setOnClickListener(this::onCreateIdeaClick);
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

		// The caller's listener goes straight to the adapter, so idea taps do not pass through
		// this class, and nothing here dismisses the sheet for them.
		adapter = new BottomSheetAdapter(ideas, listener);
		recyclerView.setAdapter(adapter);
	}

	private void onCreateIdeaClick(View view) {
		// The sheet is dismissed first and the listener told afterwards, so it is already closing
		// when a new idea is started.
		dismiss();
		listener.onCreateNewIdeaClicked();
	}

	private void onCancelClick(View view) {
		dismiss();
	}

	public io.reactivex.Observable<Boolean> getDismissObservable() {
		// Returning the subject typed as Observable lets callers subscribe without being handed a
		// type that can push values.
		return dismissSubject;
	}

	public interface MyIdeaSheetListener {
		void onBottomSheetClicked(MyIdeaName idea);
		void onCreateNewIdeaClicked();
	}
}
