// Bukkit stand-in: the server; loads plugins/*.jar, reads console lines.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

import net.md_5.bungee.config.*;

public class Server
{
    public final Set<String> ops = new HashSet<>();
    public final Map<String, PluginCommand> commands = new HashMap<>();
    final Map<String, Player> players = new LinkedHashMap<>();
    private final Set<String> joined = new HashSet<>();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();

    public Server()
    {
        Bukkit.server = this;
    }

    public static void main(String[] args) throws Exception
    {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        Server server = new Server();
        for (File jar : new File("plugins").listFiles())
        {
            if (jar.getName().endsWith(".jar"))
            {
                server.load(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader()));
            }
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.equals("stop"); line = in.readLine())
        {
            server.run(line);
        }
        server.stop();
    }

    // Loads a plug-in by its plugin.yml and enables it.
    public void load(ClassLoader loader) throws Exception
    {
        Configuration yml = ConfigurationProvider.getProvider(YamlConfiguration.class).load(loader.getResourceAsStream("plugin.yml"));
        for (String name : yml.getSection("commands").getKeys())
        {
            commands.put(name, new PluginCommand());
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(yml.getString("main")).newInstance();
        plugin.server = this;
        plugin.description = new PluginDescriptionFile(yml.getString("name"));
        plugins.add(plugin);
        plugin.onEnable();
    }

    // Runs one console line (see the README).
    public void run(String line)
    {
        String[] words = line.split(" ", 3);
        switch (words[0])
        {
            case "join":
                Player player = new Player(this, words[1], !joined.add(words[1]));
                players.put(words[1], player);
                show(new PlayerJoinEvent(player));
                break;
            case "quit":
                quit(words[1]);
                break;
            case "op":
                ops.add(words[1]);
                break;
            case "as":
                dispatch(players.get(words[1]), words[2]);
                break;
            default:
                dispatch(new CommandSender(), line);
        }
    }

    public void quit(String name)
    {
        show(new PlayerQuitEvent(players.remove(name)));
    }

    public void stop()
    {
        for (JavaPlugin plugin : plugins)
        {
            plugin.onDisable();
        }
    }

    // The server is the plugin manager too.
    public Server getPluginManager()
    {
        return this;
    }

    /**
     * The plugin argument is ignored here, whereas Bukkit records each listener against its
     * plugin.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin)
    {
        listeners.add(listener);
    }

    // Calls the event's handlers, then shows its message to all.
    private void show(PlayerEvent event)
    {
        for (Listener listener : listeners)
        {
            for (Method method : listener.getClass().getMethods())
            {
                // Every public @EventHandler method whose parameter fits the event is called in
                // getMethods order, whereas Bukkit orders handlers by priority.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                {
                    try
                    {
                        method.invoke(listener, event);
                    }
                    catch (ReflectiveOperationException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        }
        if (event.message != null)
        {
            new CommandSender().sendMessage(event.message);
            for (Player player : players.values())
            {
                player.sendMessage(event.message);
            }
        }
    }

    private void dispatch(CommandSender sender, String line)
    {
        String[] words = line.split(" ");
        PluginCommand command = commands.get(words[0]);
        if (command == null)
        {
            sender.sendMessage("Unknown command.");
            return;
        }
        // The executor's result is ignored here, whereas Bukkit shows the command's usage message
        // when onCommand returns false.
        command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
