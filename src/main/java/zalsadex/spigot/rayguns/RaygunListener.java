/*
 * Fires the raygun on a right click with it in hand, and gives each joining player a cooldown
 * timer in the plugin's map, which fire() reads by UUID. The constructor registers the listener
 * itself, so creating the object is enough.
 */
package zalsadex.spigot.rayguns;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public final class RaygunListener implements Listener {

    private RaygunsCore plugin;

    public RaygunListener(RaygunsCore plugin) {
        this.plugin = plugin;
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onRightClick(PlayerInteractEvent e) {
        // ItemStack.equals also compares amount and meta, so only an item that matches the RAYGUN
        // template exactly counts.
        if (e.getPlayer().getItemInHand().equals(Items.RAYGUN)) {
            if (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) || e.getAction().equals(Action.RIGHT_CLICK_AIR)) {
                RaygunUtils.fire(e.getPlayer());
            }
        }
    }

    @EventHandler
    public void onLogin(PlayerJoinEvent e) {
        // An existing timer is kept, so rejoining does not reset a running cooldown.
        if (!plugin.timers.containsKey(e.getPlayer().getUniqueId()))
            plugin.timers.put(e.getPlayer().getUniqueId(), new GunTimer(plugin, RaygunsCore.rayDelay));
    }

}
