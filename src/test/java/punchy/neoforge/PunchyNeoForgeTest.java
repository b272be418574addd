/*
 * Runs Minecraft.main as a dedicated server, then as a client that presses P and asks for config,
 * capturing standard output to check packs and screens. It then closes the last screen and expects
 * its parent back.
 */
package punchy.neoforge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLEnvironment;

public class PunchyNeoForgeTest {
    @Test
    public void setsUpOnClientOnlyAndConfigScreenClosesToItsParent() throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        FMLEnvironment.dist = Dist.DEDICATED_SERVER;
        Minecraft.main(new String[] {"punchy.neoforge.PunchyNeoForge"});
        FMLEnvironment.dist = Dist.CLIENT;
        // The test expects P's tick to open one screen and config to open a second, with the first
        // passed as its parent.
        Minecraft.main(new String[] {"punchy.neoforge.PunchyNeoForge", "P", "config"});
        System.setOut(console);
        String screen = "Screen: Punchy! Strength: 1.5\n";
        assertEquals("Packs: [][]\nPacks: [resourcepacks/punchy][]\n" + screen + screen, out.toString());
        var game = Minecraft.getInstance();
        var closed = game.screen;
        // Closing the second screen should restore the first, titled with strength 1.5.
        closed.onClose();
        assertNotSame(closed, game.screen);
        assertEquals("Punchy! Strength: 1.5", game.screen.toString());
    }
}
