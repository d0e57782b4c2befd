// Stand-in for the host game's mob template.
package unnamed;

public class MapObjectTemplate {
    public String name;
    public int rate;
}
