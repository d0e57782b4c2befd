/*
 * Runs as a background loop: while BotSettings.autoCK stays true, it passes the next entry of
 * BotSettings.dsKhu to BotSettings.chuyenKhu and then sleeps for BotSettings.lck milliseconds.
 */
package app2;

public class AutoZoneThread extends Thread {
    public int khuIndex;

    public AutoZoneThread() {
        khuIndex = 0;
    }

    // Cycles through the zone list while auto zone change is on
    public void run() {
        while (BotSettings.autoCK) {
            if (BotSettings.allowChuyenKhu) {
                // A switch happens only when no live mob is focused, the list is non-empty and
                // CheckHelper.isReady() agrees; otherwise the pass only sleeps.
                if ((GameSession.getInstance().focusedMob == null || GameSession.getInstance().focusedMob.hp <= 0) &&
                    BotSettings.dsKhu.size() > 0 &&
                    CheckHelper.isReady()) {
                    // Wraps to the first entry after the last one, and also when the list has
                    // shrunk below the saved index; with size 3, index 3 becomes 0.
                    if (khuIndex >= BotSettings.dsKhu.size()) {
                        khuIndex = 0;
                    }

                    // Each entry must be a decimal string; a NumberFormatException here is not
                    // caught and ends the thread.
                    BotSettings.chuyenKhu(Integer.parseInt(
                        (String) BotSettings.dsKhu.elementAt(khuIndex)));
                    khuIndex++;
                }
            }

            try {
                Thread.sleep(BotSettings.lck);
            } catch (Exception e) {}
        }
    }
}
