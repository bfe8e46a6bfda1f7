// Bukkit stand-in: a command's sender; this one is the console.
package org.bukkit.command;

public class CommandSender
{
    public String getName()
    {
        return "CONSOLE";
    }

    public void sendMessage(String message)
    {
        System.out.println(message);
    }
}
