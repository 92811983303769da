// Stand-in for the Bukkit API: only what DiscoBoots and its example call.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlayerInventory {

	private final List<ItemStack> items = new ArrayList<>();
	private ItemStack helmet, chestplate, leggings, boots;

	// 36 slots, one item each; what does not fit is handed back
	public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < add.length; i++) {
			if (items.size() < 36) {
				items.add(add[i]);
			} else {
				left.put(i, add[i]);
			}
		}
		return left;
	}

	/**
	 * Only the filled slots, unlike Bukkit's fixed-size array with nulls.
	 */
	public List<ItemStack> getContents() {
		return items;
	}

	public ItemStack getHelmet() {
		return helmet;
	}

	public void setHelmet(ItemStack helmet) {
		this.helmet = helmet;
	}

	public ItemStack getChestplate() {
		return chestplate;
	}

	public void setChestplate(ItemStack chestplate) {
		this.chestplate = chestplate;
	}

	public ItemStack getLeggings() {
		return leggings;
	}

	public void setLeggings(ItemStack leggings) {
		this.leggings = leggings;
	}

	public ItemStack getBoots() {
		return boots;
	}

	public void setBoots(ItemStack boots) {
		this.boots = boots;
	}
}
