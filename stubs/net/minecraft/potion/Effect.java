// Stand-in for the host.
package net.minecraft.potion;

public class Effect {

    // Only the display, not here, uses these.
    protected Effect(EffectType type, int color) {
    }
}
