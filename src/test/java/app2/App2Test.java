/*
 * Exercises the game MIDlet in an emulator, checking the settings forms, the record store, and the
 * bot code in AutoBot and the zone thread. One MIDlet start serves the whole class; emptyWorld
 * resets the session, world lists, templates and map state before each test, and restoreOutput
 * undoes the output capture after it. A form test fills fields, sends the form's command to
 * commandAction, then checks BotSettings flags, the return to MainScreen with the notifier's
 * success text, and the records. Those records are polled with awaitRecord, so they may be written
 * after the command returns. Tests needing known records reseed the store first with freshStore.
 */
package app2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import app2.main.MainScreen;
import harness.Emulator;

public class App2Test {
	/**
	 * Settings instance owned by the main screen; tests drive its forms and commands directly.
	 */
	private static Settings s;
	/**
	 * Per-test capture of game output, reset in emptyWorld and undone in restoreOutput.
	 */
	private Emulator.Output out;

	@BeforeClass
	public static void startGame() throws Exception {
		// One MIDlet start for all tests; they share its static settings and session.
		Emulator.start("app2.main.GameMidlet");
		s = MainScreen.screen.settings;
	}

	@Before
	public void emptyWorld() {
		// Clears the session: player at (0,0) with 10 hp, action state 0, no tasks, no focused
		// mob.
		GameSession p = GameSession.getInstance();
		p.x = 0;
		p.y = 0;
		p.hp = 10;
		p.actionState = 0;
		p.tasks = new Vector();
		p.focusedMob = null;
		World.mobs = new Vector();
		World.npcs = new Vector();
		// Index 0 is the only template, named Sói; the quest tests look up this name.
		MapObjectTemplate wolf = new MapObjectTemplate();
		wolf.name = "Sói";
		wolf.baseHp = 100;
		MapObject.templates = new MapObjectTemplate[] { wolf };
		// Map 5 rather than the town map 1, and zone 2 so the zone thread test can see the change
		// to 5.
		GameStateHolder.mapId = 5;
		GameStateHolder.zoneId = 2;
		// Prevents auto() from showing the warning form unless a test enables it.
		Settings.warningEnabled = false;
		out = new Emulator.Output();
	}

	@After
	public void restoreOutput() {
		out.restore();
	}

	/** An empty store, seeded as the first load seeds it. */
	private static void freshStore() {
		// The load after deletion seeds default records, giving later reads known values.
		Emulator.deleteStore("DataWapVip");
		RecordStorage.getInstance().load(1);
	}

	/**
	 * Checks the record every 20 ms, up to 100 times (about 2 s), until it equals expected, then
	 * returns whatever it last read so a mismatch shows the real value.
	 */
	private static String awaitRecord(int id, String expected) {
		for (int i = 0; i < 100 && !RecordStorage.getInstance().load(id).equals(expected); i++) {
			Emulator.sleep(20);
		}
		return RecordStorage.getInstance().load(id);
	}

	/**
	 * Adds a mob at (x, y) with hp 50 of 100 and status 2 to World.mobs, which emptyWorld
	 * replaces.
	 */
	private static MapObject mob(int x, int y) {
		MapObject mob = new MapObject();
		mob.x = x;
		mob.y = y;
		mob.hp = 50;
		mob.maxHp = 100;
		mob.status = 2;
		World.mobs.addElement(mob);
		return mob;
	}

	/**
	 * After any save the main screen must be shown and the notifier must hold the success text.
	 */
	private static void assertSaved() {
		assertSame(MainScreen.screen, Emulator.shown(MainScreen.screen));
		assertEquals("Đã lưu thành công!", Notifier.message);
	}

	@Test
	public void configGivesTitleAndErrorRead() {
		// Entry 35 supplies the form title, entry 0 an empty string and entry 36 the fallback
		// "Error Read".
		assertEquals("Cài Đặt", ConfigReader.read(35));
		assertEquals("Cài Đặt", s.fmain.getTitle());
		assertEquals("", ConfigReader.read(0));
		assertEquals("Error Read", ConfigReader.read(36));
	}

