// Replacement for the native colour ordering library behind ANLib (its .so is not to be had),
// written in Java from what its callers expect:
// - calculate_color_group: the colour family of a CIE Lab colour, 1..11 as AllColorsForProducts
//   maps them (White, Warm Neutral, Cool Neutral, Orange, Red, Yellow, Lime, Green, Teal, Blue,
//   Violet), from lightness, chroma and hue angle (CIE LCh).
// - calculate_color_libray: orders the pushed colours into a grid of rows of sampleAmount
//   colours: by hue angle, each row then from light to dark; every colour is handed to the
//   callback in that order with its row, column, group (groupAmount), Lab and LCh (no ArtDcs).
package com.norsazo.ancolorordering;

import com.norsazo.ancolorordering.structs.ArtDcs;
import com.norsazo.ancolorordering.structs.CieLab;
import com.norsazo.ancolorordering.structs.CieLch;
import com.norsazo.ancolorordering.structs.ColorGroup;
import com.norsazo.ancolorordering.structs.ColorItem;
import com.norsazo.ancolorordering.structs.OrderedColorItem;
import com.sun.jna.ptr.PointerByReference;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class ColorOrderingLibrary implements ANLib {

    // chroma below which a colour counts as a neutral, lightness above which a neutral is a white
    static final float NEUTRAL_CHROMA = 12f;
    static final float WHITE_LIGHTNESS = 90f;
    // upper hue-angle bounds (degrees) of Red, Orange, Yellow, Lime, Green, Teal, Blue, Violet
    private static final float[] HUE_BOUNDS = {45f, 75f, 105f, 135f, 175f, 235f, 310f, 350f};
    private static final int[] HUE_FAMILIES = {5, 4, 6, 7, 8, 9, 10, 11};

    private final Map<PointerByReference, List<Item>> libraries = new WeakHashMap<>();

    private static class Item {
        long id;
        float l, a, b, c, h;
    }

    @Override
    public synchronized PointerByReference create_color_library() {
        PointerByReference library = new PointerByReference();
        libraries.put(library, new ArrayList<>());
        return library;
    }

    @Override
    public synchronized void push_color_library(PointerByReference library, ColorItem.ByValue colorItem) {
        Item item = new Item();
        item.id = colorItem.id;
        item.l = colorItem.lab.l;
        item.a = colorItem.lab.a;
        item.b = colorItem.lab.b;
        item.c = chroma(item.a, item.b);
        item.h = hue(item.a, item.b);
        libraries.get(library).add(item);
    }

    @Override
    public void calculate_color_libray(PointerByReference library, int sampleAmount, int groupAmount, calculate_color_libray_push_ordered_item_callback callback) {
        List<Item> items;
        synchronized (this) {
            items = new ArrayList<>(libraries.get(library));
        }
        items.sort(Comparator.comparingDouble((Item i) -> i.h).thenComparingDouble(i -> -i.l));
        int columns = Math.max(1, sampleAmount);
        for (int start = 0; start < items.size(); start += columns) {
            List<Item> row = items.subList(start, Math.min(start + columns, items.size()));
            row.sort(Comparator.comparingDouble((Item i) -> -i.l));
            for (int column = 0; column < row.size(); column++) {
                Item item = row.get(column);
                callback.apply(new OrderedColorItem(item.id, start / columns, column, groupAmount,
                        new CieLab(item.l, item.a, item.b), new CieLch(item.l, item.c, item.h), new ArtDcs()));
            }
        }
    }

    @Override
    public ColorGroup.ByValue calculate_color_group(CieLab.ByValue lab) {
        ColorGroup.ByValue group = new ColorGroup.ByValue();
        group.family = family(lab.l, lab.a, lab.b);
        return group;
    }

    static int family(float l, float a, float b) {
        if (chroma(a, b) < NEUTRAL_CHROMA) {
            if (l >= WHITE_LIGHTNESS) {
                return 1;
            }
            // yellowish neutrals are warm, bluish ones cool
            return b >= 0 ? 2 : 3;
        }
        float h = hue(a, b);
        for (int i = 0; i < HUE_BOUNDS.length; i++) {
            if (h < HUE_BOUNDS[i]) {
                return HUE_FAMILIES[i];
            }
        }
        return 5;
    }

    private static float chroma(float a, float b) {
        return (float) Math.sqrt(a * a + b * b);
    }

    private static float hue(float a, float b) {
        double h = Math.toDegrees(Math.atan2(b, a));
        return (float) (h < 0 ? h + 360 : h);
    }
}
