/*
 * JNA PointerType that wraps an opaque native pointer without reading its contents.
 */
package com.norsazo.ancolorordering.structs;

import com.sun.jna.Pointer;
import com.sun.jna.PointerType;

public class ColorLibrary extends PointerType {
    public ColorLibrary(Pointer pointer) {
        super(pointer);
    }

    /**
     * Leaves the wrapped pointer null until JNA or a caller sets it.
     */
    public ColorLibrary() {
    }
}
