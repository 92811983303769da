package de.Belvezo;

import org.bukkit.Location;
import org.bukkit.Particle;

public enum Effekte {
	
	HEART(Particle.HEART);
	
	private final Particle particle;
	
	Effekte(Particle particle) {
		this.particle = particle;
	}
	
	//zeigt den Partikel an der Location allen Spielern in der Welt
	public static void sendToLocation(Effekte effekt, Location location, float offsetX, float offsetY, float offsetZ, float speed, int count) {
		// Needs a location with a world; the floats widen to double and speed becomes the
		// particle's extra value.
		location.getWorld().spawnParticle(effekt.particle, location, count, offsetX, offsetY, offsetZ, speed);
	}
	
}
