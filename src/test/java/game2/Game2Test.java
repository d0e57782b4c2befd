/*
 * Drives the game2 MIDlet inside the emulator and checks its settings forms, record store, overlay
 * drawing, quest automation and zone-rotation thread, all through static state. startGame boots
 * the emulator and keeps the settings menu from the shared game screen. Before each test,
 * emptyWorld resets the player, world lists, monster table and scene values, and swaps standard
 * output for a capture that restoreOutput puts back. Form tests open a form, fill its items, fire
 * its command, then check both the static fields and the stored records, polling for records
 * through awaitRecord. Automation tests read the npc, chat and zone lines from the captured
 * output.
 */
package game2;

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

import game2.main.GameScreen;
import harness.Emulator;

public class Game2Test {
	/**
	 * Settings menu shared by every test; it is taken once from the running screen, so values left
	 * on its forms carry over between tests.
	 */
	private static SettingsMenu s;
	/**
	 * A new capture for each test; the automation code's npc, chat and zone lines are read from
	 * it.
	 */
	private Emulator.Output out;

	@BeforeClass
	public static void startGame() throws Exception {
		// Emulator.start waits until the MIDlet has a display and a current screen, so
		// GameScreen.instance is set when the next line reads it.
		Emulator.start("game2.main.GameMidlet");
		s = GameScreen.instance.settings;
	}

	@Before
	public void emptyWorld() {
		// Player at the origin with 10 health, action 0, no party members and no target; tests
		// that need a party member or a mob add their own.
		Game p = Game.current();
		p.posX = 0;
		p.posY = 0;
		p.health = 10;
		p.action = 0;
		p.partyMembers = new Vector();
		p.activeTarget = null;
		// Empty mob and NPC lists, so drawing and quest code see only what a test adds.
		World.monsters = new Vector();
		World.npcs = new Vector();
		// The only entry in Monster.infos; the quest tests expect its name back as the target
		// name.
		MonsterInfo wolf = new MonsterInfo();
		wolf.name = "Sói";
		wolf.scale = 100;
		Monster.infos = new MonsterInfo[] { wolf };
		// Scene values the quest tests rely on; the town test overrides mode with 1, and the
		// zone-thread test expects phase to move from 2 to 5.
		PlayerState.mode = 5;
		PlayerState.phase = 2;
		// Keeps auto() from showing the warning form, except in the warning test that turns it on.
		SettingsMenu.warningEnabled = false;
		// Made after all resets, so output printed while setting up is not captured.
		out = new Emulator.Output();
	}

	@After
	public void restoreOutput() {
		out.restore();
	}

	/** An empty store, seeded as the first load seeds it. */
	private static void freshStore() {
		// Loading right after deleting the store makes this load write the seeded defaults; the
		// value it returns is ignored.
		Emulator.deleteStore("DataWapVip");
		RecordStoreManager.getInstance().load(1);
	}

	/**
	 * Polls up to 100 times at 20 ms, about 2 s, until the record equals expected, then loads it
	 * once more so a timeout reports the actual value.
	 */
	private static String awaitRecord(int id, String expected) {
		for (int i = 0; i < 100 && !RecordStoreManager.getInstance().load(id).equals(expected); i++) {
			Emulator.sleep(20);
		}
		return RecordStoreManager.getInstance().load(id);
	}

	/**
	 * Adds a mob at the given map position with hp 50, progress 100 and kind 2 to World.monsters
	 * and returns it, so a caller can set more fields, as the drawing test does with state.
	 */
	private static Monster mob(int x, int y) {
		Monster mob = new Monster();
		mob.mapX = x;
		mob.mapY = y;
		mob.hp = 50;
		mob.progress = 100;
		mob.kind = 2;
		World.monsters.addElement(mob);
		return mob;
	}

	/**
	 * The two effects every form save is expected to have: the game screen comes back and the
	 * alert text is the success message.
	 */
	private static void assertSaved() {
		assertSame(GameScreen.instance, Emulator.shown(GameScreen.instance));
		assertEquals("Đã lưu thành công!", Alert.message);
	}

	@Test
	public void configGivesTitleAndErrorRead() {
		// Index 35 gives the same text the main form uses as its title; index 0 reads as empty and
		// index 36 as the error text.
		assertEquals("Cài Đặt", DataReader.read(35));
		assertEquals("Cài Đặt", s.formMain.getTitle());
		assertEquals("", DataReader.read(0));
		assertEquals("Error Read", DataReader.read(36));
	}

