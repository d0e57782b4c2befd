// Stand-in for the host game's graphics wrapper around the MIDP Graphics.
package game.bot;

public class Graphics {
    public final javax.microedition.lcdui.Graphics g;

    public Graphics(javax.microedition.lcdui.Graphics g) {
        this.g = g;
    }

    public void setColor(int color) {
        g.setColor(color);
    }

    public void drawLine(int x1, int y1, int x2, int y2) {
        g.drawLine(x1, y1, x2, y2);
    }

    // a line two pixels wide
    public void drawThickLine(int x1, int y1, int x2, int y2) {
        g.drawLine(x1, y1, x2, y2);
        g.drawLine(x1 + 1, y1 + 1, x2 + 1, y2 + 1);
    }
}
