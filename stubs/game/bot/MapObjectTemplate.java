// Stand-in for the host game's mob template.
package game.bot;

public class MapObjectTemplate {
    public String name;
    public int hp;
}
