/*
 * Enables the plugin: it makes sure config.yml exists in the data folder, loads it into config,
 * sends the rpgrandomer command to RPRCmdList and its tab completion to RPRCmdListTab, and
 * registers RPREventHandler; RPRCmdList and RPREventHandler both receive this plugin instance.
 */
package vallero;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class RPGRandomer extends JavaPlugin {
	YamlConfiguration config;
	File configFile;

	@Override
	public void onEnable() {
		// Runs before loading so that loadConfiguration reads an existing file.
		saveDefaultConfig();
		configFile = new File(getDataFolder(), "config.yml");
		config = YamlConfiguration.loadConfiguration(configFile);
		getCommand("rpgrandomer").setExecutor(new RPRCmdList(this));
		getCommand("rpgrandomer").setTabCompleter(new RPRCmdListTab());
		getServer().getPluginManager().registerEvents(new RPREventHandler(this), this);
	}

	public void logToFile(String message) {
		// The true flag opens log.txt in append mode on every call, so messages pile up instead of
		// overwriting; a write failure only prints a stack trace.
		try (PrintWriter out = new PrintWriter(new FileWriter(new File(getDataFolder(), "log.txt"), true))) {
			out.println(message);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
