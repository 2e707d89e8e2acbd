/*
 * Supplies the two fixed calculator pages: position 0 inflates the Total Area layout and position
 * 1 the Height & Width layout. Each holder receives the product name as its title along with the
 * fragment's shared key and result subjects. Each holder wires itself up in its constructor, so
 * nothing happens at bind time.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.hu.dulux.R;

import io.reactivex.subjects.PublishSubject;

public class PaintCalculatorPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static int VIEW_TYPE_TOTAL_AREA = 1;
    public static int VIEW_TYPE_HEIGHT_WIDTH = 2;
    public String productName;
    public PublishSubject<KeypadEvent> keySubject;
    public PublishSubject<String> textSubject;

    public PaintCalculatorPagerAdapter(String productName, PublishSubject<KeypadEvent> keySubject, PublishSubject<String> textSubject) {
        this.productName = productName;
        this.keySubject = keySubject;
        this.textSubject = textSubject;
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position other than 0 maps to the Height & Width type; only positions 0 and 1 exist
        // because getItemCount returns 2.
        if(position == 0)
            return VIEW_TYPE_TOTAL_AREA;
        else
            return VIEW_TYPE_HEIGHT_WIDTH;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == VIEW_TYPE_TOTAL_AREA){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_total_area, parent, false);
            return new TotalAreaViewHolder(view, productName, keySubject, textSubject);
        }else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_height_width, parent, false);
            return new HeightWidthViewHolder(view, productName, keySubject, textSubject);
        }
    }

    /**
     * Holders subscribe in their constructors and keep their own entered text, so there is no
     * per-position data to bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }
}
