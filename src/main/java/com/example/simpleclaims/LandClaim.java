/*
 * Holds one claim as an inclusive X/Z rectangle in a single dimension with no height bounds, plus
 * the owner's uuid and name and a set of trusted uuid strings. ClaimCommand creates it from
 * normalised bounds, and ProtectionEvents uses contains-style lookups and canAccess to decide what
 * to block.
 */
package com.example.simpleclaims;

import java.util.HashSet;
import java.util.Set;

public class LandClaim {
    public int dimension;
    public int minX;
    public int maxX;
    public int minZ;
    public int maxZ;

    public String ownerUuid;
    public String ownerName;

    public Set<String> trusted = new HashSet<>();

    public LandClaim() {
    }

    public LandClaim(int dimension, int minX, int maxX, int minZ, int maxZ, String ownerUuid, String ownerName) {
        this.dimension = dimension;
        this.minX = minX;
        this.maxX = maxX;
        this.minZ = minZ;
        this.maxZ = maxZ;
        this.ownerUuid = ownerUuid;
        this.ownerName = ownerName;
    }

    /**
     * There is no Y check, so a claim covers every height of its columns.
     */
    public boolean contains(int dim, int x, int z) {
        return this.dimension == dim && x >= minX && x <= maxX && z >= minZ && z <= maxZ;
    }

    public boolean intersects(int dim, int otherMinX, int otherMaxX, int otherMinZ, int otherMaxZ) {
        if (this.dimension != dim) {
            return false;
        }
        // Two inclusive ranges overlap when each starts no later than the other ends: [0,5] and
        // [5,9] share 5, while [0,5] and [6,9] do not overlap.
        boolean xOverlap = otherMaxX >= minX && otherMinX <= maxX;
        boolean zOverlap = otherMaxZ >= minZ && otherMinZ <= maxZ;
        return xOverlap && zOverlap;
    }

    public boolean isOwner(String uuid) {
        return ownerUuid != null && ownerUuid.equals(uuid);
    }

    /**
     * The owner or anyone in the trusted set passes.
     */
    public boolean canAccess(String uuid) {
        return isOwner(uuid) || trusted.contains(uuid);
    }

    /**
     * Uses the same inclusive formula as ClaimCommand, so a stored claim's area matches the area
     * checked against the limit.
     */
    public int getArea() {
        return (maxX - minX + 1) * (maxZ - minZ + 1);
    }
}
