/*
 * Fires a shot once the shooter's timer is at zero and a fuel cell is found: it swaps one cell for
 * a depleted one, restarts the cooldown, plays a sound to all online players and marches a
 * particle ray forward. The ray damages the first living entity it meets. It also stops at the
 * first non-air block or after rayDistance steps. setPlugin must run before any shot, since fire()
 * reaches the timer map through the plugin.
 */
package zalsadex.spigot.rayguns;

import de.inventivegames.particle.ParticleEffect;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class RaygunUtils {

    private static RaygunsCore plugin;

    public static void setPlugin(RaygunsCore plugin) {
        RaygunUtils.plugin = plugin;
    }

    public static void fire(Player p) {

        GunTimer gt = plugin.timers.get(p.getUniqueId());
        if (gt.isTimer0()) {
            if (exists(p, Items.FUELCELL)) {
                removeOne(p, Items.FUELCELL);
                p.getInventory().addItem(Items.FUELCELL_EMPTY);
                // The gun is ready again after gun-fire-delay seconds.
                gt.start();

                for (Player px : Bukkit.getOnlinePlayers())
                    px.playSound(p.getLocation(), Sound.BLAZE_HIT, 1, 1);

                double posx = p.getLocation().getX() + p.getLocation().getDirection().getX();
                // Starts one direction-vector step ahead of the feet, lifted 1.5 blocks to about
                // eye height.
                double posy = p.getLocation().getY() + p.getLocation().getDirection().getY() + 1.5;
                double posz = p.getLocation().getZ() + p.getLocation().getDirection().getZ();

                // Entities are gathered once, inside a 40-block box around the shooter, so the ray
                // can hit nothing outside it.
                List<Entity> list = p.getNearbyEntities(40, 40, 40);

                // Step the ray forward in sixths of a block until it hits a block, an entity or its range
                ray:
                for (int h = 0; h < RaygunsCore.rayDistance; h++) {

                    // isEmpty is true only for air, so any other block, liquid included, ends the
                    // ray.
                    if (!p.getWorld().getBlockAt((int) Math.floor(posx), (int) Math.floor(posy), (int) Math.floor(posz)).isEmpty())
                        break;

                    // A particle failure is only logged, and the ray keeps going.
                    try {
                        ParticleEffect.REDSTONE.sendColor(Bukkit.getOnlinePlayers(), new Location(p.getWorld(), posx, posy, posz), RaygunsCore.rayColor, true);
                    } catch (Exception e) {
                        Bukkit.getLogger().info("GAH! Particles exception!");
                    }

                    for (Entity e : list) {
                        // Entity locations sit at the feet, so this matches when the ray is within
                        // half a block horizontally and between 0.5 and 2.5 blocks above the feet.
                        if (Math.abs(e.getLocation().getX() - posx) < .5 && Math.abs(e.getLocation().getY() - posy + 1.5) < 1 && Math.abs(e.getLocation().getZ() - posz) < .5) {

                            // The shooter and dropped items are passed over, but any other entity,
                            // living or not, stops the ray after at most one damage call.
                            if (e.equals(p)) continue;
                            if (e.getType().equals(EntityType.DROPPED_ITEM)) continue;

                            // Damage entity
                            if (e instanceof LivingEntity) {
                                LivingEntity le = (LivingEntity) e;
                                le.damage(RaygunsCore.rayDamage);
                            }
                            break ray;
                        }
                    }

                    // The unit direction divided by six moves the ray 1/6 block per step, so a
                    // ray-distance of 60 reaches about 10 blocks.
                    posx += p.getLocation().getDirection().getX() / 6;
                    posy += p.getLocation().getDirection().getY() / 6;
                    posz += p.getLocation().getDirection().getZ() / 6;

                }

            }
        }
    }

    private static boolean exists(Player p, ItemStack item) {
        for (ItemStack e : p.getInventory())
            if (e != null) if (e.isSimilar(item)) return true;
        return false;
    }

    private static boolean removeOne(Player p, ItemStack item) {
        for (ItemStack e : p.getInventory())
            if (e != null) if (e.isSimilar(item)) {
                // A stack of several is shrunk in place, and a last single item goes through
                // removeItem.
                if (e.getAmount() > 1)
                    e.setAmount(e.getAmount() - 1);
                else
                    p.getInventory().removeItem(item);
                p.updateInventory();
                return true;
            }
        return false;
    }
}
