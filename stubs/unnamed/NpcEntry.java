// Stand-in for the host game's npc.
package unnamed;

public class NpcEntry {
    public int x;
    public int y;
    public NpcTemplate template;
}
