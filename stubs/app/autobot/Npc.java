// Stand-in for the host game's npc.
package app.autobot;

public class Npc {
    public int x;
    public int y;
    public NpcInfo info;
}
