/*
 * Treats the player as ready only while hp is above zero; zero or negative hp gives false.
 */
package app2;

public class CheckHelper {
    public static boolean isReady() {
        return GameSession.getInstance().hp > 0;
    }
}
