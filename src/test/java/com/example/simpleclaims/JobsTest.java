package com.example.simpleclaims;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Scanner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Each job as a player runs it: typed lines fed to the stand-in game in a JVM of its own, one per start. */
public class JobsTest {
    /**
     * Alice sets corners 0,0 and 9,9 with the Claim Axe and claims 10 × 10 = 100 blocks. She then
     * empties her hand, so her later clicks are plain clicks.
     */
    private static final String ALICE_CLAIMS_0_TO_9 = "join alice\nalice hold simpleclaims:claim_axe\n"
            + "alice left 0 64 0\nalice right 9 64 9\nalice /claim\nalice hold empty\n";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Plays one game in a JVM of its own, with the temp folder as the config folder. Files saved
     * by an earlier call are therefore loaded by the next one. Returns stdout and stderr together.
     */
    private String start(String lines) throws Exception {
        Process game = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", System.getProperty("java.class.path"), "net.minecraft.server.GameHost",
                folder.getRoot().getPath()).redirectErrorStream(true).start();
        // Closing stdin ends the host's read loop and lets the game exit; without it the read
        // below would wait forever.
        try (Writer in = new OutputStreamWriter(game.getOutputStream(), StandardCharsets.UTF_8)) {
            in.write(lines);
        }
        // \A matches only at the start, so the whole output comes back as one token, or "" when
        // nothing was printed.
        try (Scanner out = new Scanner(game.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return out.hasNext() ? out.next() : "";
        }
    }

