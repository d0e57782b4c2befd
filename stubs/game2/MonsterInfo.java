// Stand-in for the host game's mob info.
package game2;

public class MonsterInfo {
    public String name;
    public int scale;
}
