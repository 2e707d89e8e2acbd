/*
 * JNA structure of two ints, family then sensation, returned by value from calculate_color_group
 * through ColorLibraryApi. The ByReference and ByValue subclasses choose pointer or inline passing
 * when JNA marshals it.
 */
package com.norsazo.ancolorordering.structs;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class ColorGroup extends Structure {
    public int family;
    public int sensation;

    public ColorGroup(int family,  int sensation) {
        super();
        this.family = family;
        this.sensation = sensation;
    }

    public ColorGroup() {
        super();
    }

    @Override
    public List<String> getFieldOrder() {
        // Sets the native field order; it must list every field and match the native declaration.
        return Arrays.asList(new String[]{"family", "sensation"});
    }

    public static class ByReference extends ColorGroup implements Structure.ByReference { }
    public static class ByValue extends ColorGroup implements Structure.ByValue { }
}
