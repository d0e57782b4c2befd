// Stand-in for the host game's map state: the map (mode) and zone (phase) the player is in.
package game2;

public class PlayerState {
    public static int mode;
    public static int phase;
}
