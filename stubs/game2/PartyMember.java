// Stand-in for the host game's task entry: which mob to kill, how many, and its name ("" while open).
package game2;

public class PartyMember {
    public String name = "";
    public int typeId;
    public int hp;
    public int maxHp;
}
