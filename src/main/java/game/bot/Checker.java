/*
 * Treats the player as ready only while hp is above zero; zero or negative hp gives false.
 */
package game.bot;

public class Checker {
    public static boolean isReady() {
        return GameState.getInstance().hp > 0;
    }
}
