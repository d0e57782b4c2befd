// Stand-in for the host game's map: its mobs, npcs and camera offset; draw paints a plain view of them.
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class MapView {
    public static Vector objects = new Vector();
    public static Vector npcs = new Vector();
    public static int offsetX;
    public static int offsetY;

    public static void draw(GameGraphics graphics) {
        Graphics g = graphics.g;
        g.setColor(0x000000);
        g.fillRect(0, 0, g.getClipX() + g.getClipWidth(), g.getClipY() + g.getClipHeight());
        g.setColor(0xFF0000);
        for (int i = 0; i < objects.size(); i++) {
            MapObject mob = (MapObject) objects.elementAt(i);
            g.fillRect(mob.x - offsetX - 2, mob.y - offsetY - 10, 4, 4);
        }
        g.setColor(0x00FF00);
        for (int i = 0; i < npcs.size(); i++) {
            NpcEntry npc = (NpcEntry) npcs.elementAt(i);
            g.fillRect(npc.x - offsetX - 2, npc.y - offsetY - 10, 4, 4);
        }
    }
}
