package org.norsavan.zombiesplusplus;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7923;

public class ZombiesPlusPlus implements ModInitializer {

    /**
     * Tag key for the registry entries listed under "minecraft:crops"; it only names the tag and
     * holds no members itself.
     */
    public static final class_6862<class_2248> CROPS_TAG = class_6862.method_40092(class_7923.field_41175.method_30517(), class_2960.method_43902("minecraft", "crops"));

    /**
     * Body is empty, so loading this mod registers nothing at startup.
     */
    @Override
    public void  onInitialize() {

    }
}
