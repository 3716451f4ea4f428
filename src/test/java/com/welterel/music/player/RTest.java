/*
 * Uses reflection to check R's generated ids: each listed type's ids carry top byte 0x7f and that
 * type's byte and are all distinct, and each styleable index picks its attribute's id out of its
 * array.
 */
package com.welterel.music.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
    /**
     * Type byte that every id in each nested class must carry in bits 16 to 23.
     */
    private static final Map<Class<?>, Integer> TYPE_BYTES = new HashMap<>();
    static {
        TYPE_BYTES.put(R.attr.class, 0x01);
        TYPE_BYTES.put(R.drawable.class, 0x02);
        TYPE_BYTES.put(R.mipmap.class, 0x03);
        TYPE_BYTES.put(R.layout.class, 0x04);
        TYPE_BYTES.put(R.raw.class, 0x05);
        TYPE_BYTES.put(R.style.class, 0x06);
        TYPE_BYTES.put(R.string.class, 0x07);
        TYPE_BYTES.put(R.color.class, 0x08);
        TYPE_BYTES.put(R.id.class, 0x09);
        TYPE_BYTES.put(R.dimen.class, 0x0a);
        TYPE_BYTES.put(R.integer.class, 0x0b);
        TYPE_BYTES.put(R.menu.class, 0x0c);
    }

    @Test
    public void everyIdCarriesItsPackageAndTypeAndNoTwoNamesShareOne() throws IllegalAccessException {
        Map<Integer, String> names = new HashMap<>();
        for (Map.Entry<Class<?>, Integer> type : TYPE_BYTES.entrySet()) {
            for (Field field : type.getKey().getFields()) {
                int id = field.getInt(null);
                String name = type.getKey().getSimpleName() + "/" + field.getName();
                // For 0x7f040003, id >>> 24 gives 0x7f and (id >> 16) & 0xff gives 0x04, the
                // layout byte.
                assertEquals(name + " package", 0x7f, id >>> 24);
                assertEquals(name + " type", (int) type.getValue(), (id >> 16) & 0xff);
                // put returns the name already holding this id, so any non-null result is a clash,
                // even across types.
                assertNull(name + " shares its id", names.put(id, name));
            }
        }
    }

    @Test
    public void everyStyleableIndexIsThePlaceOfItsAttrInItsArray() throws ReflectiveOperationException {
        for (Field field : R.styleable.class.getFields()) {
            // Skips the int[] arrays themselves, so only index constants are checked.
            if (field.getType() != int.class) {
                continue;
            }
            // A limit of 2 splits only at the first underscore, so an attribute name with
            // underscores stays whole.
            String[] tableAndAttr = field.getName().split("_", 2);
            int[] table = (int[]) R.styleable.class.getField(tableAndAttr[0]).get(null);
            int attr = R.attr.class.getField(tableAndAttr[1]).getInt(null);
            assertEquals(field.getName(), attr, table[field.getInt(null)]);
        }
    }
}
