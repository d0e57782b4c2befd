// Stand-in for the host game's mob.
package game2;

public class Monster {
    public static MonsterInfo[] infos = new MonsterInfo[0];

    public int mapX;
    public int mapY;
    public int hp;
    public int progress;
    public int state;
    public int kind;
    public int typeId;

    public MonsterInfo getInfo() {
        return infos[typeId];
    }
}
