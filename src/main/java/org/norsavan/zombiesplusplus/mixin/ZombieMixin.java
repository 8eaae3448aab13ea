/*
 * Adds goals to class_1642 from the head of initGoals and chooses one of two setups by
 * ZombiesPlusConfig.NIGHTMARE_MODE. The normal setup puts four class_1400 targets into field_6185
 * at 3, each with true. Nightmare mode moves those targets to 4 with false and widens the crop
 * search to 32 blocks each way without drops. It also adds DestroyBlocksGoal over the same range
 * at 3 and a class_1374 at 4 with 1.1F.
 */
package org.norsavan.zombiesplusplus.mixin;

import net.minecraft.class_1374;
import net.minecraft.class_1400;
import net.minecraft.class_1428;
import net.minecraft.class_1430;
import net.minecraft.class_1452;
import net.minecraft.class_1472;
import net.minecraft.class_1642;

import org.norsavan.zombiesplusplus.ai.DestroyBlocksGoal;
import org.norsavan.zombiesplusplus.ai.DestroyCropGoal;
import org.norsavan.zombiesplusplus.config.ZombiesPlusConfig;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Adds targets and block-breaking goals to zombies; unlike the other mixins this has no module
 * switch.
 */
@Mixin(class_1642.class)
public abstract class ZombieMixin
{
    @Inject(method = "initGoals", at = @At("HEAD"))
    private void addGoals(CallbackInfo ci)
    {
        // The cast through Object lets the mixin call members of class_1642 on itself.
        var instance = (class_1642) (Object) this;
        if (!ZombiesPlusConfig.NIGHTMARE_MODE)
        {
            instance.field_6185.method_6277(3, new class_1400(instance, class_1472.class, true));
            instance.field_6185.method_6277(3, new class_1400(instance, class_1430.class, true));
            instance.field_6185.method_6277(3, new class_1400(instance, class_1452.class, true));
            instance.field_6185.method_6277(3, new class_1400(instance, class_1428.class, true));
            // Crop breaking goes to the goal selector at priority 2 within 10 blocks with drops.
            instance.field_6201.method_6277(2, new DestroyCropGoal(instance, -10, 10, true));
        }
        else
        {
            instance.field_6185.method_6277(4, new class_1400(instance, class_1472.class, false));
            instance.field_6185.method_6277(4, new class_1400(instance, class_1430.class, false));
            instance.field_6185.method_6277(4, new class_1400(instance, class_1452.class, false));
            instance.field_6185.method_6277(4, new class_1400(instance, class_1428.class, false));
            instance.field_6201.method_6277(4, new DestroyCropGoal(instance, -32, 32, false));
            // Uses 3 where the crop goal and class_1374 use 4, and shares the crop goal's -32 to
            // 32 box, so each goal scans up to 21125 positions per check.
            instance.field_6201.method_6277(3, new DestroyBlocksGoal(instance, -32, 32));
            instance.field_6201.method_6277(4, new class_1374(instance, 1.1F));
        }
    }
}
