// Stand-in for the host game's mob.
package app.autobot;

public class MapObject {
    public static MonsterInfo[] monsterInfos = new MonsterInfo[0];

    public int x;
    public int y;
    public int hp;
    public int level;
    public int kind;
    public int state;
    public int nameIndex;

    public MonsterInfo getInfo() {
        return monsterInfos[nameIndex];
    }
}
