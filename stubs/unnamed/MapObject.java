// Stand-in for the host game's mob.
package unnamed;

public class MapObject {
    public static MapObjectTemplate[] templates = new MapObjectTemplate[0];

    public int x;
    public int y;
    public int amount;
    public int level;
    public int kind;
    public int state;
    public int templateId;

    public MapObjectTemplate template() {
        return templates[templateId];
    }
}
