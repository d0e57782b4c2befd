// Stand-in for the host game's graphics wrapper around the MIDP Graphics.
package unnamed;

import javax.microedition.lcdui.Graphics;

public class GameGraphics {
    public final Graphics g;

    public GameGraphics(Graphics g) {
        this.g = g;
    }

    public void setColor(int color) {
        g.setColor(color);
    }

    // a line two pixels wide
    public void drawLine(int x1, int y1, int x2, int y2) {
        g.drawLine(x1, y1, x2, y2);
        g.drawLine(x1 + 1, y1 + 1, x2 + 1, y2 + 1);
    }

    public void drawSegment(int x1, int y1, int x2, int y2) {
        g.drawLine(x1, y1, x2, y2);
    }
}
