/*
 * Injects extra goals into class_1548 at the start of its initGoals, and only when
 * ZombiesPlusConfig.CREEPER_MODULE is set. NIGHTMARE_MODE picks one of two setups. Both add the
 * same four class_1400 targets into field_6185 at 4, with the boolean flipped from false to true
 * in nightmare mode. Both also add a DestroyCropGoal into field_6201 at 3, whose range grows from
 * 5 to 15 blocks each way while its drop flag turns off.
 */
package org.norsavan.zombiesplusplus.mixin;

import net.minecraft.class_1400;
import net.minecraft.class_1428;
import net.minecraft.class_1430;
import net.minecraft.class_1472;
import net.minecraft.class_1548;
import net.minecraft.class_4466;

import org.norsavan.zombiesplusplus.ai.DestroyCropGoal;
import org.norsavan.zombiesplusplus.config.ZombiesPlusConfig;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1548.class)
public abstract class CreeperMixin
{
    @Inject(method = "initGoals", at = @At("HEAD"))
    private void addGoals(CallbackInfo ci)
    {
        if (ZombiesPlusConfig.CREEPER_MODULE)
        {
            // The cast through Object is needed because the mixin class is not a subtype of
            // class_1548 at compile time; at runtime this is the instance being set up.
            var instance = (class_1548) (Object) this;
            if (!ZombiesPlusConfig.NIGHTMARE_MODE)
            {
                instance.field_6185.method_6277(4, new class_1400(instance, class_1430.class, false));
                instance.field_6185.method_6277(4, new class_1400(instance, class_1472.class, false));
                instance.field_6185.method_6277(4, new class_1400(instance, class_1428.class, false));
                instance.field_6185.method_6277(4, new class_1400(instance, class_4466.class, false));
                // Offsets of -5 to 5 give an 11 by 5 by 11 box, which is 605 block checks per
                // scan.
                instance.field_6201.method_6277(3, new DestroyCropGoal(instance, -5, 5, true));
            }
            else
            {
                instance.field_6185.method_6277(4, new class_1400(instance, class_1430.class, true));
                instance.field_6185.method_6277(4, new class_1400(instance, class_1472.class, true));
                instance.field_6185.method_6277(4, new class_1400(instance, class_1428.class, true));
                instance.field_6185.method_6277(4, new class_1400(instance, class_4466.class, true));
                instance.field_6201.method_6277(3, new DestroyCropGoal(instance, -15, 15, false));
            }
        }
    }
}
