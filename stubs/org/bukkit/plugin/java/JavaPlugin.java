// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.*;
import org.bukkit.command.*;

public abstract class JavaPlugin implements CommandExecutor
{
    public final Map<String, Command> commands = new HashMap<>();

    public void onEnable() {}
    public void onDisable() {}
    /**
     * Reads only this map, unlike Bukkit's plugin.yml lookup.
     */
    public Command getCommand(String name) { return commands.get(name); }
}
