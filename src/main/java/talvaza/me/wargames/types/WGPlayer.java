/*
 * Per-player challenge state, plus a static registry of players keyed by lower-cased name. The
 * static helpers lower-case every name they get, so lookups ignore case. setChallengerName records
 * when a challenge arrived, and canChallenge uses that time for a 30-second window.
 */
package talvaza.me.wargames.types;

import java.util.Date;
import java.util.HashMap;

public class WGPlayer {
	
	/**
	 * Shared by every caller in the process; the only entries are those added through
	 * addPlayerToList.
	 */
	private static HashMap<String, WGPlayer> playerList = new HashMap<String, WGPlayer>();
	
	private String playerName;
	private boolean inBattle = false;
	private String challengerName = null;
	private long challengerTime;

	public WGPlayer(String playerName) {
		this.playerName = playerName.toLowerCase();
	}

	public String getPlayerName() {
		return playerName;
	}

	public void setPlayerName(String playerName) {
		// The name is stored as given. The registry key was fixed when the player was added, so
		// renaming does not move the map entry.
		this.playerName = playerName;
	}

	public String getChallengerName() {
		return challengerName;
	}

	public void setChallengerName(String challengerName) {
		this.challengerTime = new Date().getTime();
		this.challengerName = challengerName;
	}

	public long getChallengerTime() {
		return challengerTime;
	}

	public void setChallengerTime(int challengerTime) {
		this.challengerTime = challengerTime;
	}
	
	public boolean canChallenge() {
		// Example: a challenge set at time t and checked at t+10000 gives 20000 > 0, so the result
		// is false. Checked at t+30000, it gives 0, so the result is true.
		return (((this.challengerTime+30000)-new Date().getTime() > 0) && (!this.challengerName.equals(null)))? false : true;
	}

	public boolean isInBattle() {
		return inBattle;
	}
	
	
	/*==============
	* Public Sector
	==================*/
	
	public static void addPlayerToList(WGPlayer player) {
		playerList.put(player.getPlayerName().toLowerCase(), player);
	}
	
	public static void removePlayerFromList(String playerName) {
		playerList.remove(playerName.toLowerCase());
	}

	public static boolean isPlayerOnline(String playerName) {
		if(playerList.containsKey(playerName.toLowerCase()))
			return true;
		else
			return false;
	}
	
	public static WGPlayer getWGPlayer(String playerName) {
		if(WGPlayer.isPlayerOnline(playerName))
			return playerList.get(playerName.toLowerCase());
		else
			return null;
	}
	
}
