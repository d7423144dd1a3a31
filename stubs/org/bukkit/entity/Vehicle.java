// Stand-in for Bukkit's Vehicle: a boat with its passenger.
package org.bukkit.entity;

public class Vehicle {
	private final Entity passenger;

	public Vehicle(Entity passenger) {
		this.passenger = passenger;
	}

	public Entity getPassenger() {
		return passenger;
	}
}
