// Stand-in for the game itself: loads the mod as Forge does, then plays a single-player world from typed actions.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.BlockFenceGate;
import net.minecraft.block.BlockTrapDoor;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityLockableLoot;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.Event;

public class GameHost {
    private static final String MOD_CLASS = "com.example.simpleclaims.SimpleClaimsMod";
    private static final ICommandSender CONSOLE = message -> System.out.println("[Server] " + message.func_150260_c());

    private final MinecraftServer server = new MinecraftServer();
    private final Map<String, Item> items = new HashMap<>();
    private final Map<Integer, World> worlds = new HashMap<>();
    private final Map<String, Integer> levels = new HashMap<>();
    private Object mod;

    public static void main(String[] args) throws Exception {
        File config = new File(args.length > 0 ? args[0] : "run/config");
        config.mkdirs();
        GameHost host = new GameHost();
        host.load(config);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            try {
                host.act(line.split("\\s+"));
            } catch (RuntimeException e) {
                System.out.println("Can't read: " + line);
            }
        }
    }

    private void load(File config) throws Exception {
        Class<?> modClass = Class.forName(MOD_CLASS);
        Mod info = modClass.getAnnotation(Mod.class);
        System.out.println("Loading " + info.name() + " " + info.version());
        mod = modClass.newInstance();
        if (modClass.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
            MinecraftForge.EVENT_BUS.register(modClass);
        }
        handle(new FMLPreInitializationEvent(config));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Item>(item -> items.put(item.getRegistryName().toString(), item)));
        MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        ModelLoader.MODELS.values().forEach(model -> System.out.println("model " + model));
        handle(new FMLInitializationEvent());
        handle(new FMLServerStartingEvent(server));
    }

    /** Calls the mod's @Mod.EventHandler methods that take this event. */
    private void handle(Object event) throws Exception {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                method.invoke(mod, event);
            }
        }
    }

    private World world(int dimension) {
        return worlds.computeIfAbsent(dimension, World::new);
    }

    private void act(String[] t) {
        if (t[0].startsWith("/")) {
            // The console always runs with level 4, as the game's console may use any command.
            command(CONSOLE, 4, t, 0);
        } else if (t[0].equals("join")) {
            EntityPlayerMP player = new EntityPlayerMP(world(0), t[1]);
            // The level comes from the join line, default 0; the game reads a player's level from
            // its operator list.
            levels.put(t[1], t.length > 2 ? Integer.parseInt(t[2]) : 0);
            server.func_184103_al().players.put(t[1], player);
        } else if (t[0].equals("explode")) {
            explode(t);
        } else {
            EntityPlayerMP player = server.func_184103_al().func_152612_a(t[0]);
            if (t[1].startsWith("/")) {
                command(player, levels.get(t[0]), t, 1);
            } else if (t[1].equals("hold")) {
                Item item = items.get(t[2]);
                if (item == null && !t[2].equals("empty")) {
                    throw new IllegalArgumentException(t[2]);
                }
                player.mainHand = new ItemStack(item);
            } else if (t[1].equals("tp")) {
                player.field_71093_bK = t.length > 5 ? Integer.parseInt(t[5]) : 0;
                player.field_70170_p = world(player.field_71093_bK);
                player.position = pos(t, 2);
            } else {
                interact(player, t);
            }
        }
    }

    private void interact(EntityPlayerMP player, String[] t) {
        BlockPos pos = pos(t, 2);
        World world = player.field_70170_p;
        Event event;
        Block block = null;
        if (t[1].equals("left")) {
            event = new PlayerInteractEvent.LeftClickBlock(player, EnumHand.MAIN_HAND, pos);
        } else if (t[1].equals("right")) {
            event = new PlayerInteractEvent.RightClickBlock(player, EnumHand.MAIN_HAND, pos);
        } else if (t[1].equals("break")) {
            event = new BlockEvent.BreakEvent(world, pos, player);
        } else if (t[1].equals("place")) {
            block = block(t[5]);
            event = new BlockEvent.PlaceEvent(world, pos, player);
        } else {
            throw new IllegalArgumentException(t[1]);
        }
        boolean cancelled = MinecraftForge.EVENT_BUS.post(event);
        if (!cancelled && t[1].equals("break")) {
            world.func_175698_g(pos);
        } else if (!cancelled && block != null) {
            // The block goes in only after an uncancelled PlaceEvent; in Forge it is already
            // placed when the event fires and is taken back if cancelled.
            world.blocks.put(pos, block);
            world.tileEntities.put(pos, t[5].equals("chest") ? new TileEntityChest() : t[5].equals("hopper") ? new TileEntityLockableLoot() : null);
        }
        System.out.println(String.join(" ", Arrays.copyOf(t, 5)) + ": " + (cancelled ? "cancelled" : "done"));
    }

    private static Block block(String name) {
        switch (name) {
            case "stone":
            case "hopper":
                return new Block();
            case "chest":
                return new BlockChest();
            case "door":
                return new BlockDoor();
            case "trapdoor":
                return new BlockTrapDoor();
            case "fence_gate":
                return new BlockFenceGate();
            default:
                throw new IllegalArgumentException(name);
        }
    }

    private void explode(String[] t) {
        BlockPos center = pos(t, 1);
        int radius = Integer.parseInt(t[4]);
        World world = world(t.length > 5 ? Integer.parseInt(t[5]) : 0);
        List<BlockPos> affected = new ArrayList<>();
        // Takes every block in a cube of the given radius; the game instead traces rays whose
        // strength fades.
        for (BlockPos pos : world.blocks.keySet()) {
            if (Math.abs(pos.func_177958_n() - center.func_177958_n()) <= radius
                    && Math.abs(pos.func_177956_o() - center.func_177956_o()) <= radius
                    && Math.abs(pos.func_177952_p() - center.func_177952_p()) <= radius) {
                affected.add(pos);
            }
        }
        MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(world, new Explosion(affected)));
        for (BlockPos pos : affected) {
            world.func_175698_g(pos);
            System.out.println("destroyed " + pos);
        }
    }

    private void command(ICommandSender sender, int level, String[] t, int at) {
        ICommand command = server.commands.get(t[at].substring(1));
        if (command == null) {
            sender.func_145747_a(new TextComponentString("Unknown command."));
        } else if (level < ((CommandBase) command).func_82362_a()) {
            sender.func_145747_a(new TextComponentString("You do not have permission to use this command."));
        } else {
            try {
                command.func_184881_a(server, sender, Arrays.copyOfRange(t, at + 1, t.length));
            } catch (CommandException e) {
                sender.func_145747_a(new TextComponentString(e.getMessage()));
            }
        }
    }

    private static BlockPos pos(String[] t, int at) {
        return new BlockPos(Integer.parseInt(t[at]), Integer.parseInt(t[at + 1]), Integer.parseInt(t[at + 2]));
    }
}
