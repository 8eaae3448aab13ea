/*
 * Fabric main entrypoint for the mod: on startup it loads the settings file, and it holds the
 * vanilla block tag keys that the block-breaking goals check blocks against.
 */
package org.norsavan.zombiesplusplus;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import org.norsavan.zombiesplusplus.config.ZombiesPlusConfig;

public class ZombiesPlus implements ModInitializer {

    /**
     * Each key joins the block registry's key with a tag id in the minecraft namespace. A block
     * state matches a key when that tag lists its block, so adding blocks to a vanilla tag widens
     * what the goals break.
     */
    public static final class_6862<class_2248> CROPS_TAG = class_6862.method_40092(class_7923.field_41175.method_30517(), class_2960.method_43902("minecraft", "crops"));
    public static final class_6862<class_2248> PLANKS_TAG = class_6862.method_40092(class_7923.field_41175.method_30517(), class_2960.method_43902("minecraft", "planks"));
    public static final class_6862<class_2248> LOGS_TAG = class_6862.method_40092(class_7923.field_41175.method_30517(), class_2960.method_43902("minecraft", "logs"));
    public static final class_6862<class_2248> FENCES_TAG = class_6862.method_40092(class_7923.field_41175.method_30517(), class_2960.method_43902("minecraft", "fences"));
    public static final class_6862<class_2248> FENCE_GATES_TAG = class_6862.method_40092(class_7923.field_41175.method_30517(), class_2960.method_43902("minecraft", "fence_gates"));
    public static final class_6862<class_2248> DOORS_TAG = class_6862.method_40092(class_7923.field_41175.method_30517(), class_2960.method_43902("minecraft", "doors"));

    /**
     * Loads the config, so the mixins read its modules and nightmare mode when mobs set up their goals.
     */
    @Override
    public void onInitialize() {
        ZombiesPlusConfig.load();
    }
}
