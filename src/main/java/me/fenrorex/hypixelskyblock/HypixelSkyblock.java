/*
 * Starts the plugin and ties its parts together: onEnable builds the shared managers, configs and
 * language file in a fixed order, and onDisable hands account and item data back to their managers
 * for saving. The order in onEnable matters because each manager's constructor reads what is
 * already set here; for example, AccountManager reads the rank manager and account config, so both
 * must exist before it is built. After setup it registers commands and listeners, adds calendar
 * actions and starts a repeating calendar task. The getters then give commands, listeners and
 * managers shared access to the same instances.
 */
package me.fenrorex.hypixelskyblock;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.logging.Level;

import javax.annotation.Nullable;

import me.fenrorex.hypixelskyblock.account.Account;
import me.fenrorex.hypixelskyblock.account.AccountManager;
import me.fenrorex.hypixelskyblock.account.RankManager;
import me.fenrorex.hypixelskyblock.commands.CommandRegistry;
import me.fenrorex.hypixelskyblock.commands.subcommands.essentials.HubCommand;
import me.fenrorex.hypixelskyblock.commands.subcommands.modules.ToggleModuleCommand;
import me.fenrorex.hypixelskyblock.commands.subcommands.ranks.NickCommand;
import me.fenrorex.hypixelskyblock.items.CustomItem;
import me.fenrorex.hypixelskyblock.items.CustomItemManager;
import me.fenrorex.hypixelskyblock.listeners.ListenerRegistry;
import me.fenrorex.hypixelskyblock.modules.Module;
import me.fenrorex.hypixelskyblock.party.PartyManager;
import me.fenrorex.hypixelskyblock.region.RegionManager;
import me.fenrorex.hypixelskyblock.selection.SelectionManager;
import me.fenrorex.hypixelskyblock.time.Calendar;
import me.fenrorex.hypixelskyblock.time.CalendarRunnable;
import me.fenrorex.hypixelskyblock.time.Month;
import me.fenrorex.hypixelskyblock.time.events.example.BlackAuction;
import me.fenrorex.hypixelskyblock.time.events.example.TimeResetAction;
import me.fenrorex.hypixelskyblock.time.times.Hour;
import me.fenrorex.hypixelskyblock.time.times.Minute;
import me.fenrorex.hypixelskyblock.util.config.ConfigManager;
import me.fenrorex.hypixelskyblock.util.config.Lang;
import me.fenrorex.hypixelskyblock.util.inventory.inv.InventoryManager;

import net.md_5.bungee.api.ChatColor;

import org.apache.commons.lang.time.StopWatch;
import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.configuration.serialization.ConfigurationSerialization;
import org.bukkit.plugin.java.JavaPlugin;

public class HypixelSkyblock extends JavaPlugin {

	private AccountManager accountManager;
	private RankManager rankManager;
	private PartyManager partyManager;
	private Calendar calendar;
	private CustomItemManager customItemManager;
	private SelectionManager selectionManager;
	private RegionManager regionManager;

	private InventoryManager invManager;

	private static YamlConfiguration LANG;
	private static File LANG_FILE;
	/**
	 * Filled by ConfigManager.createConfig in onEnable, and stays null if that call throws.
	 */
	private FileConfiguration ITEM_CONFIG;

	/**
	 * Config for all the user accounts. Saved separately from config.yml
	 */
	private FileConfiguration ACCOUNT_CONFIG;

	/**
	 * Holds one StopWatch per Module, all started together at the top of onEnable; entries dropped
	 * through removeTimer are gone for good.
	 */
	private HashMap<Module, StopWatch> timers = new HashMap<Module, StopWatch>();

	static {
		// Registration runs in the static initializer, so both classes are known to the YAML
		// loader before onEnable reads the items and accounts files.
		ConfigurationSerialization.registerClass(Account.class);
		ConfigurationSerialization.registerClass(CustomItem.class);
	}

