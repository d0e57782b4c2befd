/*
 * Drives the game MIDlet through an emulator harness and checks the settings forms, the record
 * store and the auto-play routines against shared static state. The MIDlet is started once for the
 * class, and its settings object is kept in a static field. Each test starts from the world that
 * emptyWorld rebuilds, and the captured output is restored afterwards. Form tests open a form,
 * fill its fields and fire its command through commandAction. They then check the static flags,
 * the return to the main screen with its success message, and the stored records, which
 * awaitRecord polls instead of reading once. The remaining tests cover item flag persistence,
 * target line drawing, the quest pass, quest progress chat and the zone-switching thread.
 */
package app.autobot;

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

import autobot.main.MainScreen;
import harness.Emulator;

public class AppAutobotTest {
	/**
	 * Settings object of the running main screen, shared by every test; its forms, fields and
	 * commands are the ones the tests drive.
	 */
	private static AutoMenu s;
	/**
	 * Captures what the game writes during one test; a new capture is made in each emptyWorld and
	 * restored after the test, so text() starts empty in every test.
	 */
	private Emulator.Output out;

	@BeforeClass
	public static void startGame() throws Exception {
		// Starts the MIDlet by class name once for the whole class, so every test runs against the
		// same instance and its static state.
		Emulator.start("autobot.main.GameMidlet");
		s = MainScreen.instance.settings;
	}

	@Before
	public void emptyWorld() {
		// Resets the shared player so no test sees a position, quest list or target left by
		// another: it stands at (0,0) with 10 hp and move mode 0.
		GameState p = GameState.get();
		p.posX = 0;
		p.posY = 0;
		p.hp = 10;
		p.moveMode = 0;
		p.botEntries = new Vector();
		p.moveTarget = null;
		MapManager.mapObjects = new Vector();
		MapManager.npcs = new Vector();
		// A single monster template named Sói at index 0; the quest tests expect this name to be
		// picked as the target.
		MonsterInfo wolf = new MonsterInfo();
		wolf.name = "Sói";
		wolf.levelUnit = 100;
		MapObject.monsterInfos = new MonsterInfo[] { wolf };
		// Mode 5 differs from the mode 1 that the town quest test sets, and zone 2 lets the zone
		// thread test see the zone change to 5.
		GameMode.mode = 5;
		GameMode.kind = 2;
		// Keeps auto() from showing the warning form except in the test that turns it on.
		AutoMenu.warningEnabled = false;
		out = new Emulator.Output();
	}

	@After
	public void restoreOutput() {
		out.restore();
	}

	/** An empty store, seeded as the first load seeds it. */
	private static void freshStore() {
		// Deleting the store and then loading any record makes the store seed its defaults, so
		// later reads see values such as "5;6;7;8;9;10" in record 3 rather than leftovers from
		// another test.
		Emulator.deleteStore("DataWapVip");
		RecordStorage.getInstance().load(1);
	}

	/**
	 * Reads the record up to 100 times, 20 ms apart (about two seconds), and stops once it equals
	 * expected; it returns the last read either way, so on timeout the caller's assertEquals
	 * reports the value actually stored.
	 */
	private static String awaitRecord(int id, String expected) {
		for (int i = 0; i < 100 && !RecordStorage.getInstance().load(id).equals(expected); i++) {
			Emulator.sleep(20);
		}
		return RecordStorage.getInstance().load(id);
	}

	/**
	 * Adds a mob with hp 50, level 100 and state 2 at (x, y) to the shared mob list; emptyWorld
	 * empties that list, so each test sees only the mobs it adds.
	 */
	private static MapObject mob(int x, int y) {
		MapObject mob = new MapObject();
		mob.x = x;
		mob.y = y;
		mob.hp = 50;
		mob.level = 100;
		mob.state = 2;
		MapManager.mapObjects.addElement(mob);
		return mob;
	}

	/**
	 * Every save command is expected to return to the main screen and leave the success text as
	 * the alert message.
	 */
	private static void assertSaved() {
		assertSame(MainScreen.instance, Emulator.shown(MainScreen.instance));
		assertEquals("Đã lưu thành công!", Alert.message);
	}

	@Test
	public void configGivesTitleAndErrorRead() {
		// Entry 35 is the settings title, which the main form also uses; entry 0 reads as empty
		// and entry 36 yields the "Error Read" fallback.
		assertEquals("Cài Đặt", ConfigEntries.read(35));
		assertEquals("Cài Đặt", s.fmain.getTitle());
		assertEquals("", ConfigEntries.read(0));
		assertEquals("Error Read", ConfigEntries.read(36));
	}