	@Test
	public void storeSeedsDefaultsAndPadsSaves() {
		// With no load before it, the first load seeds the defaults: record 3 gets the zone list 5
		// to 10, record 5 gets false and record 7 gets 5.
		Emulator.deleteStore("DataWapVip");
		assertEquals("5;6;7;8;9;10", RecordStoreManager.getInstance().load(3));
		assertEquals("false", RecordStoreManager.getInstance().load(5));
		assertEquals("5", RecordStoreManager.getInstance().load(7));
		RecordStoreManager.getInstance().save(9, "xin chào");
		assertEquals("xin chào", RecordStoreManager.getInstance().load(9));
		// Saving record 9 leaves record 8 holding a single NUL character rather than missing.
		assertEquals("\0", RecordStoreManager.getInstance().load(8));
	}

	@Test
	public void mainFormSavesItsOwnFlagsFieldsAndZones() {
		freshStore();
		// openChat shows the chat form; the update call after it must switch the display to
		// formMain, which shown confirms.
		s.openChat();
		s.update();
		assertSame(s.formMain, Emulator.shown(s.formMain));
		// Option 1 of mainOptions sets outMP and option 2 of mainAvoidOptions sets avoidBandit, as
		// asserted after the save.
		SettingsMenu.mainOptions.setSelectedIndex(1, true);
		s.mainAvoidOptions.setSelectedIndex(2, true);
		s.mainZones.setString("3;4");
		s.mainSms.setString("chào");
		s.mainChat.setString("hi");
		s.mainTime.setString("7000");
		s.mainRange.setString("120");
		// the other forms' fields, which the main form's save must not read
		SettingsMenu.avoidOptions.setSelectedIndex(2, false);
		s.fieldZones.setString("9");
		s.textSms.setString("bán");
		s.textChat.setString("mua");
		s.textTime.setString("9000");
		s.fieldRange.setString("80");
		// The values apply as soon as the command runs: timeChat 7000 from the time field, kc 120
		// from the range field, and zones 3 and 4.
		s.commandAction(s.cmdSave, s.formMain);
		assertTrue(BotControl.outMP);
		assertTrue(SettingsMenu.avoidBandit);
		assertEquals(7000L, BotControl.timeChat);
		assertEquals(120, AttackConfig.kc);
		assertSaved();
		// Records 3, 1 and 2 are polled for; record 4 was not edited on this form and still holds
		// its seeded value.
		assertEquals("3;4", awaitRecord(3, "3;4"));
		assertEquals("chào", awaitRecord(1, "chào"));
		assertEquals("hi", awaitRecord(2, "hi"));
		assertEquals("bang;c72;n50", RecordStoreManager.getInstance().load(4));
		// dsKhu is rebuilt from the zone text split at semicolons: "3;4" gives two entries, with
		// "4" second.
		assertEquals(2, BotControl.dsKhu.size());
		assertEquals("4", BotControl.dsKhu.elementAt(1));
	}

	@Test
	public void chatFormSavesChatAndPause() {
		freshStore();
		s.openChat();
		assertSame(s.formChat, Emulator.shown(s.formChat));
		s.textChat.setString("mua bán");
		s.textTime.setString("9000");
		// The chat save parses the pause field into timeChat as a long and writes the text to
		// record 2.
		s.commandAction(s.cmdChat, s.formChat);
		assertEquals(9000L, BotControl.timeChat);
		assertSaved();
		assertEquals("mua bán", awaitRecord(2, "mua bán"));
		// Record 3 still has the seeded zone list, so saving the chat form leaves the zones alone.
		assertEquals("5;6;7;8;9;10", RecordStoreManager.getInstance().load(3));
	}

	@Test
	public void commandFormSavesCommands() {
		freshStore();
		Alert.show("");
		s.openSet();
		assertSame(s.formSet, Emulator.shown(s.formSet));
		s.textSet.setString("c1;c2");
		// The command text is written to record 4 as typed, replacing the seeded value.
		s.commandAction(s.cmdSet, s.formSet);
		assertSaved();
		assertEquals("c1;c2", awaitRecord(4, "c1;c2"));
	}

	@Test
	public void messageFormSavesFlagsAndMessages() {
		freshStore();
		s.openSms();
		assertSame(s.formSms, Emulator.shown(s.formSms));
		// Index 0 drives autoSMS and index 1 drives info; setting them to opposite values shows
		// that each is read on its own.
		SettingsMenu.smsOptions.setSelectedIndex(0, true);
		SettingsMenu.smsOptions.setSelectedIndex(1, false);
		s.textSms.setString("bán đồ");
		s.commandAction(s.cmdSms, s.formSms);
		assertTrue(BotControl.autoSMS);
		assertFalse(BotControl.info);
		assertSaved();
		assertEquals("bán đồ", awaitRecord(1, "bán đồ"));
	}

