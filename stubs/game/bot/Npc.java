// Stand-in for the host game's npc.
package game.bot;

public class Npc {
    public int x;
    public int y;
    public NpcTemplate template;
}
