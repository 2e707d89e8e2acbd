/*
 * JNA structure pushed into the native library by value. A Java long maps to a 64-bit native
 * integer, the CieLab field is embedded inline, and JNA marshals the String as a pointer to a
 * native C string.
 */
package com.norsazo.ancolorordering.structs;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class ColorItem extends Structure {
    public long id;
    public CieLab lab;
    public String uid;

    public ColorItem(long id, CieLab lab, String uid) {
        super();
        this.id = id;
        this.lab = lab;
        this.uid = uid;
    }

    public ColorItem() {
        super();
    }

    @Override
    public List<String> getFieldOrder() {
        // Order defines the native layout: a 64-bit id, the inline lab struct, then the string
        // pointer.
        return Arrays.asList(new String[]{"id", "lab", "uid"});
    }

    public static class ByReference extends ColorItem implements Structure.ByReference { }
    public static class ByValue extends ColorItem implements Structure.ByValue { }
}
