package app2;

public class AutoZoneThread extends Thread {
    public int ik;

    public AutoZoneThread() {
        ik = 0;
    }

    // Cycles through the zone list while auto zone change is on
    public void run() {
        while (BotSettings.autoCK) {
            if (BotSettings.gb3) {
                if ((GameSession.getInstance().focusedMob == null || GameSession.getInstance().focusedMob.hp <= 0) &&
                    BotSettings.dsKhu.size() > 0 &&
                    CheckHelper.isReady()) {
                    if (ik >= BotSettings.dsKhu.size()) {
                        ik = 0;
                    }

                    BotSettings.chuyenKhu(Integer.parseInt(
                        (String) BotSettings.dsKhu.elementAt(ik)));
                    ik = ik + 1;
                }
            }

            try {
                Thread.sleep(BotSettings.lck);
            } catch (Exception e) {}
        }
    }
}
