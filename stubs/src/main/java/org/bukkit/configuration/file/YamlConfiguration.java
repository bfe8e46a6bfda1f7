// Bukkit stand-in: a YAML config file.
package org.bukkit.configuration.file;

import java.io.File;

public class YamlConfiguration extends FileConfiguration
{
    // An absent or broken file gives an empty config.
    public static YamlConfiguration loadConfiguration(File file)
    {
        YamlConfiguration config = new YamlConfiguration();
        try
        {
            config.load(file);
        }
        catch (Exception e)
        {
        }
        return config;
    }
}
