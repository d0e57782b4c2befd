/*
 * Holds the single shared int kc, which starts at zero and is set back to zero by clears.
 */
package app.core;

public class AttackSettings {
	public static int kc;

	public static void clears() {
		kc = 0;
	}

	static {
		Static.regClass(51);
		AttackSettings.cinitclone();
	}

	public static void cinitclone() {}
}
