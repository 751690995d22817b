// Stand-in for Bukkit's CommandSender; null permissions grant all.
package org.bukkit.command;

import java.util.Arrays;

public class CommandSender
{
    private final String name;
    private final String permissions;

    public CommandSender(String name, String permissions) { this.name = name; this.permissions = permissions; }
    public String getName() { return name; }
    public boolean hasPermission(String permission) { return permissions == null || Arrays.asList(permissions.split(",")).contains(permission); }
    /**
     * Prints name-tagged to standard output, not to a client.
     */
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
