import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.BeforeClass;
import org.junit.Test;

public class ChatClearIT {
    static StandInProxy proxy;

    @BeforeClass
    public static void load() throws Exception {
        proxy = StandInProxy.start("target", "Alice@lobby:cc.use.own,cc.use.server", "Bob@Lobby", "Carol@survival");
    }

    static String run(String line) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out, true));
        proxy.run(line);
        System.setOut(console);
        return out.toString();
    }

    /**
     * Builds 122 rounds, the first 121 sending " " and the last sending notice, each round giving
     * one line per name in order; cleared("x", "A", "B") thus alternates "A:  " and "B:  " lines
     * before "A: x" and "B: x".
     */
    static String cleared(String notice, String... names) {
        StringBuilder lines = new StringBuilder();
        for (int i = 0; i <= 121; i++) {
            for (String name : names) {
                lines.append(name).append(": ").append(i <= 120 ? " " : notice).append('\n');
            }
        }
        return lines.toString();
    }

    @Test
    public void ownChatOfTheSenderAlone() {
        assertEquals(cleared("You have cleared your own chat!", "Alice"), run("Alice cc"));
    }

    @Test
    public void serverChatOfItsPlayersAlone() {
        String notice = "The chat has been cleared!";
        // All of Alice's lines come before Bob's, and "LOBBY" finds the server whose stored name
        // "lobby" shows in the confirmation.
        assertEquals(cleared(notice, "Alice") + cleared(notice, "Bob") + "Alice: You have cleared lobby's chat!\n", run("Alice scc LOBBY"));
        assertEquals("Alice: /scc <server> \n", run("Alice scc"));
        assertEquals("Alice: Could not find that server nether.\n", run("Alice scc nether"));
    }

    @Test
    public void globalChatOfEveryone() {
        assertEquals(cleared("The chat has been cleared!", "CONSOLE", "Alice", "Bob", "Carol")
                + "CONSOLE: You have cleared all of the servers chat's!\n", run("CONSOLE gcc"));
    }

    @Test
    public void playerChatOfThatPlayerAlone() {
        assertEquals(cleared("The chat has been cleared!", "Carol") + "CONSOLE: You have cleared Carol's chat!\n", run("CONSOLE pcc carol"));
        assertEquals("CONSOLE: /pcc <player> \n", run("CONSOLE pcc"));
        assertEquals("CONSOLE: Could not find that player Dave.\n", run("CONSOLE pcc Dave"));
    }

    @Test
    public void refusedWithoutPermission() {
        assertEquals("Bob: You do not have permission to execute this command!\n", run("Bob cc"));
    }
}
