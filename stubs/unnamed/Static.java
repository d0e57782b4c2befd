// Stand-in for the converter runtime's class registry: the project never resets its classes, so it keeps nothing.
package unnamed;

public class Static {
    public static void regClass(int id) {
    }
}
