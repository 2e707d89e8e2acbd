/*
 * Abstract ViewDataBinding base keeping two SimpleTextViews and a RecyclerView as public final
 * fields, assigned once from constructor arguments supplied by a concrete binding.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleListBaseBinding extends ViewDataBinding {
  // views
  public final com.norsazo.framework.base.SimpleTextView gardenSuggestionsInspirationsSubTitle;
  public final com.norsazo.framework.base.SimpleTextView gardenSuggestionsInspirationsTitle;
  public final androidx.recyclerview.widget.RecyclerView gardenSuggestionsInspirationsList;

  public TitleListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.norsazo.framework.base.SimpleTextView gardenSuggestionsInspirationsSubTitle
      , com.norsazo.framework.base.SimpleTextView gardenSuggestionsInspirationsTitle
      , androidx.recyclerview.widget.RecyclerView gardenSuggestionsInspirationsList
  ) {
    // The local field count goes to ViewDataBinding first. The two text views share a type, so a
    // swapped pair in a subclass call would compile and fill the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.gardenSuggestionsInspirationsSubTitle = gardenSuggestionsInspirationsSubTitle;
    this.gardenSuggestionsInspirationsTitle = gardenSuggestionsInspirationsTitle;
    this.gardenSuggestionsInspirationsList = gardenSuggestionsInspirationsList;
  }
}
