// Stand-in for the host.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;

/**
 * Keys are plain strings here; Forge uses ResourceLocation.
 */
public class ForgeRegistry<T> extends LinkedHashMap<String, T> {

    public String getKey(T value) {
        return keySet().stream().filter(key -> get(key) == value).findFirst().orElse(null);
    }
}