	@Test
	public void fightFormSavesRangeAndZonesAndCancelReturns() {
		freshStore();
		s.openKill();
		assertSame(s.formKill, Emulator.shown(s.formKill));
		// Index 0 of killOptions sets ckc, of autoReturnOptions sets autoRe, and of huntOptions
		// sets huntElite, cleared here.
		SettingsMenu.killOptions.setSelectedIndex(0, true);
		SettingsMenu.autoReturnOptions.setSelectedIndex(0, true);
		SettingsMenu.huntOptions.setSelectedIndex(0, false);
		s.fieldRange.setString("80");
		s.fieldZones.setString("11;12;13");
		s.commandAction(s.cmdKill, s.formKill);
		assertTrue(BotControl.ckc);
		assertTrue(BotControl.autoRe);
		assertFalse(SettingsMenu.huntElite);
		assertEquals(80, AttackConfig.kc);
		assertSaved();
		assertEquals("11;12;13", awaitRecord(3, "11;12;13"));
		// Three zones give three dsKhu entries, the first being "11".
		assertEquals(3, BotControl.dsKhu.size());
		assertEquals("11", BotControl.dsKhu.firstElement());

		// Cancel on the reopened form takes the display back to the game screen.
		s.openKill();
		s.commandAction(s.cmdCancel, s.formKill);
		assertSame(GameScreen.instance, Emulator.shown(GameScreen.instance));
	}

	@Test
	public void foodFormStoresLevelAndCount() {
		freshStore();
		s.openFood();
		assertSame(s.formFood, Emulator.shown(s.formFood));
		// Selecting index 5 of foodTypeOptions stores 7 in idta and in record 6; the amount 12
		// goes to slta and record 7.
		SettingsMenu.foodAutoOptions.setSelectedIndex(1, true);
		SettingsMenu.foodTypeOptions.setSelectedIndex(5, true);
		s.fieldFoodAmount.setString("12");
		s.commandAction(s.cmdFood, s.formFood);
		assertTrue(BotControl.AutoTA);
		assertEquals(7, TimeUtil.idta);
		assertEquals(12, TimeUtil.slta);
		assertSaved();
		assertEquals("7", RecordStoreManager.getInstance().load(6));
		assertEquals("12", RecordStoreManager.getInstance().load(7));
		// Reopening the form maps the stored 7 back to index 5.
		s.openFood();
		assertTrue(SettingsMenu.foodTypeOptions.isSelected(5));
	}

	@Test
	public void profileFormStoresConfi() {
		freshStore();
		Alert.show("");
		s.openConfig();
		assertSame(s.formConfig, Emulator.shown(s.formConfig));
		// Index 0 sets Confi, and record 5 changes from the seeded false to true.
		SettingsMenu.configOptions.setSelectedIndex(0, true);
		s.commandAction(s.cmdConfig, s.formConfig);
		assertTrue(BotControl.Confi);
		assertEquals("true", RecordStoreManager.getInstance().load(5));
		assertSaved();
	}

	@Test
	public void warningShowsOnlyOnceTheTimeHasPassed() {
		SettingsMenu.warningEnabled = true;
		// An elapsed time of 3600000 ms, one hour, does not bring up the warning even though it is
		// enabled.
		TimeUtil.startTime = TimeUtil.now() - 3600000L;
		s.auto();
		assertNotSame(s.formWarning, Emulator.shown(s.formWarning));
		SettingsMenu.warningEnabled = false;
		// The start is moved 48370 ms further back, but with the warning disabled the form still
		// stays hidden.
		TimeUtil.startTime = TimeUtil.now() - 3648370L;
		s.auto();
		assertNotSame(s.formWarning, Emulator.shown(s.formWarning));
		// Enabled with that longer elapsed time, auto() shows formWarning, so the limit lies
		// between the two elapsed times.
		SettingsMenu.warningEnabled = true;
		s.auto();
		SettingsMenu.warningEnabled = false;
		assertSame(s.formWarning, Emulator.shown(s.formWarning));
		// Cancel, sent with formKill as its source, brings the game screen back before the next
		// test.
		s.commandAction(s.cmdCancel, s.formKill);
		Emulator.shown(GameScreen.instance);
	}

	@Test
	public void itemFlagsRoundTrip() {
		// The item flags live in their own store; deleting it means the load below reads only what
		// saveSettings wrote.
		Emulator.deleteStore("ItemWapVip");
		SettingsMenu.flagReady = false;
		SettingsMenu.flag7 = true;
		SettingsMenu.flag18 = true;
		HotkeyMenu.saveSettings();
		// The flags are flipped after saving, so they read right only if loadSettings restores
		// them; flag17 is never set and loads as false.
		SettingsMenu.flagReady = true;
		SettingsMenu.flag7 = false;
		SettingsMenu.flag18 = false;
		HotkeyMenu.loadSettings();
		assertFalse(SettingsMenu.flagReady);
		assertTrue(SettingsMenu.flag7);
		assertTrue(SettingsMenu.flag18);
		assertFalse(SettingsMenu.flag17);
	}

