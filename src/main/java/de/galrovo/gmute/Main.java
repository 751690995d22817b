/*
 * Plugin entry point that wires the chat-clear executor to the cc and chatclear commands and runs
 * a server-wide chat mute. Its own onCommand handles gmute by flipping the shared chat flag and
 * broadcasting the new state. The chat listener is registered in onEnable. It reads that flag on
 * async chat threads and cancels messages from players who lack the bypass permission.
 */
package de.galrovo.gmute;

import de.galrovo.chatclear.CMD_chatclear;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener
{
    @Override
    public void onEnable()
    {
        System.out.println("-- ChatSystem --");
        System.out.println("Developer : ChatDev");
        System.out.println("Version : 1.1.7");
        System.out.println("Update : ChatClear");
        System.out.println("-- ChatSystem --");
        // getCommand only finds names declared in the plugin's command list. Each alias gets its
        // own executor instance, which holds nothing but its prefix.
        getCommand("cc").setExecutor(new CMD_chatclear());
        getCommand("chatclear").setExecutor(new CMD_chatclear());

        System.out.println("ChatSystem » wurde Erfolgreich aktiviert!");

        Bukkit.getServer().getPluginManager().registerEvents(this, this);
    }

    @Override
    public void onDisable() {
        System.out.println("ChatSystem » wurde Erfolgreich Deaktiviert");
    }
    /**
     * Marked volatile because chat events fire on async threads while commands run on the main
     * thread, so a toggle is seen right away. A value of true means chatting is allowed.
     */
    public volatile boolean chat = true;
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(cmd.getName().equalsIgnoreCase("gmute"))
        {
            if(sender.hasPermission("chatsystem.gmute")){
                // Both branches toggle the same way, so arguments are ignored. For example, /gmute
                // on while muted unmutes.
                if(args.length == 0){
                    if(chat == true) {
                        chat = false;
                        Bukkit.broadcastMessage("§3Chat §8»§r §7Nun kann nicht mehr geschrieben werden! ");
                    }else{
                        chat = true;
                        Bukkit.broadcastMessage("§3Chat §8»§r §7Nun kann geschrieben werden! ");
                    }
                }else{
                    if(chat == true) {
                        chat = false;
                        Bukkit.broadcastMessage("§3Chat §8»§r §7Nun kann nicht mehr geschrieben werden! ");
                    }else{
                        chat = true;
                        Bukkit.broadcastMessage("§3Chat §8»§r §7Nun kann geschrieben werden! ");
                    }
                }

            }else{
                sender.sendMessage(ChatColor.RED + "Du hast zuwenig Permissions um diesen Befehl auszuführen!");
            }
        }
        // Returns true on every path, so Bukkit never adds its usage text here.
        return true;
    }
    @EventHandler
    public void on(AsyncPlayerChatEvent e)
    {
        if(chat == false) {
            // Holders of chatsystem.gmute.bypass hit the empty branch and keep chatting during a
            // mute.
            if (e.getPlayer().hasPermission("chatsystem.gmute.bypass")) {
            } else {
                e.setCancelled(true);
                e.getPlayer().sendMessage("§3Chat §8»§r §7Der Chat ist derzeit Deaktiviert! ");
            }
        }
    }
}
