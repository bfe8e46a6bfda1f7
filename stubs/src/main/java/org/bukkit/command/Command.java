// Stand-in for the Bukkit host: a command.
package org.bukkit.command;

public class Command
{
}
