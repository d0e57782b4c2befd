/*
 * Starts the game MIDlet in an emulator and tests its settings screen, data store and bot routines
 * through shared static fields. Each form test opens a form, fills it, triggers its command with
 * commandAction, then checks the bot flags, the notifier text with the main screen, and the store
 * records. Because records are polled by awaitRecord rather than read once, a save may land after
 * the command returns. The store and forms are shared, so tests that check records first call
 * freshStore to reseed. Other tests cover hotkey flag storage, line drawing toward an elite mob,
 * quest routines in AutoBot and the zone rotation thread.
 */
package app.core;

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

import app.core.main.MainScreens;
import harness.Emulator;

public class AppCoreTest {
	/**
	 * Shared settings screen taken from the main screen after startup; every form, field and
	 * command below belongs to it.
	 */
	private static SettingsScreen s;
	/**
	 * Output captured per test; created in emptyWorld and restored in restoreOutput, so assertions
	 * on text() see only the current test.
	 */
	private Emulator.Output out;

	@BeforeClass
	public static void startGame() throws Exception {
		// The MIDlet is started only once; all tests share its screens and static state.
		Emulator.start("app.core.main.GameMidlet");
		s = MainScreens.mainScreen.settings;
	}

	@Before
	public void emptyWorld() {
		// Puts the player back at (0,0) with 10 hp and state 0, with no tasks and no focused mob,
		// so tests cannot see each other's world.
		GameContext p = GameContext.getInstance();
		p.x = 0;
		p.y = 0;
		p.hp = 10;
		p.state = 0;
		p.tasks = new Vector();
		p.focusedMob = null;
		MapManager.mobs = new Vector();
		MapManager.npcs = new Vector();
		// The only mob template, index 0, named Sói with base hp 100; quest tests expect that
		// name.
		MapObjectTemplate wolf = new MapObjectTemplate();
		wolf.name = "Sói";
		wolf.baseHp = 100;
		MapObject.templates = new MapObjectTemplate[] { wolf };
		// Map 5 is not the town map 1 used by the NPC test, and zone 2 lets the zone thread test
		// observe the switch to 5.
		GameMode.mapId = 5;
		GameMode.zoneId = 2;
		// Off by default so auto() never shows the warning form except where a test enables it.
		SettingsScreen.warningEnabled = false;
		out = new Emulator.Output();
	}

	@After
	public void restoreOutput() {
		out.restore();
	}

	/** An empty store, seeded as the first load seeds it. */
	private static void freshStore() {
		// Reloading after deletion seeds the defaults, such as record 3 as "5;6;7;8;9;10", so
		// record checks start from known values.
		Emulator.deleteStore("DataWapVip");
		DataStore.getInstance().load(1);
	}

	/**
	 * Polls the record every 20 ms, at most 100 times, until it matches; the final read is
	 * returned even on timeout so the assertion prints the stored value.
	 */
	private static String awaitRecord(int id, String expected) {
		for (int i = 0; i < 100 && !DataStore.getInstance().load(id).equals(expected); i++) {
			Emulator.sleep(20);
		}
		return DataStore.getInstance().load(id);
	}

	/**
	 * Registers a mob at (x, y) with 50 of 100 hp and status 2 in the mob list that emptyWorld
	 * clears.
	 */
	private static MapObject mob(int x, int y) {
		MapObject mob = new MapObject();
		mob.x = x;
		mob.y = y;
		mob.hp = 50;
		mob.maxHp = 100;
		mob.status = 2;
		MapManager.mobs.addElement(mob);
		return mob;
	}

	/**
	 * A successful save must bring back the main screen and set the notifier message to the
	 * success text.
	 */
	private static void assertSaved() {
		assertSame(MainScreens.mainScreen, Emulator.shown(MainScreens.mainScreen));
		assertEquals("Đã lưu thành công!", Notifier.message);
	}

	@Test
	public void configGivesTitleAndErrorRead() {
		// Entry 35 is the title shared with fmain; entry 0 is empty and entry 36 gives the
		// fallback "Error Read".
		assertEquals("Cài Đặt", ConfigLoader.read(35));
		assertEquals("Cài Đặt", s.fmain.getTitle());
		assertEquals("", ConfigLoader.read(0));
		assertEquals("Error Read", ConfigLoader.read(36));
	}

