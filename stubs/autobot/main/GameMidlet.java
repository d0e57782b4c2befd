// Stand-in for the host game's MIDlet: keeps itself in `instance`, loads the config and settings and shows the game screen.
package autobot.main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import app.autobot.AutoMenu;
import app.autobot.ConfigEntries;

public class GameMidlet extends MIDlet {
    public static GameMidlet instance;

    protected void startApp() {
        if (instance == null) {
            instance = this;
            new ConfigEntries();
            MainScreen.instance = new MainScreen(new AutoMenu());
        }
        Display.getDisplay(this).setCurrent(MainScreen.instance);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
