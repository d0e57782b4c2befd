// Stand-in for the host game's npc info.
package game2;

public class NpcInfo {
    public int id;
}
