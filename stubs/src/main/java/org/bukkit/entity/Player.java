// Bukkit stand-in: a player; what it is sent is printed.
package org.bukkit.entity;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender
{
    private final Server server;
    private final String name;
    private final boolean playedBefore;

    public Player(Server server, String name, boolean playedBefore)
    {
        this.server = server;
        this.name = name;
        this.playedBefore = playedBefore;
    }

    public String getName()
    {
        return name;
    }

    // Operators hold every permission.
    public boolean hasPermission(String permission)
    {
        // Bukkit also honours permission defaults and granted permissions; here only ops pass.
        return server.ops.contains(name);
    }

    public boolean hasPlayedBefore()
    {
        return playedBefore;
    }

    public void sendMessage(String message)
    {
        System.out.println("[to " + name + "] " + message);
    }

    public void kickPlayer(String message)
    {
        System.out.println("[" + name + " kicked] " + message);
        server.quit(name);
    }
}
