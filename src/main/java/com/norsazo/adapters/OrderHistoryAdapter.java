/*
 * Shows paged order history; each row shows an order's number, total, status, completion date and
 * a thumbnail of one product in it. PagingDataAdapter supplies the items, which can be null
 * placeholders, and DIFF_CALLBACK matches old and new items by cart number. The status text gets a
 * colour for each known state. For any other state, the holder restores the layout's original
 * colour and icons. loadImage uses Glide callbacks to decide whether a colour overlay sits on the
 * thumbnail, and taps on the right panel go to OnOrderSelectedListener.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.ContentBinding;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.utils.ColorUtils;
import com.norsazo.utils.CommonUtils;
import com.norsazo.utils.DateUtils;
import com.norsazo.utils.Localizer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class OrderHistoryAdapter
        extends PagingDataAdapter<ShoppingCart, OrderHistoryAdapter.OrderViewHolder> {

    /**
     * Used for localised strings, colours, drawables and Glide for as long as the adapter lives.
     */
    public Context context;
    /**
     * Must be non-null before any row is tapped, since onCartClick calls it directly.
     */
    public OnOrderSelectedListener listener;

    public OrderHistoryAdapter(Context context, OnOrderSelectedListener listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
        this.context = context;
    }

    public interface OnOrderSelectedListener {
        void onCartSelected(ShoppingCart order);
    }

    /*Method to handle the item click*/
    private void onCartClick(ShoppingCart shoppingCart, View view) {
        listener.onCartSelected(shoppingCart);
    }

    /**
     * Items count as the same when their cart numbers match, and every matched pair is reported as
     * having the same contents.
     */
    public static final DiffUtil.ItemCallback<ShoppingCart> DIFF_CALLBACK
            = new DiffUtil.ItemCallback<ShoppingCart>() {
        @Override
        public boolean areContentsTheSame(
                ShoppingCart oldItem, ShoppingCart newItem) {
            return true;
        }

        @Override
        public boolean areItemsTheSame(
                ShoppingCart oldItem, ShoppingCart newItem) {
        /*NOTE: This where we check if the objects definitely represent the same item.
        Typically, comparing ids is sufficient.*/
            return oldItem.getCartNumber() == newItem.getCartNumber();
        }
    };

    public class OrderViewHolder extends RecyclerView.ViewHolder {
        public ContentBinding binding;
        /**
         * Both are captured from the freshly inflated layout before any bind changes them. The
         * fallback status branch uses them to undo a recycled row's confirmed or cancelled
         * styling.
         */
        private final int defaultStatusColor;
        private final Drawable[] defaultStatusDrawables;

        public OrderViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            defaultStatusColor = binding.tertiaryText.getCurrentTextColor();
            defaultStatusDrawables = binding.tertiaryText.getCompoundDrawables();
        }
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, final int position) {
        ShoppingCart shoppingCart = getItem(position);
        // getItem returns null for placeholders that have not loaded yet; such rows are left as
        // they are.
        if(shoppingCart != null) {
            // The completion timestamp is read with an ISO pattern that ends in a literal Z.
            String date = DateUtils.formatDateString(shoppingCart.getCompletedAt(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            // Each label is passed to joinLabel with an empty value, giving "label : " with the
            // value shown in its own view; only the date label carries its value inline.
            holder.binding.secondaryText.setText(joinLabel(Localizer.getLocalizedString(context, "order_no_text"),""));
            holder.binding.senaryText.setText(joinLabel(Localizer.getLocalizedString(context, "order_value_text"),""));
            holder.binding.quaternaryText.setText(joinLabel(Localizer.getLocalizedString(context, "order_status_text"),""));
            holder.binding.captionText.setText(joinLabel(Localizer.getLocalizedString(context, "order_date_text"),date));
            holder.binding.primaryText.setText(shoppingCart.getCartNumber());
            holder.binding.quinaryText.setText(shoppingCart.getDisplayTotal());
            // The raw state is shown first, and the branches below replace it only for the known
            // states.
            holder.binding.tertiaryText.setText(shoppingCart.getState());
            // Only "complete" and "cancelled" get a localised label, colour and icon; other states
            // show the raw text with the layout's default colour and icon.
            if (shoppingCart.getState().equals("complete")){
                holder.binding.tertiaryText.setText(Localizer.getLocalizedString(context, "order_status_confirmed"));
                holder.binding.tertiaryText.setTextColor(context.getResources().getColor(R.color.order_history_confirmed,null));
                holder.binding.tertiaryText.setCompoundDrawablesWithIntrinsicBounds(null,null, ContextCompat.getDrawable(context, R.drawable.ic_confirmed),null);
            }
            else if (shoppingCart.getState().equals("cancelled")){
                holder.binding.tertiaryText.setText(Localizer.getLocalizedString(context, "order_status_cancelled"));
                holder.binding.tertiaryText.setTextColor(context.getResources().getColor(R.color.order_history_cancelled,null));
                holder.binding.tertiaryText.setCompoundDrawablesWithIntrinsicBounds(null,null, ContextCompat.getDrawable(context, R.drawable.ic_cancelled),null);
            }
            else {
                // setCompoundDrawables keeps the saved drawables' own bounds, so the icons come
                // back exactly as inflated.
                holder.binding.tertiaryText.setTextColor(holder.defaultStatusColor);
                holder.binding.tertiaryText.setCompoundDrawables(holder.defaultStatusDrawables[0], holder.defaultStatusDrawables[1], holder.defaultStatusDrawables[2], holder.defaultStatusDrawables[3]);
            }
            //If there are more than 1 items in lineItems, show +n.
            //If LineItems are empty hide the container.
            if(!shoppingCart.getLineItems().isEmpty() && shoppingCart.getLineItems().size()>1) {
                // Example: an order with 4 line items shows "+3", counting the items beyond the
                // one pictured.
                holder.binding.leftContainer.setVisibility(View.VISIBLE);
                SpannableStringBuilder strMoreCount = new SpannableStringBuilder("+");
                strMoreCount.append(String.valueOf(shoppingCart.getLineItems().size() - 1));
                holder.binding.footerText.setText(strMoreCount);
                String displayImage="",hexcolor="";

                /*Logic to check the LineItems for the first one with a valid image URL,
                to fetch the colorhex and image URL*/
                for (int i = 0; i < shoppingCart.getLineItems().size(); i++) {
                    // The first line item whose display image is a valid URL supplies both the
                    // image and the hex colour. If none is valid, both stay empty strings and
                    // loadImage receives "".
                    if(URLUtil.isValidUrl(shoppingCart.getLineItems().get(i).getProductVariant().getDisplayImage())){
                        displayImage = shoppingCart.getLineItems().get(i).getProductVariant().getDisplayImage();
                        hexcolor = shoppingCart.getLineItems().get(i).getProductVariant().getColorHex();
                        break;
                    }
                }
                loadImage(holder,
                        displayImage,
hexcolor);
            }
            //If the lineItems contain a single item, hide the count and load its image
            else if(!shoppingCart.getLineItems().isEmpty()) {
                // With a single item, its image and colour are used without the URL check.
                holder.binding.leftContainer.setVisibility(View.GONE);
                loadImage(holder,
                        shoppingCart.getLineItems().get(0).getProductVariant().getDisplayImage(),
                        shoppingCart.getLineItems().get(0).getProductVariant().getColorHex());
            }
            else {
                // With no line items the left container is hidden and no image request is made.
                holder.binding.leftContainer.setVisibility(View.GONE);
            }
            // The listener is replaced on every bind, so a tap reports the cart currently bound.
            holder.binding.rightPanel.setOnClickListener((view) -> {
                onCartClick(shoppingCart, view);
            });
        }
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.order_group_layout, parent, false);
        return new OrderViewHolder(v);
    }

    /**
     * Loads displayImage into rightIcon. On failure it sets a no-image background and hides the
     * overlay; on success it shows the overlay in hexcolor when one is given. Both callbacks
     * return false, so Glide still updates the target itself.
     */
    public final void loadImage(OrderHistoryAdapter.OrderViewHolder holder, String displayImage, String hexcolor) {
        Glide.with(context)
                .load(displayImage)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        holder.binding.rightIcon.setBackgroundResource(R.drawable.ic_order_no_product_image);
                        holder.binding.overlayView.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // A null or empty hex means no tint, so the overlay is hidden.
                        if(CommonUtils.isNullOrEmpty(hexcolor))
                            holder.binding.overlayView.setVisibility(View.GONE);
                        else {
                            holder.binding.overlayView.setVisibility(View.VISIBLE);
                            holder.binding.overlayView.setBackgroundColor(ColorUtils.parseHexColor(hexcolor));
                        }
                        return false;
                    }
                })
                .into(holder.binding.rightIcon);
    }

    /**
     * Example: joinLabel("Status", "") returns "Status : ". toString flattens the builder, so no
     * spans are kept.
     */
    public final String joinLabel(String title, String value) {
        SpannableStringBuilder strTitle = new SpannableStringBuilder(title);
        strTitle.append(" : ");
        strTitle.append(value);
        return strTitle.toString();
    }
}