	@Test
	public void storeSeedsDefaultsAndPadsSaves() {
		// Here the load right after deletion is the one that must seed records 3, 5 and 7.
		Emulator.deleteStore("DataWapVip");
		assertEquals("5;6;7;8;9;10", DataStore.getInstance().load(3));
		assertEquals("false", DataStore.getInstance().load(5));
		assertEquals("5", DataStore.getInstance().load(7));
		// Saving record 9 then reading record 8 shows the expected filler: a single NUL character.
		DataStore.getInstance().save(9, "xin chào");
		assertEquals("xin chào", DataStore.getInstance().load(9));
		assertEquals("\0", DataStore.getInstance().load(8));
	}

	@Test
	public void mainFormSavesItsOwnFlagsFieldsAndZones() {
		freshStore();
		// uchat first shows the chat form; update must then switch to the main form.
		s.uchat();
		s.update();
		assertSame(s.fmain, Emulator.shown(s.fmain));
		SettingsScreen.mainOptions.setSelectedIndex(1, true);
		s.mainAvoidOptions.setSelectedIndex(2, true);
		s.mkhu.setString("3;4");
		s.msms.setString("chào");
		s.mchat.setString("hi");
		s.mtime.setString("7000");
		s.mkc.setString("120");
		// the other forms' fields, which the main form's save must not read
		SettingsScreen.avoidOptions.setSelectedIndex(2, false);
		s.akhu.setString("9");
		s.asms.setString("bán");
		s.achat.setString("mua");
		s.atime.setString("9000");
		s.akc.setString("80");
		// Values typed into the other forms (zone 9, pause 9000, range 80) must be ignored; only
		// the main form's 7000 and 120 reach timeChat and kc.
		s.commandAction(s.save, s.fmain);
		assertTrue(BotControl.outMP);
		assertTrue(SettingsScreen.TT);
		assertEquals(7000L, BotControl.timeChat);
		assertEquals(120, AttackSettings.kc);
		assertSaved();
		// Record 3 gets "3;4", record 1 the SMS text and record 2 the chat text, while record 4
		// keeps its seeded commands. dsKhu is rebuilt into "3" and "4".
		assertEquals("3;4", awaitRecord(3, "3;4"));
		assertEquals("chào", awaitRecord(1, "chào"));
		assertEquals("hi", awaitRecord(2, "hi"));
		assertEquals("bang;c72;n50", DataStore.getInstance().load(4));
		assertEquals(2, BotControl.dsKhu.size());
		assertEquals("4", BotControl.dsKhu.elementAt(1));
	}

	@Test
	public void chatFormSavesChatAndPause() {
		freshStore();
		s.uchat();
		assertSame(s.fchat, Emulator.shown(s.fchat));
		s.achat.setString("mua bán");
		s.atime.setString("9000");
		// Only the chat text and pause are saved: timeChat becomes 9000 and record 3 still holds
		// the seeded zone list.
		s.commandAction(s.cchat, s.fchat);
		assertEquals(9000L, BotControl.timeChat);
		assertSaved();
		assertEquals("mua bán", awaitRecord(2, "mua bán"));
		assertEquals("5;6;7;8;9;10", DataStore.getInstance().load(3));
	}

