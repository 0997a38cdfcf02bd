// Stand-in for the host.
package net.minecraftforge.fml.common;

public @interface Mod {

    String value();
}