	@Test
	public void storeSeedsDefaultsAndPadsSaves() {
		// The first load after this deletion must seed records 3, 5 and 7 with the values below.
		Emulator.deleteStore("DataWapVip");
		assertEquals("5;6;7;8;9;10", RecordStorage.getInstance().load(3));
		assertEquals("false", RecordStorage.getInstance().load(5));
		assertEquals("5", RecordStorage.getInstance().load(7));
		// Record 9 round-trips the saved text; the test expects record 8 below it to read as a
		// single NUL character.
		RecordStorage.getInstance().save(9, "xin chào");
		assertEquals("xin chào", RecordStorage.getInstance().load(9));
		assertEquals("\0", RecordStorage.getInstance().load(8));
	}

	@Test
	public void mainFormSavesItsOwnFlagsFieldsAndZones() {
		freshStore();
		// The chat form is shown first, so update must be what brings fmain forward.
		s.uchat();
		s.update();
		assertSame(s.fmain, Emulator.shown(s.fmain));
		Settings.mainOptions.setSelectedIndex(1, true);
		s.mainAvoidOptions.setSelectedIndex(2, true);
		s.mkhu.setString("3;4");
		s.msms.setString("chào");
		s.mchat.setString("hi");
		s.mtime.setString("7000");
		s.mkc.setString("120");
		// the other forms' fields, which the main form's save must not read
		Settings.avoidOptions.setSelectedIndex(2, false);
		s.akhu.setString("9");
		s.asms.setString("bán");
		s.achat.setString("mua");
		s.atime.setString("9000");
		s.akc.setString("80");
		// Although the other forms hold zone 9, pause 9000 and range 80, only the main form's 7000
		// and 120 may reach BotSettings and AttackConfig.
		s.commandAction(s.save, s.fmain);
		assertTrue(BotSettings.outMP);
		assertTrue(Settings.TT);
		assertEquals(7000L, BotSettings.timeChat);
		assertEquals(120, AttackConfig.kc);
		assertSaved();
		// "3;4" is written to record 3, the SMS text to record 1 and the chat text to record 2.
		// Record 4 stays "bang;c72;n50". dsKhu ends up as "3", "4".
		assertEquals("3;4", awaitRecord(3, "3;4"));
		assertEquals("chào", awaitRecord(1, "chào"));
		assertEquals("hi", awaitRecord(2, "hi"));
		assertEquals("bang;c72;n50", RecordStorage.getInstance().load(4));
		assertEquals(2, BotSettings.dsKhu.size());
		assertEquals("4", BotSettings.dsKhu.elementAt(1));
	}

	@Test
	public void chatFormSavesChatAndPause() {
		freshStore();
		s.uchat();
		assertSame(s.fchat, Emulator.shown(s.fchat));
		s.achat.setString("mua bán");
		s.atime.setString("9000");
		// timeChat takes 9000 from the chat form; record 3 remains the seeded "5;6;7;8;9;10".
		s.commandAction(s.cchat, s.fchat);
		assertEquals(9000L, BotSettings.timeChat);
		assertSaved();
		assertEquals("mua bán", awaitRecord(2, "mua bán"));
		assertEquals("5;6;7;8;9;10", RecordStorage.getInstance().load(3));
	}

	@Test
	public void commandFormSavesCommands() {
		freshStore();
		// Blank the notifier so the later message check proves this save set it.
		Notifier.show("");
		s.uset();
		assertSame(s.fset, Emulator.shown(s.fset));
		s.aset.setString("c1;c2");
		s.commandAction(s.cset, s.fset);
		assertSaved();
		assertEquals("c1;c2", awaitRecord(4, "c1;c2"));
	}

	@Test
	public void messageFormSavesFlagsAndMessages() {
		freshStore();
		s.usms();
		assertSame(s.fsms, Emulator.shown(s.fsms));
		// Option 0 selected and option 1 cleared should leave autoSMS true and info false.
		Settings.smsOptions.setSelectedIndex(0, true);
		Settings.smsOptions.setSelectedIndex(1, false);
		s.asms.setString("bán đồ");
		s.commandAction(s.csms, s.fsms);
		assertTrue(BotSettings.autoSMS);
		assertFalse(BotSettings.info);
		assertSaved();
		assertEquals("bán đồ", awaitRecord(1, "bán đồ"));
	}

