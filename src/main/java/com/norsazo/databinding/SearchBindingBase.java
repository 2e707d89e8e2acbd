/*
 * Holds final references to the views of a search layout: a search button and edit field, an icon,
 * container layouts, a RecyclerView for results and a text view named for the empty state. A
 * subclass binding supplies them from its slot array. The constructor first hands the component,
 * root and field count to ViewDataBinding, then stores the nine views in the order received.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleSearchEditText;

/**
 * Base class for search view binding model.
 */
public abstract class SearchBindingBase extends ViewDataBinding {
	// Base class fields

	public final SimpleButton searchButton;

	public final SimpleSearchEditText searchEdit;

	public final FrameLayout frameContainer;

	public final ImageView searchIcon;

	public final LinearLayout leftLayout;

	public final LinearLayout rightLayout;

	public final RelativeLayout relativeContainer;

	public final RecyclerView listView;

	public final TextView emptyText;

	public SearchBindingBase(Object bindingComponent, View root, int localFieldCount, SimpleButton searchButton, SimpleSearchEditText searchEdit,
			FrameLayout frameContainer, ImageView searchIcon, LinearLayout leftLayout, LinearLayout rightLayout, RelativeLayout relativeContainer, RecyclerView listView,
			TextView emptyText) {
		// Every argument is stored as given. Since all fields are final, a null passed here stays
		// null for the binding's lifetime.
		super(bindingComponent, root, localFieldCount);
		this.searchButton = searchButton;
		this.searchEdit = searchEdit;
		this.frameContainer = frameContainer;
		this.searchIcon = searchIcon;
		this.leftLayout = leftLayout;
		this.rightLayout = rightLayout;
		this.relativeContainer = relativeContainer;
		this.listView = listView;
		this.emptyText = emptyText;
	}
}
