/*
 * Holds the 36 views of a cart summary layout as public final fields, for subclasses that do the
 * view lookup. A subclass passes the root and each resolved view to the single constructor. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * stores every other argument unchanged. Nothing here reads or updates the views afterwards.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

/**
 * Does no view lookup of its own; a concrete subclass decides which mapped view feeds each field.
 */
public abstract class CartSummaryBinding extends ViewDataBinding {

    public final ImageView icon1;
    /**
     * Dividers are typed as plain View, so any view kind may be passed for them; icons, buttons,
     * labels, rows and containers need a value of the exact declared type.
     */
    public final View divider1;
    public final ImageView icon2;
    public final LinearLayout container1;
    public final SimpleButton button1;
    public final SimpleTextView label1;
    public final RelativeLayout row1;
    public final SimpleTextView label2;
    public final View divider2;
    public final ImageView icon3;
    public final SimpleButton button2;
    public final SimpleTextView label3;
    public final RelativeLayout row2;
    public final SimpleTextView label4;
    public final View divider3;
    public final ImageView icon4;
    public final RelativeLayout row3;
    public final ImageView icon5;
    public final SimpleButton button3;
    public final RelativeLayout row4;
    public final SimpleTextView label5;
    public final View divider4;
    public final ImageView icon6;
    public final View divider5;
    public final SimpleButton button4;
    public final SimpleTextView label6;
    public final RelativeLayout row5;
    public final SimpleTextView label7;
    public final ImageView icon7;
    public final View divider6;
    public final ImageView icon8;
    public final LinearLayout container2;
    public final SimpleButton button5;
    public final SimpleTextView label8;
    public final RelativeLayout row6;
    public final SimpleTextView label9;

    /**
     * Parameters match by position, not by name, and many share a type (eight ImageView, nine
     * SimpleTextView), so swapping two of them in a subclass call still compiles and only binds
     * the wrong view to a field.
     */
    public CartSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon1, View divider1, ImageView icon2, LinearLayout container1, SimpleButton button1, SimpleTextView label1, RelativeLayout row1, SimpleTextView label2, View divider2, ImageView icon3, SimpleButton button2, SimpleTextView label3, RelativeLayout row2, SimpleTextView label4, View divider3, ImageView icon4, RelativeLayout row3, ImageView icon5, SimpleButton button3, RelativeLayout row4, SimpleTextView label5, View divider4, ImageView icon6, View divider5, SimpleButton button4, SimpleTextView label6, RelativeLayout row5, SimpleTextView label7, ImageView icon7, View divider6, ImageView icon8, LinearLayout container2, SimpleButton button5, SimpleTextView label8, RelativeLayout row6, SimpleTextView label9) {
        // Java requires this call first, so every field below is assigned after ViewDataBinding
        // has received the root and field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon1 = icon1;
        this.divider1 = divider1;
        this.icon2 = icon2;
        this.container1 = container1;
        this.button1 = button1;
        this.label1 = label1;
        this.row1 = row1;
        this.label2 = label2;
        this.divider2 = divider2;
        this.icon3 = icon3;
        this.button2 = button2;
        this.label3 = label3;
        this.row2 = row2;
        this.label4 = label4;
        this.divider3 = divider3;
        this.icon4 = icon4;
        this.row3 = row3;
        this.icon5 = icon5;
        this.button3 = button3;
        this.row4 = row4;
        this.label5 = label5;
        this.divider4 = divider4;
        this.icon6 = icon6;
        this.divider5 = divider5;
        this.button4 = button4;
        this.label6 = label6;
        this.row5 = row5;
        this.label7 = label7;
        this.icon7 = icon7;
        this.divider6 = divider6;
        this.icon8 = icon8;
        this.container2 = container2;
        this.button5 = button5;
        this.label8 = label8;
        this.row6 = row6;
        this.label9 = label9;
    }
}
