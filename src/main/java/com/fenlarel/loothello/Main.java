/*
 * Runs the LootHello plugin. On enable it writes default messages to plugins/LootHello/config.yml
 * if that file is absent, loads the file into the shared config field and registers itself for
 * player join and quit events. The /hello and /goodbye executors receive this instance and read
 * the same config field each time a command runs. Every message substitutes %PLAYER% with a name
 * and turns & colour codes into chat colours.
 */
package com.fenlarel.loothello;

import com.fenlarel.loothello.commands.Goodbye;
import com.fenlarel.loothello.commands.Hello;

import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener
{
// CREATE FILE
    
    public File file = new File("plugins/LootHello", "config.yml");
    /**
     * Runs at construction, before onEnable; onEnable loads the file again after it may have
     * written the defaults.
     */
    public FileConfiguration config = YamlConfiguration.loadConfiguration(file);

    @Override
    public void onEnable()
    {
        PluginDescriptionFile pdfFile = getDescription();
        Logger logger = this.getLogger();
        
        logger.info(pdfFile.getName() + " successfully enabled.");
        // Registering before the load is fine because executors only read config when a command
        // runs, by which point onEnable has finished.
        registerCommands();
        
// FILE CONFIGURATION
        
        // Defaults are written only when the file is absent. An existing file that lacks some of
        // these keys is left as is, and each read falls back to the default.
        YamlConfiguration defaults = new YamlConfiguration();
        defaults.set("Messages.No_Permissions", "&cYou do not have access to that command.");
        defaults.set("Messages.Console", "You may only use this command ingame.");
        defaults.set("Join_and_Quit_Messages.Welcome", "&5%PLAYER% &dis new to the server!");
        defaults.set("Join_and_Quit_Messages.Join", "&2%PLAYER% &ajoined the game.");
        defaults.set("Join_and_Quit_Messages.Quit", "&4%PLAYER% &cleft the game.");
        defaults.set("Command_Messages.Hello", "&eHello, &b%PLAYER%&e!");
        defaults.set("Command_Messages.Goodbye", "&eGoodbye, &b%PLAYER%&e!");
        config.setDefaults(defaults);
        if (!file.exists())
        {
        saveFile(file, defaults);
        }
        
        loadFile(file, config);
        
// EVENT LISTENER
        
        getServer().getPluginManager().registerEvents(this, this);
    }
    
// PLAYER JOIN EVENT
    
    @EventHandler
        public void onPlayerJoinEvent (PlayerJoinEvent e)
        {
        Player player = e.getPlayer();
        // Example: the default "&2%PLAYER% &ajoined the game." for player Steve becomes "Steve
        // joined the game." with dark green and green colour codes.
        String messageJoin = ChatColor.translateAlternateColorCodes('&', this.config.getString("Join_and_Quit_Messages.Join").replaceAll("%PLAYER%", player.getName()));
        String messageWelcome = ChatColor.translateAlternateColorCodes('&', this.config.getString("Join_and_Quit_Messages.Welcome").replaceAll("%PLAYER%", player.getName()));
        
        // only holders of loothello.join get this join message
        if (player.hasPermission("loothello.join"))
        {
        // Without the permission, the server's usual join message is left in place.
        e.setJoinMessage(messageJoin);
        }
        // False only on a player's first join to this server.
        if (!e.getPlayer().hasPlayedBefore())
        {
        // Delivered only to players holding loothello.welcome, not to everyone.
        Bukkit.broadcast(messageWelcome, "loothello.welcome");
        }
    }
    
// PLAYER QUIT EVENT
        
        @EventHandler
        public void onPlayerQuitEvent (PlayerQuitEvent e)
        {
        Player player = e.getPlayer();
        String messageQuit = ChatColor.translateAlternateColorCodes('&', this.config.getString("Join_and_Quit_Messages.Quit").replaceAll("%PLAYER%", player.getName()));
        
        // only holders of loothello.quit get this quit message
        if (player.hasPermission("loothello.quit"))
        {
        // Without the permission, the server's usual quit message stays.
        e.setQuitMessage(messageQuit);
        }
    }
        
    //DISABLE

    @Override
    public void onDisable()
    {
        PluginDescriptionFile pdfFile = getDescription();
        Logger logger = this.getLogger();
        
        logger.info(pdfFile.getName() + " successfully disabled.");
    }
    
    //COMMAND REGISTER
    
    public void registerCommands()
    {
        this.getCommand("hello").setExecutor(new Hello(this));
        this.getCommand("goodbye").setExecutor(new Goodbye(this));
    }
    
// SAVE FILE

    public void saveFile(File cfile, FileConfiguration ccfg)
    {
        try
        {
            ccfg.save(cfile);
        }
        catch (IOException e)
        {
            // A failed save is printed and startup continues, and reads then fall back to the
            // defaults.
            e.printStackTrace();
        }
    }

// LOAD FILE

    public void loadFile(File cfile, FileConfiguration ccfg)
    {
        try
        {
            // Loads into the config field that the handlers and executors read.
            config.load(cfile);
        }
        catch (IOException | InvalidConfigurationException e)
        {
            // On a read or YAML error the stack trace is printed and enabling continues.
            e.printStackTrace();
        }
    }
}
