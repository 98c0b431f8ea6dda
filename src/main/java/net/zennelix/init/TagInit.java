/*
 * Declares one tag key, zennelix:easy_spawn, for class_1959 entries of the registry
 * class_7924.field_41236.
 */
package net.zennelix.init;

import net.minecraft.class_1959;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public final class TagInit {

    public static final class_6862<class_1959> EASY_SPAWN = class_6862.method_40092(class_7924.field_41236, new class_2960("zennelix", "easy_spawn"));

    private TagInit() {
    }
}
