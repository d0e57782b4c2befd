package app.core;

/**
 * Polls every BotControl.lck ms while autoCK holds, taking the listed zones in turn.
 */
public class AutoZoneThread extends Thread {
	public int khuIndex = 0;

	public void run() {
		while(BotControl.autoCK) {
			if(BotControl.allowChuyenKhu) {
				// switch zone only while there is no living target
				boolean shouldTeleport = false;
				if(GameContext.getInstance().focusedMob == null || GameContext.getInstance().focusedMob.hp <= 0) {
					shouldTeleport = true;
				}

				if(shouldTeleport && BotControl.dsKhu.size() > 0 && BattleChecker.isReady()) {
					// The list can shrink between passes; an index past its end wraps back to the
					// first zone.
					if(khuIndex >= BotControl.dsKhu.size()) {
						khuIndex = 0;
					}

					int selectedZone = Integer.parseInt((String) BotControl.dsKhu.elementAt(khuIndex));
					BotControl.chuyenKhu(selectedZone);
					++khuIndex;
				}
			}

			try {
				Thread.sleep(BotControl.lck);
			} catch (Exception e) {}
		}

	}
}
