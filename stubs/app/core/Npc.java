// Stand-in for the host game's npc.
package app.core;

public class Npc {
	public int x;
	public int y;
	public NpcTemplate template;
}
