// Stand-in for the host game's npc.
package game2;

public class Npc {
    public int x;
    public int y;
    public NpcInfo info;
}
