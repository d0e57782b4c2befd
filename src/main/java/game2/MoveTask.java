/*
 * Wraps one zone number as a Runnable that calls BotControl.chuyenKhu with it when run.
 */
package game2;

public class MoveTask implements Runnable {
    private final int zone;

    public MoveTask(int zone) {
        this.zone = zone;
    }

    public void run() {
        BotControl.chuyenKhu(zone);
    }
}
