// Stand-in for the host game's task entry: which mob to kill, how many, and its name ("" while open).
package app.autobot;

public class BotEntry {
    public String name = "";
    public int index;
    public int hp;
    public int maxHp;
}
