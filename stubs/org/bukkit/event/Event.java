// Stand-in for the Bukkit API: only what DiscoBoots and its example call.
package org.bukkit.event;

public abstract class Event {
}
