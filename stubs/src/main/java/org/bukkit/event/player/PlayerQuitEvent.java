// Bukkit stand-in: a player leaves.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent extends PlayerEvent
{
    /**
     * No default message, unlike Bukkit.
     */
    public PlayerQuitEvent(Player player)
    {
        super(player);
    }

    public void setQuitMessage(String quitMessage)
    {
        message = quitMessage;
    }
}
