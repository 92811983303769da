// Stand-in for the Bukkit API: only what DiscoBoots and its example call.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {

	private final Location location;
	private final Set<String> permissions;
	private final PlayerInventory inventory = new PlayerInventory();

	public Player(String name, Location location, String... permissions) {
		super(name);
		this.location = location;
		this.permissions = new HashSet<>(Arrays.asList(permissions));
	}

	/**
	 * Checks only the names given to the constructor; Bukkit also counts op status and permission
	 * defaults.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}
}
