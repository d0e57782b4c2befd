/*
 * Keeps one shared notice string that the main screen draws, and repaints that screen whenever the
 * notice changes. The class starts with an empty notice, while clears drops the lazily built
 * instance and leaves the notice null instead of empty.
 */
package unnamed;

import main.MainScreen;

public class MessageBox {
    private static MessageBox instance;
    public static String message;

    public static MessageBox getInstance() {
        if (instance == null) {
            instance = new MessageBox();
        }
        return instance;
    }

    // sets the notice that the game screen draws; "" clears it
    public static void show(String text) {
        message = text;
        // A notice set before MainScreen.screen exists stays in message and only shows at a later
        // repaint.
        if (MainScreen.screen != null) {
            MainScreen.screen.repaint();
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
