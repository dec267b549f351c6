/*
 * Walks R's nested classes by reflection, checking that each static id has top byte 0x7f, that no
 * class repeats an id, and that each class uses one second byte not shared with any other class,
 * eight classes in all.
 */
package com.ralnerex.science10779;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsFollowPackageTypeEntryForm() throws IllegalAccessException {
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            Set<Integer> typeBytesOfClass = new HashSet<>();
            for (Field field : type.getDeclaredFields()) {
                // getInt(null) needs static fields; an instance field throws and fails the test.
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                assertTrue(name + " repeats an id", ids.add(id));
                // Takes bits 16 to 23, so 0x7f030001 yields 0x03.
                typeBytesOfClass.add((id >>> 16) & 0xff);
            }
            assertEquals(type.getSimpleName(), 1, typeBytesOfClass.size());
            assertTrue(type.getSimpleName() + " shares a type byte",
                    typeBytes.add(typeBytesOfClass.iterator().next()));
        }
        assertEquals(8, typeBytes.size());
    }
}
