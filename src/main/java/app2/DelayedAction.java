/*
 * Wraps one zone number as a Runnable that calls BotSettings.chuyenKhu with it when run.
 */
package app2;

public class DelayedAction implements Runnable {
    private final int zone;

    public DelayedAction(int zone) {
        this.zone = zone;
    }

    public void run() {
        BotSettings.chuyenKhu(zone);
    }
}
