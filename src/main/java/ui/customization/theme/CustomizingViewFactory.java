/*
 * Builds each inflated view through the window's LayoutInflater and hands every view it creates to
 * a ThemeApplier for styling. The constructor applies the window style at once, so the background
 * and status bar are set before any view is inflated through this factory. The three-argument
 * onCreateView forwards to the four-argument one with a null parent, so both paths create and
 * style views the same way.
 */
package ui.customization.theme;

import android.content.Context;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import atd.strings.StringDecoder;

public final class CustomizingViewFactory implements LayoutInflater.Factory2 {

    /**
     * Decoded package prefixes, tried in array order for names without the marker; the first
     * prefix that yields a view ends the search.
     */
    private static final String[] viewPackagePrefixes = {
            StringDecoder.decode(-948208311574056L),
            StringDecoder.decode(-948131002162728L),
            StringDecoder.decode(-948062282685992L),
            StringDecoder.decode(-947993563209256L)
    };

    private final Window window;
    private final ThemeApplier themeApplier;

    public CustomizingViewFactory(Window window, ThemeApplier themeApplier) {
        this.window = window;
        this.themeApplier = themeApplier;

        themeApplier.applyWindowStyle(window);
    }

    @Override
    public View onCreateView(View parent, String name, Context context,
                             AttributeSet attrs) {
        LayoutInflater layoutInflater = window.getLayoutInflater();

        View result = null;
        // A name containing the decoded marker is created with no prefix. A missing class is
        // rethrown as a RuntimeException, while an InflateException leaves the result null.
        if (name.contains(StringDecoder.decode(-948350045494824L))) {
            try {
                result = layoutInflater.createView(name, null, attrs);
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(
                        StringDecoder.decode(-948358635429416L) +
                                name + StringDecoder.decode(-948221196475944L), e);
            } catch (InflateException e) {
                // ignored
            }
        } else {
            // Try each package prefix until one yields a view
            for (String viewPackagePrefix : viewPackagePrefixes) {
                // Both failures are swallowed so that the next prefix can be tried. If no prefix
                // works, null is returned and LayoutInflater falls back to its own view creation.
                try {
                    result = layoutInflater.createView(name, viewPackagePrefix, attrs);
                } catch (ClassNotFoundException | InflateException e) {
                    // ignored
                }

                if (result != null) {
                    break;
                }
            }
        }

        // Only views built here are styled; a null result is returned untouched.
        if (result != null) {
            themeApplier.applyCustomization(result, attrs);
        }

        return result;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }

}
