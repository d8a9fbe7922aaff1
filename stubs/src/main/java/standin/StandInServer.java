// Stand-in for a Bukkit server with one player: loads a plugin from its jar and runs the lines typed.
package standin;

import java.io.*;
import java.lang.reflect.Field;
import java.net.*;
import java.util.*;

import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server {
	public final StandInPlayer player;
	public final JavaPlugin plugin;
	private final Map<String, Object> commands;
	private boolean whitelist;
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) { System.out.println(message); }
		public boolean hasPermission(String name) { return true; }
	};

	public StandInServer(String jar, String... permissions) throws Exception {
		player = new StandInPlayer(new HashSet<>(Arrays.asList(permissions)));
		URLClassLoader loader = new URLClassLoader(new URL[] { new File(jar).toURI().toURL() }, getClass().getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
		commands = (Map<String, Object>) description.get("commands");
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		Field server = JavaPlugin.class.getDeclaredField("server");
		server.setAccessible(true);
		server.set(plugin, this);
		plugin.onLoad();
		plugin.onEnable();
	}

	public void dispatch(String line) {
		boolean typed = line.startsWith("/");
		CommandSender sender = typed ? player : console;
		String[] words = line.substring(typed ? 1 : 0).split(" ");
		String label = words[0];
		// Only names listed under commands in plugin.yml match; unlike Bukkit, aliases and the
		// permission entries there are not checked.
		if (!commands.containsKey(label)) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		} else if (!plugin.onCommand(sender, new Command(label) {
		}, label, Arrays.copyOfRange(words, 1, words.length))) {
			// Sends just /label, where Bukkit would send the usage text from plugin.yml.
			sender.sendMessage("/" + label);
		}
		if (typed) {
			System.out.println("[" + player + ", whitelist " + whitelist + "]");
		}
	}

	public boolean hasWhitelist() { return whitelist; }
	public void setWhitelist(boolean value) { whitelist = value; }

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(args[0], Arrays.copyOfRange(args, 1, args.length));
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null && !line.equals("stop");) {
			server.dispatch(line);
		}
		server.plugin.onDisable();
	}
}
