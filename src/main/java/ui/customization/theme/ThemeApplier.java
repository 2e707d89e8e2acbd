/*
 * Maps a UiCustomization onto inflated views and onto the window. applyCustomization dispatches on
 * the view's runtime type and, for many types, on the style resource taken from the AttributeSet.
 * It then reads the matching sub-customization, parses its hex color and typeface strings through
 * Customization, and applies only values that parse, are non-empty or lie in range. Tinting and
 * corner rounding walk through ripple, inset and state-list wrappers to the drawable beneath. A
 * null UiCustomization makes both public entry points no-ops, and a missing sub-customization
 * leaves that view as inflated.
 */
package ui.customization.theme;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.adyen.threeds2.R;
import com.adyen.threeds2.customization.ButtonCustomization;
import com.adyen.threeds2.customization.Customization;
import com.adyen.threeds2.customization.ExpandableInfoCustomization;
import com.adyen.threeds2.customization.LabelCustomization;
import com.adyen.threeds2.customization.ScreenCustomization;
import com.adyen.threeds2.customization.SelectionItemCustomization;
import com.adyen.threeds2.customization.TextBoxCustomization;
import com.adyen.threeds2.customization.ToolbarCustomization;
import com.adyen.threeds2.customization.UiCustomization;
import com.adyen.threeds2.customization.UiCustomization.ButtonType;
import com.adyen.threeds2.internal.ui.widget.DividerView;
import com.adyen.threeds2.internal.ui.widget.ExpandableInfoTextView;
import com.adyen.threeds2.internal.ui.widget.ToolbarView;

public final class ThemeApplier {

    /**
     * May be null. The private helpers dereference it without checking, so they rely on
     * applyCustomization having returned early first.
     */
    private final UiCustomization customization;

    public ThemeApplier(UiCustomization customization) {
        this.customization = customization;
    }

    public void applyCustomization(View view, AttributeSet attrs) {
        if (customization == null) {
            return;
        }

        // The style resource set by the layout's style attribute, or 0 when there is none; 0
        // matches none of the style constants compared below.
        int styleId = attrs.getStyleAttribute();
        // Order matters: CompoundButton is a Button, and Button and EditText are TextViews, so
        // each subclass is tested before its parent. Only views not matched earlier that are
        // ViewGroups reach applyViewStyle.
        if (view instanceof ProgressBar) {
            applyProgressBarStyle((ProgressBar) view, styleId);
        } else if (view instanceof CompoundButton) {
            applyCompoundButtonTint((CompoundButton) view);
        } else if (view instanceof Button) {
            applyButtonStyle((Button) view, styleId);
        } else if (view instanceof EditText) {
            applyEditTextStyle((EditText) view);
        } else if (view instanceof TextView) {
            applyTextStyle((TextView) view, styleId);
        } else if (view instanceof ToolbarView) {
            applyToolbarStyle((ToolbarView) view);
        } else if (view instanceof ExpandableInfoTextView) {
            applyExpandableInfoStyle((ExpandableInfoTextView) view);
        } else if (view instanceof DividerView) {
            applyDividerStyle((DividerView) view);
        } else if (view instanceof ViewGroup) {
            applyViewStyle(view, styleId);
        }
    }

    public void applyWindowStyle(Window window) {
        if (customization == null) {
            return;
        }

        // Without a screen customization, neither the window background nor the status bar is
        // touched.
        ScreenCustomization screenCustomization = customization.getScreenCustomization();
        if (screenCustomization == null) {
            return;
        }

        // A null parse result leaves the window's current background in place.
        Integer windowBackgroundColor = Customization.parseHexColorCode(
                screenCustomization.getBackgroundColor());
        if (windowBackgroundColor != null) {
            ColorDrawable d = new ColorDrawable(windowBackgroundColor);
            d.setTint(windowBackgroundColor);
            window.setBackgroundDrawable(d);
        }

        Integer statusBarColor = Customization.parseHexColorCode(
                screenCustomization.getStatusBarColor());
        // The status bar is set independently of the background, so either color may be given
        // alone.
        if (statusBarColor != null) {
            window.setStatusBarColor(statusBarColor);
        }
    }

