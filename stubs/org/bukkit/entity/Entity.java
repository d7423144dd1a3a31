// Stand-in for Bukkit's Entity: something in the world that holds permissions.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.List;

public class Entity {
	private final List<String> permissions;

	public Entity(String... permissions) {
		this.permissions = Arrays.asList(permissions);
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}
}
