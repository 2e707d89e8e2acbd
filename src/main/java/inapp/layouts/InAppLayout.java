/*
 * Renders an in-app message model into an Android view tree. forMessage picks one of six
 * subclasses by message.layoutType, and each subclass inflates its own layout resource. Each
 * subclass then calls the shared bind methods here only for the parts of the message that are
 * non-null, such as background, image, close button, texts and buttons. The bind methods read the
 * shared message and listener, style views found by fixed ids, and attach an ActionClickListener
 * for model actions. Images for the background, buttons and main image are read from
 * ImageCacheLoader by uri and campaign id inside posted runnables, so they appear after binding
 * returns.
 */
package inapp.layouts;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorderia.R;
import com.dorderia.errors.MktoException;
import com.dorderia.inapp.models.InAppBackground;
import com.dorderia.inapp.models.InAppButton;
import com.dorderia.inapp.models.InAppCloseButton;
import com.dorderia.inapp.models.InAppImage;
import com.dorderia.inapp.models.InAppMessage;
import com.dorderia.inapp.models.InAppText;
import com.dorderia.inapp.views.CloseButton;
import com.dorderia.inapp.views.ScalableImageView;

import actions.ActionClickListener;
import actions.ButtonStyles;
import actions.InAppMessageListener;
import drawables.RoundedBitmapDrawable;
import utils.DimensionUtils;
import cache.ImageCacheLoader;

import java.io.File;

/**
* Describes the common base view of all layouts.
*/
public abstract class InAppLayout {

    /**
     * The model every bind method reads; subclasses null-check its parts before calling a bind
     * method for them.
     */
    public final InAppMessage message;

    /**
     * Supplies the package name that keys ImageCacheLoader.getInstance and the colour resources
     * for the button gradient. Unlike the other two fields, it is not final.
     */
    public Context context;

    /**
     * Passed into every ActionClickListener this class creates, so taps on any bound part reach
     * it.
     */
    public final InAppMessageListener listener;

    /**
     * Create layout.
     *
     * @param context  the context which will be used inflate the views
     * @param listener layout listener to track user interactions and respond to actions
     * @param message  the message to inflate
     */
    public InAppLayout(Context context, InAppMessageListener listener, InAppMessage message) {
        this.context = context;
        this.message = message;
        this.listener = listener;
    }

    /**
     * The renderer for the message's layout type (1 to 6).
     */
    public static InAppLayout forMessage(Context context, InAppMessageListener listener, InAppMessage message) {
        // Any layoutType outside 1 to 6 throws IllegalArgumentException instead of falling back,
        // so a new layout type needs both a case here and a renderer class.
        switch (message.layoutType) {
            case 1:
                return new LayoutOneRenderer(context, listener, message);
            case 2:
                return new LayoutTwoRenderer(context, listener, message);
            case 3:
                return new LayoutThreeRenderer(context, listener, message);
            case 4:
                return new LayoutFourRenderer(context, listener, message);
            case 5:
                return new LayoutFiveRenderer(context, listener, message);
            case 6:
                return new LayoutSixRenderer(context, listener, message);
            default:
                throw new IllegalArgumentException("layout type " + message.layoutType);
        }
    }

    /**
     * Inflates the layout and binds the message's parts.
     */
    public abstract View inflateLayout(LayoutInflater inflater);

    /**
     * Turns RelativeLayout left/right verbs into their start/end forms, which follow the layout
     * direction. It maps ALIGN_LEFT 5 to ALIGN_START 18, ALIGN_RIGHT 7 to ALIGN_END 19,
     * ALIGN_PARENT_LEFT 9 to ALIGN_PARENT_START 20, and ALIGN_PARENT_RIGHT 11 to ALIGN_PARENT_END
     * 21. Any other verb comes back unchanged.
     */
    public final int mapRuleValue(int value) {
        int result;
        switch (value) {
            case 5:
                result = 18;
                break;
            case 7:
                result = 19;
                break;
            case 9:
                result = 20;
                break;
            case 11:
                result = 21;
                break;
            default:
                result = value;
        }
        return result;
    }

