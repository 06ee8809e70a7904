/*
 * Handles both give commands: the first argument names a player, and givefuelcell also takes an
 * amount. Returning false makes Bukkit print the command's usage, which happens on a missing
 * argument or on any exception while building or giving the stack.
 */
package zalsadex.spigot.rayguns;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class RaygunExecutor implements CommandExecutor {
	
	public boolean onCommand(final CommandSender sender, final Command command, final String commandLabel, final String[] args) {
		
		if(command.getName().equalsIgnoreCase("giveraygun")) {
			
			if(args.length<=0)
				return false;
			
			Player target = Bukkit.getPlayer(args[0]);
			
			// An unknown or offline name is ignored without a message, and the method still
			// returns true.
			if(target!=null && target.isOnline()) {
				try {ItemStack stack = new ItemStack(Items.RAYGUN);
					target.getInventory().addItem(stack);} catch(Exception e) {return false;}
			}
			
		} else if(command.getName().equalsIgnoreCase("givefuelcell")) {
			
			if(args.length<=1)
				return false;
			
			Player target = Bukkit.getPlayer(args[0]);
			
			if(target!=null && target.isOnline()) {
				try {ItemStack stack = new ItemStack(Items.FUELCELL);
					// A non-numeric amount such as "ten" makes parseInt throw, and the catch turns
					// that into a usage error.
					stack.setAmount(Integer.parseInt(args[1]));
					target.getInventory().addItem(stack);} catch(Exception e) {return false;}
			}
			
		}
		
		return true;
	}

}
