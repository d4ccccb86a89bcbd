// Stand-in for Bukkit's Player: a name, a UUID, and messages printed to standard output.
package org.bukkit.entity;

import java.util.UUID;

public class Player {

	private final String name;
	private final UUID uniqueId = UUID.randomUUID();

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public UUID getUniqueId() {
		return this.uniqueId;
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}
}
