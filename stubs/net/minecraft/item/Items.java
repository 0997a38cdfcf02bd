// Stand-in for the host.
package net.minecraft.item;

public class Items {

    public static final Item field_151068_bn = new Item();
    public static final Item field_234722_bw_ = new Item();
    public static final Item field_234723_bx_ = new Item();
}
