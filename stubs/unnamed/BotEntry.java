// Stand-in for the host game's task entry: which mob to kill, how many, and its name ("" while open).
package unnamed;

public class BotEntry {
    public String name = "";
    public int templateId;
    public int hp;
    public int maxHp;
}
