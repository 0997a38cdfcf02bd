// Replacement for Pehkui's scale API.
package virtuoel.pehkui.api;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.LivingEntity;

public class ScaleType {

    public static final ScaleType BASE = new ScaleType();
    public static final ScaleType REACH = new ScaleType();

    /**
     * Kept in a weak map here; Pehkui stores it on entities.
     */
    private final Map<LivingEntity, ScaleData> data = new WeakHashMap<>();

    public ScaleData getScaleData(LivingEntity entity) {
        return data.computeIfAbsent(entity, e -> new ScaleData());
    }
}
