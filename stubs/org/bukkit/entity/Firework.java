// Stand-in for the Bukkit API: only what DiscoBoots and its example call.
package org.bukkit.entity;

import org.bukkit.Location;

public class Firework extends Entity {

	public Firework(Location location) {
		super(location);
	}
}
