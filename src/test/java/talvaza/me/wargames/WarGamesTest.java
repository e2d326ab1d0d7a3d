/*
 * Drives the plug-in through the stub server, one Server.run call per run, and checks the printed
 * replies and the config file on disk. Players and challenges stay in WGPlayer's static list after
 * a run ends. pendingChallengeRefusesAnotherUntilDenied relies on this when its second and third
 * runs find the challenge from its first run.
 */
package talvaza.me.wargames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Test;

import talvaza.me.wargames.types.WGPlayer;
import talvaza.me.wargames.types.WGTeam;

/**
 * Starts the plug-in on the stand-in server and types commands as players and the console.
 * WGPlayer's list is static, so each test has players of its own. Each run is a new server, which a
 * player joins by typing a line.
 */
public class WarGamesTest {

	/**
	 * The path is relative to the working folder, so the tests read and delete the same file the
	 * plug-in writes there.
	 */
	private static final File CONFIG = new File("plugins/WarGames/config.yml");

	/** Returns what the lines typed print, colour codes left out. */
	static String run(String... lines) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Server.run enables the plug-in, feeds it every line until the reader ends, then disables
		// it, so each call is a fresh server with no players online.
		Server.run(new BufferedReader(new StringReader(String.join("\n", lines))), new PrintStream(bytes, true, StandardCharsets.UTF_8));
		// Drops the section sign and the one code character after it, as the ChatColor stub prints
		// them. For example "§6War" becomes "War".
		return bytes.toString(StandardCharsets.UTF_8).replaceAll("\u00a7.", "");
	}

	static void assertPrinted(String out, String... lines) {
		// Each message ends with the platform separator because the server prints it with println.
		// So the expected lines must appear together and in order. On failure the whole output is
		// shown.
		assertTrue(out, out.contains(String.join(System.lineSeparator(), lines)));
	}

	@Test
	public void enableWritesTheDefaultsAndKeepsSetValues() throws Exception {
		// The delete makes the next run start with no file, so every value it writes is a default.
		CONFIG.delete();
		assertPrinted(run(), "console: [WarGames] War Games Starting!");
		assertEquals("Player: {}\nTeam: {}\nKingdom: {}\nSettings:\n  FriendlyFire: true\n  UseArenas: false\n", Files.readString(CONFIG.toPath()));
		Files.writeString(CONFIG.toPath(), "Settings:\n  FriendlyFire: false\n");
		run();
		// Values already in the file keep their place, and FriendlyFire stays false. The missing
		// UseArenas default and the three sections are added after them.
		assertEquals("Settings:\n  FriendlyFire: false\n  UseArenas: false\nPlayer: {}\nTeam: {}\nKingdom: {}\n", Files.readString(CONFIG.toPath()));
	}

	@Test
	public void wargamesListsTheCommandGroups() throws Exception {
		// The stub server strips the leading slash from "/wargames". The unrecognised "help"
		// argument gives the unknown-command reply.
		String out = run("wes wargames", "console /wargames", "wes wargames help");
		assertPrinted(out, "wes: ----War Game Commands----", "wes: /wgu: Show the help for the user commands");
		assertPrinted(out, "console: [WarGames] wga: Show the help for the admin commands");
		assertPrinted(out, "wes: UNKNOWN COMMAND");
	}

	@Test
	public void wguWithoutArgumentShowsItsHelp() throws Exception {
		String out = run("hal wgu", "console wgu");
		assertPrinted(out, "hal: ----War Games Commands----", "hal: /wgu accept: accept a challenge");
		assertPrinted(out, "console: [WarGames] YOU CAN'T USE WARGAME COMMANDS FROM THE CONSOLE!");
	}

	@Test
	public void loginAddsThePlayerOnce() throws Exception {
		// The second login comes in the same run, so the first one is still in the list.
		assertPrinted(run("lou wgu login", "lou wgu login"), "lou: Adding you to list!", "lou: You are already in wargames list!");
	}

	@Test
	public void challenge() throws Exception {
		// "Cid" in another case still reaches cid. cub logs in and then quits, so the last
		// challenge fails even though cub is in the wargames list.
		assertPrinted(run("cid wgu login", "cy wgu challenge player Cid", "cy wgu challenge", "cy wgu challenge player",
				"cy wgu challenge player nobody", "cy wgu challenge team reds", "cy wgu challenge kingdom north", "cy wgu fight",
				"cub wgu login", "cub quit", "cy wgu challenge player cub"),
				"cid: You have been challenged by cy",
				"cy: Challenge Sent!",
				"cy: Argument ERROR. Type /wgu for help",
				"cy: Argument ERROR. Type /wgu for help",
				"cy: Challenge not Sent, Did you type the name correctly or is the player online?",
				"cy: Challenge not Sent, Not yet programed",
				"cy: Challenge not Sent, Not yet programed",
				"cy: Command Not Found. Use /wgu for help",
				"cub: Adding you to list!",
				"cy: Challenge not Sent, Did you type the name correctly or is the player online?");
	}

	@Test
	public void pendingChallengeRefusesAnotherUntilDenied() throws Exception {
		// This run leaves bea with a pending challenge from ali in the static list.
		run("bea wgu login", "ali wgu challenge player bea");
		Thread.sleep(100);
		// bea must log in again because this run's server starts with nobody online.
		assertPrinted(run("bea wgu login", "cal wgu challenge player bea"), "cal: Challenge not Sent, Player already has a challenge");
		assertEquals("ali", WGPlayer.getWGPlayer("bea").getChallengerName());
		assertPrinted(run("bea wgu deny", "cal wgu challenge player bea"),
				"bea: Challenge Denied!",
				"bea: You have been challenged by cal",
				"cal: Challenge Sent!");
	}

	@Test
	public void accept() throws Exception {
		assertPrinted(run("ada wgu login", "abe wgu login", "abe wgu challenge player ada", "ada wgu accept", "amy wgu accept",
				"ace wgu login", "ace wgu accept", "aya wgu login", "aza wgu login", "aza wgu challenge player aya", "aza quit", "aya wgu accept"),
				"abe: Your Challenge was Accepted!",
				"ada: Challenge Accepted!",
				"amy: You are not loged in!",
				"ace: Adding you to list!",
				"ace: Challenger is not online!",
				"aya: Adding you to list!",
				"aza: Adding you to list!",
				"aya: You have been challenged by aza",
				"aza: Challenge Sent!",
				"aya: Challenger is not online!");
	}

	@Test
	public void deny() throws Exception {
		// The second deny fails because no challenge is left. dot never logged in.
		assertPrinted(run("dan wgu login", "dee wgu challenge player dan", "dan wgu deny", "dan wgu deny", "dot wgu deny"),
				"dan: Challenge Denied!",
				"dan: Error with deny!",
				"dot: You are not Online!");
	}

	@Test
	public void unwrittenCommandsShowTheirUsage() throws Exception {
		// These executors return false, so the stub command prints its usage with the label in
		// place of <command>.
		assertPrinted(run("tia wgt", "tia /wgk", "console wga"),
				"tia: /wgt: the team commands, not written yet",
				"tia: /wgk: the kingdom commands, not written yet",
				"console: /wga: the admin commands, not written yet");
	}

	@Test
	public void addedTeamIsFoundByItsExactName() {
		// These static calls need no server. The lookup is case-sensitive, so "reds" finds
		// nothing.
		WGTeam team = new WGTeam("Reds");
		WGTeam.addTeamToList(team);
		assertTrue(WGTeam.isTeamOnline("Reds"));
		assertSame(team, WGTeam.getWGTeam("Reds"));
		assertFalse(WGTeam.isTeamOnline("reds"));
		assertNull(WGTeam.getWGTeam("reds"));
	}
}
