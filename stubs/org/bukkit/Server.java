// Stand-in for a Minecraft server and plugin manager: runs plugin.yml's plug-in on standard input.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
    final Map<String, CommandSender> senders = new LinkedHashMap<>();
    final List<Listener> listeners = new ArrayList<>();

    public static void main(String[] args) throws Exception
    {
        Server server = Bukkit.server = new Server();
        server.senders.put("CONSOLE", new CommandSender("CONSOLE", null));
        for (String arg : args) {
            String[] player = arg.split("=", 2);
            server.senders.put(player[0], new Player(player[0], player.length > 1 ? player[1] : ""));
        }
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
        for (String name : ((Map<String, ?>) yml.get("commands")).keySet()) {
            plugin.commands.put(name, new Command(name, plugin));
        }
        plugin.onEnable();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] line = in.nextLine().split(" ", 2);
            CommandSender sender = server.senders.get(line[0]);
            if (line[1].startsWith("/")) {
                String[] words = line[1].substring(1).split(" ");
                plugin.getCommand(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
                continue;
            }
            AsyncPlayerChatEvent event = new AsyncPlayerChatEvent((Player) sender);
            for (Listener listener : server.listeners) {
                for (Method method : listener.getClass().getMethods()) {
                    // Every @EventHandler method gets the event whatever its parameter type,
                    // whereas Bukkit calls only handlers whose parameter accepts the event.
                    if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
                }
            }
            if (!event.isCancelled()) Bukkit.broadcastMessage("<" + sender.getName() + "> " + line[1]);
        }
        plugin.onDisable();
    }

    /**
     * Returns the server itself, while Bukkit returns a separate PluginManager.
     */
    public Server getPluginManager() { return this; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
}
