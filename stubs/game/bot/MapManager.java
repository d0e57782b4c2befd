// Stand-in for the host game's map: its mobs, npcs and camera; paint draws a plain view of them.
package game.bot;

import java.util.Vector;

public class MapManager {
    public static Vector mobs = new Vector();
    public static Vector npcs = new Vector();
    public static int cameraX;
    public static int cameraY;

    public static void paint(Graphics graphics) {
        javax.microedition.lcdui.Graphics g = graphics.g;
        g.setColor(0x000000);
        g.fillRect(0, 0, g.getClipX() + g.getClipWidth(), g.getClipY() + g.getClipHeight());
        g.setColor(0xFF0000);
        for (int i = 0; i < mobs.size(); i++) {
            MapObject mob = (MapObject) mobs.elementAt(i);
            g.fillRect(mob.x - cameraX - 2, mob.y - cameraY - 10, 4, 4);
        }
        g.setColor(0x00FF00);
        for (int i = 0; i < npcs.size(); i++) {
            Npc npc = (Npc) npcs.elementAt(i);
            g.fillRect(npc.x - cameraX - 2, npc.y - cameraY - 10, 4, 4);
        }
    }
}