    /**
     * Corner style 0 gives square corners, 1 gives 8 dp and 2 gives 28 dp, each converted by
     * DimensionUtils.dpToPx. Any other style returns early and leaves the drawable's radius as it
     * was.
     */
    public final void applyCornerRadius(GradientDrawable drawable, InAppButton button) {
        int buttonRadius;
        switch (ButtonStyles.getCornerStyle(button.style)) {
            case 0:
                buttonRadius = 0;
                break;
            case 1:
                buttonRadius = 8;
                break;
            case 2:
                buttonRadius = 28;
                break;
            default:
                return;
        }
        drawable.setCornerRadius(DimensionUtils.dpToPx(buttonRadius));
    }

    /**
     * Caller must ensure message.background is non-null; it is dereferenced without a check.
     */
    public final void bindBackground(View view) {
        final View backgroundView = view.findViewById(R.id.layout_background);
        final InAppBackground background = message.background;
        // This branch runs only for a non-empty colour. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse, and borderColor is parsed here
        // too.
        if (!TextUtils.isEmpty(background.color)) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setColor(Color.parseColor(background.color));
            gradientDrawable.setCornerRadius(DimensionUtils.dpToPx(background.radius));
            gradientDrawable.setStroke(background.borderWidth, Color.parseColor(background.borderColor));
            backgroundView.setBackground(gradientDrawable);
            // The cast requires layout_background to sit inside a RelativeLayout. The view is then
            // inset on all four sides by borderWidth as raw pixels; for example, borderWidth 3
            // gives a 3 px margin on each side.
            final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) backgroundView.getLayoutParams();
            params.setMargins(
                    background.borderWidth,
                    background.borderWidth,
                    background.borderWidth,
                    background.borderWidth
            );
        }

        // The image loads inside post, so it runs after bindBackground returns. On success it
        // replaces the colour drawable set above; if the file is missing or fails to decode, any
        // colour background stays.
        if (!TextUtils.isEmpty(background.uri)) {
            backgroundView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        ImageCacheLoader loader = ImageCacheLoader.getInstance(context.getPackageName());
                        File file = loader.getFile(background.uri, message.campaignId);
                        if (file != null && file.exists()) {
                            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                            if (bitmap != null) {
                                RoundedBitmapDrawable drawable = new RoundedBitmapDrawable(bitmap);
                                ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
                                // Forces CENTER_CROP so the bitmap fills the view and is cropped.
                                // updateMatrix is called only when the scale type actually
                                // changes.
                                if (drawable.scaleType != scaleType) {
                                    drawable.scaleType = scaleType;
                                    drawable.updateMatrix();
                                }
                                drawable.setStrokeColor(Color.parseColor(background.borderColor));
                                // Here the stroke width goes through dpToPx, whereas the margins
                                // above use background.borderWidth as a raw value.
                                drawable.strokeWidth = DimensionUtils.dpToPx(background.borderWidth);
                                drawable.strokePaint.setStrokeWidth(drawable.strokeWidth);
                                drawable.setCornerRadius(DimensionUtils.dpToPx(background.radius));
                                backgroundView.setBackground(drawable);
                            }
                        }
                    } catch (Exception e) {
                        // Load failures are only logged, and the view keeps whatever background it
                        // already had.
                        Log.e("MKTO", e.getLocalizedMessage());
                    } catch (MktoException e) {
                        Log.e("MKTO", e.getMessage());
                    }
                }
            });
        }

        // A null action leaves the background without a click listener, but an empty string still
        // gets one.
        final String action = background.androidAction;
        if (action != null) {
            ActionClickListener clickListener = new ActionClickListener(action, message, listener);
            backgroundView.setOnClickListener(clickListener);
        }
    }

    /**
     * Applies text, style spans, size and colour to the button. It then either builds a drawn
     * background or, when the model has an image uri, loads that image later as the background.
     */
    public final void bindButton(final InAppButton button, final Button buttonView) {
        SpannableString spannableString = new SpannableString(button.text);
        if (button.underline) {
            // Each span covers the whole text; bold and italic are separate StyleSpans, so both
            // can apply together.
            spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        }
        if (button.bold) {
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), 0);
        }
        if (button.italic) {
            spannableString.setSpan(new StyleSpan(Typeface.ITALIC), 0, spannableString.length(), 0);
        }
        buttonView.setText(spannableString);
        // TextView.setTextSize(float) reads the value in scaled pixels (sp).
        buttonView.setTextSize(button.textSize);
        buttonView.setTextColor(Color.parseColor(button.textColor));
        final String actionUrl = button.androidAction;
        if (actionUrl != null) {
            ActionClickListener clickListener = new ActionClickListener(actionUrl, message, listener);
            buttonView.setOnClickListener(clickListener);
        }

        // With no background image, the button gets a colour layer, plus a top-to-bottom gradient
        // overlay when button.gradient is set.
        if (button.uri == null) {
            // The border is a fixed 2 px white stroke whatever the model says. Both layers get
            // their corner radius from applyCornerRadius, so the overlay matches the base shape.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.parseColor(button.color));
            if (button.border) {
                gradientDrawable.setStroke(2, Color.WHITE);
            }
            applyCornerRadius(gradientDrawable, button);
            final Drawable[] layers;
            if (button.gradient) {
                final Resources r = context.getResources();
                int[] gradient = {
                        r.getColor(R.color.gradient_start),
                        r.getColor(R.color.gradient_end),
                };
                GradientDrawable gradientDrawable1 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradient);
                gradientDrawable1.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                applyCornerRadius(gradientDrawable1, button);
                // LayerDrawable draws later entries on top, so the gradient is painted over the
                // solid colour.
                layers = new Drawable[]{gradientDrawable, gradientDrawable1};
            } else {
                layers = new Drawable[]{gradientDrawable};
            }
            LayerDrawable buttonBackground = new LayerDrawable(layers);
            buttonView.setBackground(buttonBackground);
        } else {
            // This path ignores button.color, border and gradient. If the file is missing or
            // cannot be decoded, no background is set and the button keeps its default one.
            buttonView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        ImageCacheLoader loader = ImageCacheLoader.getInstance(context.getPackageName());
                        File file = loader.getFile(button.uri, message.campaignId);
                        if (file != null && file.exists()) {
                            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                            if (bitmap != null) {
                                // Unlike the background and the main image, this drawable gets no
                                // scale type, stroke or corner radius.
                                RoundedBitmapDrawable drawable = new RoundedBitmapDrawable(bitmap);
                                buttonView.setBackground(drawable);
                            }
                        }
                    } catch (Exception | MktoException e) {
                        Log.e("MKTO", e.getMessage());
                    }
                }
            });
        }
    }

    public final void bindText(InAppText text, TextView textView) {
        // alignment must be non-null, and matching ignores case. start maps to absolute LEFT and
        // end to absolute RIGHT, so the text does not flip with layout direction. Any other value,
        // including an empty string, centres the text.
        if (text.alignment.equalsIgnoreCase("start")) {
            textView.setGravity(Gravity.LEFT);
        } else if (text.alignment.equalsIgnoreCase("center")) {
            textView.setGravity(Gravity.CENTER);
        } else if (text.alignment.equalsIgnoreCase("end")) {
            textView.setGravity(Gravity.RIGHT);
        } else {
            textView.setGravity(Gravity.CENTER);
        }
        SpannableString spannableString = new SpannableString(text.text);
        if (text.underline) {
            spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        }
        if (text.bold) {
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), 0);
        }
        if (text.italic) {
            spannableString.setSpan(new StyleSpan(Typeface.ITALIC), 0, spannableString.length(), 0);
        }
        textView.setText(spannableString);
        textView.setTextSize(text.textSize);
        // Larger text gets fewer lines: a textSize above 30 allows 1 line, above 20 allows 2, and
        // otherwise 3. Example: 25 gives 2, exactly 30 still gives 2, and 20 gives 3.
        int maxLines = 3;
        if (text.textSize > 30) {
            maxLines = 1;
        } else if (text.textSize > 20) {
            maxLines = 2;
        }
        textView.setMaxLines(maxLines);
        textView.setTextColor(Color.parseColor(text.textColor));
        final String actionUrl = text.androidAction;
        if (actionUrl != null) {
            ActionClickListener clickListener = new ActionClickListener(actionUrl, message, listener);
            textView.setOnClickListener(clickListener);
        }
    }

    public final void bindCloseButton(View view) {
        CloseButton closeButton = view.findViewById(R.id.layout_close_button);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) closeButton.getLayoutParams();
        final int id = message.layoutType;
        final InAppCloseButton closeModel = message.closeButton;
        final String closeAlignment = closeModel.layoutAlignment;
        // For layouts 1 to 3 with STYLE5, the button is pinned to layout_content. It aligns to the
        // content's start or end edge and to its top (ALIGN_TOP 6), and all margins, including
        // relative start and end, are cleared.
        if ((id == 1 || id == 2 || id == 3) && closeModel.style == InAppCloseButton.CloseButtonStyle.STYLE5) {
            // layoutAlignment must be non-null. Only start, in any case, picks the start side;
            // every other value goes to the end side.
            if (closeAlignment.equalsIgnoreCase("start")) {
                params.addRule(mapRuleValue(5), R.id.layout_content);
            } else {
                params.addRule(mapRuleValue(7), R.id.layout_content);
            }
            params.addRule(6, R.id.layout_content);
            params.setMargins(0, 0, 0, 0);
            params.setMarginEnd(0);
            params.setMarginStart(0);
        } else {
            // Otherwise the button sits at the parent's start or end (9 and 11 mapped to 20 and
            // 21) and at the parent top (ALIGN_PARENT_TOP 10). Its existing margins are kept.
            if (closeAlignment.equalsIgnoreCase("start")) {
                params.addRule(mapRuleValue(9));
            } else {
                params.addRule(mapRuleValue(11));
            }
            params.addRule(10);
        }

        closeButton.setLayoutParams(params);
        closeButton.setStyle(message.closeButton.style);
        closeButton.setTint(Color.parseColor(message.closeButton.color));

        // The click listener is attached even when the close button's androidAction is null,
        // unlike the other bind methods, which skip a null action.
        closeButton.setOnClickListener(new ActionClickListener(message.closeButton.androidAction, message, listener));
    }

    /**
     * Caller must ensure message.image is non-null. A missing background yields a stroke width of 0.
     */
    public final void bindImage(View view) {
        final ImageView imageView = view.findViewById(R.id.layout_image);
        final InAppImage image = message.image;
        final InAppBackground background = this.message.background;
        int strokeWidth = 0;
        if (background != null) {
            // Without a background the extra inset stays 0. With one, the border width goes
            // through dpToPx and is truncated to an int.
            strokeWidth = (int) DimensionUtils.dpToPx(background.borderWidth);
        }
        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
        // The image is inset from the left, top and right by its own margin plus the border width,
        // and the bottom margin is 0. Example: if dpToPx gives 16 for the margin and the border
        // adds 2, each of the three margins is 18 px.
        final int margin = (int) DimensionUtils.dpToPx(image.margin) + strokeWidth;
        params.setMargins(
                margin,
                margin,
                margin,
                0
        );
        imageView.setLayoutParams(params);
        imageView.setBackgroundColor(Color.TRANSPARENT);

        InAppImage.ScaleType scale = image.scaleType;
        // A model scale is used only when the view is a ScalableImageView. With no scale, or with
        // a plain ImageView, CENTER_CROP applies.
        if (scale != null && imageView instanceof ScalableImageView) {
            ScalableImageView scalableImageView = (ScalableImageView) imageView;
            scalableImageView.setScale(scale);
        } else {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        // The image loads after bindImage returns. A decode failure clears the image drawable,
        // while a missing file leaves the view unchanged.
        imageView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    ImageCacheLoader loader = ImageCacheLoader.getInstance(context.getPackageName());
                    File file = loader.getFile(image.uri, message.campaignId);
                    if (file != null && file.exists()) {
                        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                        if (bitmap != null) {
                            RoundedBitmapDrawable drawable = new RoundedBitmapDrawable(bitmap);
                            ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
                            if (drawable.scaleType != scaleType) {
                                drawable.scaleType = scaleType;
                                drawable.updateMatrix();
                            }
                            drawable.setStrokeColor(Color.parseColor(image.borderColor));
                            // Border width and corner radius are applied as given, without the
                            // dpToPx conversion that bindBackground uses for its drawable.
                            drawable.strokeWidth = image.borderWidth;
                            drawable.strokePaint.setStrokeWidth(drawable.strokeWidth);
                            drawable.setCornerRadius(image.radius);
                            imageView.setImageDrawable(drawable);
                        } else {
                            imageView.setImageDrawable(null);
                        }
                    }
                } catch (Exception | MktoException e) {
                    Log.e("MKTO", e.getMessage());
                }
            }
        });

        // A null action leaves the image without a click listener.
        final String action = image.androidAction;
        if (action != null) {
            ActionClickListener clickListener = new ActionClickListener(action, message, listener);
            imageView.setOnClickListener(clickListener);
        }
    }
}
