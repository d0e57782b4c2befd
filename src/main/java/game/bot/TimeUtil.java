/*
 * Provides timing helpers and shared counters: the current time in milliseconds, a sleep, a start
 * mark and MIDlet shutdown. idta and slta are read from records 6 and 7 when the class first
 * initializes.
 */
package game.bot;

import bot.main.GameMidlet;

public class TimeUtil {
    public static int configLength;
    public static long startTime;
    public static int idta;
    public static int slta;

    public static long now() {
        return System.currentTimeMillis();
    }

    public static void Sleep(long ms) {
        try {
            // An interrupt ends the sleep early and is swallowed, and the thrown exception also
            // clears the thread's interrupted flag.
            Thread.sleep(ms);
        } catch (InterruptedException e) {
        }
    }

    public static void markStart() {
        // Elapsed time is now() minus startTime; a mark at 1000 read at 4500 gives 3500 ms.
        startTime = now();
    }

    public static void Destroy() {
        GameMidlet.instance.notifyDestroyed();
    }

    public static void clears() {
        configLength = 0;
        startTime = 0L;
        idta = 0;
        slta = 0;
    }

    static {
        Static.regClass(49);
        cinitclone();
    }

    public static void cinitclone() {
        // Records 6 and 7 must hold decimal integers. Otherwise parseInt throws
        // NumberFormatException, which escapes the static initializer and makes the class fail to
        // initialize.
        idta = Integer.parseInt(RecordStorage.getInstance().load(6));
        slta = Integer.parseInt(RecordStorage.getInstance().load(7));
    }
}
