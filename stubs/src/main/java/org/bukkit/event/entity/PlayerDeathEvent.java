// Stand-in for Bukkit's PlayerDeathEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerDeathEvent extends Event {
	Player entity;

	/**
	 * Has no drops or message.
	 */
	public PlayerDeathEvent(Player entity) { this.entity = entity; }

	public Player getEntity() { return entity; }
}
