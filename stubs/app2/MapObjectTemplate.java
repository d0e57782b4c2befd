// Stand-in for the host game's mob template.
package app2;

public class MapObjectTemplate {
    public String name;
    public int baseHp;
}
