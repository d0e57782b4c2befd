package harness;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Starts a variant's MIDlet in MicroEmulator, in this JVM and class loader, and waits for its first screen. */
public class Emulator {
	/**
	 * Shared by every test class in this JVM. Only the first call to start launches the emulator,
	 * and later calls return this MIDlet.
	 */
	private static MIDlet midlet;

	public static synchronized MIDlet start(final String midletClass) throws InterruptedException {
		if (midlet == null) {
			Thread thread = new Thread(new Runnable() {
				public void run() {
					Headless.main(new String[] { "--usesystemclassloader", midletClass });
				}
			});
			// A daemon thread, so the emulator's main cannot keep the JVM alive after the tests
			// end.
			thread.setDaemon(true);
			thread.start();
			// asking for the display before startApp has made it would make a second one
			MIDlet started = null;
			// Waits up to 300 × 50 ms = 15 s for the display, then up to 100 × 50 ms = 5 s for the
			// first screen.
			for (int i = 0; i < 300 && (started == null || MIDletBridge.getMIDletAccess(started).getDisplayAccess() == null); i++) {
				Thread.sleep(50);
				started = MIDletBridge.getCurrentMIDlet();
			}
			midlet = started;
			for (int i = 0; i < 100 && current() == null; i++) {
				Thread.sleep(50);
			}
		}
		return midlet;
	}

	/** The display changes screens on its own thread: waits until it shows the expected one, or 2 s. */
	public static Displayable shown(Displayable expected) {
		for (int i = 0; i < 100 && current() != expected; i++) {
			sleep(20);
		}
		return current();
	}

	private static Displayable current() {
		return Display.getDisplay(midlet).getCurrent();
	}

	public static void deleteStore(String name) {
		try {
			RecordStore.deleteRecordStore(name);
		} catch (Exception e) {
			// not there yet
		}
	}

	public static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			// Re-sets the interrupt flag so callers still see it. Later sleeps on this thread then
			// return at once.
			Thread.currentThread().interrupt();
		}
	}

	/** Collects standard output while a test runs; restore() puts the old stream back. */
	public static class Output {
		/**
		 * Field initialisers run before the constructor body, so old holds the stream that was in
		 * place before this one.
		 */
		private final PrintStream old = System.out;
		private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

		public Output() {
			// Autoflush, so text() sees each println at once. The stream and toString both use the
			// platform default charset, so accented text reads back unchanged.
			System.setOut(new PrintStream(bytes, true));
		}

		public String text() {
			return bytes.toString();
		}

		public void restore() {
			System.setOut(old);
		}
	}
}
