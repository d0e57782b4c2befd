// Stand-in for the host game's mob info.
package app.autobot;

public class MonsterInfo {
    public String name;
    public int levelUnit;
}
