/*
 * Treats the player as ready only while hp is above zero; zero or negative hp gives false.
 */
package app.autobot;

public class Checker {
    public static boolean isReady() {
        return GameState.get().hp > 0;
    }
}
