// Stand-in for the host game's player: the fields the bot reads, in an empty world that a test or a try fills in.
package app2;

import java.util.Vector;

public class GameSession {
    private static GameSession instance;

    public int x;
    public int y;
    public int hp;
    public int actionState;
    public int taskCount;
    public Vector tasks = new Vector();
    public MapObject focusedMob;
    public NpcEntity focusedNpc;
    public MapObject focusedItem;
    public GameSession focusedChar;

    public static GameSession getInstance() {
        if (instance == null) {
            instance = new GameSession();
        }
        return instance;
    }
}
