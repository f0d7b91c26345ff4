package vallero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Test;

public class RPGRandomerTest {
	private final File folder = new File("plugins/RPGRandomer");

	/**
	 * Writes the config, feeds the lines to the stub server as console input and returns
	 * everything it prints.
	 */
	private String console(String config, String... lines) throws Exception {
		folder.mkdirs();
		Files.write(new File(folder, "config.yml").toPath(), config.getBytes());
		// The log appends, so it is cleared to count only this run's entries.
		new File(folder, "log.txt").delete();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		Server.main(null);
		System.setOut(out);
		return printed.toString("UTF-8");
	}

	@Test
	public void commandRandomisesEachItemInHandUntilInventoryIsFull() throws Exception {
		// Of 36 held swords, 35 are randomised into empty slots, and the last one stays in hand
		// once no slot is left.
		String printed = console("enable-log: true\nrandomable: [Damage]", "hold 36 Sword|Damage: %rand 5-6|Speed: %rand 1-2", "/rpgrandomer", "inv");
		assertTrue(printed, printed.matches("\\[Steve] \u00a7cyour inventory is full!\n1 Sword \\[Damage: %rand 5-6, Speed: %rand 1-2]\n(1 Sword \\[Damage: [56], Speed: %rand 1-2]\n){35}"));
		assertTrue(printed, printed.contains("Damage: 5,"));
		String log = new String(Files.readAllBytes(new File(folder, "log.txt").toPath()));
		// 35 log entries split the log into 36 pieces.
		assertEquals(log, 36, log.split("Player: Steve making a random to item \\[via command]").length);
	}

	@Test
	public void consoleReloadsConfigAndIsNoPlayer() throws Exception {
		// A leading slash sends as Steve, who lacks permission; no slash sends as the console,
		// which is no player.
		String printed = console("randomable: [Damage]", "/rpgrandomer reload", "rpgrandomer reload", "rpgrandomer", "hold 1 Sword|Damage: %rand 5-10", "/rpgrandomer", "inv");
		assertTrue(printed, printed.matches("\\[Steve] \u00a7cYou do not have permission!\n\\[CONSOLE] \u00a7aRPGRandomer has been reloaded!\n\\[CONSOLE] \u00a74you must be a player!\n1 Sword \\[Damage: ([5-9]|10)]\n"));
	}

	@Test
	public void tabCompletesReload() throws Exception {
		assertEquals("[reload]\nnull\n", console("randomable: [all]", "tab rpgrandomer re", "tab rpgrandomer reload x"));
	}

	@Test
	public void pickupRandomisesOnlyWhenEnabled() throws Exception {
		String printed = console("enable-pickup: true\nrandomable: [all]", "pickup 1 Axe|Damage: %rand 1-1", "inv");
		assertTrue(printed, printed.matches("On the ground: 0 Axe \\[Damage: %rand 1-1]\n1 Axe \\[Damage: 1]\n"));
		assertEquals("2 Axe [Damage: %rand 1-3]\n", console("enable-pickup: false\nrandomable: [all]", "pickup 2 Axe|Damage: %rand 1-3", "inv"));
	}
}