	@Test
	public void drawLinesToAnEliteMob() {
		// Player at x 20 and an elite mob, state 1, at x 100 on the same row 58; the probed x 60
		// is halfway between them.
		Game.current().posX = 20;
		Game.current().posY = 58;
		mob(100, 58).state = 1;
		Image image = Image.createImage(120, 120);
		int[] pixel = new int[1];
		// With Line off, the probed pixel reads black after drawing.
		BotControl.Line = false;
		HotkeyMenu.draw(new GameGraphics(image.getGraphics()));
		image.getRGB(pixel, 0, 1, 60, 50, 1, 1);
		assertEquals(0x000000, pixel[0] & 0xFFFFFF);
		// With Line on, two stacked pixels read 16776960, 0xFFFF00; Line is cleared right after
		// drawing, so later draws run without it.
		BotControl.Line = true;
		HotkeyMenu.draw(new GameGraphics(image.getGraphics()));
		BotControl.Line = false;
		image.getRGB(pixel, 0, 1, 60, 50, 1, 1);
		assertEquals(16776960, pixel[0] & 0xFFFFFF);
		image.getRGB(pixel, 0, 1, 60, 51, 1, 1);
		assertEquals(16776960, pixel[0] & 0xFFFFFF);
	}

	@Test
	public void questPassHuntsTheTaskMob() {
		// One party member at 3 of 10 hp and one mob at (300,400): autoNV moves the player onto
		// the mob, sets action 4 and names the target after the only monster info.
		PartyMember entry = new PartyMember();
		entry.hp = 3;
		entry.maxHp = 10;
		Game.current().partyMembers.addElement(entry);
		mob(300, 400);
		AutoHunter.autoNV();
		assertEquals(300, Game.current().posX);
		assertEquals(400, Game.current().posY);
		assertEquals(4, Game.current().action);
		assertEquals("Sói", AutoHunter.targetName);
	}

	@Test
	public void questPassInTownAsksNpcForATask() {
		// Mode 1 makes autoNV go to an NPC rather than hunt: the player moves to the NPC's x 50,
		// and a request with its id 25 is printed.
		PlayerState.mode = 1;
		Npc npc = new Npc();
		npc.x = 50;
		npc.y = 60;
		npc.info = new NpcInfo();
		npc.info.id = 25;
		World.npcs.addElement(npc);
		AutoHunter.autoNV();
		assertEquals(50, Game.current().posX);
		assertEquals("npc: 25 0 0\n", out.text());
	}

	@Test
	public void questProgressIsChattedEveryTenSeconds() {
		// infoNV prints nothing 9 s after tNV and chats once 10 s have passed; the line carries
		// count 7 of 20, the target name and progress 3 of goal 10.
		Game.current().partyMembers.addElement(new PartyMember());
		Game.current().count = 7;
		AutoHunter.targetIndex = 0;
		AutoHunter.targetName = "Sói";
		AutoHunter.progress = 3;
		AutoHunter.goal = 10;
		AutoHunter.tNV = TimeUtil.now() - 9000L;
		AutoHunter.infoNV();
		assertEquals("", out.text());
		AutoHunter.tNV = TimeUtil.now() - 10000L;
		AutoHunter.infoNV();
		assertEquals("chat: [7/20] tiêu diệt Sói: 3/10\n", out.text());
	}

	@Test
	public void zoneThreadWalksTheListAndWraps() throws Exception {
		// Two zones with lck at 20; while autoCK is on, the thread prints zone 5, then 6, then
		// wraps back to 5.
		BotControl.dsKhu = new Vector();
		BotControl.dsKhu.addElement("5");
		BotControl.dsKhu.addElement("6");
		BotControl.lck = 20L;
		BotControl.autoCK = true;
		KhuRotationThread thread = new KhuRotationThread();
		thread.start();
		// Waits up to about 1 s for three printed lines.
		for (int i = 0; i < 100 && out.text().split("\n").length < 3; i++) {
			Emulator.sleep(10);
		}
		// Clearing autoCK ends the thread's loop, so join returns.
		BotControl.autoCK = false;
		thread.join();
		assertTrue(out.text().startsWith("zone: 5\nzone: 6\nzone: 5\n"));
		// The thread leaves phase at 5, up from the 2 set in emptyWorld.
		assertEquals(5, PlayerState.phase);
	}
}
