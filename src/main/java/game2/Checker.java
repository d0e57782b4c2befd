/*
 * Treats the player as ready only while health is above zero; zero or negative health gives false.
 */
package game2;

public class Checker {
    public static boolean isReady() {
        return Game.current().health > 0;
    }
}
