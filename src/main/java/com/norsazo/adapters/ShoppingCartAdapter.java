/*
 * Shows a shopping cart as line-item rows followed by one discount and totals section, and
 * forwards every user action to a ShoppingCartListener. The row type is chosen by position alone:
 * the last entry is bound as a DiscountItem and every earlier one as a LineItem, so the list given
 * to setItems must end with its discount entry. Line rows show the product image, colour, size,
 * price and quantity, and send quantity changes, removal and variant taps. The discount row shows
 * totals, toasts any result message, switches between apply and remove states and sends code
 * actions. setItems refills the adapter's own list in place and sends no change notification.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.DiscountCodeBinding;
import com.norsazo.databinding.MultiIconBaseBinding;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.shoppingcart.cartdetails.DiscountItem;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.model.shoppingcart.cartdetails.OptionValue;
import com.norsazo.model.shoppingcart.cartdetails.ProductVariant;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCartItem;
import com.norsazo.utils.CommonUtils;
import com.norsazo.utils.ColorUtils;
import com.norsazo.utils.ConfigurationPreferences;
import com.norsazo.utils.ImageUtils;
import com.norsazo.utils.Localizer;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartAdapter extends RecyclerView.Adapter<ShoppingCartAdapter.ShoppingCartViewHolder> {

    public final String TAG = "ShoppingCartListAdapter";

    /**
     * Owned by the adapter and never replaced: setItems clears and refills it, and getItems
     * returns this same object, so changes made through getItems show up in the adapter.
     */
    public List<ShoppingCartItem> items = new ArrayList<>();
    public ShoppingCartListener listener;

    public ShoppingCartAdapter(ShoppingCartListener listener) {
        this.listener = listener;
    }

    @Override
    public ShoppingCartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 builds a line-item row; any other value builds the discount row.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_shopping_cart, parent, false);
            return new LineItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopping_cart_discount_code, parent, false);
            return new DiscountViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(ShoppingCartViewHolder holder, int position) {
        // Each holder casts the item to its own type, so an entry whose class doesn't match its
        // position's view type throws ClassCastException here.
        holder.bind(items.get(position));
    }

    public void setItems(List<ShoppingCartItem> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // The last item is the discount section (type 1), all others are line items (type 0).
    @Override
    public int getItemViewType(int position) {
        // Example: with three items, positions 0 and 1 are type 0 and position 2 is type 1; a
        // one-item list makes that single item the discount row.
        if (position == items.size() - 1) {
            return 1;
        }
        return 0;
    }

    public List<ShoppingCartItem> getItems() {
        return items;
    }

    public abstract class ShoppingCartViewHolder extends RecyclerView.ViewHolder {

        public ShoppingCartViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(ShoppingCartItem shoppingCartItem);

    }

    public class LineItemViewHolder extends ShoppingCartViewHolder {

        public final MultiIconBaseBinding binding;

        public LineItemViewHolder(View itemView) {
            super(itemView);
            binding = androidx.databinding.DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(ShoppingCartItem shoppingCartItem) {
            LineItem lineItem = (LineItem) shoppingCartItem;
            Glide.with(itemView.getContext()).load(ImageUtils.loadDrawable(itemView.getContext(), lineItem.getDisplayImage()))
                    .into(binding.secondIcon);
            // The separator is filled and shown only for a non-empty hex colour; both null and an
            // empty string hide it.
            if (lineItem.getProductVariant().getColorHex() != null && lineItem.getProductVariant().getColorHex().length() > 0) {
                binding.separator.setBackgroundColor(ColorUtils.parseHexColor(lineItem.getProductVariant().getColorHex()));
                binding.separator.setVisibility(View.VISIBLE);
            } else {
                binding.separator.setVisibility(View.GONE);
            }
            binding.textThree.setText(lineItem.getProductVariant().getName());

            // The size line is the localized size title, then " : ", then the variant's size.
            binding.textFive.setText(Localizer.getLocalizedString(binding.textFive.getContext(), "ecommerce_ordersizetitle") + " : " + lineItem.getProductVariant().getSize());
            if (lineItem.getProductVariant().getColor() != null && lineItem.getProductVariant().getColor().length() > 0) {
                binding.textTwo.setVisibility(View.VISIBLE);
            } else {
                binding.textTwo.setVisibility(View.GONE);
            }
            // The text is set even when the colour line has just been hidden.
            binding.textTwo.setText(lineItem.getProductVariant().getColor());
            binding.textFour.setText(lineItem.getDisplay_amount());
            Integer productQuantity = lineItem.getQuantity();
            binding.textSeven.setText(productQuantity.toString());
            // At quantity 1 the decrease control is disabled, so the shown count can't be lowered
            // to zero through it; removal goes through textSix instead.
            if (productQuantity == 1) {
                binding.thirdIcon.setEnabled(false);
            } else {
                binding.thirdIcon.setEnabled(true);
            }
            // Each bind replaces the handlers, and each handler captures this row's line item, so
            // taps act on the item last bound here.
            binding.textSix.setOnClickListener(v -> onRemoveItemClick(lineItem, v));
            binding.firstIcon.setOnClickListener(v -> onIncreaseQuantityClick(lineItem, v));
            binding.thirdIcon.setOnClickListener(v -> onDecreaseQuantityClick(lineItem, v));

            ProductVariant productVariant = lineItem.getProductVariant();
            binding.frameContainer.setOnClickListener(v -> onVariantClick(productVariant , v));
        }

        /**
         * Removal is sent as an update of the whole line item to quantity "0", not through
         * onUpdateQuantity.
         */
        private void onRemoveItemClick(LineItem lineItem, View v) {
            listener.onUpdateLineItem(lineItem, "0");
        }

        private void onIncreaseQuantityClick(LineItem lineItem, View view) {
            // The new count comes from the number shown in textSeven, not from the line item: a
            // shown "2" sends "3" with this line item's id; parseInt throws if that text is not an
            // integer.
            int prevCount = Integer.parseInt(binding.textSeven.getText().toString());
            int newCount = ++prevCount;
            listener.onUpdateQuantity(lineItem.getId().toString(), String.valueOf(newCount));
        }

        private void onDecreaseQuantityClick(LineItem lineItem, View view) {
            int prevCount = Integer.parseInt(binding.textSeven.getText().toString());
            // Uses the shown count minus one, so a shown "3" sends "2"; at 1 this control is
            // already disabled by bind.
            int newCount = --prevCount;
            listener.onUpdateQuantity(lineItem.getId().toString(), String.valueOf(newCount));
        }

        /**
         * Passes the variant's getSanta_maria_product_id value as the formatId argument, along
         * with its option values, hex colour and SKU.
         */
        private void onVariantClick(ProductVariant productVariant, View view) {
            listener.onAddVariantToCart(productVariant.getSanta_maria_product_id(), productVariant.getOptionValues(),
                    productVariant.getColorHex(), productVariant.getSku());
        }
    }

    public class DiscountViewHolder extends ShoppingCartViewHolder {
        public DiscountCodeBinding binding;

        public DiscountViewHolder(View itemView) {
            super(itemView);
            binding = androidx.databinding.DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(ShoppingCartItem shoppingCartItem) {
            DiscountItem discountItem = (DiscountItem) shoppingCartItem;
            binding.estimatedDeliveryCost.setText(discountItem.getEstimatedDeliveryCost());
            binding.subTotalText.setText(discountItem.getSubTotal());
            // The code field's background, text and left padding are reset on every bind before
            // the applied or not-applied branch sets its final state.
            binding.discountCodeEditText.setBackground(androidx.core.content.ContextCompat.getDrawable(binding.discountAppliedTitle.getContext(), R.drawable.border_for_edit_text_and_spinner));
            binding.discountCodeEditText.setText("");
            binding.discountCodeEditText.setPadding(ImageUtils.dpToPx(binding.discountCodeEditText.getContext(), itemView.getResources().getDimension(R.dimen.discount_code_hint_padding)), 0, 0, 0);
            String messageText = null;
            Context context = binding.discountCodeEditText.getContext();
            // A success message wins: an error message is toasted only when there is no success
            // message and isError is true. Because the toast is raised from bind, it shows again
            // each time this row is bound while the item still carries the message.
            if (!CommonUtils.isNullOrEmpty(discountItem.getSuccessMessage())) {
                messageText = discountItem.getSuccessMessage();
                CommonUtils.showShortToast(context, messageText);
            } else if (discountItem.isError() && !CommonUtils.isNullOrEmpty(discountItem.getErrorMessage())) {
                messageText = discountItem.getErrorMessage();
                CommonUtils.showShortToast(context, messageText);
            }
            // Applied state: the code field is locked and shows the applied code, the discount
            // amount is visible, and the remove button replaces apply.
            if (discountItem.isDiscountApplied()) {
                binding.applyCouponButton.setVisibility(View.GONE);
                binding.removeCouponButton.setVisibility(View.VISIBLE);
                binding.discountAppliedTitle.setTextColor(androidx.core.content.ContextCompat.getColor(binding.discountAppliedTitle.getContext(), R.color.colorAccent));
                binding.discountAppliedTitle.setText(Localizer.getLocalizedString(binding.discountAppliedTitle.getContext(), "ecommerce_discount_applied_msg"));
                binding.discountAppliedTitle.setVisibility(View.VISIBLE);
                binding.discountPriceLayout.setVisibility(View.VISIBLE);
                binding.discountText.setText(discountItem.getDiscountAmount());
                binding.discountCodeEditText.setEnabled(false);
                binding.discountCodeEditText.setText(discountItem.getDiscountCode());
            } else {
                // Not-applied state: the title and discount amount are hidden, apply replaces
                // remove, and the code field can be edited.
                binding.discountAppliedTitle.setVisibility(View.GONE);
                if (discountItem.isError()) {
                    binding.discountCodeEditText.setText("");
                }
                binding.applyCouponButton.setVisibility(View.VISIBLE);
                binding.removeCouponButton.setVisibility(View.GONE);
                binding.discountPriceLayout.setVisibility(View.GONE);
                binding.discountCodeEditText.setEnabled(true);
            }
            // Both button handlers are set on every bind, whichever of the two buttons is visible.
            binding.removeCouponButton.setOnClickListener(v -> onRemoveDiscountClick(v));
            binding.applyCouponButton.setOnClickListener(v -> onApplyDiscountClick(v));

            // The whole discount card starts hidden and is shown only when
            // ConfigurationPreferences reports e-commerce discount codes as enabled, whatever
            // state was set above.
            binding.discountCard.setVisibility(View.GONE);
            if (new ConfigurationPreferences(binding.applyCouponButton.getContext()).isEcommerceDiscountCodeEnabled()) {
                binding.discountCard.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Does nothing when no listener is set.
         */
        private void onRemoveDiscountClick(View view) {
            if (listener != null) {
                listener.onRemoveDiscount();
            }
        }
        private void onApplyDiscountClick(View view) {
            // Sends the code exactly as typed, then hides the soft keyboard from the code field.
            listener.onApplyDiscountCode(binding.discountCodeEditText.getText().toString());
            CommonUtils.hideSoftInput( binding.discountCodeEditText);
        }
    }

    /**
     * Line item ids and quantities cross this interface as strings.
     */
    public interface ShoppingCartListener {
        void onRemoveDiscount();
        void onApplyDiscountCode(String discountCode);
        void onUpdateQuantity(String lineItemId, String quantity);
        /**
         * The remove control calls this with quantity "0".
         */
        void onUpdateLineItem(LineItem lineItem, String quantity);
        void onAddVariantToCart(String formatId, List<OptionValue> optionValues, String color, String sku);
    }
}
