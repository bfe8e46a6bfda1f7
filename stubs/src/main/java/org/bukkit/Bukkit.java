// Bukkit stand-in: static access to the server.
package org.bukkit;

import org.bukkit.entity.Player;

public final class Bukkit
{
    static Server server;

    /**
     * Unlike Bukkit, this gives no count of receivers.
     */
    public static void broadcast(String message, String permission)
    {
        for (Player player : server.players.values())
        {
            if (player.hasPermission(permission))
            {
                player.sendMessage(message);
            }
        }
    }
}
