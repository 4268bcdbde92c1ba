// Stand-in for Bukkit's Sound.
package org.bukkit;

public enum Sound {
	CAT_HISS, WOLF_WHINE, NOTE_PLING, SUCCESSFUL_HIT
}
