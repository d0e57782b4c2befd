/*
 * Wraps one zone number as a Runnable that calls BotControl.chuyenKhu with it when run.
 */
package game.bot;

public class DelayedTask implements Runnable {
    private final int zone;

    public DelayedTask(int zone) {
        this.zone = zone;
    }

    public void run() {
        BotControl.chuyenKhu(zone);
    }
}
