// Stand-in for the host game's MIDlet: keeps itself in `instance`, loads the config and settings and shows the game screen.
package bot.main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import game.bot.ResourceStrings;
import game.bot.Settings;

public class GameMidlet extends MIDlet {
    public static GameMidlet instance;

    protected void startApp() {
        if (instance == null) {
            instance = this;
            new ResourceStrings();
            GameCanvas.instance = new GameCanvas(new Settings());
        }
        Display.getDisplay(this).setCurrent(GameCanvas.instance);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
