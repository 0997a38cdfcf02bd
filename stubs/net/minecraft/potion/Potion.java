// Stand-in for the host.
package net.minecraft.potion;

import java.util.Arrays;
import java.util.List;

public class Potion {

    private final List<EffectInstance> effects;

    public Potion(EffectInstance... effects) {
        // A fixed-size list that still allows set, where Minecraft keeps an immutable list.
        this.effects = Arrays.asList(effects);
    }

    public List<EffectInstance> getEffects() {
        return effects;
    }
}
