/*
 * Runs the plugin end to end in the stubbed server: run feeds scripted "sender text" lines on
 * standard input, captures standard output, and each test matches the printed "[recipient]
 * message" lines against a regex.
 */
package de.galrovo.gmute;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Server;
import org.junit.Test;

public class ChatSystemTest
{
    private static String run(String input, String... players) throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Server.main(players);
        return out.toString("UTF-8");
    }

    @Test
    public void gmuteMutesPlayersWithoutBypass() throws Exception
    {
        // Bob is blocked while the mute is on, Vip's bypass lets c through, and turning the mute
        // off lets Bob chat again.
        assertTrue(run("Bob /gmute\nBob a\nAdmin /gmute\nBob b\nVip c\nAdmin /gmute aus\nBob d\n",
                "Admin=chatsystem.gmute", "Bob", "Vip=chatsystem.gmute.bypass")
                .matches("(?s).*\\[Bob] §cDu hast zuwenig.*\\[Bob] <Bob> a.*nicht mehr geschrieben.*\\[Bob] [^\n]*Der Chat ist derzeit"
                + "[^\n]*\n\\[CONSOLE] <Vip> c.*Nun kann geschrieben.*\\[Bob] <Bob> d.*Erfolgreich Deaktiviert\n"));
    }

    @Test
    public void chatclearNeedsAPermittedPlayer() throws Exception
    {
        // Bob lacks the permission, CONSOLE gets an ERROR line, and Admin's clear prints 150
        // rounds of blank lines to all three senders before the notice.
        assertTrue(run("Bob /cc\nCONSOLE /chatclear\nAdmin /chatclear\n", "Admin=chatsystem.chatclear", "Bob")
                .matches("(?s).*\\[Bob] [^\n]*Dafür hast du keine Rechte!\nERROR : Der Sender muss ein Spieler sein!\n"
                + "(\\[CONSOLE] \n\\[Admin] \n\\[Bob] \n){150}\\[CONSOLE] [^\n]*Admin §3hat den Chat gecleart!\n.*"));
    }
}
