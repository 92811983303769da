// Stand-in for the Bukkit API: only what DiscoBoots and its example call.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class World {

	private final List<Entity> entities = new ArrayList<>();
	private final List<String> particles = new ArrayList<>();

	public <T extends Entity> T spawn(Location location, Class<T> type) {
		try {
			T entity = type.getConstructor(Location.class).newInstance(location);
			entities.add(entity);
			return entity;
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Cannot spawn " + type.getSimpleName(), e);
		}
	}

	public Item dropItemNaturally(Location location, ItemStack item) {
		Item drop = new Item(location, item);
		entities.add(drop);
		return drop;
	}

	/**
	 * Only adds a text line per call, unlike Bukkit, which shows the particles to players.
	 */
	public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, double extra) {
		particles.add(count + "x " + particle + " at " + location + " offset " + offsetX + "/" + offsetY + "/" + offsetZ + " speed " + extra);
	}

	public List<Entity> getEntities() {
		return entities;
	}

	public List<String> getParticles() {
		return particles;
	}
}
