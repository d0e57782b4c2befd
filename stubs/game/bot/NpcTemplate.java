// Stand-in for the host game's npc template.
package game.bot;

public class NpcTemplate {
    public int npcId;
}
