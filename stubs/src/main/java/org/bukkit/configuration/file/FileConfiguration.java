// Bukkit stand-in: a config file, via BungeeCord config.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

import net.md_5.bungee.config.Configuration;
import net.md_5.bungee.config.ConfigurationProvider;

import org.bukkit.configuration.InvalidConfigurationException;

/**
 * Keeps values and fallback defaults as BungeeCord trees, read and written as YAML.
 */
public class FileConfiguration
{
    private static final ConfigurationProvider YAML = ConfigurationProvider.getProvider(net.md_5.bungee.config.YamlConfiguration.class);

    private Configuration values = new Configuration();
    private Configuration defaults = new Configuration();

    public void set(String path, Object value)
    {
        values.set(path, value);
    }

    public void setDefaults(FileConfiguration defaults)
    {
        // Takes only the other config's current tree, unlike Bukkit, which keeps that config
        // itself, so a later load there goes unseen.
        this.defaults = defaults.values;
    }

    public String getString(String path)
    {
        return values.getString(path, defaults.getString(path, null));
    }

    public void save(File file) throws IOException
    {
        file.getAbsoluteFile().getParentFile().mkdirs();
        YAML.save(values, file);
    }

    public void load(File file) throws IOException, InvalidConfigurationException
    {
        try
        {
            values = YAML.load(file);
        }
        catch (RuntimeException e)
        {
            throw new InvalidConfigurationException(e);
        }
    }
}
