/*
 * Abstract data-binding holder for a layout with a CardView and six plain View references. A
 * subclass finds those views and passes them to the constructor, which stores each one in a public
 * final field. Callers then reach the views directly instead of searching the tree. Fields are
 * copied from the arguments as given, so a null argument leaves that field null.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {

    public final View divider;

    public final View divider1;

    public final View divider2;

    public final View divider3;

    public final CardView manageAddressCardview;

    public final View topSeperator;

    public final View topSeperatorLineRow;

    public CardBaseBinding(final Object bindingComponent, final View root, final int localFieldCount,
                           final View divider, final View divider1, final View divider2, final View divider3,
                           final CardView manageAddressCardview, final View topSeperator,
                           final View topSeperatorLineRow) {
        // Forwards the count of observed fields to ViewDataBinding before any view field is set.
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.manageAddressCardview = manageAddressCardview;
        this.topSeperator = topSeperator;
        this.topSeperatorLineRow = topSeperatorLineRow;
    }
}
