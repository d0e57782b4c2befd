// Stand-in for the host game's map state: the map and zone the player is in.
package app2;

public class GameStateHolder {
    public static byte mapId;
    public static byte zoneId;
}