    /**
     * Non-stateful shorthand: a ripple's own color is left alone and only the drawable beneath it
     * is tinted.
     */
    private void applyTint(Drawable d, Integer colorStateList) {
        applyTintColor(d, colorStateList, false);
    }

    // When stateful is set, a ripple also takes the color; wrapped drawables are tinted recursively.
    private void applyTintColor(Drawable d,
                                Integer tintColor,
                                boolean stateful) {
        // Recursion ends here when a wrapper has no inner drawable.
        if (d == null || tintColor == null) {
            return;
        }

        Drawable layerZero = null;
        // Only the ripple's first layer is tinted, and through applyTint, so a nested ripple never
        // gets its color changed even when stateful is set. With no layers, layerZero stays null
        // and the recursive call returns at once.
        if (d instanceof RippleDrawable) {
            RippleDrawable rippleDrawable = (RippleDrawable) d;
            if (stateful) {
                ColorStateList stateList = ColorStateList.valueOf(tintColor);
                rippleDrawable.setColor(stateList);
            }
            if (rippleDrawable.getNumberOfLayers() > 0) {
                layerZero = rippleDrawable.getDrawable(0);
            }
            applyTint(layerZero, tintColor);
        } else if (d instanceof InsetDrawable) {
            InsetDrawable insetDrawable = (InsetDrawable) d;
            layerZero = insetDrawable.getDrawable();
            applyTint(layerZero, tintColor);
        } else if (d instanceof ColorDrawable) {
            ColorDrawable colorDrawable = (ColorDrawable) d;
            colorDrawable.setTint(tintColor);
            colorDrawable.setColor(tintColor);
        } else {
            // Any other drawable gets an SRC_IN filter, which keeps the drawable's alpha and
            // replaces its colors. For example, a rounded gray shape becomes the same rounded
            // shape in the given color.
            d.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Only views styled as selection items change. The highlighted background is applied stateful,
     * so a ripple background also takes it as its ripple color.
     */
    private void applyViewStyle(View view, int styleId) {
        if (styleId == R.style.Widget_ThreeDS2_SelectItem) {
            SelectionItemCustomization selectionItemCustomization =
                    customization.getSelectionItemCustomization();
            if (selectionItemCustomization == null) {
                return;
            }
            Integer selectBackgroundColor = Customization.parseHexColorCode(
                    selectionItemCustomization.getHighlightedBackgroundColor());

            if (selectBackgroundColor != null) {
                applyTintColor(view.getBackground(), selectBackgroundColor, true);
            }
        }
    }

    /**
     * The style picks the button type. Cancel and Resend take the flat route; Verify, Continue and
     * Next take the colored route. Any other style, including 0, leaves the button untouched.
     */
    private void applyButtonStyle(Button button, int styleId) {
        if (styleId == R.style.Widget_ThreeDS2_Button_Borderless_Cancel) {
            ButtonCustomization buttonCustomization =
                    customization.getButtonCustomization(ButtonType.CANCEL);
            applyFlatButtonStyle(button, buttonCustomization);
        } else if (styleId == R.style.Widget_ThreeDS2_Button_Borderless_Resend) {
            ButtonCustomization buttonCustomization =
                    customization.getButtonCustomization(ButtonType.RESEND);
            applyFlatButtonStyle(button, buttonCustomization);
        } else if (styleId == R.style.Widget_ThreeDS2_Button_Colored_Verify) {
            ButtonCustomization buttonCustomization =
                    customization.getButtonCustomization(ButtonType.VERIFY);
            applyColoredButtonStyle(button, buttonCustomization);
        } else if (styleId == R.style.Widget_ThreeDS2_Button_Colored_Continue) {
            ButtonCustomization buttonCustomization =
                    customization.getButtonCustomization(ButtonType.CONTINUE);
            applyColoredButtonStyle(button, buttonCustomization);
        } else if (styleId == R.style.Widget_ThreeDS2_Button_Colored_Next) {
            ButtonCustomization buttonCustomization =
                    customization.getButtonCustomization(ButtonType.NEXT);
            applyColoredButtonStyle(button, buttonCustomization);
        }
    }

    /**
     * Flat buttons tint statefully, so a ripple background also ripples in the background color.
     */
    private void applyFlatButtonStyle(Button button, ButtonCustomization buttonCustomization) {
        if (buttonCustomization == null) {
            return;
        }

        Integer backgroundColor = Customization.parseHexColorCode(
                buttonCustomization.getBackgroundColor());
        if (backgroundColor != null) {
            applyTintColor(button.getBackground(), backgroundColor, true);
        }

        applyButtonCustomization(button, buttonCustomization);
    }

    /**
     * Colored buttons are tinted without touching a ripple's own color, changing only the fill
     * beneath it.
     */
    private void applyColoredButtonStyle(Button button, ButtonCustomization buttonCustomization) {
        if (buttonCustomization == null) {
            return;
        }

        Integer backgroundColor = Customization.parseHexColorCode(
                buttonCustomization.getBackgroundColor());
        if (backgroundColor != null) {
            applyTint(button.getBackground(), backgroundColor);
        }

        applyButtonCustomization(button, buttonCustomization);
    }

    /**
     * A negative radius leaves the background shape as inflated, while 0 squares the corners. Text
     * color, font and size are applied from the same customization either way.
     */
    private void applyButtonCustomization(Button button, ButtonCustomization cus) {
        int cornerRadius = cus.getCornerRadius();
        if (cornerRadius >= 0) {
            applyCornerRadius(button.getBackground(), cornerRadius);
        }

        applyTextCustomization(button, cus);
    }

    /**
     * Walks ripple, inset and state-list wrappers down to GradientDrawables, the only type whose
     * radius is changed; any other drawable is ignored.
     */
    private void applyCornerRadius(Drawable d, Integer radius) {
        if (d == null || radius == null) {
            return;
        }

        if (d instanceof RippleDrawable) {
            RippleDrawable rd = (RippleDrawable) d;
            Drawable layer = rd.getNumberOfLayers() > 0 ? rd.getDrawable(0) : null;
            applyCornerRadius(layer, radius);
        } else if (d instanceof InsetDrawable) {
            InsetDrawable id = (InsetDrawable) d;
            Drawable k = id.getDrawable();
            applyCornerRadius(k, radius);
        } else if (d instanceof StateListDrawable) {
            StateListDrawable sld = (StateListDrawable) d;
            DrawableContainer.DrawableContainerState state =
                    (DrawableContainer.DrawableContainerState) sld.getConstantState();
            if (state != null) {
                // Every child of the list's shared constant state gets the radius, so all of its
                // states end up with the same corners.
                for (int i = 0; i < state.getChildren().length; i += 1) {
                    Drawable k = state.getChild(i);
                    applyCornerRadius(k, radius);
                }
            }
        } else if (d instanceof GradientDrawable) {
            GradientDrawable gd = (GradientDrawable) d;
            gd.setCornerRadius(radius);
        }
    }

    /**
     * A single-color list gives the indicator the same tint in every checked or pressed state.
     */
    private void applyCompoundButtonTint(CompoundButton button) {
        SelectionItemCustomization selectionItemCustomization =
                customization.getSelectionItemCustomization();
        if (selectionItemCustomization == null) {
            return;
        }

        Integer indicatorTint = Customization.parseHexColorCode(
                selectionItemCustomization.getSelectionIndicatorTintColor());
        if (indicatorTint != null) {
            button.setButtonTintList(ColorStateList.valueOf(indicatorTint));
        }
    }

    /**
     * The border color is used as a background tint. Text styling then reuses the text box
     * customization's general text fields.
     */
    private void applyEditTextStyle(EditText editText) {
        TextBoxCustomization textBoxCustomization = customization.getTextBoxCustomization();
        if (textBoxCustomization == null) {
            return;
        }

        Integer borderColor = Customization.parseHexColorCode(
                textBoxCustomization.getBorderColor());
        if (borderColor != null) {
            editText.setBackgroundTintList(ColorStateList.valueOf(borderColor));
        }

        applyTextCustomization(editText, textBoxCustomization);
    }

    /**
     * Only the ProgressBar style is changed, and it borrows the toolbar background color for its
     * indeterminate drawable.
     */
    private void applyProgressBarStyle(ProgressBar progressBar, int styleId) {
        if (styleId == R.style.Widget_ThreeDS2_ProgressBar) {
            ToolbarCustomization toolbarCustomization = customization.getToolbarCustomization();
            if (toolbarCustomization == null) {
                return;
            }
            Integer backgroundColor = Customization.parseHexColorCode(
                    toolbarCustomization.getBackgroundColor());
            if (backgroundColor != null) {
                applyTint(progressBar.getIndeterminateDrawable(), backgroundColor);
            }
        }
    }

    private void applyTextStyle(TextView textView, int styleId) {
        Customization cus;
        // Heading, input label and expandable info title read dedicated getters and return early.
        // Toolbar title, selection item title and expandable info text use the sub-customization's
        // general text fields. Any other style, including 0, falls back to the label
        // customization's general text fields.
        if (styleId == R.style.TextAppearance_ThreeDS2_Widget_Toolbar_Title) {
            cus = customization.getToolbarCustomization();
        } else if (styleId == R.style.TextAppearance_ThreeDS2_Heading) {
            LabelCustomization labelCustomization = customization.getLabelCustomization();
            if (labelCustomization == null) {
                return;
            }
            applyTextAppearance(textView,
                    labelCustomization.getHeadingTextColor(),
                    labelCustomization.getHeadingTextFontName(),
                    labelCustomization.getHeadingTextFontSize());
            return;
        } else if (styleId == R.style.TextAppearance_ThreeDS2_InputLabel) {
            LabelCustomization labelCustomization = customization.getLabelCustomization();
            if (labelCustomization == null) {
                return;
            }
            applyTextAppearance(textView,
                    labelCustomization.getInputLabelTextColor(),
                    labelCustomization.getInputLabelTextFontName(),
                    labelCustomization.getInputLabelTextFontSize());
            return;
        } else if (styleId == R.style.TextAppearance_ThreeDS2_SelectItem_Title) {
            cus = customization.getSelectionItemCustomization();
        } else if (styleId == R.style.TextAppearance_ThreeDS2_Widget_ExpandableInfoText_Title) {
            ExpandableInfoCustomization expandableInfoCustomization =
                    customization.getExpandableInfoCustomization();
            if (expandableInfoCustomization == null) {
                return;
            }
            applyTextAppearance(textView,
                    expandableInfoCustomization.getHeadingTextColor(),
                    expandableInfoCustomization.getHeadingTextFontName(),
                    expandableInfoCustomization.getHeadingTextFontSize());
            return;
        } else if (styleId == R.style.TextAppearance_ThreeDS2_Widget_ExpandableInfoText_Info) {
            cus = customization.getExpandableInfoCustomization();
        } else {
            cus = customization.getLabelCustomization();
        }

        applyTextCustomization(textView, cus);
    }

    /**
     * A missing sub-customization skips text styling entirely.
     */
    private void applyTextCustomization(TextView textView,
                                        Customization cus) {
        if (cus == null) {
            return;
        }

        applyTextAppearance(textView,
                cus.getTextColor(),
                cus.getTextFontName(),
                cus.getTextFontSize());
    }

    /**
     * Each attribute is applied on its own, so a color that fails to parse does not block the font
     * or the size.
     */
    private void applyTextAppearance(TextView textView, String textColor,
                                     String fontName,
                                     int fontSize) {
        Integer titleTextColor = Customization.parseHexColorCode(textColor);
        if (titleTextColor != null) {
            textView.setTextColor(titleTextColor);
        }

        Typeface typeface = Customization.parseTypeface(
                textView.getContext(), fontName);
        if (typeface != null) {
            textView.setTypeface(typeface);
        }

        // setTextSize with a plain number uses scaled pixels, so 16 becomes 16sp. A size of 0 or
        // less keeps the inflated size.
        if (fontSize > 0) {
            textView.setTextSize(fontSize);
        }
    }

    /**
     * The divider is matched by view id. The info and logos dividers both take the expandable info
     * border, the select divider takes the selection item border, and other ids are left alone.
     */
    private void applyDividerStyle(DividerView dividerView) {
        int id = dividerView.getId();

        if (id == R.id.dividerView_info) {
            ExpandableInfoCustomization c =
                    customization.getExpandableInfoCustomization();

            if (c == null) {
                return;
            }

            String infoBorderColor = c.getBorderColor();
            int infoBorderThickness = c.getBorderWidth();
            applyDividerAppearance(dividerView, infoBorderColor, infoBorderThickness);
        } else if (id == R.id.dividerView_select) {
            SelectionItemCustomization c =
                    customization.getSelectionItemCustomization();

            if (c == null) {
                return;
            }

            String selectBorderColor = c.getBorderColor();
            int selectBorderThickness = c.getBorderWidth();
            applyDividerAppearance(dividerView, selectBorderColor, selectBorderThickness);
        } else if (id == R.id.dividerView_logos) {
            ExpandableInfoCustomization c =
                    customization.getExpandableInfoCustomization();

            if (c == null) {
                return;
            }

            String logoBorderColor = c.getBorderColor();
            int logoBorderThickness = c.getBorderWidth();
            applyDividerAppearance(dividerView, logoBorderColor, logoBorderThickness);
        }
    }

    private void applyDividerAppearance(DividerView dividerView,
                                        String borderColor,
                                        int borderWidth) {
        Integer dividerBorderColor = Customization.parseHexColorCode(borderColor);
        if (dividerBorderColor != null) {
            dividerView.setColor(dividerBorderColor);
        }

        // A width of 0 is passed on, while a negative width keeps the current thickness; both
        // orientations receive the same value.
        if (borderWidth >= 0) {
            switch (dividerView.getOrientation()) {
                case HORIZONTAL:
                    dividerView.setThickness(borderWidth);
                    break;
                case VERTICAL:
                    dividerView.setThickness(borderWidth);
                    break;
            }
        }
    }

    /**
     * The header background and the expanded-state indicator color are applied independently, and
     * each is skipped when its value parses to null.
     */
    private void applyExpandableInfoStyle(ExpandableInfoTextView expandableInfoTextView) {
        ExpandableInfoCustomization c = customization.getExpandableInfoCustomization();
        if (c == null) {
            return;
        }

        Integer backgroundColor = Customization.parseHexColorCode(
                c.getHighlightedBackgroundColor());
        if (backgroundColor != null) {
            expandableInfoTextView.setHeaderBackgroundColor(backgroundColor);
        }

        Integer stateIndicatorColor = Customization.parseHexColorCode(
                c.getExpandedStateIndicatorColor());
        if (stateIndicatorColor != null) {
            expandableInfoTextView.setStateIndicatorColor(stateIndicatorColor);
        }
    }

    /**
     * The background, title text, cancel text, text color, typeface and title size are each
     * applied only when present or valid, so any unset field keeps what the layout inflated.
     */
    private void applyToolbarStyle(ToolbarView toolbarView) {
        ToolbarCustomization c = customization.getToolbarCustomization();
        if (c == null) {
            return;
        }

        Integer toolbarColor =
                Customization.parseHexColorCode(c.getBackgroundColor());
        if (toolbarColor != null) {
            toolbarView.setBackgroundColor(toolbarColor);
        }

        String title = c.getHeaderText();
        // TextUtils.isEmpty covers both null and "", so either one keeps the layout's title.
        if (!TextUtils.isEmpty(title)) {
            toolbarView.setTitle(title);
        }

        String cancelButtonText = c.getButtonText();
        if (!TextUtils.isEmpty(cancelButtonText)) {
            toolbarView.setCancelButtonText(cancelButtonText);
        }

        // One color and one typeface serve both the title and the cancel button, while the font
        // size below applies to the title only.
        Integer textColor = Customization.parseHexColorCode(c.getTextColor());
        if (textColor != null) {
            toolbarView.setTitleTextColor(textColor);
            toolbarView.setCancelButtonTextColor(textColor);
        }

        Typeface typeface = Customization.parseTypeface(
                toolbarView.getContext(), c.getTextFontName());
        if (typeface != null) {
            toolbarView.setTitleTypeface(typeface);
            toolbarView.setCancelButtonTextTypeface(typeface);
        }

        int titleFontSize = c.getTextFontSize();
        if (titleFontSize > 0) {
            toolbarView.setTitleFontSize(titleFontSize);
        }
    }

}
