package com.fenlarel.loothello.commands;

import com.fenlarel.loothello.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Hello implements CommandExecutor
{
    private Main plugin;
    
    public Hello(Main pl) //gives access to the config in the main class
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
        String messageHello = ChatColor.translateAlternateColorCodes('&', plugin.config.getString("Command_Messages.Hello").replaceAll("%PLAYER%", player.getName()));
        String messageNoPermissions = ChatColor.translateAlternateColorCodes('&', plugin.config.getString("Messages.No_Permissions").replaceAll("%PLAYER%", player.getName()));

        // Every branch returns true, so Bukkit never falls back to the command's usage text, even
        // when permission is denied.
        if (player.hasPermission("loothello.hello")) //checks for perms
        {
            player.sendMessage(messageHello); //then we send the message according to config
            return true;
        }
        else
        {
            sender.sendMessage(messageNoPermissions); //else, if you don't have permissions
            return true;
        }
    }
}
