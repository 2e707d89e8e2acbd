/*
 * Binds a list of Color entries to RecyclerView rows, each a box whose background drawable is
 * tinted with the entry's hex RGB value. The row type depends on position: the first row gets a
 * start margin and the last row an end margin of paddingWidthColors pixels, which insets the outer
 * swatches from the list edges. setSelecteditem records one position and rebinds every row. When
 * the row at that position is bound, the ColorNameListener receives the position and the whole
 * list. updateAdapter swaps in a new list without resetting the selection.
 */
package com.norsazo.ar.adapters;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.colors.Color;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.AppLog;
import com.norsazo.utils.ColorUtils;

import java.util.List;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {
    private final ColorNameListener mColorNameListener;
    private List<Color> labelerColorList;
    private String collectionType;
    public static final int VIEW_TYPE_PADDING_START = 1;
    public static final int VIEW_TYPE_ITEM = 2;
    public static final int VIEW_TYPE_PADDING_EXP = 3;
    public static final int VIEW_TYPE_PADDING_END = 4;
    private int paddingWidthColors = 0;
    private int PADDING_EXP = 7;
    /**
     * -1 matches no position, so no row reports to the listener until setSelecteditem is called.
     */
    private  int selectedItem=-1;

    private String TAG = getClass().getSimpleName();

    /**
     * A null listener makes the instanceof test false, and the else branch's toString call then
     * throws NullPointerException, so callers must pass a listener.
     */
    public ColorAdapter(List<Color> labelerColorList, int paddingWidthColors, ColorNameListener colorNameListener, int defaultColorIndex, String collectionType) {
        this.labelerColorList = labelerColorList;
        this.collectionType = collectionType;
        this.paddingWidthColors = paddingWidthColors;
        if (colorNameListener instanceof ColorNameListener) {
            mColorNameListener = colorNameListener;
        } else {
            throw new RuntimeException(colorNameListener.toString()
                    + " must implement OnGreenFragmentListener");
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no positions and getItemViewType
        // and onBindViewHolder never read the null list.
        return (labelerColorList == null || labelerColorList.isEmpty()) ? 0 : labelerColorList.size();
    }

    @NonNull
    @Override
    public ColorAdapter.ColorViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view;
        RecyclerView.LayoutParams mParams;

        // Every branch inflates the same layout and differs only in its margin. The else branch
        // serves VIEW_TYPE_PADDING_END and any type not matched above.
        if (viewType == VIEW_TYPE_ITEM) {
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_menu_visualizer, viewGroup, false);
            ColorViewHolder mColorViewHolder = new ColorViewHolder(view);
            return mColorViewHolder;

        } else if (viewType == VIEW_TYPE_PADDING_EXP) {
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_menu_visualizer, viewGroup, false);
            // The cast works because inflating with a parent and attachToRoot false gives the view
            // LayoutParams generated by the RecyclerView parent.
            mParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            // A fixed 20-pixel start margin, independent of paddingWidthColors.
            mParams.setMarginStart(20);
            view.setLayoutParams(mParams);
            ColorViewHolder mColorViewHolder = new ColorViewHolder(view);
            return mColorViewHolder;
        } else if (viewType == VIEW_TYPE_PADDING_START) {
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_menu_visualizer, viewGroup, false);
            mParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            mParams.setMarginStart(paddingWidthColors);
            view.setLayoutParams(mParams);
            ColorViewHolder mColorViewHolder = new ColorViewHolder(view);
            return mColorViewHolder;
        } else {
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_menu_visualizer, viewGroup, false);
            mParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            mParams.setMarginEnd(paddingWidthColors);
            view.setLayoutParams(mParams);
            ColorViewHolder mColorViewHolder = new ColorViewHolder(view);
            return mColorViewHolder;
        }


    }

    @Override
    public int getItemViewType(int position) {
        // With five colours, position 0 is the start row, 4 is the end row, and 1 to 3 are plain
        // items. With one colour, position 0 is tested first, so it gets only the start margin.
        if (position == 0) {
            return VIEW_TYPE_PADDING_START;
        } else if (position == (labelerColorList.size() - 1)) {
            return VIEW_TYPE_PADDING_END;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ColorAdapter.ColorViewHolder holder, int position) {

        // The colour is parsed before the type check for every row. parseColor throws
        // IllegalArgumentException if the normalized string is not a colour format Android
        // accepts.
        int intColor = android.graphics.Color.parseColor(ColorUtils.normalizeHex(labelerColorList.get(position).getRgb()));
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            holder.menuItemView.setVisibility(View.VISIBLE);
            AppLog.logInfo(TAG, "default " + position+", selected "+selectedItem);

            if(position!=selectedItem){
                // The cast requires R.drawable.item_bg to inflate as a GradientDrawable, otherwise
                // a ClassCastException is thrown.
                holder.menuItemView.setBackgroundResource(R.drawable.item_bg);
                ((GradientDrawable) holder.menuItemView.getBackground()).setColor(intColor);
            }
            else {
                AppLog.logInfo(TAG, "center"+position);
                holder.menuItemView.setBackgroundColor(intColor);
                holder.menuItemView.setBackgroundResource(R.drawable.item_bg);
                ((GradientDrawable) holder.menuItemView.getBackground()).setColor(intColor);
                // This runs on every bind of the selected row, so the listener can fire again
                // whenever that row is rebound, for example after scrolling or another
                // notifyDataSetChanged.
                mColorNameListener.getSelectedColorName(position, labelerColorList);
            }

        } else if (getItemViewType(position) == VIEW_TYPE_PADDING_EXP) {
            holder.menuItemView.setVisibility(View.VISIBLE);
            AppLog.logInfo(TAG, "default " + position+", selected "+selectedItem);

            if(position!=selectedItem){
                holder.menuItemView.setBackgroundResource(R.drawable.item_bg);
                ((GradientDrawable) holder.menuItemView.getBackground()).setColor(intColor);
            }
            else {
                AppLog.logInfo(TAG, "center"+position);
                holder.menuItemView.setBackgroundColor(intColor);
                holder.menuItemView.setBackgroundResource(R.drawable.item_bg);
                ((GradientDrawable) holder.menuItemView.getBackground()).setColor(intColor);
                mColorNameListener.getSelectedColorName(position, labelerColorList);
            }

        } else {
            holder.menuItemView.setVisibility(View.VISIBLE);
            AppLog.logInfo(TAG, "default " + position+", selected "+selectedItem);

            if (position != selectedItem) {
                holder.menuItemView.setBackgroundResource(R.drawable.item_bg);
                ((GradientDrawable) holder.menuItemView.getBackground()).setColor(intColor);
            } else {
                AppLog.logInfo(TAG, "center"+position);
                holder.menuItemView.setBackgroundColor(intColor);
                holder.menuItemView.setBackgroundResource(R.drawable.item_bg);
                ((GradientDrawable) holder.menuItemView.getBackground()).setColor(intColor);
                mColorNameListener.getSelectedColorName(position, labelerColorList);

            }
        }

    }

    /**
     * Refreshes all rows, so the old position is rebound through the unselected branch and the new
     * one calls the listener. A position outside the list matches no row and produces no callback.
     */
    public void setSelecteditem(int position) {
        selectedItem=position;
        notifyDataSetChanged();
    }

    public interface ColorNameListener {
        void getSelectedColorName(int position, List<Color> labelerColorList);
    }

    /**
     * As a non-static inner class, each holder keeps a reference to its adapter.
     */
    public class ColorViewHolder extends RecyclerView.ViewHolder {
        public View menuItemView;

        public ColorViewHolder(View view) {
            super(view);
            // The box view is looked up once per holder and reused on every bind.
            menuItemView = view.findViewById(R.id.item_box_view);
        }
    }

    /**
     * Replaces the list and rebinds everything. selectedItem is kept, so the same index now refers
     * to whatever colour sits there in the new list.
     */
    public void updateAdapter(List<Color> labelerColorList, int defaultColorIndex) {
        this.labelerColorList = labelerColorList;
        PADDING_EXP = 1;
        notifyDataSetChanged();
    }

    /**
     * Same as the two-argument form, but it also replaces collectionType.
     */
    public void updateAdapter(List<Color> labelerColorList, int defaultColorIndex, String collectionType) {
        this.labelerColorList = labelerColorList;
        this.collectionType = collectionType;
        PADDING_EXP = 1;
        notifyDataSetChanged();
    }
}
