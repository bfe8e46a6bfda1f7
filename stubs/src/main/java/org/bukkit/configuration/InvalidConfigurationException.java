// Bukkit stand-in: a config file that does not parse.
package org.bukkit.configuration;

public class InvalidConfigurationException extends Exception
{
    public InvalidConfigurationException(Throwable cause)
    {
        super(cause);
    }
}
