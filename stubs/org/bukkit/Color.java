// Stand-in for the Bukkit API: only what DiscoBoots and its example call.
package org.bukkit;

/**
 * Bukkit's Color is a class for any RGB value, not an eleven-value enum.
 */
public enum Color {
	AQUA, BLACK, BLUE, GRAY, GREEN, LIME, OLIVE, ORANGE, PURPLE, TEAL, YELLOW
}
