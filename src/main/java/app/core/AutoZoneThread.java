package app.core;

public class AutoZoneThread extends Thread {
	public int ik = 0;

	public void run() {
		while(BotControl.autoCK) {
			if(BotControl.gb3) {
				// switch zone only while there is no living target
				boolean shouldTeleport = false;
				if(GameContext.getInstance().focusedMob == null || GameContext.getInstance().focusedMob.hp <= 0) {
					shouldTeleport = true;
				}

				if(shouldTeleport && BotControl.dsKhu.size() > 0 && BattleChecker.isReady()) {
					if(ik >= BotControl.dsKhu.size()) {
						ik = 0;
					}

					int selectedZone = Integer.parseInt((String) BotControl.dsKhu.elementAt(ik));
					BotControl.chuyenKhu(selectedZone);
					++ik;
				}
			}

			try {
				Thread.sleep(BotControl.lck);
			} catch (Exception e) {}
		}

	}
}
