/*
 * Drives the Rayguns plug-in through the stub server. Field setup makes a new server, which
 * Bukkit's static calls then reach, puts Steve at the origin and puts a zombie five blocks ahead
 * of him. Each test enables the plug-in from a temporary folder, dispatches console commands and
 * fires clicks. It then checks health, inventory counts and console replies. run enables the
 * plug-in only while no Rayguns folder exists in that temporary folder, and it collects the
 * console replies in told.
 */
package zalsadex.spigot.rayguns;

import static org.bukkit.event.block.Action.*;
import static org.junit.Assert.*;

import java.awt.Color;
import java.io.File;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class RaygunsTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	Server server = new Server();
	World world = server.getWorld();
	Player steve = server.join("Steve", new Location(world, 0, 64, 0)); // before enable, facing +z
	LivingEntity zombie = new LivingEntity(EntityType.ZOMBIE, new Location(world, 0, 64, 5));
	List<String> told = new ArrayList<String>();

	void run(String... lines) throws Exception {
		if (!new File(tmp.getRoot(), "Rayguns").exists()) server.enable(tmp.getRoot());
		for (String line : lines) server.dispatchCommand(told::add, line);
	}

	void click(Player p, Action action) { server.getPluginManager().callEvent(new PlayerInteractEvent(p, action)); }

	/**
	 * Sums the amounts over every slot holding a stack similar to item, so cells spread over
	 * several slots count together. Empty slots are null and fail isSimilar.
	 */
	int count(ItemStack item) {
		int n = 0;
		for (ItemStack s : steve.getInventory()) if (item.isSimilar(s)) n += s.getAmount();
		return n;
	}

	@Test
	public void enableReadsConfig() throws Exception {
		run();
		assertEquals(Color.RED, RaygunsCore.rayColor);
		Files.write(new File(tmp.getRoot(), "Rayguns/config.yml").toPath(), "ray-color: blue".getBytes());
		// Constructing a second Server makes it the one Bukkit reaches, and enabling the plug-in
		// again reads the edited file into the static rayColor.
		new Server().enable(tmp.getRoot());
		assertEquals(Color.CYAN, RaygunsCore.rayColor);
	}

	@Test
	public void commandsGiveItems() throws Exception {
		// Mixes accepted and malformed lines; of the six, only three are expected to answer the
		// console sender.
		run("giveraygun Nobody", "giveraygun Steve", "givefuelcell Steve 2", "giveraygun", "givefuelcell Steve", "givefuelcell Steve two");
		assertEquals(Items.RAYGUN, steve.getItemInHand());
		assertEquals(2, count(Items.FUELCELL));
		assertEquals(3, told.size());
	}

	@Test
	public void rightClickFiresAndCoolsDown() throws Exception {
		// Sits on the line between Steve and the zombie but is not living; the later hits show
		// that it does not block the ray.
		new Entity(EntityType.DROPPED_ITEM, new Location(world, 0, 64, 3));
		run("giveraygun Steve");
		click(steve, RIGHT_CLICK_AIR); // no fuel cell
		run("givefuelcell Steve 2");
		click(steve, LEFT_CLICK_AIR);
		assertEquals(20, zombie.getHealth(), 0);
		click(steve, RIGHT_CLICK_AIR);
		// The first shot empties one of the two cells, and, as the check further down shows, takes
		// the zombie from 20 to 16.
		assertEquals(Arrays.asList(1, 1), Arrays.asList(count(Items.FUELCELL), count(Items.FUELCELL_EMPTY)));
		// After 59 ticks the shot is still one tick short of its cooldown, so the next click deals
		// no damage; one more tick lets the last click land.
		server.getScheduler().tick(59);
		// Steve already exists, so the null location goes unused and the same Player is returned;
		// only the join event fires again.
		server.join("Steve", null); // keeps the cooldown
		click(steve, RIGHT_CLICK_AIR);
		assertEquals(16, zombie.getHealth(), 0);
		server.getScheduler().tick(1);
		click(steve, RIGHT_CLICK_AIR);
		assertEquals(12, zombie.getHealth(), 0);
	}

	@Test
	public void wallStopsRayAtNegativeX() throws Exception {
		run();
		Player alex = server.join("Alex", new Location(world, -10, 64, 0).setDirection(new Vector(-1, 0, 0)));
		LivingEntity behind = new LivingEntity(EntityType.ZOMBIE, new Location(world, -13.3, 64, 0));
		// Block -13 spans x from -13 to -12, between Alex at -10 and the zombie at -13.3. Flooring
		// -12.5 gives -13, which hits this block, while truncating toward zero gives -12, which
		// misses it.
		world.setSolid(-13, 65, 0);
		run("giveraygun Alex", "givefuelcell Alex 1");
		click(alex, RIGHT_CLICK_AIR);
		assertEquals(20, behind.getHealth(), 0);
	}
}
