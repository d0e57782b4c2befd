// Stand-in for the host game's npc info.
package app.autobot;

public class NpcInfo {
    public int id;
}
