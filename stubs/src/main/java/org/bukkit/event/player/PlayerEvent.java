// Bukkit stand-in: an event about a player; its message is shown to all.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public abstract class PlayerEvent
{
    private final Player player;
    public String message;

    protected PlayerEvent(Player player)
    {
        this.player = player;
    }

    public Player getPlayer()
    {
        return player;
    }
}