	@Test
	public void fightFormSavesRangeAndZonesAndCancelReturns() {
		freshStore();
		s.uki();
		assertSame(s.fki, Emulator.shown(s.fki));
		// After saving, kill and auto-return selected give ckc and autoRe true; hunt cleared gives
		// sTA false.
		Settings.killOptions.setSelectedIndex(0, true);
		Settings.autoReturnOptions.setSelectedIndex(0, true);
		Settings.huntOptions.setSelectedIndex(0, false);
		s.akc.setString("80");
		s.akhu.setString("11;12;13");
		s.commandAction(s.cki, s.fki);
		assertTrue(BotSettings.ckc);
		assertTrue(BotSettings.autoRe);
		assertFalse(Settings.sTA);
		assertEquals(80, AttackConfig.kc);
		assertSaved();
		assertEquals("11;12;13", awaitRecord(3, "11;12;13"));
		assertEquals(3, BotSettings.dsKhu.size());
		assertEquals("11", BotSettings.dsKhu.firstElement());

		// Cancel on a newly opened fight form returns to the main screen.
		s.uki();
		s.commandAction(s.cancel, s.fki);
		assertSame(MainScreen.screen, Emulator.shown(MainScreen.screen));
	}

	@Test
	public void foodFormStoresLevelAndCount() {
		freshStore();
		s.uta();
		assertSame(s.fta, Emulator.shown(s.fta));
		Settings.foodAutoOptions.setSelectedIndex(1, true);
		// Choosing index 5 stores 7 in BotCore.idta and record 6; the count 12 lands in slta and
		// record 7.
		Settings.foodTypeOptions.setSelectedIndex(5, true);
		s.ata.setString("12");
		s.commandAction(s.cta, s.fta);
		assertTrue(BotSettings.AutoTA);
		assertEquals(7, BotCore.idta);
		assertEquals(12, BotCore.slta);
		assertSaved();
		assertEquals("7", RecordStorage.getInstance().load(6));
		assertEquals("12", RecordStorage.getInstance().load(7));
		// The reopened form selects index 5 again, derived from the stored 7.
		s.uta();
		assertTrue(Settings.foodTypeOptions.isSelected(5));
	}

	@Test
	public void profileFormStoresConfi() {
		freshStore();
		Notifier.show("");
		s.upr();
		assertSame(s.fpr, Emulator.shown(s.fpr));
		// Option 0 sets Confi; record 5 goes from the seeded "false" to "true".
		Settings.configOptions.setSelectedIndex(0, true);
		s.commandAction(s.cpr, s.fpr);
		assertTrue(BotSettings.Confi);
		assertEquals("true", RecordStorage.getInstance().load(5));
		assertSaved();
	}

	@Test
	public void warningShowsOnlyOnceTheTimeHasPassed() {
		Settings.warningEnabled = true;
		// Elapsed time of 3600000 ms, one hour, does not yet trigger the warning.
		BotCore.startTime = BotCore.currentTime() - 3600000L;
		s.auto();
		assertNotSame(s.fwarn, Emulator.shown(s.fwarn));
		Settings.warningEnabled = false;
		// With the switch off, the longer elapsed time still shows nothing.
		BotCore.startTime = BotCore.currentTime() - 3648370L;
		s.auto();
		assertNotSame(s.fwarn, Emulator.shown(s.fwarn));
		// Switched on with that start time, auto() shows fwarn; the threshold is therefore between
		// 3600000 ms and just over 3648370 ms.
		Settings.warningEnabled = true;
		s.auto();
		Settings.warningEnabled = false;
		assertSame(s.fwarn, Emulator.shown(s.fwarn));
		s.commandAction(s.cancel, s.fki);
		Emulator.shown(MainScreen.screen);
	}

	@Test
	public void itemFlagsRoundTrip() {
		// Item key flags live in the "ItemWapVip" store; clearing it ties the load to this save
		// alone.
		Emulator.deleteStore("ItemWapVip");
		Settings.b0 = false;
		Settings.b7 = true;
		Settings.b18 = true;
		ItemKeyMenu.saveSettings();
		// The values are inverted before loading, so the assertions see stored values only.
		Settings.b0 = true;
		Settings.b7 = false;
		Settings.b18 = false;
		ItemKeyMenu.loadSettings();
		assertFalse(Settings.b0);
		assertTrue(Settings.b7);
		assertTrue(Settings.b18);
		// b17 is untouched by this test and loads as false.
		assertFalse(Settings.b17);
	}

