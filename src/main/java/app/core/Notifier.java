/*
 * Keeps one shared notice that the main screen draws and triggers a repaint when it changes. The
 * class starts with an empty notice, while clears nulls both the instance and the notice.
 */
package app.core;

import app.core.main.MainScreens;

public class Notifier {
	private static Notifier instance;
	public static String message;

	public static Notifier getInstance() {
		if (instance == null) {
			instance = new Notifier();
		}
		return instance;
	}

	// sets the notice that the game screen draws; "" clears it
	public static void show(String text) {
		message = text;
		// Without a screen yet, the notice waits in message until a later repaint.
		if (MainScreens.mainScreen != null) {
			MainScreens.mainScreen.repaint();
		}
	}

	public void showSaved() {
		show("Đã lưu thành công!");
	}

	/**
	 * Shows the same fixed notice as showSaved.
	 */
	public void kenzo() {
		show("Đã lưu thành công!");
	}

	public static void clears() {
		instance = null;
		message = null;
	}

	static {
		Static.regClass(50);
		Notifier.cinitclone();
	}

	public static void cinitclone() {
		message = "";
	}
}
