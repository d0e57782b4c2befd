/*
 * Wraps one zone number as a Runnable that calls InputControl.chuyenKhu with it when run.
 */
package unnamed;

public class ActionTask implements Runnable {
    private final int zone;

    public ActionTask(int zone) {
        this.zone = zone;
    }

    public void run() {
        InputControl.chuyenKhu(zone);
    }
}
