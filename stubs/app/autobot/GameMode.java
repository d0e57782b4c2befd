// Stand-in for the host game's map state: the map (mode) and zone (kind) the player is in.
package app.autobot;

public class GameMode {
    public static int mode;
    public static int kind;
}