	@Test
	public void commandFormSavesCommands() {
		freshStore();
		// Empties the notifier text, so the success message checked in assertSaved must come from
		// this save.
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
		// Turning option 0 on and option 1 off should give autoSMS true and info false.
		SettingsScreen.smsOptions.setSelectedIndex(0, true);
		SettingsScreen.smsOptions.setSelectedIndex(1, false);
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
		// Kill and auto-return selected and hunt cleared map to ckc and autoRe true and sTA false.
		SettingsScreen.killOptions.setSelectedIndex(0, true);
		SettingsScreen.autoReturnOptions.setSelectedIndex(0, true);
		SettingsScreen.huntOptions.setSelectedIndex(0, false);
		s.akc.setString("80");
		s.akhu.setString("11;12;13");
		s.commandAction(s.cki, s.fki);
		assertTrue(BotControl.ckc);
		assertTrue(BotControl.autoRe);
		assertFalse(SettingsScreen.sTA);
		assertEquals(80, AttackSettings.kc);
		assertSaved();
		assertEquals("11;12;13", awaitRecord(3, "11;12;13"));
		assertEquals(3, BotControl.dsKhu.size());
		assertEquals("11", BotControl.dsKhu.firstElement());

		// Cancel from a freshly opened form must still return to the main screen.
		s.uki();
		s.commandAction(s.cancel, s.fki);
		assertSame(MainScreens.mainScreen, Emulator.shown(MainScreens.mainScreen));
	}

	@Test
	public void foodFormStoresLevelAndCount() {
		freshStore();
		s.uta();
		assertSame(s.fta, Emulator.shown(s.fta));
		SettingsScreen.foodAutoOptions.setSelectedIndex(1, true);
		// Index 5 of the food type list becomes the stored number 7 in idta and record 6; count 12
		// goes to slta and record 7.
		SettingsScreen.foodTypeOptions.setSelectedIndex(5, true);
		s.ata.setString("12");
		s.commandAction(s.cta, s.fta);
		assertTrue(BotControl.AutoTA);
		assertEquals(7, TimeUtil.idta);
		assertEquals(12, TimeUtil.slta);
		assertSaved();
		assertEquals("7", DataStore.getInstance().load(6));
		assertEquals("12", DataStore.getInstance().load(7));
		// Opening the form again must select index 5, the index that 7 came from.
		s.uta();
		assertTrue(SettingsScreen.foodTypeOptions.isSelected(5));
	}

	@Test
	public void profileFormStoresConfi() {
		freshStore();
		Notifier.show("");
		s.upr();
		assertSame(s.fpr, Emulator.shown(s.fpr));
		// Selecting option 0 sets Confi; record 5 changes from its seeded "false" to "true".
		SettingsScreen.configOptions.setSelectedIndex(0, true);
		s.commandAction(s.cpr, s.fpr);
		assertTrue(BotControl.Confi);
		assertEquals("true", DataStore.getInstance().load(5));
		assertSaved();
	}

	@Test
	public void warningShowsOnlyOnceTheTimeHasPassed() {
		SettingsScreen.warningEnabled = true;
		// Started an hour ago (3600000 ms): not yet long enough for the warning.
		TimeUtil.startTime = TimeUtil.now() - 3600000L;
		s.auto();
		assertNotSame(s.fwarn, Emulator.shown(s.fwarn));
		SettingsScreen.warningEnabled = false;
		// The longer elapsed time shows nothing while warnings are disabled.
		TimeUtil.startTime = TimeUtil.now() - 3648370L;
		s.auto();
		assertNotSame(s.fwarn, Emulator.shown(s.fwarn));
		// Enabled with the same start time, auto() now shows fwarn, so the limit falls between
		// 3600000 ms and just over 3648370 ms.
		SettingsScreen.warningEnabled = true;
		s.auto();
		SettingsScreen.warningEnabled = false;
		assertSame(s.fwarn, Emulator.shown(s.fwarn));
		s.commandAction(s.cancel, s.fki);
		Emulator.shown(MainScreens.mainScreen);
	}

	@Test
	public void itemFlagsRoundTrip() {
		// Hotkey flags are kept in the separate "ItemWapVip" store; deleting it first makes
		// loadSettings depend only on this save.
		Emulator.deleteStore("ItemWapVip");
		SettingsScreen.b0 = false;
		SettingsScreen.b7 = true;
		SettingsScreen.b18 = true;
		HotkeyMenu.saveSettings();
		// Inverting the flags before the load proves the values come back from storage.
		SettingsScreen.b0 = true;
		SettingsScreen.b7 = false;
		SettingsScreen.b18 = false;
		HotkeyMenu.loadSettings();
		assertFalse(SettingsScreen.b0);
		assertTrue(SettingsScreen.b7);
		assertTrue(SettingsScreen.b18);
		// b17 was never set in this test and reads back as false.
		assertFalse(SettingsScreen.b17);
	}

