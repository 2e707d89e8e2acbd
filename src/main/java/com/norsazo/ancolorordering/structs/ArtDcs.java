/*
 * JNA structure of three floats, d, c and h, laid out in native memory in that order. The
 * ByReference and ByValue subclasses tell JNA whether to pass it as a pointer or inline, and
 * OrderedColorItem embeds it.
 */
package com.norsazo.ancolorordering.structs;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class ArtDcs extends Structure {
    public float d;
    public float c;
    public float h;

    public ArtDcs(float d, float c, float h) {
        super();
        this.d = d;
        this.c = c;
        this.h = h;
    }

    public ArtDcs() {
        super();
    }

    @Override
    public List<String> getFieldOrder() {
        // JNA lays out the fields in this order, so it must match the native struct exactly.
        return Arrays.asList(new String[]{"d", "c", "h"});
    }

    public static class ByReference extends ArtDcs implements Structure.ByReference { }
    public static class ByValue extends ArtDcs implements Structure.ByValue { }
}
