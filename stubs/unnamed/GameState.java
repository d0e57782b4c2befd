// Stand-in for the host game's player: the fields the bot reads, in an empty world that a test or a try fills in.
package unnamed;

import java.util.Vector;

public class GameState {
    private static GameState instance;

    public int posX;
    public int posY;
    public int hp;
    public int action;
    public int killCount;
    public Vector bagEntries = new Vector();
    public GameState selfTarget;
    public MapObject pendingTrade;
    public MapObject lastPoint;
    public GameState enemyTarget;

    public static GameState instance() {
        if (instance == null) {
            instance = new GameState();
        }
        return instance;
    }
}