	@Test
	public void drawLinesToAnEliteMob() {
		// Player at (20,58), rank 1 mob at (100,58); x = 60 is the midpoint column.
		GameSession.getInstance().x = 20;
		GameSession.getInstance().y = 58;
		mob(100, 58).rank = 1;
		Image image = Image.createImage(120, 120);
		int[] pixel = new int[1];
		// With Line off, the probe pixel is black after drawing; the mask removes alpha.
		BotSettings.Line = false;
		ItemKeyMenu.draw(new Painter(image.getGraphics()));
		image.getRGB(pixel, 0, 1, 60, 50, 1, 1);
		assertEquals(0x000000, pixel[0] & 0xFFFFFF);
		// With Line on, (60,50) and (60,51) are 0xFFFF00 (16776960), so the line spans at least
		// two rows there.
		BotSettings.Line = true;
		ItemKeyMenu.draw(new Painter(image.getGraphics()));
		// Line is not reset by emptyWorld, so it is turned off right away.
		BotSettings.Line = false;
		image.getRGB(pixel, 0, 1, 60, 50, 1, 1);
		assertEquals(16776960, pixel[0] & 0xFFFFFF);
		image.getRGB(pixel, 0, 1, 60, 51, 1, 1);
		assertEquals(16776960, pixel[0] & 0xFFFFFF);
	}

	@Test
	public void questPassHuntsTheTaskMob() {
		// A team slot at 3 of 10 and a mob at (300,400): autoNV moves the player to the mob, sets
		// action state 4 and names the target Sói.
		TeamSlot entry = new TeamSlot();
		entry.count = 3;
		entry.total = 10;
		GameSession.getInstance().tasks.addElement(entry);
		mob(300, 400);
		AutoBot.autoNV();
		assertEquals(300, GameSession.getInstance().x);
		assertEquals(400, GameSession.getInstance().y);
		assertEquals(4, GameSession.getInstance().actionState);
		assertEquals("Sói", AutoBot.targetName);
	}

	@Test
	public void questPassInTownAsksNpcForATask() {
		// In town with no tasks, autoNV walks to x 50 and requests NPC 25, logged as "npc: 25 0
		// 0".
		GameStateHolder.mapId = 1;
		NpcEntity npc = new NpcEntity();
		npc.x = 50;
		npc.y = 60;
		npc.template = new NpcTemplate();
		npc.template.npcId = 25;
		World.npcs.addElement(npc);
		AutoBot.autoNV();
		assertEquals(50, GameSession.getInstance().x);
		assertEquals("npc: 25 0 0\n", out.text());
	}

	@Test
	public void questProgressIsChattedEveryTenSeconds() {
		GameSession.getInstance().tasks.addElement(new TeamSlot());
		// taskCount 7 fills "[7/20]"; progressCurrent 3 and progressMax 10 fill "3/10".
		GameSession.getInstance().taskCount = 7;
		AutoBot.targetIndex = 0;
		AutoBot.targetName = "Sói";
		AutoBot.progressCurrent = 3;
		AutoBot.progressMax = 10;
		// No chat 9000 ms after the last report, one chat at 10000 ms; the interval is above 9 s
		// and no more than 10 s.
		AutoBot.tNV = BotCore.currentTime() - 9000L;
		AutoBot.infoNV();
		assertEquals("", out.text());
		AutoBot.tNV = BotCore.currentTime() - 10000L;
		AutoBot.infoNV();
		assertEquals("chat: [7/20] tiêu diệt Sói: 3/10\n", out.text());
	}

	@Test
	public void zoneThreadWalksTheListAndWraps() throws Exception {
		BotSettings.dsKhu = new Vector();
		BotSettings.dsKhu.addElement("5");
		BotSettings.dsKhu.addElement("6");
		BotSettings.lck = 20L;
		BotSettings.autoCK = true;
		AutoZoneThread thread = new AutoZoneThread();
		thread.start();
		// Waits up to a second, in 10 ms steps, for three lines of zone output.
		for (int i = 0; i < 100 && out.text().split("\n").length < 3; i++) {
			Emulator.sleep(10);
		}
		// Clearing autoCK stops the thread so join can finish. Output must begin with 5, 6, 5,
		// showing the wrap, and zoneId must end at 5; extra lines are allowed.
		BotSettings.autoCK = false;
		thread.join();
		assertTrue(out.text().startsWith("zone: 5\nzone: 6\nzone: 5\n"));
		assertEquals(5, GameStateHolder.zoneId);
	}
}
