// Stand-in for the Spigot 1.8.8 server (CraftBukkit): only what the plugin uses.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.SimpleCommandMap;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.SimplePluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;
import org.bukkit.scheduler.BukkitTask;

/**
 * One server: its worlds, online players, command map, plugins and tick scheduler.
 */
public final class CraftServer implements Server {

	private final SimpleCommandMap commandMap = new SimpleCommandMap();
	private final PluginManager pluginManager = new SimplePluginManager();
	private final List<World> worlds = new ArrayList<>();
	private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
	private final Set<String> operators = new HashSet<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final List<Task> tasks = new ArrayList<>();
	private final Logger logger = Logger.getLogger("Minecraft");
	private final ConsoleCommandSender console = new ConsoleCommandSender() {
		@Override
		public void sendMessage(String message) {
			print(message);
		}

		@Override
		public String getName() {
			return "CONSOLE";
		}
	};
	private final File folder;
	private long currentTick;

	private CraftServer(File folder) {
		this.folder = folder;
		logger.setUseParentHandlers(false);
		for (Handler handler : logger.getHandlers()) {
			logger.removeHandler(handler);
		}
		logger.addHandler(new Handler() {
			@Override
			public void publish(LogRecord record) {
				print("[" + record.getLevel() + "] " + record.getMessage());
				if (record.getThrown() != null) {
					record.getThrown().printStackTrace(System.out);
				}
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		});
	}

	/**
	 * Makes the server in this folder with one world, "world", then loads and enables the plugin
	 * jar (or class folder) with plugins/NAME/ as its data folder.
	 */
	public static CraftServer start(File folder, File pluginFile) {
		CraftServer server = new CraftServer(folder);
		Bukkit.setServer(server);
		// One fixed world is made here, where a real server loads its worlds from disk.
		server.worlds.add(new CraftWorld("world", 0.5, 64, 0.5));
		try {
			JavaPlugin plugin = JavaPluginLoader.loadPlugin(pluginFile, new File(folder, "plugins"));
			server.plugins.add(plugin);
			plugin.setEnabled(true);
		} catch (Throwable e) {
			server.logger.log(Level.SEVERE, "Error occurred while enabling " + pluginFile, e);
		}
		return server;
	}

	/**
	 * Disables the plugins: their tasks and listeners are dropped.
	 */
	public void stop() {
		for (JavaPlugin plugin : plugins) {
			try {
				plugin.setEnabled(false);
			} catch (Throwable e) {
				logger.log(Level.SEVERE, "Error occurred while disabling " + plugin.getName(), e);
			}
			tasks.removeIf(task -> task.plugin == plugin);
			HandlerList.unregisterAll(plugin);
		}
	}

	/**
	 * One line of the console: join, quit or op NAME; tick N; /command; NAME /command.
	 */
	public void handleConsoleLine(String line) {
		String[] words = line.split(" ", 2);
		if (line.startsWith("/")) {
			dispatchCommand(console, line);
		} else if (words.length < 2) {
			print("Unknown console line: " + line);
		} else if (words[0].equals("join")) {
			join(words[1]);
		} else if (words[0].equals("quit")) {
			quit(words[1]);
		} else if (words[0].equals("op")) {
			operators.add(words[1]);
			print("Made " + words[1] + " a server operator");
		} else if (words[0].equals("tick")) {
			tick(Long.parseLong(words[1]));
		} else if (players.containsKey(words[0]) && words[1].startsWith("/")) {
			dispatchCommand(players.get(words[0]), words[1]);
		} else {
			print("Unknown console line (is " + words[0] + " online?): " + line);
		}
	}

	/**
	 * Calls no PlayerJoinEvent, unlike a real join; a second join under the same name replaces the
	 * first player without a quit event.
	 */
	public Player join(String name) {
		CraftPlayer player = new CraftPlayer(name, worlds.get(0).getSpawnLocation(), operators);
		players.put(name, player);
		print(name + " joined the game");
		return player;
	}

	public void quit(String name) {
		CraftPlayer player = players.remove(name);
		if (player != null) {
			player.setOnline(false);
			pluginManager.callEvent(new PlayerQuitEvent(player));
			print(name + " left the game");
		}
	}

	/**
	 * Runs the scheduler n ticks at once.
	 */
	public void tick(long n) {
		for (long i = 0; i < n; i++) {
			currentTick++;
			for (Task task : new ArrayList<>(tasks)) {
				if (task.nextRun <= currentTick) {
					// A period of 0 or below repeats every tick here; Bukkit repeats every tick
					// only for 0 and runs a negative period once.
					task.nextRun = currentTick + Math.max(1, task.period);
					try {
						task.runnable.run();
					} catch (Throwable e) {
						logger.log(Level.WARNING, "Task #" + task.getTaskId() + " for " + task.plugin.getName() + " generated an exception", e);
					}
				}
			}
		}
	}

	/**
	 * The first run is delay ticks after the current one, or the next tick for a delay of 0.
	 */
	public BukkitTask runTaskTimer(Plugin plugin, Runnable runnable, long delay, long period) {
		// Ids follow the current task count, so one can repeat after tasks are removed in stop;
		// Bukkit takes ids from an ever-rising counter.
		Task task = new Task(plugin, runnable, currentTick + Math.max(1, delay), period, tasks.size() + 1);
		tasks.add(task);
		return task;
	}

	/**
	 * A console line, without colour codes.
	 */
	public static void print(String line) {
		System.out.println(ChatColor.stripColor(line));
	}

	@Override
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		try {
			// A leading slash is dropped here before dispatch; Bukkit's dispatchCommand passes the
			// line on as given.
			if (commandMap.dispatch(sender, commandLine.startsWith("/") ? commandLine.substring(1) : commandLine)) {
				return true;
			}
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		} catch (Throwable e) {
			logger.log(Level.SEVERE, "Unhandled exception executing '" + commandLine + "' in " + sender.getName(), e);
			sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
		}
		return false;
	}

	@Override
	public Logger getLogger() {
		return logger;
	}

	@Override
	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	@Override
	public Collection<? extends Player> getOnlinePlayers() {
		// A copy taken now, whereas Bukkit returns an unmodifiable live view of the player list.
		return new ArrayList<>(players.values());
	}

	@Override
	public Player getPlayer(UUID id) {
		return players.values().stream().filter(player -> player.getUniqueId().equals(id)).findFirst().orElse(null);
	}

	@Override
	public PluginManager getPluginManager() {
		return pluginManager;
	}

	@Override
	public List<World> getWorlds() {
		return new ArrayList<>(worlds);
	}

	private static final class Task implements BukkitTask {

		private final Plugin plugin;
		private final Runnable runnable;
		private final long period;
		private final int id;
		private long nextRun;

		Task(Plugin plugin, Runnable runnable, long nextRun, long period, int id) {
			this.plugin = plugin;
			this.runnable = runnable;
			this.nextRun = nextRun;
			this.period = period;
			this.id = id;
		}

		@Override
		public int getTaskId() {
			return id;
		}
	}
}
