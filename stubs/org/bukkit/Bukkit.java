// Stand-in for Bukkit's entry point to the server.
package org.bukkit;

import org.bukkit.command.CommandSender;

public final class Bukkit
{
    static Server server;

    public static Server getServer() { return server; }
    public static void broadcastMessage(String message) { for (CommandSender sender : server.senders.values()) sender.sendMessage(message); }
}
