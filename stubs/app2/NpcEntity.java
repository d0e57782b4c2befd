// Stand-in for the host game's npc.
package app2;

public class NpcEntity {
    public int x;
    public int y;
    public NpcTemplate template;
}
