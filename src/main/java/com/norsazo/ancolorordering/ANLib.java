package com.norsazo.ancolorordering;

import com.norsazo.ancolorordering.structs.CieLab;
import com.norsazo.ancolorordering.structs.ColorGroup;
import com.norsazo.ancolorordering.structs.ColorItem;
import com.norsazo.ancolorordering.structs.OrderedColorItem;
import com.sun.jna.Callback;
import com.sun.jna.Library;
import com.sun.jna.ptr.PointerByReference;

/**
 * The colour ordering library: collects colours, orders them into a grid of rows of
 * sampleAmount colours, and tells a Lab colour's family.
 */
public interface ANLib extends Library {

    // the native library is not to be had here: its replacement in Java (stubs/)
    ANLib an_LIB = new ColorOrderingLibrary();

    /**
     * Returns the library handle that push_color_library and calculate_color_libray take.
     */
    PointerByReference create_color_library();

    void push_color_library(PointerByReference library, ColorItem.ByValue colorItem);

    /**
     * Results come back through the callback, not as a return value. JNA binds these methods to
     * native functions by name, so the names must match the exported symbols.
     */
    void calculate_color_libray(PointerByReference library, int sampleAmount, int groupAmount, calculate_color_libray_push_ordered_item_callback callback);

    ColorGroup.ByValue calculate_color_group(CieLab.ByValue lab);

    interface calculate_color_libray_push_ordered_item_callback extends Callback {
        void apply(OrderedColorItem orderedColorItem);
    }
}
