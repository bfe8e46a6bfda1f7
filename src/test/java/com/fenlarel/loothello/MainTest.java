/*
 * Drives the plugin end to end through the stub server: each test writes or removes config.yml,
 * feeds console lines to a fresh Server, and checks the text it printed to System.out. Players,
 * ops and commands come from lines such as "join Alice", "op Alice" and "as Alice hello". Each
 * message shows up either as a "[to name]" line for a player or as a bare console line.
 */
package com.fenlarel.loothello;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Test;

public class MainTest
{
    /**
     * Shared by every test; each run starts by deleting it, so a run sees either no config or
     * exactly the text it was given.
     */
    private final File file = new File("plugins/LootHello/config.yml");
    private static final String NO_PERMISSIONS = "[to Bob] §cYou do not have access to that command.\n";
    private static final String CONSOLE = "\nYou may only use this command ingame.\n";

    // Runs the server from this config.yml (null: none); gives what it printed.
    private String run(String config, String... lines) throws Exception
    {
        // With a null config the file stays deleted, so the plugin starts with no file, as in the
        // first run of enable.
        file.delete();
        if (config != null)
        {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), config.getBytes());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush with UTF-8 so the § colour signs decode back into the same characters the
        // assertions use.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Server server = new Server();
        server.load(getClass().getClassLoader());
        for (String line : lines)
        {
            server.run(line);
        }
        server.stop();
        return out.toString("UTF-8");
    }

    @Test
    public void enable() throws Exception
    {
        String log = run(null);
        assertTrue(log.startsWith("[LootHello] LootHello successfully enabled.\n"));
        assertTrue(log.endsWith("[LootHello] LootHello successfully disabled.\n"));
        // The first run, started without a file, leaves a ten-line config.yml behind.
        assertEquals(10, Files.readAllLines(file.toPath()).size());
        String edited = "Messages:\n  Console: '&1%PLAYER%'\n";
        log = run(edited, "hello", "op Al", "join Al", "as Al hello");
        // The edited console message has &1 turned into §1 and %PLAYER% replaced by the console
        // sender's name, CONSOLE.
        assertTrue(log.contains("\n§1CONSOLE\n"));
        assertTrue(log.contains("[to Al] §2Al §ajoined the game.\n[to Al] §eHello, §bAl§e!\n"));
        // A file that already exists is read but not rewritten, so its bytes survive the run
        // unchanged.
        assertEquals(edited, new String(Files.readAllBytes(file.toPath())));
    }

    @Test
    public void joinAndQuit() throws Exception
    {
        String log = run(null, "join Alice", "op Alice", "join Bob", "quit Alice", "join Alice");
        assertTrue(log.contains("[to Alice] §2Alice §ajoined the game.\n"));
        assertTrue(log.contains("[to Alice] §5Bob §dis new to the server!\n"));
        // "is new" appears only once: Alice's first join reaches no op, and her rejoin counts as
        // played before, so only Bob's first join is announced.
        assertEquals(log.indexOf("is new"), log.lastIndexOf("is new"));
        assertTrue(log.contains("[to Bob] §4Alice §cleft the game.\n"));
    }

    @Test
    public void hello() throws Exception
    {
        String log = run(null, "join Alice", "op Alice", "join Bob", "as Alice hello", "as Bob hello", "hello");
        assertTrue(log.contains("[to Alice] §eHello, §bAlice§e!\n"));
        assertTrue(log.contains(NO_PERMISSIONS));
        assertTrue(log.contains(CONSOLE));
    }

    @Test
    public void goodbye() throws Exception
    {
        String log = run(null, "join Alice", "op Alice", "join Bob", "as Alice goodbye", "as Bob goodbye", "goodbye", "op Cy", "join Cy");
        // The greeting reaches Alice first, and the kick then prints the same text.
        assertTrue(log.contains("[to Alice] §eGoodbye, §bAlice§e!\n[Alice kicked] §eGoodbye, §bAlice§e!\n"));
        assertTrue(log.contains(NO_PERMISSIONS));
        assertTrue(log.contains(CONSOLE));
        assertTrue(log.contains("[to Bob] §2Cy"));
        // Alice left through the kick, so Cy's join reaches Bob but not her.
        assertFalse(log.contains("[to Alice] §2Cy"));
    }
}
