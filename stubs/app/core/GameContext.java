// Stand-in for the host game's player: the fields the bot reads, in an empty world that a test or a try fills in.
package app.core;

import java.util.Vector;

public class GameContext {
	private static GameContext instance;

	public int x;
	public int y;
	public int hp;
	public int state;
	public int taskCount;
	public Vector tasks = new Vector();
	public MapObject focusedMob;
	public Npc focusedNpc;
	public MapObject focusedItem;
	public GameContext focusedChar;

	public static GameContext getInstance() {
		if (instance == null) {
			instance = new GameContext();
		}
		return instance;
	}
}