	@Test
	public void storeSeedsDefaultsAndPadsSaves() {
		// No freshStore here, because the first load after deletion must itself seed the defaults
		// checked next.
		Emulator.deleteStore("DataWapVip");
		assertEquals("5;6;7;8;9;10", RecordStorage.getInstance().load(3));
		assertEquals("false", RecordStorage.getInstance().load(5));
		assertEquals("5", RecordStorage.getInstance().load(7));
		// After record 9 is saved and read back, the test expects record 8 below it to read as a
		// single NUL character.
		RecordStorage.getInstance().save(9, "xin chào");
		assertEquals("xin chào", RecordStorage.getInstance().load(9));
		assertEquals("\0", RecordStorage.getInstance().load(8));
	}

	@Test
	public void mainFormSavesItsOwnFlagsFieldsAndZones() {
		freshStore();
		// uchat shows the chat form first, so the update that follows is what must bring the main
		// form forward.
		s.uchat();
		s.update();
		assertSame(s.fmain, Emulator.shown(s.fmain));
		AutoMenu.mainOptions.setSelectedIndex(1, true);
		s.mainAvoidOptions.setSelectedIndex(2, true);
		s.mkhu.setString("3;4");
		s.msms.setString("chào");
		s.mchat.setString("hi");
		s.mtime.setString("7000");
		s.mkc.setString("120");
		// the other forms' fields, which the main form's save must not read
		AutoMenu.avoidOptions.setSelectedIndex(2, false);
		s.akhu.setString("9");
		s.asms.setString("bán");
		s.achat.setString("mua");
		s.atime.setString("9000");
		s.akc.setString("80");
		// The flags, timeChat 7000 and kc 120 must come from the main form's own fields, not from
		// the 9000 and 80 typed into the other forms.
		s.commandAction(s.save, s.fmain);
		assertTrue(BotControl.outMP);
		assertTrue(AutoMenu.TT);
		assertEquals(7000L, BotControl.timeChat);
		assertEquals(120, AttackConfig.kc);
		assertSaved();
		// Zones go to record 3, the SMS text to record 1 and the chat text to record 2. Record 4
		// keeps the seeded "bang;c72;n50" because this form writes no commands. dsKhu is rebuilt
		// from "3;4" into the two entries "3" and "4".
		assertEquals("3;4", awaitRecord(3, "3;4"));
		assertEquals("chào", awaitRecord(1, "chào"));
		assertEquals("hi", awaitRecord(2, "hi"));
		assertEquals("bang;c72;n50", RecordStorage.getInstance().load(4));
		assertEquals(2, BotControl.dsKhu.size());
		assertEquals("4", BotControl.dsKhu.elementAt(1));
	}

	@Test
	public void mainFormKeepsTheLastNumbersForEmptyFields() {
		// No fresh store is needed here; only the in-memory numbers set before the form is
		// refreshed matter.
		BotControl.timeChat = 6000L;
		AttackConfig.kc = 90;
		s.update();
		s.mtime.setString("");
		s.mkc.setString("");
		// Empty time and range fields must leave 6000 and 90 as they were, instead of failing or
		// storing zero.
		s.commandAction(s.save, s.fmain);
		assertEquals(6000L, BotControl.timeChat);
		assertEquals(90, AttackConfig.kc);
		assertSaved();
	}

	@Test
	public void chatFormSavesChatAndPause() {
		freshStore();
		s.uchat();
		assertSame(s.fchat, Emulator.shown(s.fchat));
		s.achat.setString("mua bán");
		s.atime.setString("9000");
		// The chat form's save puts the pause 9000 into timeChat and the text into record 2, and
		// must leave record 3 at its seeded zone list.
		s.commandAction(s.cchat, s.fchat);
		assertEquals(9000L, BotControl.timeChat);
		assertSaved();
		assertEquals("mua bán", awaitRecord(2, "mua bán"));
		assertEquals("5;6;7;8;9;10", RecordStorage.getInstance().load(3));
	}

	@Test
	public void commandFormSavesCommands() {
		freshStore();
		// Clears the alert text first, so assertSaved can pass only if this save sets the success
		// message again.
		Alert.showMessage("");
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
		// Option 0 on turns autoSMS on; option 1 off turns info off.
		AutoMenu.smsOptions.setSelectedIndex(0, true);
		AutoMenu.smsOptions.setSelectedIndex(1, false);
		s.asms.setString("bán đồ");
		s.commandAction(s.csms, s.fsms);
		assertTrue(BotControl.autoSMS);
		assertFalse(BotControl.info);
		assertSaved();
		assertEquals("bán đồ", awaitRecord(1, "bán đồ"));
	}

