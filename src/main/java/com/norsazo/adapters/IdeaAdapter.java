/*
 * Feeds a RecyclerView of saved ideas, choosing a row layout from each item's type value: custom
 * idea groups, single idea entries and an add row. Each row is a card whose sections (colour
 * squircle, product row, image area, empty section) are shown or hidden by the bind methods. All
 * of those methods work through the adapter-wide ideaBinding field rather than a binding of their
 * own. That field is set when a holder is created and reset to the bound holder's binding at the
 * start of each bind, so it must point at the current row before any bind method runs. Taps are
 * forwarded to the IdeaActionListener passed in at construction.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.IdeaItemType;
import com.norsazo.databinding.CardBaseBinding;
import com.norsazo.databinding.ImageRowBinding;
import com.norsazo.deeplink.DeepLinkShare;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaPhoto;
import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationColorDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.IdeaItem;
import com.norsazo.utils.ColorUtils;
import com.norsazo.utils.ImageUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for showing list of idea items.
 */
public class IdeaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives the taps the rows forward; bindOpenClick checks it for null, but the other click
     * handlers call it directly.
     */
    public IdeaActionListener callback;
    /**
     * Shared binding of the row being bound: each holder constructor overwrites it, and
     * onBindViewHolder resets it to the bound holder's binding, so every bind method acts on
     * whichever row it was last pointed at.
     */
    public CardBaseBinding ideaBinding;
    /**
     * Binding of the most recently created add row, set by EmptyViewHolder and used in
     * onBindViewHolder to attach the add click.
     */
    public ImageRowBinding emptyBinding;
    /**
     * Adapter-owned list; setItems copies into it instead of keeping the caller's list.
     */
    public List<IdeaItem> items = new ArrayList<>();

    public IdeaAdapter(IdeaActionListener callback) {
        this.callback = callback;
    }

    /**
     * Handler for the add row: toggles with no item and true, unlike the open handlers, which pass
     * their item and false.
     */
    private void onAddClick(View view) {
        callback.onIdeaToggled(null, true);

    }

    /**
     * Helper method that updates the list of items
     * @param items - list of {@link IdeaItem} objects
     */
    public void setItems(List<IdeaItem> items) {
        // Clearing first makes repeated calls replace rather than append; the given list must not
        // be null, since ArrayList.addAll throws NullPointerException on null, and later changes
        // to the caller's list are not seen here.
        this.items.clear();
        this.items.addAll(items);
    }

    @Override
    public int getItemCount() {
        // items is public and can be reassigned from outside, so a null list counts as no rows.
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type's int value drives onCreateViewHolder: IDEA_TYPE and EMPTY_TYPE get their own
        // holders, and every other value falls through to IdeaActionViewHolder.
        return items.get(position).getType().getValue();
    }

    public void bindColour(MyIdeaColourDetails details, boolean isClosed) {
        // Only the colour section (divider1) is left visible; the image, product and empty
        // sections are hidden.
        ideaBinding.divider3.setVisibility(View.GONE);
        ideaBinding.topSeperatorLineRow.setVisibility(View.GONE);
        ideaBinding.divider1.setVisibility(View.VISIBLE);
        ideaBinding.divider2.setVisibility(View.GONE);

        // The squircle's background is recoloured in place, so that view's background must be a
        // GradientDrawable.
        GradientDrawable drawable = (GradientDrawable) ideaBinding.divider1
                .findViewById(R.id.idea_color_squircle)
                .getBackground();
        drawable.setColor(ColorUtils.parseHexColor(details.getColourRgb()));

        TextView colorNameText = ideaBinding.divider1.findViewById(R.id.idea_color_name);
        colorNameText.setText(details.getColourPrimaryLabel());
        // Light colours get black text and dark colours get white text, so the label contrasts
        // with the swatch behind it.
        if (ColorUtils.isLightHexColor(details.getColourRgb())) {
            colorNameText.setTextColor(ContextCompat.getColor(
                    ideaBinding.getRoot().getContext(), R.color.black_color));

        } else {
            colorNameText.setTextColor(ContextCompat.getColor(
                    ideaBinding.getRoot().getContext(), R.color.white));

        }

        // The open and closed states both leave only the delete icon visible, since
        // showDeleteActions and resetIdeaActions set the same visibilities.
        if (!isClosed) {
            showDeleteActions();
        } else {
            resetIdeaActions();
        }
    }

    /**
     * Hides the camera, presentation and share icons and shows delete; it changes visibility only
     * and sets no click listeners.
     */
    public void showDeleteActions() {
        ImageView presentationImageView = ideaBinding.divider.findViewById(R.id.idea_image_presentation_iv);
        ImageView shareImageView = ideaBinding.divider.findViewById(R.id.idea_share_iv);
        ImageView deleteImageView = ideaBinding.divider.findViewById(R.id.idea_delete_iv);
        ImageView presentImageView = ideaBinding.divider.findViewById(R.id.idea_camera_iv);
        presentImageView.setVisibility(View.GONE);
        presentationImageView.setVisibility(View.GONE);
        shareImageView.setVisibility(View.GONE);
        deleteImageView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the presentation and delete icons; bindVisualization calls this first and then hides
     * the presentation icon again in its closed state.
     */
    public void showPresentationActions() {
        ImageView presentationImageView = ideaBinding.divider.findViewById(R.id.idea_image_presentation_iv);
        ImageView shareImageView = ideaBinding.divider.findViewById(R.id.idea_share_iv);
        ImageView deleteImageView = ideaBinding.divider.findViewById(R.id.idea_delete_iv);
        ImageView presentImageView = ideaBinding.divider.findViewById(R.id.idea_camera_iv);

        presentImageView.setVisibility(View.GONE);
        presentationImageView.setVisibility(View.VISIBLE);
        shareImageView.setVisibility(View.GONE);
        deleteImageView.setVisibility(View.VISIBLE);
    }



    /**
     * Used when a custom idea has no visualizations, photos, products or colours: only the empty
     * section (divider2) stays visible.
     */
    public void showEmptyState() {
        ideaBinding.divider3.setVisibility(View.GONE);
        ideaBinding.topSeperatorLineRow.setVisibility(View.GONE);
        ideaBinding.divider1.setVisibility(View.GONE);
        ideaBinding.divider2.setVisibility(View.VISIBLE);
        showDeleteActions();
    }

    /**
     * Leaves only the delete icon visible; bindActions can turn the share and camera icons back on
     * afterwards, which is why onBindViewHolder calls bindActions after bindItem.
     */
    public void resetIdeaActions() {
        ImageView presentationImageView = ideaBinding.divider.findViewById(R.id.idea_image_presentation_iv);
        ImageView shareImageView = ideaBinding.divider.findViewById(R.id.idea_share_iv);
        ImageView deleteImageView = ideaBinding.divider.findViewById(R.id.idea_delete_iv);
        ImageView presentImageView = ideaBinding.divider.findViewById(R.id.idea_camera_iv);
        presentationImageView.setVisibility(View.GONE);
        presentImageView.setVisibility(View.GONE);
        shareImageView.setVisibility(View.GONE);
        deleteImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders are never recycled; ideaBinding is set to the bound holder's binding, since a
        // holder can be bound after another one was created.
        holder.setIsRecyclable(false);
        if (holder instanceof CustomIdeaViewHolder) {
            // This assignment must come before any bind call, because the holder methods read
            // ideaBinding rather than a binding of their own.
            ideaBinding = androidx.databinding.DataBindingUtil.getBinding(holder.itemView);

            ((CustomIdeaViewHolder) holder).bindOpenClick((MyIdeaCustomClass) items.get(position));
            final MyIdeaCustomClass item = ((MyIdeaCustomClass) items.get(position));
            ((CustomIdeaViewHolder) holder).bindHeader(item, false);
            ((CustomIdeaViewHolder) holder).bindContent(item);
        } else if (holder instanceof IdeaActionViewHolder) {
            // Single entries are bound closed by bindItem and then get their action icons;
            // bindActions comes second so that the reset bindItem triggers does not undo its share
            // and camera visibility.
            ideaBinding = androidx.databinding.DataBindingUtil.getBinding(holder.itemView);
            ((IdeaActionViewHolder) holder).bindItem(items.get(position));
            ((IdeaActionViewHolder) holder).bindActions(items.get(position));
            ((IdeaActionViewHolder) holder).hideName();
            ((IdeaActionViewHolder) holder).bindOpenClick(items.get(position));
        } else {
            // Uses emptyBinding, the binding of the most recently created add row, not the holder
            // passed in.
            emptyBinding.rootLayout.setOnClickListener(view -> IdeaAdapter.this.onAddClick(view));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // IDEA_TYPE and the default case share layout_idea_item but get different holders.
        if (viewType == IdeaItemType.IDEA_TYPE.getValue()) {
            final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_idea_item,
                    parent, false);
            return new CustomIdeaViewHolder(itemView);
        } else if (viewType == IdeaItemType.EMPTY_TYPE.getValue()) {
            final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_add_idea_item,
                    parent, false);
            return new EmptyViewHolder(itemView);
        }
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_idea_item,
                parent, false);
        return new IdeaActionViewHolder(itemView);
    }

    /**
     * Inner, non-static holder, so its bind methods reach the adapter's ideaBinding and callback;
     * it keeps no binding of its own.
     */
    public class BaseIdeaViewHolder extends RecyclerView.ViewHolder {

        public BaseIdeaViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Shows only the image section; the open state hides the expand icon and offers
         * presentation, while the closed state shows the expand icon with only delete.
         */
        public void bindPhoto(MyIdeaPhoto item, boolean isClosed) {
            ideaBinding.topSeperatorLineRow.setVisibility(View.GONE);
            ideaBinding.divider1.setVisibility(View.GONE);
            ideaBinding.divider2.setVisibility(View.GONE);
            ideaBinding.divider3.setVisibility(View.VISIBLE);

            View expandIcon = ideaBinding.divider3.findViewById(R.id.expand_icon);
            View expandIconBg = ideaBinding.divider3.findViewById(R.id.expand_icon_bg);
            if (!isClosed) {
                expandIcon.setVisibility(View.GONE);
                expandIconBg.setVisibility(View.GONE);
                showPresentationActions();
            } else {
                expandIcon.setVisibility(View.VISIBLE);
                expandIconBg.setVisibility(View.VISIBLE);
                resetIdeaActions();
            }

            // The photo drawable is loaded from the item's stored path on each bind.
            ImageView photo = ideaBinding.divider3.findViewById(R.id.idea_visualisor_image);
            photo.setImageDrawable(ImageUtils.loadDrawableFromPath(itemView.getContext(),
                    item.getPhotoPath()));
        }

        /**
         * Shows only the product row (topSeperatorLineRow) with the product name, the pack shot
         * and, for products with a colour uid, a colour swatch.
         */
        public void bindProduct(MyIdeaProductDetails item, boolean isClosed) {
            ideaBinding.divider3.setVisibility(View.GONE);
            ideaBinding.topSeperatorLineRow.setVisibility(View.VISIBLE);
            ideaBinding.divider1.setVisibility(View.GONE);
            ideaBinding.divider2.setVisibility(View.GONE);
            if (!isClosed) {
                showDeleteActions();
            } else {
                resetIdeaActions();
            }

            ImageView productImage = ideaBinding.topSeperatorLineRow.findViewById(R.id.idea_product_item_iv);

            TextView productName = ideaBinding.topSeperatorLineRow.findViewById(R.id.idea_product_item_name);
            productName.setText(item.getProductName());

            // A null or empty pack shot path leaves the image view as it was.
            if (item.getPackShotFilepath() != null && !item.getPackShotFilepath().isEmpty()) {
                Glide.with(itemView.getContext())
                                        .load( ImageUtils.loadDrawable(itemView.getContext(), item.getPackShotFilepath()))
                .into(productImage);
            }
            // With a colour uid, the swatch shows the parsed RGB and the label shows the primary
            // colour name; without one, both the swatch and the label are hidden.
            if (item.getColorUid() != null) {
                View productColor = ideaBinding.topSeperatorLineRow.findViewById(R.id.idea_color_swatch);
                TextView productColorName = ideaBinding.topSeperatorLineRow.findViewById(R.id.idea_color_name);
                productColorName.setText(item.getColourPrimaryLabel());

                ideaBinding.topSeperatorLineRow.findViewById(R.id.idea_color_swatch).setVisibility(View.VISIBLE);
                ideaBinding.topSeperatorLineRow.findViewById(R.id.idea_color_swatch)
                        .setBackgroundColor(ColorUtils.parseHexColor(item.getColourRgb()));
            } else {
                ideaBinding.topSeperatorLineRow.findViewById(R.id.idea_color_swatch).setVisibility(View.GONE);
                ideaBinding.topSeperatorLineRow.findViewById(R.id.idea_color_name).setVisibility(View.GONE);
            }
        }

        /**
         * Shows the image section for a visualization; the closed state also shows a strip of up
         * to three colour swatches taken from the first three colour entries.
         */
        public void bindVisualization(MyIdeaVisualizationDetails item, boolean isClosed) {

            ideaBinding.topSeperatorLineRow.setVisibility(View.GONE);
            ideaBinding.divider1.setVisibility(View.GONE);
            ideaBinding.divider2.setVisibility(View.GONE);
            ideaBinding.divider3.setVisibility(View.VISIBLE);

            if (item.getMyIdeaVisualizationImageDetails() != null
                    && item.getMyIdeaVisualizationImageDetails() != null) {
                ImageView photo = ideaBinding.divider3.findViewById(R.id.idea_visualisor_image);
                photo.setImageDrawable(ImageUtils.loadDrawableFromPath(itemView.getContext(),
                        item.getMyIdeaVisualizationImageDetails().getImagePath()));

            }

            ViewGroup colorLayout = ideaBinding.divider3.findViewById(R.id.visualization_colors);

            // Called before the state check so the open state keeps presentation and delete; the
            // closed branch then hides the presentation icon.
            showPresentationActions();

            View expandIcon = ideaBinding.divider3.findViewById(R.id.expand_icon);
            View expandIconBg = ideaBinding.divider3.findViewById(R.id.expand_icon_bg);
            if (isClosed) {
                ideaBinding.divider.findViewById(R.id.idea_image_presentation_iv).setVisibility(View.GONE);
                ImageView duplicateIconImageView = ideaBinding.divider.findViewById(R.id.idea_duplicate_icon);
                duplicateIconImageView.setVisibility(View.GONE);
                expandIcon.setVisibility(View.VISIBLE);
                expandIconBg.setVisibility(View.VISIBLE);
                colorLayout.setVisibility(View.VISIBLE);

                // Each swatch is filled only if the list has that many entries; for example, with
                // two colours, swatches one and two get colours and click handlers and the third
                // is left untouched.
                if (item.getMyIdeaVisualizationColorDetailsList().size() > 0) {
                    int colorOne = ColorUtils.parseHexColor(item.getMyIdeaVisualizationColorDetailsList()
                            .get(0).getColourRgb());
                    ideaBinding.divider3.findViewById(R.id.color_view_one_visualization_idea)
                            .setBackgroundColor(colorOne);

                    ideaBinding.divider3.findViewById(R.id.color_view_one_visualization_idea)
                            .setOnClickListener(v -> onColorOneClick(item, v));
                }
                if (item.getMyIdeaVisualizationColorDetailsList().size() > 1) {
                    int colorTwo = ColorUtils.parseHexColor(item.getMyIdeaVisualizationColorDetailsList()
                            .get(1).getColourRgb());
                    ideaBinding.divider3.findViewById(R.id.color_view_two_visualization_idea)
                            .setBackgroundColor(colorTwo);
                    ideaBinding.divider3.findViewById(R.id.color_view_two_visualization_idea)
                            .setOnClickListener(v-> onColorTwoClick(item, v));
                }
                if (item.getMyIdeaVisualizationColorDetailsList().size() > 2) {
                    int colorThree = ColorUtils.parseHexColor(item.getMyIdeaVisualizationColorDetailsList()
                            .get(2).getColourRgb());
                    ideaBinding.divider3.findViewById(R.id.color_view_three_visualization_idea)
                            .setBackgroundColor(colorThree);
                    ideaBinding.divider3.findViewById(R.id.color_view_three_visualization_idea)
                            .setOnClickListener(v-> onColorThreeClick(item, v));
                }

            } else {
                // In the open state the expand icons and the colour strip are hidden.
                expandIcon.setVisibility(View.GONE);
                expandIconBg.setVisibility(View.GONE);
                colorLayout.setVisibility(View.GONE);
            }
        }

        /**
         * Tapping a swatch searches by that colour entry's uid and collection id; index 0 here
         * matches the first swatch.
         */
        private void onColorOneClick(MyIdeaVisualizationDetails item, View v) {
            callback.onKeywordSearch(item.getMyIdeaVisualizationColorDetailsList()
                    .get(0).getColorUid(), item.getMyIdeaVisualizationColorDetailsList()
                    .get(0).getCollectionId());
        }

        /**
         * Each swatch takes the collection id from its own colour entry.
         */
        private void onColorTwoClick(MyIdeaVisualizationDetails item, View v) {
            callback.onKeywordSearch(item.getMyIdeaVisualizationColorDetailsList()
                    .get(1).getColorUid(), item.getMyIdeaVisualizationColorDetailsList()
                    .get(1).getCollectionId());
        }

        private void onColorThreeClick(MyIdeaVisualizationDetails item, View v) {
            callback.onKeywordSearch(item.getMyIdeaVisualizationColorDetailsList()
                    .get(2).getColorUid(), item.getMyIdeaVisualizationColorDetailsList()
                    .get(2).getCollectionId());
        }
    }

    /**
     * Holder for every type other than IDEA_TYPE and EMPTY_TYPE; its rows are bound in the closed
     * state.
     */
    public class IdeaActionViewHolder extends BaseIdeaViewHolder {

        public IdeaActionViewHolder(@NonNull View itemView) {
            super(itemView);
            // Points the shared ideaBinding at this new row; onBindViewHolder reassigns it before
            // binding.
            ideaBinding = androidx.databinding.DataBindingUtil.bind(itemView);
        }

        public void hideName() {
            TextView name = ideaBinding.divider.findViewById(R.id.idea_name);
            name.setVisibility(View.GONE);
        }

        public void bindOpenClick(IdeaItem item) {
            // With no callback, the card gets no click listener.
            if (callback != null) {
                ideaBinding.manageAddressCardview.setOnClickListener(v -> onOpenClick(item, v));
            }
        }

        private void onOpenClick(IdeaItem item, View v) {
            callback.onIdeaToggled(item, false);
        }

        public void bindActions(IdeaItem item) {
            View deleteIcon = ideaBinding.divider.findViewById(R.id.idea_delete_iv);
            View presentIcon = ideaBinding.divider.findViewById(R.id.idea_camera_iv);
            View shareIcon = ideaBinding.divider.findViewById(R.id.idea_share_iv);
            // The camera icon is shown for every type except a product with no colour uid; for
            // example, a product whose colour uid is null has it hidden.
            if (item.getType() != IdeaItemType.PRODUCT_TYPE ||
                    ((MyIdeaProductDetails) item).getColorUid() != null) {
                presentIcon.setVisibility(View.VISIBLE);
            } else {
                presentIcon.setVisibility(View.GONE);
            }

            // share type codes: 0 = colour, 1 = product, 2 = visualization
            int sharable;
            if (item.getType() == IdeaItemType.PRODUCT_TYPE) {
                sharable = 1;
            } else if (item.getType() == IdeaItemType.COLOR_TYPE) {
                sharable = 0;
            } else if (item.getType() == IdeaItemType.VISUALIZATION_TYPE) {
                sharable = 2;
            } else

                sharable = -1;
            // The share icon is only ever turned on here; when sharing is not ready it keeps its
            // earlier visibility, which the bindItem step leaves hidden for colour, product, photo
            // and visualization rows.
            if (DeepLinkShare.isReady(itemView.getContext(), sharable)) {
                shareIcon.setVisibility(View.VISIBLE);
            }

            // Listeners are attached even to hidden icons; delete forwards to onIdeaOpened and
            // camera to onIdeaClosed.
            shareIcon.setOnClickListener(v -> onShareClick(item, v));
            deleteIcon.setOnClickListener(v -> onDeleteClick(item, v));
            presentIcon.setOnClickListener(v -> onCameraClick(item, v));
        }

        private void onShareClick(IdeaItem item, View v) {
            callback.onIdeaShared(item);
        }

        private void onDeleteClick(IdeaItem item, View v) {
            callback.onIdeaOpened(item);
        }

        private void onCameraClick(IdeaItem item, View v) {
            callback.onIdeaClosed(item);
        }

        /**
         * Binds list rows in their closed state; a note row shows the note section.
         */
        public void bindItem(IdeaItem item) {
            // Each item is cast to the class matching its type, so an item's type value and its
            // class must agree.
            if (item.getType() == IdeaItemType.VISUALIZATION_TYPE) {
                bindVisualization((MyIdeaVisualizationDetails) item, true);
            } else if (item.getType() == IdeaItemType.PHOTO_TYPE) {
                bindPhoto((MyIdeaPhoto) item, true);
            } else if (item.getType() == IdeaItemType.PRODUCT_TYPE) {
                bindProduct((MyIdeaProductDetails) item, true);
            } else if (item.getType() == IdeaItemType.COLOR_TYPE) {
                bindColour((MyIdeaColourDetails) item, true);
            } else if (item.getType() == IdeaItemType.NOTE_TYPE) {
                // Note rows only make topSeperator visible; the sections and action icons keep
                // their layout visibility.
                ideaBinding.topSeperator.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Holder for IDEA_TYPE rows, which group visualizations, photos, products and colours under
     * one named idea.
     */
    public class CustomIdeaViewHolder extends BaseIdeaViewHolder {

        public CustomIdeaViewHolder(@NonNull View itemView) {
            super(itemView);
            ideaBinding = androidx.databinding.DataBindingUtil.bind(itemView);
        }

        public void bindOpenClick(MyIdeaCustomClass item) {
            IdeaItem parentItem = item;
            if (callback != null) {
                ideaBinding.manageAddressCardview.setOnClickListener(v -> onOpenClick(parentItem, v));
            }
        }

        private void onOpenClick(IdeaItem item, View v) {
            callback.onIdeaToggled(item, false);
        }

        /**
         * Passes the collected image paths to onTagsChanged.
         */
        private void onImagesClick(List<String> items, View v) {
            callback.onTagsChanged(items);
        }

        /**
         * Collects image paths for the presentation icon: isClosed true takes each visualization's
         * image path, and false takes each photo's path; the click listener captures the finished
         * list.
         */
        public final void bindImages(MyIdeaCustomClass item, boolean isClosed) {
            ImageView imagesImageView = ideaBinding.divider.findViewById(R.id.idea_image_presentation_iv);
            List<String> images = new ArrayList<>();
            if (isClosed) {
                for (MyIdeaVisualizationDetails visualizationDetails : item.getMyIdeaVisualizationDetailsList()) {
                    images.add(visualizationDetails.getMyIdeaVisualizationImageDetails().getImagePath());
                }
            } else {
                for (MyIdeaPhoto photo : item.getMyIdeaPhotosList()) {
                    images.add(photo.getPhotoPath());
                }
            }

            imagesImageView.setOnClickListener(v -> onImagesClick(images, v));
        }

        public void bindHeader(MyIdeaCustomClass item, boolean isClosed) {

            // The name is written only in the open state, and onBindViewHolder always passes
            // false.
            if (!isClosed) {
                TextView name = ideaBinding.divider.findViewById(R.id.idea_name);
                name.setText(item.getMyIdeaName().getIdeaName());
            }
            View deleteIcon = ideaBinding.divider.findViewById(R.id.idea_delete_iv);

            deleteIcon.setOnClickListener(v -> onDeleteClick(item, v));

        }

        private void onDeleteClick(MyIdeaCustomClass item, View v) {
            callback.onIdeaOpened(item);
        }

        public void bindContent(MyIdeaCustomClass item) {
            // Content is picked by priority: visualizations, then photos, then products, then
            // colours, and the first entry of the chosen list is shown open. For example, an idea
            // with no visualizations and three photos gives a presentation list of three photo
            // paths and shows the first photo.
            if (item.getMyIdeaVisualizationDetailsList() != null &&
                    item.getMyIdeaVisualizationDetailsList().size() > 0) {
                bindImages(item, true);
                bindVisualization(item.getMyIdeaVisualizationDetailsList().get(0), false);
            } else if (item.getMyIdeaPhotosList() != null && item.getMyIdeaPhotosList().size() > 0) {
                bindImages(item, false);
                bindPhoto(item.getMyIdeaPhotosList().get(0), false);
            } else if (item.getMyIdeaProductDetailsList() != null
                    && item.getMyIdeaProductDetailsList().size() > 0) {
                bindProduct(item.getMyIdeaProductDetailsList().get(0), false);
            } else if (item.getMyIdeaColourDetailsList() != null
                    && item.getMyIdeaColourDetailsList().size() > 0) {
                bindColour(item.getMyIdeaColourDetailsList().get(0), false);
            } else {
                // An idea with no content at all shows the empty section.
                IdeaAdapter.this.showEmptyState();
            }
        }


    }

    /**
     * Holder for the add row; it only records emptyBinding, and its click is attached in
     * onBindViewHolder.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            emptyBinding = androidx.databinding.DataBindingUtil.bind(itemView);
        }
    }
}