	@Test
	public void drawLinesToAnEliteMob() {
		// Player at (20,58), elite mob (levelType 1) at (100,58); column 60 sits midway between
		// them.
		GameContext.getInstance().x = 20;
		GameContext.getInstance().y = 58;
		mob(100, 58).levelType = 1;
		Image image = Image.createImage(120, 120);
		int[] pixel = new int[1];
		// Line off: the probe pixel stays black after drawing; the mask strips alpha before the
		// compare.
		BotControl.Line = false;
		HotkeyMenu.draw(new GameGraphics(image.getGraphics()));
		image.getRGB(pixel, 0, 1, 60, 50, 1, 1);
		assertEquals(0x000000, pixel[0] & 0xFFFFFF);
		// Line on: pixels (60,50) and (60,51) turn 0xFFFF00 (16776960), showing a line at least
		// two rows thick at mid-column.
		BotControl.Line = true;
		HotkeyMenu.draw(new GameGraphics(image.getGraphics()));
		// Cleared at once because emptyWorld does not reset Line.
		BotControl.Line = false;
		image.getRGB(pixel, 0, 1, 60, 50, 1, 1);
		assertEquals(16776960, pixel[0] & 0xFFFFFF);
		image.getRGB(pixel, 0, 1, 60, 51, 1, 1);
		assertEquals(16776960, pixel[0] & 0xFFFFFF);
	}

	@Test
	public void questPassHuntsTheTaskMob() {
		// A task at 3 of 10 with one mob at (300,400): autoNV puts the player on the mob, sets
		// state 4 and targets Sói.
		BotEntry entry = new BotEntry();
		entry.progress = 3;
		entry.goal = 10;
		GameContext.getInstance().tasks.addElement(entry);
		mob(300, 400);
		AutoBot.autoNV();
		assertEquals(300, GameContext.getInstance().x);
		assertEquals(400, GameContext.getInstance().y);
		assertEquals(4, GameContext.getInstance().state);
		assertEquals("Sói", AutoBot.targetName);
	}

	@Test
	public void questPassInTownAsksNpcForATask() {
		// On map 1 with no tasks, autoNV moves the player to x 50 and requests NPC 25, captured as
		// "npc: 25 0 0".
		GameMode.mapId = 1;
		Npc npc = new Npc();
		npc.x = 50;
		npc.y = 60;
		npc.template = new NpcTemplate();
		npc.template.npcId = 25;
		MapManager.npcs.addElement(npc);
		AutoBot.autoNV();
		assertEquals(50, GameContext.getInstance().x);
		assertEquals("npc: 25 0 0\n", out.text());
	}

	@Test
	public void questProgressIsChattedEveryTenSeconds() {
		GameContext.getInstance().tasks.addElement(new BotEntry());
		// taskCount 7 is printed as "[7/20]"; progress 3 and goal 10 as "3/10".
		GameContext.getInstance().taskCount = 7;
		AutoBot.taskIndex = 0;
		AutoBot.targetName = "Sói";
		AutoBot.progress = 3;
		AutoBot.goal = 10;
		// 9000 ms since the last report: no chat. At 10000 ms the report is sent, so the gap lies
		// between the two.
		AutoBot.tNV = TimeUtil.now() - 9000L;
		AutoBot.infoNV();
		assertEquals("", out.text());
		AutoBot.tNV = TimeUtil.now() - 10000L;
		AutoBot.infoNV();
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
		// Polls up to 100 times, 10 ms apart, until the thread has printed three lines.
		for (int i = 0; i < 100 && out.text().split("\n").length < 3; i++) {
			Emulator.sleep(10);
		}
		// Clearing autoCK lets the thread end so join returns. The output must begin with zones 5,
		// 6, 5, wrapping at the list end, and zoneId must end at 5.
		BotControl.autoCK = false;
		thread.join();
		assertTrue(out.text().startsWith("zone: 5\nzone: 6\nzone: 5\n"));
		assertEquals(5, GameMode.zoneId);
	}
}
