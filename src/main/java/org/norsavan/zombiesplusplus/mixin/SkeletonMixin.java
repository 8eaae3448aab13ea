/*
 * Adds goals to class_1547 at the head of initGoals when ZombiesPlusConfig.SKELETON_MODULE is on.
 * Both branches add the same four class_1400 targets to field_6185 and one class_4255 to
 * field_6201, all at 4. NIGHTMARE_MODE only inverts the boolean each constructor receives.
 */
package org.norsavan.zombiesplusplus.mixin;

import net.minecraft.class_1400;
import net.minecraft.class_1451;
import net.minecraft.class_1463;
import net.minecraft.class_1547;
import net.minecraft.class_3989;
import net.minecraft.class_4255;
import net.minecraft.class_4466;

import org.norsavan.zombiesplusplus.config.ZombiesPlusConfig;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1547.class)
public abstract class SkeletonMixin
{
    /**
     * A HEAD injection runs these additions before the rest of the initGoals body.
     */
    @Inject(method = "initGoals", at = @At("HEAD"))
    private void addGoals(CallbackInfo ci)
    {
        if (ZombiesPlusConfig.SKELETON_MODULE)
        {
            var instance = (class_1547) (Object) this;
            if (!ZombiesPlusConfig.NIGHTMARE_MODE)
            {
                instance.field_6185.method_6277(4, new class_1400(instance, class_1463.class, true));
                instance.field_6185.method_6277(4, new class_1400(instance, class_4466.class, true));
                instance.field_6185.method_6277(4, new class_1400(instance, class_3989.class, true));
                instance.field_6185.method_6277(4, new class_1400(instance, class_1451.class, true));
                // Unlike CreeperMixin and ZombieMixin, this mixin adds neither DestroyCropGoal nor
                // DestroyBlocksGoal.
                instance.field_6201.method_6277(4, new class_4255(instance, false));
            }
            else
            {
                instance.field_6185.method_6277(4, new class_1400(instance, class_1463.class, false));
                instance.field_6185.method_6277(4, new class_1400(instance, class_4466.class, false));
                instance.field_6185.method_6277(4, new class_1400(instance, class_3989.class, false));
                instance.field_6185.method_6277(4, new class_1400(instance, class_1451.class, false));
                // In this branch the class_4255 flag is true, the reverse of the class_1400 flags
                // beside it.
                instance.field_6201.method_6277(4, new class_4255(instance, true));
            }
        }
    }
}
