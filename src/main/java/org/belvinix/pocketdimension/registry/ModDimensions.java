/*
 * Holds only the key that code uses to fetch the realm world from the server; register just logs.
 */
package org.belvinix.pocketdimension.registry;

import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

import org.belvinix.pocketdimension.PocketDimensionMod;

// The realm itself is data/pocket_dimension/dimension/realm.json.
public class ModDimensions {
    /**
     * enterPocket, the tests and realm() all fetch the world with this key,
     * pocket_dimension:realm.
     */
    public static final class_5321<class_1937> REALM = class_5321.method_29179(class_7924.field_41223, class_2960.method_60655(PocketDimensionMod.MOD_ID, "realm"));

    public static void register() {
        PocketDimensionMod.LOGGER.info("Registering dimensions for " + PocketDimensionMod.MOD_ID);
    }
}
