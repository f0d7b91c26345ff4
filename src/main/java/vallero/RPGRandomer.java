package vallero;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class RPGRandomer extends JavaPlugin {
	YamlConfiguration config;
	File nConfig;

	@Override
	public void onEnable() {
		saveDefaultConfig();
		nConfig = new File(getDataFolder(), "config.yml");
		config = YamlConfiguration.loadConfiguration(nConfig);
		getCommand("rpgrandomer").setExecutor(new RPRCmdList(this));
		getCommand("rpgrandomer").setTabCompleter(new RPRCmdListTab());
		getServer().getPluginManager().registerEvents(new RPREventHandler(this), this);
	}

	public void logToFile(String message) {
		try (PrintWriter out = new PrintWriter(new FileWriter(new File(getDataFolder(), "log.txt"), true))) {
			out.println(message);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
