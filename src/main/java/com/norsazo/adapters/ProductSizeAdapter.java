/*
 * Shows a product's pack sizes as labels and highlights the selected one in green.
 * selectedPosition starts from the constructor and is replaced by the tapped row's position. After
 * each tap the whole list is redrawn, so the old highlight clears and the new one appears. The
 * listener gets the article's pack size, price, article number and position, with the articleCode
 * argument taken from selectedSizeCode.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.sku.Article;
import com.norsazo.hu.dulux.R;

import java.util.List;

public class ProductSizeAdapter extends RecyclerView.Adapter<ProductSizeAdapter.ProductSizeViewHolder> {

    public interface OnSizeSelectedListener {
        void onSizeSelected(Double packSize, String articleCode, String price, String articleNumber, int position);
    }

    public List<Article> articles;
    public OnSizeSelectedListener listener;
    public Context context;
    public String selectedSizeCode = null;
    /**
     * Rows are compared with this by index, so a value outside 0 to size-1 leaves every row in the
     * bordered black style.
     */
    public int selectedPosition;

    public ProductSizeAdapter(Context context, List<Article> sizes, int selectedPosition,
                              OnSizeSelectedListener listener) {
        this.context = context;
        this.articles = sizes;
        this.listener = listener;
        this.selectedPosition = selectedPosition;
    }


    @Override
    public void onBindViewHolder(ProductSizeViewHolder holder, int position) {
        holder.bind(articles.get(position), listener, position);
    }

    @Override
    public ProductSizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_grid_layout_product_size, parent, false);
        return new ProductSizeAdapter.ProductSizeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    public class ProductSizeViewHolder extends RecyclerView.ViewHolder {

        public TextView sizeLabel;

        public ProductSizeViewHolder(View view) {
            super(view);
            sizeLabel = view.findViewById(R.id.product_size_textview);
        }

        public void bind(Article article, OnSizeSelectedListener listener, int position) {
            sizeLabel.setText(article.getFriendlyPackSize());
            itemView.setOnClickListener(view ->
                    onSizeClicked(listener, article, position, view));

            if (selectedPosition == 0) {
                sizeLabel.setBackgroundColor(context.getResources().getColor(R.color.colorGreenProductDetails));
                sizeLabel.setTextColor(Color.WHITE);
            }


            // Each bind sets both the background and the text colour, so a recycled label never
            // keeps the green look of a row it showed earlier.
            if (selectedPosition == position) {
                sizeLabel.setBackgroundColor(context.getResources().getColor(R.color.colorGreenProductDetails));
                sizeLabel.setTextColor(Color.WHITE);
            } else {
                sizeLabel.setBackgroundResource(R.drawable.border_for_edit_text_and_spinner);
                sizeLabel.setTextColor(Color.BLACK);
            }
        }

        /**
         * The listener runs before selectedPosition changes, so the earlier selection is still
         * stored while it runs. notifyDataSetChanged then rebinds every row. For example, tapping
         * row 2 after row 0 turns row 0 bordered black and row 2 green.
         */
        private void onSizeClicked(OnSizeSelectedListener listener, Article article, int position, View view) {
            listener.onSizeSelected(article.getPackSize(), selectedSizeCode,
                    article.getFriendlyPrice(), article.getArticleNumber(), position);
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }
}
