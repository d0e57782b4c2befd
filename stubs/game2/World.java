// Stand-in for the host game's map: its mobs, npcs and camera; drawMap paints a plain view of them.
package game2;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class World {
    public static Vector monsters = new Vector();
    public static Vector npcs = new Vector();
    public static int cameraX;
    public static int cameraY;

    public static void drawMap(GameGraphics graphics) {
        Graphics g = graphics.g;
        g.setColor(0x000000);
        g.fillRect(0, 0, g.getClipX() + g.getClipWidth(), g.getClipY() + g.getClipHeight());
        g.setColor(0xFF0000);
        for (int i = 0; i < monsters.size(); i++) {
            Monster mob = (Monster) monsters.elementAt(i);
            g.fillRect(mob.mapX - cameraX - 2, mob.mapY - cameraY - 10, 4, 4);
        }
        g.setColor(0x00FF00);
        for (int i = 0; i < npcs.size(); i++) {
            Npc npc = (Npc) npcs.elementAt(i);
            g.fillRect(npc.x - cameraX - 2, npc.y - cameraY - 10, 4, 4);
        }
    }
}
