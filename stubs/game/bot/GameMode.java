// Stand-in for the host game's map state: the map and zone the player is in.
package game.bot;

public class GameMode {
    public static int mapId;
    public static int zoneId;
}
