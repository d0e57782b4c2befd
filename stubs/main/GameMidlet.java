// Stand-in for the host game's MIDlet: keeps itself in `instance`, loads the config and settings and shows the game screen.
package main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.DataLoader;
import unnamed.SettingsMenu;

public class GameMidlet extends MIDlet {
    public static GameMidlet instance;

    protected void startApp() {
        if (instance == null) {
            instance = this;
            new DataLoader();
            MainScreen.screen = new MainScreen(new SettingsMenu());
        }
        Display.getDisplay(this).setCurrent(MainScreen.screen);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
