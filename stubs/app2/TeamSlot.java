// Stand-in for the host game's task entry: which mob to kill, how many, and its note ("" while open).
package app2;

public class TeamSlot {
    public String note = "";
    public int templateIndex;
    public int count;
    public int total;
}
