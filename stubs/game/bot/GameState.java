// Stand-in for the host game's player: the fields the bot reads, in an empty world that a test or a try fills in.
package game.bot;

import java.util.Vector;

public class GameState {
    private static GameState instance;

    public int x;
    public int y;
    public int hp;
    public int state;
    public int taskCount;
    public Vector tasks = new Vector();
    public MapObject focusedMob;
    public Npc focusedNpc;
    public MapObject focusedItem;
    public GameState focusedChar;

    public static GameState getInstance() {
        if (instance == null) {
            instance = new GameState();
        }
        return instance;
    }
}
