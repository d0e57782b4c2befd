/*
 * Rotates the player through the configured zone list while automatic zone changing stays on, and
 * sleeps InputControl.lck between attempts.
 */
package unnamed;

public class AutoZoneThread extends Thread {
	public int khuIndex = 0;

	public void run() {
		while (InputControl.autoCK) {
			if (InputControl.allowChuyenKhu && (GameState.instance().pendingTrade == null || GameState.instance().pendingTrade.amount <= 0) && 
				InputControl.dsKhu.size() > 0 && PlayerChecks.isReady()) {
				// Wraps back to the first zone, also when the list has shrunk since the last pass.
				if (khuIndex >= InputControl.dsKhu.size()) {
					khuIndex = 0;
				}
				InputControl.chuyenKhu(Integer.parseInt((String) InputControl.dsKhu.elementAt(khuIndex)));
				++khuIndex;
			}
			try {
				Thread.sleep(InputControl.lck);
			} catch (Exception exception) {
			}
		}
	}
}
