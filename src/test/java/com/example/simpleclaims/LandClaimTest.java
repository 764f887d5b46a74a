/*
 * Tests one fixed LandClaim: edges count as inside for contains, intersects and area, and a
 * different dimension doesn't match.
 */
package com.example.simpleclaims;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LandClaimTest {
    /**
     * The assertions read the arguments as dimension 0, x 0 to 9 and z 10 to 14, both inclusive,
     * so 10 by 5 gives the area of 50.
     */
    private final LandClaim claim = new LandClaim(0, 0, 9, 10, 14, "owner", "alice");

    @Test
    public void containsCountsTheEdgesInAndOnlyItsDimension() {
        assertTrue(claim.contains(0, 0, 10));
        assertTrue(claim.contains(0, 9, 14));
        assertFalse(claim.contains(0, 10, 14));
        assertFalse(claim.contains(0, 9, 9));
        assertFalse(claim.contains(-1, 5, 12));
    }

    @Test
    public void intersectsCountsTouchingEdgesAndOnlyItsDimension() {
        // Boxes are given as dimension, x range, then z range.
        assertTrue(claim.intersects(0, 9, 20, 14, 20));
        assertTrue(claim.intersects(0, -5, 0, 0, 10));
        assertFalse(claim.intersects(0, 10, 20, 0, 20));
        assertFalse(claim.intersects(0, -5, 20, 15, 20));
        assertFalse(claim.intersects(1, 0, 9, 10, 14));
    }

    @Test
    public void areaCountsBothEdges() {
        assertEquals(50, claim.getArea());
        assertEquals(1, new LandClaim(0, 3, 3, 7, 7, "owner", "alice").getArea());
    }
}
