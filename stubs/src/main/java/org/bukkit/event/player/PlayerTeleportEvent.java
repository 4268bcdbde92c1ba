// Stand-in for Bukkit's PlayerTeleportEvent.
package org.bukkit.event.player;

import org.bukkit.event.Event;

public class PlayerTeleportEvent extends Event {
	TeleportCause cause;

	/**
	 * Has no player, from or to.
	 */
	public PlayerTeleportEvent(TeleportCause cause) { this.cause = cause; }

	public TeleportCause getCause() { return cause; }

	public enum TeleportCause {
		ENDER_PEARL
	}
}
