package game2;

/**
 * While BotControl.autoCK stays set, it cycles through BotControl.dsKhu and hands each entry,
 * parsed as an integer, to BotControl.chuyenKhu, but only when switching is allowed, no target
 * with hp above 0 is active and Checker.isReady() holds.
 */
public class KhuRotationThread extends Thread {
    public int khuIndex = 0;

    public void run() {
        while (BotControl.autoCK) {
            if (BotControl.allowChuyenKhu && (Game.current().activeTarget == null || Game.current().activeTarget.hp <= 0) && BotControl.dsKhu.size() > 0 && Checker.isReady()) {
                // Wraps to the first entry, also when the list shrank below the saved position.
                if (khuIndex >= BotControl.dsKhu.size()) {
                    khuIndex = 0;
                }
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