	@Test
	public void fightFormSavesRangeAndZonesAndCancelReturns() {
		freshStore();
		s.uki();
		assertSame(s.fki, Emulator.shown(s.fki));
		// Kill and auto-return on and hunt off; after the save, ckc and autoRe are true and sTA is
		// false.
		AutoMenu.killOptions.setSelectedIndex(0, true);
		AutoMenu.autoReturnOptions.setSelectedIndex(0, true);
		AutoMenu.huntOptions.setSelectedIndex(0, false);
		s.akc.setString("80");
		s.akhu.setString("11;12;13");
		s.commandAction(s.cki, s.fki);
		assertTrue(BotControl.ckc);
		assertTrue(BotControl.autoRe);
		assertFalse(AutoMenu.sTA);
		assertEquals(80, AttackConfig.kc);
		assertSaved();
		assertEquals("11;12;13", awaitRecord(3, "11;12;13"));
		assertEquals(3, BotControl.dsKhu.size());
		assertEquals("11", BotControl.dsKhu.firstElement());

		// Reopening the form and pressing cancel must lead back to the main screen.
		s.uki();
		s.commandAction(s.cancel, s.fki);
		assertSame(MainScreen.instance, Emulator.shown(MainScreen.instance));
	}

	@Test
	public void foodFormStoresLevelAndCount() {
		freshStore();
		s.uta();
		assertSame(s.fta, Emulator.shown(s.fta));
		AutoMenu.foodAutoOptions.setSelectedIndex(1, true);
		// Food type index 5 is stored as 7, in idta and record 6; the count 12 goes to slta and
		// record 7.
		AutoMenu.foodTypeOptions.setSelectedIndex(5, true);
		s.ata.setString("12");
		s.commandAction(s.cta, s.fta);
		assertTrue(BotControl.AutoTA);
		assertEquals(7, TimeUtil.idta);
		assertEquals(12, TimeUtil.slta);
		assertSaved();
		assertEquals("7", RecordStorage.getInstance().load(6));
		assertEquals("12", RecordStorage.getInstance().load(7));
		// Reopening the form maps the stored 7 back to index 5, so the choice survives the round
		// trip.
		s.uta();
		assertTrue(AutoMenu.foodTypeOptions.isSelected(5));
	}

	@Test
	public void profileFormStoresConfi() {
		freshStore();
		Alert.showMessage("");
		s.upr();
		assertSame(s.fpr, Emulator.shown(s.fpr));
		// Option 0 sets Confi and turns record 5 from its seeded "false" into "true".
		AutoMenu.configOptions.setSelectedIndex(0, true);
		s.commandAction(s.cpr, s.fpr);
		assertTrue(BotControl.Confi);
		assertEquals("true", RecordStorage.getInstance().load(5));
		assertSaved();
	}

	@Test
	public void warningShowsOnlyOnceTheTimeHasPassed() {
		AutoMenu.warningEnabled = true;
		// After one hour (3600000 ms) since start, auto() must not show the warning form.
		TimeUtil.startTime = TimeUtil.now() - 3600000L;
		s.auto();
		assertNotSame(s.fwarn, Emulator.shown(s.fwarn));
		AutoMenu.warningEnabled = false;
		// With warnings disabled, even the longer elapsed time shows nothing.
		TimeUtil.startTime = TimeUtil.now() - 3648370L;
		s.auto();
		assertNotSame(s.fwarn, Emulator.shown(s.fwarn));
		// Same start time with warnings on: the form now appears, so the threshold lies between
		// 3600000 ms and the elapsed time of just over 3648370 ms.
		AutoMenu.warningEnabled = true;
		s.auto();
		AutoMenu.warningEnabled = false;
		assertSame(s.fwarn, Emulator.shown(s.fwarn));
		s.commandAction(s.cancel, s.fki);
		Emulator.shown(MainScreen.instance);
	}

	@Test
	public void itemFlagsRoundTrip() {
		// Item flags have their own store, "ItemWapVip"; deleting it means loadSettings can only
		// read what saveSettings just wrote.
		Emulator.deleteStore("ItemWapVip");
		AutoMenu.b0 = false;
		AutoMenu.b7 = true;
		AutoMenu.b18 = true;
		ItemVipMenu.saveSettings();
		// The flags are flipped before loading, so each restored value must come from the store
		// and not from memory.
		AutoMenu.b0 = true;
		AutoMenu.b7 = false;
		AutoMenu.b18 = false;
		ItemVipMenu.loadSettings();
		assertFalse(AutoMenu.b0);
		assertTrue(AutoMenu.b7);
		assertTrue(AutoMenu.b18);
		// b17 is never set here and loads as false.
		assertFalse(AutoMenu.b17);
	}

