// Stand-in for the host game's npc template.
package app2;

public class NpcTemplate {
    public int npcId;
}
