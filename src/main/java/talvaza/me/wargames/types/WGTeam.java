/*
 * Team record holding a member list, a leader name, and battle and free-join flags, plus a static
 * registry of teams keyed by exact team name. Unlike WGPlayer, names are not lower-cased here, so
 * "Red" and "red" are separate keys.
 */
package talvaza.me.wargames.types;

import java.util.ArrayList;
import java.util.HashMap;

public class WGTeam {

	private static HashMap<String, WGTeam> teamList = new HashMap<String, WGTeam>();
	
	private ArrayList<WGPlayer> teamPlayerList = new ArrayList<WGPlayer>();
	private String teamLeader;
	private String teamName;
	private boolean inBattle;
	private boolean isFreeJoin;

	public WGTeam(String teamName) {
		this.setTeamName(teamName);
	}
	
	public String getTeamName() {
		return teamName;
	}

	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}

	/**
	 * Returns the team's own list, so a caller that adds or removes members changes this team
	 * directly.
	 */
	public ArrayList<WGPlayer> getTeamPlayerList() {
		return teamPlayerList;
	}

	/**
	 * Replaces the list reference; later addTeamPlayer calls go to the new list.
	 */
	public void setTeamPlayerList(ArrayList<WGPlayer> teamPlayerList) {
		this.teamPlayerList = teamPlayerList;
	}
	
	public void addTeamPlayer(WGPlayer teamPlayer) {
		// The list does not reject duplicates, so adding the same WGPlayer twice lists that player
		// twice.
		this.teamPlayerList.add(teamPlayer);
	}

	public boolean isInBattle() {
		return inBattle;
	}

	public void setInBattle(boolean inBattle) {
		this.inBattle = inBattle;
	}

	public boolean isFreeJoin() {
		return isFreeJoin;
	}

	public void setFreeJoin(boolean isFreeJoin) {
		this.isFreeJoin = isFreeJoin;
	}

	public String getTeamLeader() {
		return teamLeader;
	}

	public void setTeamLeader(String teamLeader) {
		this.teamLeader = teamLeader;
	}
	
	/*==============
	* Public Sector
	==================*/
	
	public static void addTeamToList(WGTeam team) {
		// Keyed by the team's current name; a second team with the same name replaces the first in
		// the registry.
		teamList.put(team.getTeamName(), team);
	}

	/**
	 * True where teamList holds a team of this name, exactly as given.
	 */
	public static boolean isTeamOnline(String teamName) {
		if(teamList.containsKey(teamName))
			return true;
		else
			return false;
		
	}
	
	/**
	 * Returns null when no team is registered under this exact name.
	 */
	public static WGTeam getWGTeam(String teamName) {
		if(WGTeam.isTeamOnline(teamName))
			return teamList.get(teamName);
		else
			return null;
		
	}

}
