/*
 * Forge entry point that wires the mod together. Pre-init resolves two JSON files in the config
 * directory, loads claims and limits from them, and registers the protection and selection event
 * handlers. Server start registers the six commands. Static event-bus methods register the claim
 * axe item and, on the client only, its inventory model. CLAIM_AXE is set during item registration
 * and read by ClaimSelectionEvents.
 */
package com.example.simpleclaims;

import java.io.File;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * acceptableRemoteVersions "*" accepts a connection from the other side whatever version of this
 * mod it has, or without the mod.
 */
@Mod(modid = SimpleClaimsMod.MODID, name = SimpleClaimsMod.NAME, version = SimpleClaimsMod.VERSION, acceptableRemoteVersions = "*")
@Mod.EventBusSubscriber(modid = SimpleClaimsMod.MODID)
public class SimpleClaimsMod {
    public static final String MODID = "simpleclaims";
    public static final String NAME = "Simple Claims";
    public static final String VERSION = "1.1.0";
    public static final int DEFAULT_MAX_CLAIMED_BLOCKS_PER_PLAYER = 500;

    public static File dataFile;
    public static File limitsFile;

    public static ItemClaimAxe CLAIM_AXE;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        dataFile = new File(event.getModConfigurationDirectory(), "simpleclaims-claims.json");
        limitsFile = new File(event.getModConfigurationDirectory(), "simpleclaims-limits.json");

        // Storage is loaded before any handler or command is registered, so it is filled before
        // anything reads it.
        ClaimStorage.load(dataFile);
        LimitStorage.load(limitsFile);

        MinecraftForge.EVENT_BUS.register(new ProtectionEvents());
        MinecraftForge.EVENT_BUS.register(new ClaimSelectionEvents());
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) {
        event.registerServerCommand(new ClaimCommand());
        event.registerServerCommand(new UnclaimCommand());
        event.registerServerCommand(new TrustCommand());
        event.registerServerCommand(new UntrustCommand());
        event.registerServerCommand(new ClaimLimitCommand());
        event.registerServerCommand(new ClaimLimitAddCommand());
    }

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        // CLAIM_AXE stays null until this runs; isClaimAxe compares held items against it, and
        // registerModels relies on it being set because Forge fires item registration before model
        // registration.
        CLAIM_AXE = new ItemClaimAxe();
        CLAIM_AXE.setRegistryName(MODID, "claim_axe");
        CLAIM_AXE.func_77655_b(MODID + ".claim_axe");
        CLAIM_AXE.func_77637_a(CreativeTabs.field_78040_i);
        event.getRegistry().register(CLAIM_AXE);
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void registerModels(ModelRegistryEvent event) {
        // Registers the inventory variant of metadata 0, using the item's registry name as the
        // model location.
        ModelLoader.setCustomModelResourceLocation(CLAIM_AXE, 0,
                new ModelResourceLocation(CLAIM_AXE.getRegistryName(), "inventory"));
    }
}
