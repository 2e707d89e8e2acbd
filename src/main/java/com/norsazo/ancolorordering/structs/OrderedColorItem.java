/*
 * JNA structure of four 64-bit integers followed by three inline structs: CieLab, CieLch and
 * ArtDcs. It carries an item's id, row, column and group together with its color values. The
 * ByReference and ByValue subclasses let JNA pass it as a pointer or by value.
 */
package com.norsazo.ancolorordering.structs;

import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public class OrderedColorItem extends Structure {
    public long id;
    public long row;
    public long column;
    public long group;
    public CieLab lab;
    public CieLch lch;
    public ArtDcs adcs;

    public OrderedColorItem(long id, long row, long column, long group, CieLab lab, CieLch lch, ArtDcs adcs) {
        super();
        this.id = id;
        this.row = row;
        this.column = column;
        this.group = group;
        this.lab = lab;
        this.lch = lch;
        this.adcs = adcs;
    }

    public OrderedColorItem() {
        super();
    }

    @Override
    public List<String> getFieldOrder() {
        // This order fixes the native layout of four longs and then the three nested structs; any
        // change must match the native struct exactly.
        return Arrays.asList(new String[]{"id", "row", "column", "group", "lab", "lch", "adcs"});
    }

    public static class ByReference extends OrderedColorItem implements Structure.ByReference { }
    public static class ByValue extends OrderedColorItem implements Structure.ByValue { }
}
