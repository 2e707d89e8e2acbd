/*
 * Thin static wrapper that forwards each call unchanged to ANLib.an_LIB and returns its result.
 * The PointerByReference returned by createColorLibrary is the handle passed back to pushColorItem
 * and calculateColorLibrary. Results from calculateColorLibrary arrive through the supplied
 * callback, not as a return value.
 */
package com.norsazo.ancolorordering;

import com.norsazo.ancolorordering.structs.CieLab;
import com.norsazo.ancolorordering.structs.ColorGroup;
import com.norsazo.ancolorordering.structs.ColorItem;
import com.sun.jna.ptr.PointerByReference;

public final class ColorLibraryApi {

    public static ColorGroup.ByValue calculateColorGroup(CieLab.ByValue byValue ) {
        return ANLib.an_LIB.calculate_color_group(byValue);
    }

    /**
     * Returns nothing; output is delivered only through the callback argument.
     */
    public static void calculateColorLibrary(PointerByReference library, int sampleAmount, int groupAmount, ANLib.calculate_color_libray_push_ordered_item_callback callback) {
        ANLib.an_LIB.calculate_color_libray(library, sampleAmount, groupAmount, callback);
    }

    public static PointerByReference createColorLibrary() {
        return ANLib.an_LIB.create_color_library();
    }

    public static void pushColorItem(PointerByReference library, ColorItem.ByValue colorItem) {
        ANLib.an_LIB.push_color_library(library, colorItem);
    }
}
