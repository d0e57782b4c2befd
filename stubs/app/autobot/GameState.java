// Stand-in for the host game's player: the fields the bot reads, in an empty world that a test or a try fills in.
package app.autobot;

import java.util.Vector;

public class GameState {
    private static GameState instance;

    public int posX;
    public int posY;
    public int hp;
    public int moveMode;
    public int rank;
    public Vector botEntries = new Vector();
    public Npc selectedTarget;
    public MapObject moveTarget;
    public MapObject markerTarget;
    public MapObject hoverTarget;

    public static GameState get() {
        if (instance == null) {
            instance = new GameState();
        }
        return instance;
    }
}