	@Test
	public void drawLinesToAnEliteMob() {
		// Player at (20,58) and a mob of kind 1 at (100,58); the probed column x = 60 is halfway
		// between them.
		GameState.get().posX = 20;
		GameState.get().posY = 58;
		mob(100, 58).kind = 1;
		Image image = Image.createImage(120, 120);
		int[] pixel = new int[1];
		// With Line off, draw leaves the probe pixel black; the 0xFFFFFF mask drops the alpha byte
		// before comparing.
		BotControl.Line = false;
		ItemVipMenu.draw(new GameGraphics(image.getGraphics()));
		image.getRGB(pixel, 0, 1, 60, 50, 1, 1);
		assertEquals(0x000000, pixel[0] & 0xFFFFFF);
		// With Line on, pixels (60,50) and (60,51) both become 0xFFFF00 (16776960), so the line
		// covers at least two rows at that column.
		BotControl.Line = true;
		ItemVipMenu.draw(new GameGraphics(image.getGraphics()));
		// emptyWorld does not reset Line, so it is cleared here to keep it from carrying into
		// other tests.
		BotControl.Line = false;
		image.getRGB(pixel, 0, 1, 60, 50, 1, 1);
		assertEquals(16776960, pixel[0] & 0xFFFFFF);
		image.getRGB(pixel, 0, 1, 60, 51, 1, 1);
		assertEquals(16776960, pixel[0] & 0xFFFFFF);
	}

	@Test
	public void questPassHuntsTheTaskMob() {
		// An unfinished task at 3 of 10 plus one mob at (300,400). autoNV must move the player
		// onto the mob, set move mode 4 and name the target Sói.
		BotEntry entry = new BotEntry();
		entry.hp = 3;
		entry.maxHp = 10;
		GameState.get().botEntries.addElement(entry);
		mob(300, 400);
		AutoHuntThread.autoNV();
		assertEquals(300, GameState.get().posX);
		assertEquals(400, GameState.get().posY);
		assertEquals(4, GameState.get().moveMode);
		assertEquals("Sói", AutoHuntThread.targetName);
	}

	@Test
	public void questPassInTownAsksNpcForATask() {
		// In mode 1 with no tasks, autoNV walks the player to the NPC's x of 50 and sends one
		// request, captured as "npc: 25 0 0".
		GameMode.mode = 1;
		Npc npc = new Npc();
		npc.x = 50;
		npc.y = 60;
		npc.info = new NpcInfo();
		npc.info.id = 25;
		MapManager.npcs.addElement(npc);
		AutoHuntThread.autoNV();
		assertEquals(50, GameState.get().posX);
		assertEquals("npc: 25 0 0\n", out.text());
	}

	@Test
	public void questProgressIsChattedEveryTenSeconds() {
		GameState.get().botEntries.addElement(new BotEntry());
		// Rank 7 becomes the first number of "[7/20]"; progress 3 and goal 10 give "3/10".
		GameState.get().rank = 7;
		AutoHuntThread.targetIndex = 0;
		AutoHuntThread.targetName = "Sói";
		AutoHuntThread.progress = 3;
		AutoHuntThread.goal = 10;
		// With 9000 ms since the last report, infoNV stays silent; at 10000 ms it chats once, so
		// the interval is over 9 s and at most 10 s.
		AutoHuntThread.tNV = TimeUtil.now() - 9000L;
		AutoHuntThread.infoNV();
		assertEquals("", out.text());
		AutoHuntThread.tNV = TimeUtil.now() - 10000L;
		AutoHuntThread.infoNV();
		assertEquals("chat: [7/20] tiêu diệt Sói: 3/10\n", out.text());
	}

	@Test
	public void zoneThreadWalksTheListAndWraps() throws Exception {
		BotControl.dsKhu = new Vector();
		BotControl.dsKhu.addElement("5");
		BotControl.dsKhu.addElement("6");
		BotControl.lck = 20L;
		BotControl.autoCK = true;
		AutoZoneThread thread = new AutoZoneThread();
		thread.start();
		// Waits up to 100 × 10 ms for at least three output lines from the thread, which switches
		// zones while autoCK is true.
		for (int i = 0; i < 100 && out.text().split("\n").length < 3; i++) {
			Emulator.sleep(10);
		}
		// Clearing autoCK lets the thread finish so join returns. startsWith tolerates extra lines
		// written before the flag is seen. The zones run 5, 6, then wrap back to 5, where
		// GameMode.kind is left.
		BotControl.autoCK = false;
		thread.join();
		assertTrue(out.text().startsWith("zone: 5\nzone: 6\nzone: 5\n"));
		assertEquals(5, GameMode.kind);
	}
}
