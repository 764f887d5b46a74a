package com.example.simpleclaims;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Per-player claim limit overrides keyed by UUID string, stored as a JSON map. Players without an
 * entry use the default.
 */
public class LimitStorage {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Type MAP_TYPE = new TypeToken<Map<String, Integer>>() {}.getType();

    private static Map<String, Integer> limits = new HashMap<>();
    private static File file;

    public static void load(File fileIn) {
        file = fileIn;
        // Same load rules as ClaimStorage: reset first, create a missing file, move an unreadable
        // one to .bak.
        limits = new HashMap<>();

        if (!file.exists()) {
            save();
            return;
        }

        try (FileReader reader = new FileReader(file)) {
            Map<String, Integer> loaded = GSON.fromJson(reader, MAP_TYPE);
            if (loaded != null) {
                limits = loaded;
            }
        } catch (Exception e) {
            e.printStackTrace();
            file.renameTo(new File(file.getPath() + ".bak"));
        }
    }

    public static void save() {
        if (file == null) {
            return;
        }

        try (FileWriter writer = new FileWriter(file)) {
            GSON.toJson(limits, writer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int getLimit(String playerUuid) {
        Integer override = limits.get(playerUuid);
        // The default of 500 is returned without being stored.
        return override != null ? override : SimpleClaimsMod.DEFAULT_MAX_CLAIMED_BLOCKS_PER_PLAYER;
    }

    public static void setLimit(String playerUuid, int amount) {
        limits.put(playerUuid, amount);
        save();
    }

    public static int addLimit(String playerUuid, int amount) {
        // Starts from the effective limit, so a first addition stores the default plus the amount.
        int updated = getLimit(playerUuid) + amount;
        limits.put(playerUuid, updated);
        save();
        return updated;
    }
}
