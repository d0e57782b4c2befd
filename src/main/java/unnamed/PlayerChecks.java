/*
 * Treats the player as ready only while hp is above zero; zero or negative hp gives false.
 */
package unnamed;

public class PlayerChecks {
    public static boolean isReady() {
        return GameState.instance().hp > 0;
    }
}