    private String file(String name) throws Exception {
        return new String(Files.readAllBytes(new File(folder.getRoot(), name).toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void claimAxeMarksCornersOnlyWhenHeld() throws Exception {
        // The click at 3 64 4 comes before the axe is held, so it must set no corner.
        String out = start("join alice\nalice left 3 64 4\n"
                + "alice hold simpleclaims:claim_axe\nalice left 1 64 2\nalice right 5 64 6\n");
        assertTrue(out.contains("alice left 3 64 4: done"));
        assertFalse(out.contains("X: 3 Z: 4"));
        assertTrue(out.contains("[alice] Claim pos1 set to X: 1 Z: 2"));
        assertTrue(out.contains("[alice] Claim pos2 set to X: 5 Z: 6"));
    }

    @Test
    public void claimIsMadeWithinTheLimitAndNotOverAnother() throws Exception {
        // The console has no player, and bob's first try has only one corner. His 5..14 overlaps
        // alice's 0..9, and 20..42 is 23 × 23 = 529, over 500.
        String out = start("/claim\njoin bob\nbob hold simpleclaims:claim_axe\nbob left 5 64 5\nbob /claim\n"
                + ALICE_CLAIMS_0_TO_9 + "bob right 14 64 14\nbob /claim\nbob left 20 64 20\nbob right 42 64 42\nbob /claim\n");
        assertTrue(out.contains("[Server] Players only."));
        assertTrue(out.contains("[bob] Set both corners first with the Claim Axe."));
        assertTrue(out.contains("[alice] Claim created: [0, 0] to [9, 9] area=100. Total used: 100/500"));
        assertTrue(out.contains("[bob] That area overlaps an existing claim."));
        assertTrue(out.contains("[bob] Claim too large. You have 0/500 blocks claimed, and this selection is 529 blocks."));
        assertTrue(file("simpleclaims-claims.json").contains("\"ownerName\": \"alice\""));
    }

    @Test
    public void unclaimRemovesOnlyTheOwnersClaim() throws Exception {
        // Both players stand at the join position 0 64 0, inside alice's claim.
        String out = start(ALICE_CLAIMS_0_TO_9 + "join bob\nbob /unclaim\nalice /unclaim\n");
        assertTrue(out.contains("[bob] You do not own a claim at this position."));
        assertTrue(out.contains("[alice] Your claim here was removed."));
        assertTrue(file("simpleclaims-claims.json").trim().equals("[]"));
    }

    @Test
    public void trustLetsAPlayerBreakUntilUntrusted() throws Exception {
        // carol never joined, and bob cannot trust in alice's claim. The tp to 50 64 50 takes
        // alice outside it.
        String out = start(ALICE_CLAIMS_0_TO_9 + "join bob\nalice /trust carol\nbob /trust bob\n"
                + "alice /trust bob\nbob break 1 64 1\nalice /untrust bob\nbob break 2 64 2\nalice tp 50 64 50\nalice /trust bob\n");
        assertTrue(out.contains("[alice] That player must be online."));
        assertTrue(out.contains("[bob] You do not own this claim."));
        assertTrue(out.contains("[alice] Trusted bob in this claim."));
        assertTrue(out.contains("bob break 1 64 1: done"));
        assertTrue(out.contains("[alice] Removed trust for bob."));
        assertTrue(out.contains("bob break 2 64 2: cancelled"));
        assertTrue(out.contains("[alice] You are not standing in a claim."));
    }

    @Test
    public void claimLimitsAreSetAddedAndUsed() throws Exception {
        // op joins at level 2 and alice at 0. A limit of 50 + 49 = 99 is one short of the
        // 100-block claim, and adding 1 makes it fit exactly.
        String out = start("join op 2\njoin alice\nalice /claimlimit alice 1000\nop /claimlimit carol 10\n"
                + "op /claimlimitadd alice 0\nop /claimlimit alice ten\nop /claimlimit alice 50\nop /claimlimitadd alice 49\n"
                + ALICE_CLAIMS_0_TO_9 + "op /claimlimitadd alice 1\nalice /claim\n");
        assertTrue(out.contains("[alice] You do not have permission to use this command."));
        assertTrue(out.contains("[op] Player must be online."));
        assertTrue(out.contains("[op] The number 0 is below the least allowed, 1."));
        assertTrue(out.contains("[op] Not a number: ten"));
        assertTrue(out.contains("[op] Set alice's claim limit to 50 blocks."));
        assertTrue(out.contains("[alice] Claim too large. You have 0/99 blocks claimed, and this selection is 100 blocks."));
        assertTrue(out.contains("[op] Added 1 blocks to alice. New limit: 100"));
        assertTrue(out.contains("Total used: 100/100"));
        assertTrue(file("simpleclaims-limits.json").contains(": 100"));
    }

    @Test
    public void claimedLandIsSafeFromOtherPlayers() throws Exception {
        // Bob places and breaks on the claim's edges, then right-clicks each block alice puts
        // along z 1. Only the plain stone at x 0 lets him through.
        StringBuilder lines = new StringBuilder(ALICE_CLAIMS_0_TO_9 + "join bob\nbob place 0 64 9 stone\nbob break 9 64 0\n");
        String[] blocks = {"stone", "chest", "door", "trapdoor", "fence_gate", "hopper"};
        for (int x = 0; x < blocks.length; x++) {
            lines.append("alice place ").append(x).append(" 64 1 ").append(blocks[x]).append("\nbob right ").append(x).append(" 64 1\n");
        }
        String out = start(lines + "alice break 0 64 1\n");
        assertTrue(out.contains("[bob] (bar) This land is claimed by alice\nbob place 0 64 9: cancelled"));
        assertTrue(out.contains("bob break 9 64 0: cancelled"));
        assertTrue(out.contains("alice place 5 64 1: done"));
        assertTrue(out.contains("bob right 0 64 1: done"));
        for (int x = 1; x < blocks.length; x++) {
            assertTrue(out.contains("bob right " + x + " 64 1: cancelled"));
        }
        assertTrue(out.contains("alice break 0 64 1: done"));
    }

    @Test
    public void explosionsSpareClaimedBlocks() throws Exception {
        // Radius 3 around 9 64 5 reaches both stones, but only the one at x 10 is outside the
        // claim.
        String out = start(ALICE_CLAIMS_0_TO_9 + "alice place 9 64 5 stone\nalice place 10 64 5 stone\nexplode 9 64 5 3\n");
        assertTrue(out.contains("destroyed 10 64 5"));
        assertFalse(out.contains("destroyed 9 64 5"));
    }

    @Test
    public void claimsTrustAndLimitsSurviveARestart() throws Exception {
        // The first run saves and the second must load. Alice's strip at z 10, x 0..9, adds 10
        // blocks: 100 + 10 = 110 of 600.
        start(ALICE_CLAIMS_0_TO_9 + "join bob\nalice /trust bob\n/claimlimit alice 600\n");
        String out = start("join alice\njoin bob\njoin carol\nbob break 1 64 1\ncarol break 1 64 1\n"
                + "alice hold simpleclaims:claim_axe\nalice left 0 64 10\nalice right 9 64 10\nalice /claim\n");
        assertTrue(out.contains("bob break 1 64 1: done"));
        assertTrue(out.contains("carol break 1 64 1: cancelled"));
        assertTrue(out.contains("Total used: 110/600"));
    }

    @Test
    public void damagedFilesAreKeptAsideNotSavedOver() throws Exception {
        // Cut-off JSON must be moved to .bak byte for byte, not replaced by the next save.
        Files.write(new File(folder.getRoot(), "simpleclaims-claims.json").toPath(), "[{\"ownerName\":".getBytes());
        Files.write(new File(folder.getRoot(), "simpleclaims-limits.json").toPath(), "{\"x\":".getBytes());
        start(ALICE_CLAIMS_0_TO_9 + "/claimlimit alice 600\n");
        assertTrue(file("simpleclaims-claims.json.bak").equals("[{\"ownerName\":"));
        assertTrue(file("simpleclaims-limits.json.bak").equals("{\"x\":"));
    }
}