	@Override
	public void onEnable() {
		// Register all timers
		for (Module mod : Module.values()) {
			StopWatch watch = new StopWatch();
			watch.start();
			timers.put(mod, watch);
		}

		// Times the whole enable sequence for the console message at the end.
		StopWatch watch = new StopWatch();
		watch.start();

		// save default configs
		this.saveDefaultConfig();
		loadLang();

		try {
			ITEM_CONFIG = ConfigManager.createConfig("items", this);
			ACCOUNT_CONFIG = ConfigManager.createConfig("accounts", this);
		} catch (IOException e) {
			e.printStackTrace();
		}

		for (World world : Bukkit.getWorlds()) {
			world.setTime(18000); // Set every world to midnight
		}

		invManager = new InventoryManager(this);
		invManager.init();

		this.selectionManager = new SelectionManager();


		// The calendar starts in the first Month constant, with the hour and minute taken from
		// Hour.ELEVEN and Minute.FIVE.
		this.calendar = new Calendar(Month.values()[0], Hour.ELEVEN.getTime(), Minute.FIVE.getTime());
		this.customItemManager = new CustomItemManager(this);
		this.partyManager = new PartyManager(this);
		// RankManager is built before AccountManager exists, so its own account-manager field
		// starts as null.
		this.rankManager = new RankManager(this);
		this.regionManager = new RegionManager(this);

		// Ranks are loaded before the account manager is built and enabled, because accounts
		// resolve their rank keys through this manager.
		this.rankManager.enable();
		this.accountManager = new AccountManager(this);
		this.accountManager.enable();
		this.customItemManager.enable();

		// Commands read the managers from this class when they are created.
		CommandRegistry.register(this, Module.MISC, new HubCommand());
		CommandRegistry.register(this, Module.MODERATION, new NickCommand(), new ToggleModuleCommand());
		ListenerRegistry.register(Module.MISC, this, selectionManager);

		this.calendar.addCAction(new BlackAuction());
		this.calendar.addCAction(new TimeResetAction());

		// Begin main run-able via bukkit scheduler
		// 160 ticks = 8 seconds IRL
		new CalendarRunnable(calendar).runTaskTimer(this, 0, 160);

		watch.stop();
		Bukkit.getConsoleSender().sendMessage(ChatColor.GOLD + "[HypixelSkyblock] Enabled core in " + watch.getTime() + " milliseconds");
	}

	@Override
	public void onDisable() {
		// Both managers write their in-memory data back to file here; no other part of this class
		// saves them.
		customItemManager.disable();
		accountManager.disable();
	}

	public Calendar getCalender() {
		return calendar;
	}

	public InventoryManager manager() {
		return invManager;
	}

	public AccountManager getAccountManager() {
		return accountManager;
	}

	public RankManager getRankManager() {
		return rankManager;
	}
	
	public PartyManager getPartyManager() {
		return partyManager;
	}

	public CustomItemManager getItemManager() {
		return this.customItemManager;
	}

	/**
	 * Builds lang.yml in the data folder and publishes it through Lang.setFile and the static
	 * fields. When the file is missing and a bundled copy exists, that copy is saved and returned
	 * at once. In every other case the file on disk is loaded and topped up with defaults.
	 */
	public YamlConfiguration loadLang() {
		File lang = new File(getDataFolder(), "lang.yml");
		if (!lang.exists()) {
			try {
				this.getDataFolder().mkdir();
				lang.createNewFile();
				InputStream defConfigStream = this.getResource("lang.yml");
				if (defConfigStream != null) {
					YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
					defConfig.save(lang);
					Lang.setFile(defConfig);
					LANG = defConfig;
					LANG_FILE = lang;
					return defConfig;
				}
			} catch (IOException e) {
				e.printStackTrace();
				this.getLogger().severe("[HypixelSkyblock] Couldn't create language file.");
				this.getLogger().severe("[HypixelSkyblock] This is a fatal error. Now disabling");
				// The plugin is disabled, yet the method goes on to load whatever file exists
				// below.
				this.setEnabled(false);
			}
		}
		YamlConfiguration conf = YamlConfiguration.loadConfiguration(lang);
		for (Lang item : Lang.values()) {
			// Only keys with no string value are filled from the Lang defaults, so text a user has
			// already edited is kept.
			if (conf.getString(item.getPath()) == null) {
				conf.set(item.getPath(), item.getDefault());
			}
		}
		Lang.setFile(conf);
		LANG = conf;
		LANG_FILE = lang;
		try {
			// Writing back puts any newly added Lang keys into the file on disk.
			conf.save(getLangFile());
		} catch (IOException e) {
			this.getLogger().log(Level.WARNING, "[HypixelSkyblock] Failed to save lang.yml.");
			this.getLogger().log(Level.WARNING, "[HypixelSkyblock] Report this stack trace to Alex.");
			e.printStackTrace();
		}
		return conf;
	}

	public YamlConfiguration getLang() {
		return LANG;
	}

	public File getLangFile() {
		return LANG_FILE;
	}

	public FileConfiguration getItemConfig() {
		return ITEM_CONFIG;
	}

	public FileConfiguration getAccountConfig() {
		return ACCOUNT_CONFIG;
	}

	public SelectionManager getSelectionManager() {
		return this.selectionManager;
	}

	/**
	 * Returns null for a module whose timer was removed through removeTimer.
	 */
	@Nullable
	public StopWatch getTimer(Module mod) {
		return this.timers.get(mod);
	}

	public void removeTimer(Module mod) {
		this.timers.remove(mod);
	}

	public RegionManager getRegionManager() {
		return this.regionManager;
	}



}
