// Stand-in for the host game's task entry: which mob to kill, how many, and its note ("" while open).
package game.bot;

public class BotEntry {
    public String note = "";
    public int mobId;
    public int count;
    public int maxCount;
}
