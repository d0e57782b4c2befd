/*
 * Keeps one shared notice string that the game canvas draws, and repaints that canvas whenever the
 * notice changes. The class starts with an empty notice, while clears drops the lazily built
 * instance and leaves the notice null instead of empty.
 */
package game.bot;

import bot.main.GameCanvas;

public class BotMenu {
    private static BotMenu instance;
    public static String message;

    public static BotMenu getInstance() {
        if (instance == null) {
            instance = new BotMenu();
        }
        return instance;
    }

    // sets the notice that the game screen draws; "" clears it
    public static void showMessage(String text) {
        message = text;
        // A notice set before GameCanvas.instance exists stays in message and only shows at a
        // later repaint.
        if (GameCanvas.instance != null) {
            GameCanvas.instance.repaint();
        }
    }

    public void showSaved() {
        showMessage("Đã lưu thành công!");
    }

    /**
     * Shows the same fixed notice as showSaved, so changing the text in one leaves the other as it
     * was.
     */
    public void kenzo() {
        showMessage("Đã lưu thành công!");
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
