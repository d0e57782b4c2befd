// Stand-in for the host game's npc template.
package unnamed;

public class NpcTemplate {
    public int id;
}
