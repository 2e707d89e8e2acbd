package com.norsazo.ancolorordering;

import static org.junit.Assert.assertEquals;

import com.norsazo.ancolorordering.structs.CieLab;
import com.norsazo.ancolorordering.structs.ColorItem;
import com.sun.jna.ptr.PointerByReference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The colour ordering as the product colours screen drives it: families of Lab colours, and the swatch grid order. */
public class ColorLibraryApiTest {

    /**
     * Family number of one Lab colour. The hue angles noted beside the asserts are atan2(b, a) in
     * degrees, for example (a 30, b 50) gives 59°.
     */
    private static int family(float l, float a, float b) {
        CieLab.ByValue lab = new CieLab.ByValue();
        lab.l = l;
        lab.a = a;
        lab.b = b;
        return ColorLibraryApi.calculateColorGroup(lab).family;
    }

    @Test
    public void familiesByLightnessChromaAndHue() {
        assertEquals(1, family(95, 0.5f, 3));     // White
        assertEquals(2, family(70, 2, 8));        // Warm Neutral
        assertEquals(3, family(60, -2, -6));      // Cool Neutral
        assertEquals(4, family(65, 30, 50));      // Orange, 59°
        assertEquals(5, family(50, 60, 40));      // Red, 34°
        assertEquals(6, family(85, -5, 70));      // Yellow, 94°
        assertEquals(8, family(55, -50, 30));     // Green, 149°
        assertEquals(10, family(40, 20, -60));    // Blue, 288°
        assertEquals(11, family(45, 40, -20));    // Violet, 333°
    }

    @Test
    public void ordersRowsByHueThenLightToDark() {
        // id, L, a, b: two rows of two; hues 10°..60° for ids 1..4 (the row of the two reddest first)
        float[][] colours = {
                {4, 80, 20, 34.6f},   // 60°
                {1, 40, 40, 7f},      // 10°
                {3, 30, 30, 25f},     // 40°
                {2, 70, 30, 11f},     // 20°
        };
        PointerByReference library = ColorLibraryApi.createColorLibrary();
        for (float[] c : colours) {
            ColorItem.ByValue item = new ColorItem.ByValue();
            // Both id and uid come from the first column.
            item.id = (long) c[0];
            item.uid = String.valueOf((long) c[0]);
            item.lab = new CieLab(c[1], c[2], c[3]);
            ColorLibraryApi.pushColorItem(library, item);
        }
        List<Long> ids = new ArrayList<>();
        List<Long> rows = new ArrayList<>();
        // With two per row, four colours give rows 0 and 1, and every item reported must be in
        // group 5.
        ColorLibraryApi.calculateColorLibrary(library, 2, 5, item -> {
            ids.add(item.id);
            rows.add(item.row);
            assertEquals(5, item.group);
        });
        // Rows go by hue, and within a row lighter comes first: id 2 (L 70) before 1 (L 40), then
        // 4 (L 80) before 3 (L 30).
        assertEquals(Arrays.asList(2L, 1L, 4L, 3L), ids);
        assertEquals(Arrays.asList(0L, 0L, 1L, 1L), rows);
    }
}
