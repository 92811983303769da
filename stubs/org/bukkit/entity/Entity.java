// Stand-in for the Bukkit API: only what DiscoBoots and its example call.
package org.bukkit.entity;

import org.bukkit.Location;

public class Entity {

	private final Location location;

	public Entity(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " at " + location;
	}
}
