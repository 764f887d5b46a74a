// Stand-in for Minecraft's CommandBase.
package net.minecraft.command;

public abstract class CommandBase implements ICommand {
    public int func_82362_a() {
        return 4;
    }

    public static int func_180528_a(String input, int min) throws NumberInvalidException {
        int value;
        try {
            value = Integer.parseInt(input);
        } catch (NumberFormatException e) {
            // Minecraft throws with translation keys, not plain text.
            throw new NumberInvalidException("Not a number: " + input);
        }
        if (value < min) {
            throw new NumberInvalidException("The number " + value + " is below the least allowed, " + min + ".");
        }
        return value;
    }
}
