// Stand-in for the Bukkit host: holds event handlers.
package org.bukkit.event;

public interface Listener
{
}
