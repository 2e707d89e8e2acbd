/*
 * Lists order summary rows in which every row but the last is a LineItem and the last is an
 * OrderSummarySubTotal carrying the subtotal, delivery and discount. getItemViewType marks the
 * final position as type 1, and onCreateViewHolder inflates the matching layout. Each holder's
 * bind casts the item to the type its row expects. The delivery message passed to the constructor
 * decides how the delivery cost is laid out on the subtotal row.
 */
package com.norsazo.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.ColorInfoBinding;
import com.norsazo.databinding.FourTextBinding;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.model.shoppingcart.cartdetails.OrderSummarySubTotal;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCartItem;
import com.norsazo.utils.CommonUtils;
import com.norsazo.utils.ImageUtils;
import com.norsazo.utils.Localizer;

import java.util.List;

public class OrderSummaryAdapter extends RecyclerView.Adapter<OrderSummaryAdapter.OrderSummaryViewHolder> {


    /**
     * These bindings are shared across holders and replaced whenever a holder of that type is
     * created, so they point at the most recently created row; the item binding is also reset
     * to the row being bound.
     */
    public FourTextBinding itemBinding;
    public ColorInfoBinding subTotalBinding;
    /**
     * Order matters: the subtotal item must come last, since the last position is cast to
     * OrderSummarySubTotal and every other one to LineItem.
     */
    public List<ShoppingCartItem> items;
    public String deliveryMessage;

    public OrderSummaryAdapter(List<ShoppingCartItem> items, String deliveryMessage) {
        this.items = items;
        this.deliveryMessage = deliveryMessage;
    }

    @Override
    public OrderSummaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_order_summary, parent, false);
            return new ItemViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_order_summary_subtotal, parent, false);
            return new SubTotalViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(OrderSummaryViewHolder holder, int position) {
        // Dispatch follows the holder's type, so the item at this position must be of the class
        // that holder casts to.
        holder.bind(items.get(position));
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 items, positions 0 and 1 return 0 and position 2 returns 1; a one-item list shows
        // only a subtotal row.
        return position == items.size() - 1 ? 1 : 0;
    }

    public abstract class OrderSummaryViewHolder extends RecyclerView.ViewHolder {

        public OrderSummaryViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(ShoppingCartItem item);
    }

    public class ItemViewHolder extends OrderSummaryViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);
            itemBinding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(ShoppingCartItem item) {
            LineItem lineItem = (LineItem) item;
            itemBinding = DataBindingUtil.getBinding(itemView);
            // Builds the image name from language and product id, e.g. language "en" and id 42
            // give "ehudlx-en-Products-42.png".
            String imageName = String.format("ehudlx-%s-Products-%s%s",
                    CommonUtils.getSupportedLanguage(),
                    lineItem.getProductVariant().getSanta_maria_product_id(),
                    ".png");

            itemBinding.icon.setImageDrawable(ImageUtils.loadDrawable(itemView.getContext(), imageName));

            itemBinding.valueText.setText(lineItem.getProductVariant().getName());

            itemBinding.subtitleText.setText(lineItem.getProductVariant().getColor());

            // The quantity label is itself a format string filled with the quantity, then placed
            // after the size label and size, giving "<size label>: <size> <quantity text>".
            itemBinding.footerText.setText(String.format("%s: %s %s",
                    Localizer.getLocalizedString(itemBinding.footerText.getContext(), "ecommerce_ordersizetitle"),
                    lineItem.getProductVariant().getSize(),
                    String.format(Localizer.getLocalizedString(itemBinding.footerText.getContext(), "ecommerce_qty_title"),
                            lineItem.getQuantity())));

            itemBinding.titleText.setText(lineItem.getDisplay_amount());

        }
    }

    public class SubTotalViewHolder extends OrderSummaryViewHolder {

        /**
         * Text of secondText as inflated, captured once so that every bind can start from it.
         */
        private final CharSequence secondLabel;

        public SubTotalViewHolder(View itemView) {
            super(itemView);
            subTotalBinding = DataBindingUtil.bind(itemView);
            secondLabel = subTotalBinding.secondText.getText();
        }

        @Override
        public void bind(ShoppingCartItem item) {
            OrderSummarySubTotal subTotal = (OrderSummarySubTotal) item;

            // Unlike ItemViewHolder.bind, this method does not fetch a binding from its own
            // itemView; it writes through the shared subTotalBinding field.
            subTotalBinding.thirdText.setText(subTotal.getSubTotal());

            // With a delivery message, the message and the delivery cost each get their own text
            // view; without one, the cost is appended to the original text of secondText.
            if (!TextUtils.isEmpty(deliveryMessage)) {
                subTotalBinding.secondText.setText(deliveryMessage);
                subTotalBinding.firstText.setText(subTotal.getDeliveryCost());
                subTotalBinding.firstText.setVisibility(View.VISIBLE);
            } else {
                subTotalBinding.firstText.setVisibility(View.GONE);
                // The original text is restored first, so binding this row again adds the cost
                // only once.
                subTotalBinding.secondText.setText(secondLabel);
                subTotalBinding.secondText.append(" " + subTotal.getDeliveryCost());
            }

            // Hidden first so that a recycled row drops a discount left from an earlier bind; it
            // is shown again only when a discount applies.
            subTotalBinding.rootLayout.setVisibility(View.GONE);

            if (subTotal.isDiscountApplied()) {
                subTotalBinding.rootLayout.setVisibility(View.VISIBLE);
                subTotalBinding.sixthText.setText(subTotal.getDiscountAmount());
            }


        }
    }
}
