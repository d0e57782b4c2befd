// Stand-in for the host game's map state: the map (scene) and zone (mode) the player is in.
package unnamed;

public class SceneState {
    public static int scene;
    public static int mode;
}
