// Bukkit stand-in: a player joins.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends PlayerEvent
{
    /**
     * No default message, unlike Bukkit.
     */
    public PlayerJoinEvent(Player player)
    {
        super(player);
    }

    public void setJoinMessage(String joinMessage)
    {
        message = joinMessage;
    }
}
