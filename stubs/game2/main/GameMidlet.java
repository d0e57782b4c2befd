// Stand-in for the host game's MIDlet: keeps itself in `instance`, loads the config and settings and shows the game screen.
package game2.main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import game2.DataReader;
import game2.SettingsMenu;

public class GameMidlet extends MIDlet {
    public static GameMidlet instance;

    protected void startApp() {
        if (instance == null) {
            instance = this;
            new DataReader();
            GameScreen.instance = new GameScreen(new SettingsMenu());
        }
        Display.getDisplay(this).setCurrent(GameScreen.instance);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
