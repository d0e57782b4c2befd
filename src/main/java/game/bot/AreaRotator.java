package game.bot;

/**
 * Loops until BotControl.autoCK goes false. Each round moves to the next listed area, but only
 * when allowed, the list is non-empty, Checker is ready and there is no live focused mob.
 */
public class AreaRotator extends Thread {

    public int khuIndex = 0;

    @Override
    public void run() {
        while (BotControl.autoCK) {
            if (BotControl.allowChuyenKhu
                    && (GameState.getInstance().focusedMob == null || GameState.getInstance().focusedMob.hp <= 0)
                    && BotControl.dsKhu.size() > 0 && Checker.isReady()) {
                // The list can shrink between rounds, so an index past its end wraps back to the
                // first entry.
                if (khuIndex >= BotControl.dsKhu.size()) {
                    khuIndex = 0;
                }
                // Entries must parse as integers. A non-numeric entry throws out of run() and ends
                // the thread.
                BotControl.chuyenKhu(Integer.parseInt((String) BotControl.dsKhu.elementAt(khuIndex)));
                khuIndex++;
            }
            try {
                Thread.sleep(BotControl.lck);
            } catch (Exception e) {
            }
        }
    }
}
