// Stand-in for the host game's item on the map, where the player clicked it.
package game2;

public class MapItem {
    public int clickX;
    public int clickY;
}
