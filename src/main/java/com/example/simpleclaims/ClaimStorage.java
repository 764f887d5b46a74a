package com.example.simpleclaims;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds every claim in one static list, loaded from a JSON file and rewritten to it in full on
 * each change.
 */
public class ClaimStorage {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Type LIST_TYPE = new TypeToken<List<LandClaim>>() {}.getType();

    private static List<LandClaim> claims = new ArrayList<>();
    private static File file;

    public static void load(File fileIn) {
        file = fileIn;
        // Reset first so a failed read leaves no claims rather than the previous list.
        claims = new ArrayList<>();
        if (!file.exists()) {
            // A missing file is created holding an empty list.
            save();
            return;
        }

        try (FileReader reader = new FileReader(file)) {
            List<LandClaim> loaded = GSON.fromJson(reader, LIST_TYPE);
            // An empty file parses to null; the empty list is kept then.
            if (loaded != null) {
                claims = loaded;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The unreadable file is moved aside so the next save does not overwrite it.
            file.renameTo(new File(file.getPath() + ".bak"));
        }
    }

    public static void save() {
        // Does nothing until load has set the file.
        if (file == null) {
            return;
        }

        try (FileWriter writer = new FileWriter(file)) {
            GSON.toJson(claims, writer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the live list; changes made through it are not written until the next save.
     */
    public static List<LandClaim> getClaims() {
        return claims;
    }

    public static LandClaim getClaimAt(int dim, int x, int z) {
        // Linear scan returning the first hit; ClaimCommand never creates overlapping claims, so
        // at most one of those matches.
        for (LandClaim claim : claims) {
            if (claim.contains(dim, x, z)) {
                return claim;
            }
        }
        return null;
    }

    public static boolean intersectsAny(int dim, int minX, int maxX, int minZ, int maxZ) {
        for (LandClaim claim : claims) {
            if (claim.intersects(dim, minX, maxX, minZ, maxZ)) {
                return true;
            }
        }
        return false;
    }

    public static void add(LandClaim claim) {
        claims.add(claim);
        save();
    }

    public static boolean removeOwnedClaimAt(String ownerUuid, int dim, int x, int z) {
        Iterator<LandClaim> it = claims.iterator();
        while (it.hasNext()) {
            LandClaim claim = it.next();
            // Only the first claim here owned by this UUID is removed, and the file is written
            // only when something was removed.
            if (claim.contains(dim, x, z) && claim.isOwner(ownerUuid)) {
                it.remove();
                save();
                return true;
            }
        }
        return false;
    }

    public static int getTotalClaimedBlocks(String ownerUuid) {
        int total = 0;
        for (LandClaim claim : claims) {
            if (claim.isOwner(ownerUuid)) {
                total += claim.getArea();
            }
        }
        return total;
    }
}
