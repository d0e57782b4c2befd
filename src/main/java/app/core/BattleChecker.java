/*
 * Treats the player as ready only while hp is above zero; zero or negative hp gives false.
 */
package app.core;

public class BattleChecker {
	public static boolean isReady() {
		return GameContext.getInstance().hp > 0;
	}
}
