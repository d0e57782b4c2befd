// Stand-in for the host game's npc template.
package app.core;

public class NpcTemplate {
	public int npcId;
}
