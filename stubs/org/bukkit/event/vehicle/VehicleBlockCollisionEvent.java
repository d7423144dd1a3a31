// Stand-in for Bukkit's VehicleBlockCollisionEvent: a vehicle runs into a block.
package org.bukkit.event.vehicle;

import org.bukkit.block.Block;
import org.bukkit.entity.Vehicle;

public class VehicleBlockCollisionEvent {
	private final Vehicle vehicle;
	private final Block block;

	public VehicleBlockCollisionEvent(Vehicle vehicle, Block block) {
		this.vehicle = vehicle;
		this.block = block;
	}

	public Vehicle getVehicle() {
		return vehicle;
	}

	public Block getBlock() {
		return block;
	}
}
