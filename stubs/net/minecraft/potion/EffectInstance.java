// Stand-in for the host.
package net.minecraft.potion;

public class EffectInstance {

    private final Effect effect;
    private int duration;
    private int amplifier;
    private boolean particles;
    private boolean icon;

    // Ambient only changes how particles look, which is not drawn here.
    public EffectInstance(Effect effect, int duration, int amplifier, boolean ambient, boolean particles, boolean icon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.particles = particles;
        this.icon = icon;
    }

    // Drinking adds a copy, so the potion's own instance is never changed.
    public EffectInstance(EffectInstance other) {
        this(other.effect, other.duration, other.amplifier, false, other.particles, other.icon);
    }

    public Effect func_188419_a() {
        return effect;
    }

    public int func_76459_b() {
        return duration;
    }

    public int func_76458_c() {
        return amplifier;
    }

    public boolean showsParticles() {
        return particles;
    }

    public boolean showsIcon() {
        return icon;
    }

    // Combines a new instance into the active one: the greater level and time, the new flags.
    public void func_199308_a(EffectInstance other) {
        amplifier = Math.max(amplifier, other.amplifier);
        duration = Math.max(duration, other.duration);
        particles = other.particles;
        icon = other.icon;
    }

    public boolean tick() {
        return --duration > 0;
    }
}
