// Stand-in for the MCStats Metrics class: its statistics server can't be had here, so it sends nothing.
package me.lorreria.IceTouch;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {
	public Metrics(JavaPlugin plugin) throws IOException {
	}

	public boolean start() {
		return false;
	}
}
