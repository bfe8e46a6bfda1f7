package com.fenlarel.loothello.commands;

import com.fenlarel.loothello.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Goodbye implements CommandExecutor
{
    private Main plugin;
    
    public Goodbye(Main pl) //gives access to the config in the main class
    {
        plugin = pl;
    }
 
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
    {
        // This is built before the player check because getName works for any sender, including
        // the console.
        String messageConsole = ChatColor.translateAlternateColorCodes('&', plugin.config.getString("Messages.Console").replaceAll("%PLAYER%", sender.getName()));

        if(!(sender instanceof Player)) //this makes sure that the command sender is actually in game
        {
            sender.sendMessage(messageConsole); //sends a message if its not
            return true;
        }

        Player player = (Player) sender;
        String messageGoodbye = ChatColor.translateAlternateColorCodes('&', plugin.config.getString("Command_Messages.Goodbye").replaceAll("%PLAYER%", player.getName()));
        String messageNoPermissions = ChatColor.translateAlternateColorCodes('&', plugin.config.getString("Messages.No_Permissions").replaceAll("%PLAYER%", player.getName()));

        if (player.hasPermission("loothello.goodbye")) //checks for perms
        {
            player.sendMessage(messageGoodbye); //then we send the message according to config and kick the player with it
            // The kick reason is the same text just sent as chat, so the player sees it both in
            // chat and on the disconnect screen.
            player.kickPlayer(messageGoodbye);
            return true;
        }
        else
        {
            sender.sendMessage(messageNoPermissions); //else, if you don't have permissions
            // Every branch returns true, so Bukkit never shows the command's usage text.
            return true;
        }
    }
}
