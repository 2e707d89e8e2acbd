/*
 * Renders the twelve keypad cells for the calculator grid and forwards each tap to a
 * KeypadListener as a string. Each cell is a quarter of contentHeight tall, so the keys fill four
 * rows. The eleven ordinary keys report their own label. The cell at position 11 is styled as a
 * green tick and always reports "calculate", which the view holders match instead of the localized
 * label.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.norsazo.hu.dulux.R;

import java.util.ArrayList;

public class KeypadAdapter extends BaseAdapter {

    public KeypadListener listener;
    public ArrayList<String> keypadItems;
    public int contentHeight;

    public KeypadAdapter(KeypadListener listener, ArrayList<String> keypadItems, int contentHeight) {
        this.listener = listener;
        this.keypadItems = keypadItems;
        this.contentHeight = contentHeight;
    }

    @Override
    public int getCount() {
        return keypadItems.size();
    }

    @Override
    public Object getItem(int position) {
        // No item objects or stable ids are used; taps are handled through the listeners set in
        // getView.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_keypad, null);
        // For example a measured height of 800 pixels gives 200-pixel cells, while a height of
        // zero, taken before layout, would give zero-height cells.
        int cellSize = contentHeight / 4;
        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellSize));

        Button button = view.findViewById(R.id.keypad_button);
        button.setText(String.valueOf(keypadItems.get(position)));

        // Position 11 is the last of the twelve labels buildKeypadItems supplies.
        boolean isLastItem = position == 11;

        if (isLastItem) {
            Drawable tickIcon = ContextCompat.getDrawable(view.getContext(), R.drawable.ic_green_tick_mark);
            button.setTextColor(ContextCompat.getColor(view.getContext(), R.color.colorGreenProductDetails));
            button.setCompoundDrawablesWithIntrinsicBounds(null, tickIcon, null, null);
            button.setTextSize(view.getContext().getResources()
                    .getDimension(R.dimen.sp_5));
            button.setOnClickListener(this::onCalculateClicked);
        } else {
            button.setOnClickListener(v -> onKeyClicked(position, v));
        }

        return view;
    }

    private void onKeyClicked(int position, View view) {
        listener.onKeyPressed(keypadItems.get(position));
    }

    private void onCalculateClicked(View view) {
        listener.onKeyPressed("calculate");
    }
}
