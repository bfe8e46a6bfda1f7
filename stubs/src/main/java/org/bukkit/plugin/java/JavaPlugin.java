// Bukkit stand-in: a plug-in's main class.
package org.bukkit.plugin.java;

import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin
{
    public Server server;
    public PluginDescriptionFile description;
    private final Logger logger = new Logger(null, null)
    {
        // Prints only the message, without its level, unlike Bukkit's plugin logger.
        public void log(LogRecord record)
        {
            System.out.println("[" + description.getName() + "] " + record.getMessage());
        }
    };

    public PluginDescriptionFile getDescription()
    {
        return description;
    }

    public Logger getLogger()
    {
        return logger;
    }

    public Server getServer()
    {
        return server;
    }

    public PluginCommand getCommand(String name)
    {
        return server.commands.get(name);
    }

    public abstract void onEnable();

    public abstract void onDisable();
}
