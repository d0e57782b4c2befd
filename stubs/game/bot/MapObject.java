// Stand-in for the host game's mob.
package game.bot;

public class MapObject {
    public static MapObjectTemplate[] templates = new MapObjectTemplate[0];

    public int x;
    public int y;
    public int hp;
    public int maxHp;
    public int rank;
    public int status;
    public int templateId;

    public MapObjectTemplate getTemplate() {
        return templates[templateId];
    }
}
