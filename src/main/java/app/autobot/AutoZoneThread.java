package app.autobot;

/**
 * Runs until BotControl.autoCK is false. It sleeps lck milliseconds on every pass, even when
 * nothing changed.
 */
public class AutoZoneThread extends Thread {

    public int khuIndex;

    public AutoZoneThread() {
        this.khuIndex = 0;
    }

    // Cycles through the zone list while there is no target left.
    @Override
    public void run() {
        while (BotControl.autoCK) {
            if (BotControl.allowChuyenKhu) {
                if (GameState.get().moveTarget == null || GameState.get().moveTarget.hp <= 0) {
                    if (BotControl.dsKhu.size() > 0 && Checker.isReady()) {
                        // Wraps to the first zone when the list has shrunk below khuIndex or the end was
                        // reached.
                        if (this.khuIndex >= BotControl.dsKhu.size()) {
                            this.khuIndex = 0;
                        }
                        // An entry that is not an integer throws NumberFormatException. Nothing
                        // here catches it, so the thread ends.
                        BotControl.chuyenKhu(Integer.parseInt((String) BotControl.dsKhu.elementAt(this.khuIndex)));
                        this.khuIndex++;
                    }
                }
            }
            try {
                Thread.sleep(BotControl.lck);
            } catch (Exception e) {
            }
        }
    }
}
