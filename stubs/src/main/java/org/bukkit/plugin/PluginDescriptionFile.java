// Bukkit stand-in: a plug-in's plugin.yml.
package org.bukkit.plugin;

/**
 * Keeps only the name, unlike Bukkit.
 */
public class PluginDescriptionFile
{
    private final String name;

    public PluginDescriptionFile(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }
}
