/*
 * JNA structure of three floats, l, a and b, in that native order. It is passed by value to
 * calculate_color_group and embedded inline in ColorItem and OrderedColorItem. ByReference and
 * ByValue select pointer or inline passing.
 */
package com.norsazo.ancolorordering.structs;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class CieLab extends Structure {
    public float l;
    public float a;
    public float b;

    public CieLab(float l, float a, float b) {
        super();
        this.l = l;
        this.a = a;
        this.b = b;
    }

    public CieLab() {
        super();
    }

    @Override
    public List<String> getFieldOrder() {
        // This order sets the native memory layout and must match the native definition.
        return Arrays.asList(new String[]{"l", "a", "b"});
    }

    public static class ByReference extends CieLab implements Structure.ByReference { }
    public static class ByValue extends CieLab implements Structure.ByValue { }
}
