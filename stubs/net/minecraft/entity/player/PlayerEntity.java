// Stand-in for the host.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.StringTextComponent;

public class PlayerEntity extends LivingEntity {

    private final List<String> messages = new ArrayList<>();

    @Override
    public void func_145747_a(StringTextComponent text, UUID sender) {
        // Records the text instead of showing it; the sender is ignored.
        messages.add(text.getText());
    }

    public List<String> getMessages() {
        return messages;
    }
}
