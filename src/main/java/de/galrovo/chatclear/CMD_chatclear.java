/*
 * Clears the chat for everyone on the server. A player with the chatsystem.chatclear permission
 * triggers 150 blank broadcast lines and then a notice naming that player. A sender that is not a
 * player only gets an error printed to the server console.
 */
package de.galrovo.chatclear;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_chatclear implements CommandExecutor
{
    private String prefix = "§3Chat §8»§r ";
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player)
        {
            if (!sender.hasPermission("chatsystem.chatclear"))
            {
                sender.sendMessage(prefix + "§cDafür hast du keine Rechte!");
                // Returning false also makes Bukkit show the command's usage text to the sender,
                // after the denial message.
                return false;
            }
            for (int i = 0; i < 150; i ++)
            {
                Bukkit.broadcastMessage("");
            }
            Bukkit.broadcastMessage(prefix + "§e" + sender.getName() + " §3hat den Chat gecleart!");
        }
        else
        {
            System.out.println("ERROR : Der Sender muss ein Spieler sein!");
        }
        return true;
    }
}
