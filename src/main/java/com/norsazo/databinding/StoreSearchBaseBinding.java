/*
 * Gathers the views of a store-search screen for subclasses: two SimpleButtons, a LinearLayout, an
 * ImageView, three RelativeLayouts, a RecyclerView, three SimpleTextViews and one nested
 * ProgressFrameBaseBinding. The constructor forwards the component, root and field count to
 * ViewDataBinding and stores each reference in a public final field.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class StoreSearchBaseBinding extends ViewDataBinding {

	/**
	 * Unlike the other fields, this holds another binding object rather than a View, so its views
	 * are reached through that binding.
	 */
	public final ProgressFrameBaseBinding footerButton;
	public final SimpleButton genericDialogLeftBtn;
	public final SimpleButton genericDialogRightBtn;
	public final LinearLayout harmonyLayout;
	public final ImageView imgIcon;
	public final RelativeLayout mainLayout;
	public final RecyclerView rvSearchResults;
	public final RelativeLayout storeLocateGoogleDialogLayout;
	public final RelativeLayout storeLocateInfoDialogLayout;
	public final SimpleTextView tvGenericDialogMessage;
	public final SimpleTextView tvGenericDialogTitle;
	public final SimpleTextView tvSearchResults;

	/**
	 * The parameter order differs from the field order: footerButton is the fourth parameter but
	 * the first field. The RelativeLayouts and the SimpleTextViews each come in same-typed runs of
	 * three, so swapping two of them compiles and only misplaces views at run time.
	 */
	public StoreSearchBaseBinding(Object _bindingComponent, View _root,
			int _localFieldCount, SimpleButton genericDialogLeftBtn,
			SimpleButton genericDialogRightBtn, LinearLayout harmonyLayout,
			ProgressFrameBaseBinding footerButton,
			ImageView imgIcon, RelativeLayout mainLayout,
			RelativeLayout storeLocateGoogleDialogLayout,
			RelativeLayout storeLocateInfoDialogLayout,
			RecyclerView rvSearchResults,
			SimpleTextView tvGenericDialogMessage,
			SimpleTextView tvGenericDialogTitle,
			SimpleTextView tvSearchResults) {
		super(_bindingComponent, _root, _localFieldCount);
		this.footerButton = footerButton;
		this.genericDialogLeftBtn = genericDialogLeftBtn;
		this.genericDialogRightBtn = genericDialogRightBtn;
		this.harmonyLayout = harmonyLayout;
		this.imgIcon = imgIcon;
		this.mainLayout = mainLayout;
		this.rvSearchResults = rvSearchResults;
		this.storeLocateGoogleDialogLayout = storeLocateGoogleDialogLayout;
		this.storeLocateInfoDialogLayout = storeLocateInfoDialogLayout;
		this.tvGenericDialogMessage = tvGenericDialogMessage;
		this.tvGenericDialogTitle = tvGenericDialogTitle;
		this.tvSearchResults = tvSearchResults;
	}
}
