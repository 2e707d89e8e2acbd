/*
 * JNA structure of three floats, l, c and h, in that native order, embedded inline in
 * OrderedColorItem. The ByReference and ByValue subclasses select pointer or by-value passing in
 * native calls.
 */
package com.norsazo.ancolorordering.structs;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class CieLch extends Structure {
    public float l;
    public float c;
    public float h;

    public CieLch(float l, float c, float h) {
        super();
        this.l = l;
        this.c = c;
        this.h = h;
    }

    public CieLch() {
        super();
    }

    @Override
    public List<String> getFieldOrder() {
        // The field order is the native memory layout, so reordering these names changes which
        // float each native field reads.
        return Arrays.asList(new String[]{"l", "c", "h"});
    }

    public static class ByReference extends CieLch implements Structure.ByReference { }
    public static class ByValue extends CieLch implements Structure.ByValue { }
}
