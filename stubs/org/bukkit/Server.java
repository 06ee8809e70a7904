// Stand-in for the game server, with one world; main is its console.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.util.Vector;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final World world = new World();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final Map<String, Command> commands = new HashMap<String, Command>();

	public Server() { Bukkit.server = this; }

	// Loads and enables the plug-in that plugin.yml names.
	public JavaPlugin enable(File pluginsFolder) throws ReflectiveOperationException {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Map<String, Map<String, String>> declared = (Map) yml.get("commands");
		for (String name : declared.keySet())
			commands.put(name.toLowerCase(), new Command(name, declared.get(name).get("usage")));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.init(this, new File(pluginsFolder, (String) yml.get("name")));
		plugin.onEnable();
		return plugin;
	}

	/**
	 * Bukkit has no such method. A name already known keeps its Player and ignores at, but the
	 * join event fires every time.
	 */
	public Player join(String name, Location at) {
		if (getPlayer(name) == null) players.put(name.toLowerCase(), new Player(name, at));
		pluginManager.callEvent(new PlayerJoinEvent(getPlayer(name)));
		return getPlayer(name);
	}

	/**
	 * Returns nothing, where Bukkit's returns whether a command ran.
	 */
	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().split("\\s+");
		Command c = getCommand(words[0]);
		if (c != null) c.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		else sender.sendMessage("Unknown command: " + words[0]);
	}

	public Command getCommand(String name) { return commands.get(name.toLowerCase()); }
	public BukkitScheduler getScheduler() { return scheduler; }
	public PluginManager getPluginManager() { return pluginManager; }
	public World getWorld() { return world; }
	public Collection<Player> getOnlinePlayers() { return players.values(); }
	/**
	 * Matches the exact name in any case; Bukkit's getPlayer also matches a prefix of a name.
	 */
	public Player getPlayer(String name) { return players.get(name.toLowerCase()); }

	// Runs the ticks passed in real time (20 a second), then each line typed.
	public static void main(String[] args) throws Exception {
		Server s = new Server();
		s.enable(new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		long start = System.currentTimeMillis(), ticked = 0;
		for (String line; (line = in.readLine()) != null;) {
			// Works out the ticks due at 50 ms each: 1234 ms after start gives 24, less the ticks
			// already run.
			long due = (System.currentTimeMillis() - start) / 50;
			s.scheduler.tick(due - ticked);
			ticked = due;
			String[] w = line.trim().split("\\s+");
			if (w[0].equals("join"))
				s.join(w[1], s.at(w, 2).setDirection(new Vector(d(w[5]), d(w[6]), d(w[7]))));
			else if (w[0].equals("spawn") && w[1].equals("ZOMBIE"))
				new LivingEntity(EntityType.ZOMBIE, s.at(w, 2));
			else if (w[0].equals("spawn"))
				new Entity(EntityType.valueOf(w[1]), s.at(w, 2));
			else if (w[0].equals("block"))
				s.world.setSolid((int) d(w[1]), (int) d(w[2]), (int) d(w[3]));
			else if (w[0].equals("click"))
				s.pluginManager.callEvent(new PlayerInteractEvent(s.getPlayer(w[1]), Action.valueOf(w[2])));
			else if (w[0].equals("status"))
				s.status();
			else
				s.dispatchCommand(System.out::println, line);
		}
	}

	private static double d(String number) { return Double.parseDouble(number); }
	private Location at(String[] w, int i) { return new Location(world, d(w[i]), d(w[i + 1]), d(w[i + 2])); }

	private void status() {
		for (Entity e : world.getEntities())
			System.out.println((e instanceof Player ? ((Player) e).getName() + " " : "") + e.getType() + " at " + e.getLocation() + (e instanceof LivingEntity ? " health " + ((LivingEntity) e).getHealth() : ""));
		for (Player p : getOnlinePlayers())
			for (int i = 0; i < 36; i++) {
				ItemStack item = p.getInventory().getItem(i);
				if (item != null) System.out.println(p.getName() + " slot " + i + ": " + item.getAmount() + " " + item.getItemMeta().getDisplayName());
			}
	}
}
