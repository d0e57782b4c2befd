// Stand-in for the host game's MIDlet: keeps itself in `instance`, loads the config and settings and shows the game screen.
package app2.main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import app2.Settings;
import app2.ConfigReader;

public class GameMidlet extends MIDlet {
    public static GameMidlet instance;

    protected void startApp() {
        if (instance == null) {
            instance = this;
            new ConfigReader();
            MainScreen.screen = new MainScreen(new Settings());
        }
        Display.getDisplay(this).setCurrent(MainScreen.screen);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
