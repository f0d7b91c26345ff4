// Minecraft server stand-in: a console that loads the plugin and hands it commands and events.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final CommandSender console = new CommandSender("CONSOLE");
	private final List<Listener> listeners = new ArrayList<Listener>();

	public CommandSender getConsoleSender() {
		return console;
	}

	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/**
	 * Unlike a real server, reads console lines: hold or pickup N name|lore, inv, tab cmd args, or
	 * a command.
	 */
	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		JavaPlugin plugin = (JavaPlugin) Class.forName(new Yaml().<Map<?, ?>>load(Server.class.getResourceAsStream("/plugin.yml")).get("main").toString()).newInstance();
		plugin.onEnable();
		Player steve = new Player("Steve");
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			String[] words = line.split(" ", -1);
			String label = words[0].replaceFirst("^/", "");
			Command command = plugin.getCommand(words[0].equals("tab") ? words[1] : label);
			if (words[0].equals("hold")) {
				steve.getInventory().slots[0] = stack(line);
			} else if (words[0].equals("pickup")) {
				PlayerPickupItemEvent event = new PlayerPickupItemEvent(steve, new Item(stack(line)));
				// Every public @EventHandler method gets the pickup event, with no type or
				// priority matching as Bukkit does.
				for (Listener listener : server.listeners) {
					for (Method method : listener.getClass().getMethods()) {
						if (method.isAnnotationPresent(EventHandler.class)) {
							method.invoke(listener, event);
						}
					}
				}
				if (event.isCancelled()) {
					System.out.println("On the ground: " + event.getItem().getItemStack());
				} else {
					steve.getInventory().addItem(event.getItem().getItemStack());
				}
			} else if (words[0].equals("inv")) {
				for (ItemStack slot : steve.getInventory().slots) {
					if (slot != null) {
						System.out.println(slot);
					}
				}
			} else if (command == null) {
				System.out.println("Unknown command: " + label);
			} else if (words[0].equals("tab")) {
				System.out.println(command.completer.onTabComplete(steve, command, words[1], Arrays.copyOfRange(words, 2, words.length)));
			} else {
				// A leading slash makes Steve the sender; otherwise the console.
				command.executor.onCommand(label.equals(words[0]) ? server.console : steve, command, label, Arrays.copyOfRange(words, 1, words.length));
			}
		}
	}

	private static ItemStack stack(String line) {
		String[] words = line.split(" ", 3), parts = words[2].split("\\|");
		return new ItemStack(Integer.parseInt(words[1]), new ItemMeta(parts[0], Arrays.asList(parts).subList(1, parts.length)));
	}
}
