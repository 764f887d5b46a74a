/*
 * Keeps each player's selection in a static map keyed by uuid string, creating an empty one on
 * first request, so callers never get null and the click handlers and ClaimCommand share one
 * mutable object.
 */
package com.example.simpleclaims;

import java.util.HashMap;
import java.util.Map;

public class SelectionManager {
    private static final Map<String, SelectionData> SELECTIONS = new HashMap<>();

    public static SelectionData get(String playerUuid) {
        SelectionData data = SELECTIONS.get(playerUuid);
        if (data == null) {
            data = new SelectionData();
            SELECTIONS.put(playerUuid, data);
        }
        return data;
    }
}
