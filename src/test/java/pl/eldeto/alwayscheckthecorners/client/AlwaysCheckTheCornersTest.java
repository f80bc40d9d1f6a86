package pl.eldeto.alwayscheckthecorners.client;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import com.mojang.blaze3d.systems.RenderSystem;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class AlwaysCheckTheCornersTest {
    /** Diamond ore broken at 0 0 0 in stone; of its neighbours only 1 0 0 and 0 1 0 are enclosed ores of its kind. */
    private static final List<String> BREAK = List.of("fill -2 -2 -2 2 2 2 stone", "block 0 0 0 diamond_ore",
            "block 1 0 0 diamond_ore", "block 0 1 0 deepslate_diamond_ore", "block 0 -1 0 iron_ore",
            "block -1 0 0 diamond_ore", "block -2 0 0 air", "player 0 0.38 0 0 0", "break 0 0 0");
    /**
     * Each box is a neighbour's unit cube shifted by minus the camera at 0 2.00 0 (feet y 0.38
     * plus the stub camera's 1.62) and grown 0.05 on every side. For 1 0 0, x 1..2 becomes
     * 0.95..2.05 and y 0..1 becomes -2.05..-0.95.
     */
    private static final Set<String> OUTLINES = Set.of(
            "box 0.95 -2.05 -0.05 2.05 -0.95 1.05 color 0.50 0.87 1.00 1.00",
            "box -0.05 -1.05 -0.05 1.05 0.05 1.05 color 0.50 0.87 1.00 1.00");

    /** Plays the commands in the stand-in game, started as the README says, and returns what it prints. */
    private static List<String> play(List<String> before, String... commands) throws Exception {
        // Each call starts a fresh JVM on this test's own java and classpath, so every play begins
        // with empty listener, key binding and mixin tables.
        Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "net.minecraft.client.main.Main")
                .redirectErrorStream(true).start();
        // Closing standard input after writing the whole script ends Main's read loop, so
        // readAllBytes below returns once the child exits.
        try (OutputStream in = game.getOutputStream()) {
            in.write((String.join("\n", Stream.concat(before.stream(), Stream.of(commands)).toList()) + "\n").getBytes());
        }
        return new String(game.getInputStream().readAllBytes()).lines().toList();
    }

    private static List<String> starting(List<String> out, String prefix) {
        return out.stream().filter(l -> l.startsWith(prefix)).toList();
    }

    @Test
    void theLoaderStartsTheModFromFabricModJson() throws Exception {
        assertTrue(play(List.of()).get(0).endsWith("INFO always-check-the-corners - Hello Fabric world!"));
    }

    @Test
    void breakingAnOreOutlinesItsEnclosedNeighboursOfItsKindAndDotsThem() throws Exception {
        List<String> out = play(BREAK, "wait 0.6", "frame");
        assertEquals(OUTLINES, Set.copyOf(starting(out, "box ")));
        assertEquals(List.of("flush blend=true cull=false depth=false"), starting(out, "flush"));
        List<String> dots = starting(out, "fill ");
        assertEquals(2, dots.size());
        assertTrue(dots.stream().allMatch(l -> l.endsWith(" FF7FDFFF")));
    }

    @Test
    void aHighlightBehindTheCameraGetsNoDot() throws Exception {
        List<String> out = play(BREAK, "player 0 0.38 0 180 0", "wait 0.6", "frame");
        assertEquals(2, starting(out, "box ").size());
        assertEquals(List.of(), starting(out, "fill "));
    }

    @Test
    void highlightsDropBeyondTheDistanceAndAfterTheTime() throws Exception {
        // The feet block 12 0 0 lies 11 blocks along x from the nearer ore at 1 0 0, and the frame
        // follows at once with no wait.
        assertEquals(List.of(), starting(play(BREAK, "player 12 0.38 0 0 0", "frame"), "box "));
        // 78 is GLFW's code for N. The Time slider at 0.02 reads 1s, so the 1.1 second wait
        // outlasts it.
        List<String> out = play(BREAK, "key 78", "slide Time 0.02", "wait 1.1", "frame");
        assertTrue(out.contains("widget Time: 1s"));
        assertEquals(List.of(), starting(out, "box "));
    }

    @Test
    void perOreColorsOffGivesTheGlobalColor() {
        class_1937 world = new class_1937();
        // Stone from y -1 to 2 covers both ores on every side, including the one at 0 1 0 from
        // above.
        for (int x = -1; x <= 1; x++)
            for (int y = -1; y <= 2; y++)
                for (int z = -1; z <= 1; z++) world.set(new class_2338(x, y, z), class_2246.field_10340.method_9564());
        world.set(new class_2338(0, 0, 0), class_2246.field_10442.method_9564());
        world.set(new class_2338(0, 1, 0), class_2246.field_10442.method_9564());
        // Settings and HighlightManager live for this whole JVM, so the finally block sets the
        // flag back to true and empties the highlights for the tests that follow.
        Settings.perOreColors = false;
        try {
            OreDetector.onBreak(world, new class_2338(0, 0, 0), class_2246.field_10442.method_9564());
            assertEquals(Settings.globalColor, HighlightManager.all().get(new class_2338(0, 1, 0)).color);
        } finally {
            Settings.perOreColors = true;
            HighlightManager.all().clear();
        }
    }

    @Test
    void theOutlinesFlushWithDepthTestOffAndTheStateIsRestoredAfter() {
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            WorldOutlineRenderer.render(new Main.Context(new class_4587(), new class_4184()));
        } finally {
            System.setOut(stdout);
        }
        assertEquals("flush blend=true cull=false depth=false", printed.toString().trim());
        // The RenderSystem stub starts with blend off and cull and depth on, so this checks that
        // render put back each switch it changed.
        assertTrue(RenderSystem.depthTest && RenderSystem.cull && !RenderSystem.blend);
    }

    @Test
    void keyNOpensTheSettingsScreenAndOutlineOffLeavesOnlyTheDots() throws Exception {
        List<String> out = play(BREAK, "key 78", "click Outline", "wait 0.6", "frame");
        // Index 0 is the greeting. setScreen prints the title and the five widgets at indexes 1 to
        // 6, and index 7 is the click's echo.
        assertEquals(List.of("screen Always Check the Corners", "widget Enabled: ON", "widget Outline: ON",
                "widget ESP Dot: ON", "widget Time", "widget Distance", "widget Outline: OFF"),
                out.subList(1, 8));
        assertEquals(List.of(), starting(out, "box "));
        assertEquals(2, starting(out, "fill ").size());
    }

    @Test
    void theScreensTogglesAndSlidersChangeTheSettings() throws Exception {
        List<String> off = play(BREAK, "key 78", "click Enabled", "wait 0.6", "frame");
        assertEquals("widget Enabled: OFF", off.get(off.size() - 1)); // and the frame after it printed nothing
        List<String> slid = play(List.of("key 78", "slide Time 0.5", "slide Distance 0.25"));
        assertEquals(List.of("widget Time: 30s", "widget Distance: 16"), slid.subList(7, 9));
        // The stub slider skips a value equal to its current one, so stepping to 0 first makes the
        // 0.5 step a real change.
        List<String> expired = play(BREAK, "key 78", "slide Time 0", "slide Time 0.5", "wait 0.6", "frame");
        assertEquals(List.of(), starting(expired, "box "));
    }
}
