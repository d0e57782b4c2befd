/*
 * Keeps one shared notice string that the game screen draws, and repaints that screen whenever the
 * notice changes. The class starts with an empty notice, while clears drops the lazily built
 * instance and leaves the notice null.
 */
package game2;

import game2.main.GameScreen;

public class Alert {
    private static Alert instance;
    public static String message;

    public static Alert getInstance() {
        if (instance == null) {
            instance = new Alert();
        }
        return instance;
    }

    // sets the notice that the game screen draws; "" clears it
    public static void show(String text) {
        message = text;
        // A notice set before GameScreen.instance exists stays in message and only shows at a
        // later repaint.
        if (GameScreen.instance != null) {
            GameScreen.instance.repaint();
        }
    }

    public void showSaved() {
        show("Đã lưu thành công!");
    }

    /**
     * Shows the same fixed notice as showSaved, so changing the text in one leaves the other as it
     * was.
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
        cinitclone();
    }

    public static void cinitclone() {
        message = "";
    }
}
