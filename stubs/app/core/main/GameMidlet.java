// Stand-in for the host game's MIDlet: keeps itself in `midlet`, loads the config and settings and shows the game screen.
package app.core.main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import app.core.ConfigLoader;
import app.core.SettingsScreen;

public class GameMidlet extends MIDlet {
	public static GameMidlet midlet;

	protected void startApp() {
		if (midlet == null) {
			midlet = this;
			new ConfigLoader();
			MainScreens.mainScreen = new MainScreens(new SettingsScreen());
		}
		Display.getDisplay(this).setCurrent(MainScreens.mainScreen);
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}
}
