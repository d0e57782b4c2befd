// Stand-in for the host game's player: the fields the bot reads, in an empty world that a test or a try fills in.
package game2;

import java.util.Vector;

public class Game {
    private static Game current;

    public int posX;
    public int posY;
    public int health;
    public int action;
    public int count;
    public Vector partyMembers = new Vector();
    public Game hoverTarget;
    public Monster activeTarget;
    public MapItem clickTarget;
    public Game moveTarget;

    public static Game current() {
        if (current == null) {
            current = new Game();
        }
        return current;
    }
}
