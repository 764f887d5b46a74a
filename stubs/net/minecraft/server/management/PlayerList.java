// Stand-in for Minecraft's PlayerList: the online players by name.
package net.minecraft.server.management;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;

public class PlayerList {
    public final Map<String, EntityPlayerMP> players = new HashMap<>();

    /**
     * Exact-case lookup here; the game ignores case.
     */
    public EntityPlayerMP func_152612_a(String name) {
        return players.get(name);
    }
}
