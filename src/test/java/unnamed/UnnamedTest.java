/*
 * Boots the main.GameMidlet program in the emulator and checks that its settings forms write both
 * static fields and stored records, that its item flags survive a save and load, and that its map
 * overlay, quest routines and zone thread behave as expected. The settings menu is taken once from
 * MainScreen.screen, while emptyWorld puts GameState, MapView, the template table and SceneState
 * back to a known point before each test. The form tests follow one path: open a form with its
 * u-method, set items, call commandAction with that form's command, then read InputControl,
 * SettingsMenu, AttackConfig, TimeUtil and RecordStorage. The quest and zone checks compare
 * captured standard output.
 */
package unnamed;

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

import main.MainScreen;
import harness.Emulator;

public class UnnamedTest {
	/**
	 * Set once in startGame and reused by all tests, so form contents persist from one test to the
	 * next.
	 */
	private static SettingsMenu s;
	/**
	 * Replaced before each test and restored after it, so each test reads only its own output.
	 */
	private Emulator.Output out;

	@BeforeClass
	public static void startGame() throws Exception {
		// Returns once the MIDlet's display has a current screen, so MainScreen.screen is ready on
		// the next line.
		Emulator.start("main.GameMidlet");
		s = MainScreen.screen.settings;
	}

	@Before
	public void emptyWorld() {
		// Player reset to the origin with hp 10, action 0, an empty bagEntries list and no
		// pendingTrade.
		GameState p = GameState.instance();
		p.posX = 0;
		p.posY = 0;
		p.hp = 10;
		p.action = 0;
		p.bagEntries = new Vector();
		p.pendingTrade = null;
		// Emptying the object and NPC lists means overlay and quest code act only on what a test
		// adds.
		MapView.objects = new Vector();
		MapView.npcs = new Vector();
		// The lone template in MapObject.templates; the quest checks expect its name as the chosen
		// target.
		MapObjectTemplate wolf = new MapObjectTemplate();
		wolf.name = "Sói";
		wolf.rate = 100;
		MapObject.templates = new MapObjectTemplate[] { wolf };
		// Scene 5 and mode 2 are the starting point; the town test switches scene to 1 and the
		// zone test sees mode end at 5.
		SceneState.scene = 5;
		SceneState.mode = 2;
		// With this off, auto() never brings up fwarn unless the warning test enables it.
		SettingsMenu.warningEnabled = false;
		out = new Emulator.Output();
	}

	@After
	public void restoreOutput() {
		out.restore();
	}

	/** An empty store, seeded as the first load seeds it. */
	private static void freshStore() {
		// The load right after deletion seeds the store's defaults; its return value is not used.
		Emulator.deleteStore("DataWapVip");
		RecordStorage.getInstance().load(1);
	}

	/**
	 * Polls at 20 ms for up to 100 tries, about 2 s, and returns a last fresh load, so a failing
	 * assert shows what is actually stored.
	 */
	private static String awaitRecord(int id, String expected) {
		for (int i = 0; i < 100 && !RecordStorage.getInstance().load(id).equals(expected); i++) {
			Emulator.sleep(20);
		}
		return RecordStorage.getInstance().load(id);
	}

	/**
	 * Mob at (x, y) with amount 50, level 100 and state 2, added to MapView.objects; it is
	 * returned so a test can change fields such as kind.
	 */
	private static MapObject mob(int x, int y) {
		MapObject mob = new MapObject();
		mob.x = x;
		mob.y = y;
		mob.amount = 50;
		mob.level = 100;
		mob.state = 2;
		MapView.objects.addElement(mob);
		return mob;
	}

	/**
	 * Every save should bring MainScreen.screen back and leave the success text in
	 * MessageBox.message.
	 */
	private static void assertSaved() {
		assertSame(MainScreen.screen, Emulator.shown(MainScreen.screen));
		assertEquals("Đã lưu thành công!", MessageBox.message);
	}

	@Test
	public void configGivesTitleAndErrorRead() {
		// Record 35 matches the fmain title, 0 gives an empty string and 36 gives the error text.
		assertEquals("Cài Đặt", DataLoader.read(35));
		assertEquals("Cài Đặt", s.fmain.getTitle());
		assertEquals("", DataLoader.read(0));
		assertEquals("Error Read", DataLoader.read(36));
	}

	@Test
	public void storeSeedsDefaultsAndPadsSaves() {
		// With no prior load, the first load seeds record 3 with 5;6;7;8;9;10, record 5 with false
		// and record 7 with 5.
		Emulator.deleteStore("DataWapVip");
		assertEquals("5;6;7;8;9;10", RecordStorage.getInstance().load(3));
		assertEquals("false", RecordStorage.getInstance().load(5));
		assertEquals("5", RecordStorage.getInstance().load(7));
		// Writing record 9 leaves record 8 as a single NUL character.
		RecordStorage.getInstance().save(9, "xin chào");
		assertEquals("xin chào", RecordStorage.getInstance().load(9));
		assertEquals("\0", RecordStorage.getInstance().load(8));
	}

	@Test
	public void mainFormSavesItsOwnFlagsFieldsAndZones() {
		// uchat followed by update must end with fmain on screen.
		freshStore();
		s.uchat();
		s.update();
		assertSame(s.fmain, Emulator.shown(s.fmain));
		// mainOptions index 1 turns on outMP and mainAvoidOptions index 2 turns on TT.
		SettingsMenu.mainOptions.setSelectedIndex(1, true);
		s.mainAvoidOptions.setSelectedIndex(2, true);
		s.mkhu.setString("3;4");
		s.msms.setString("chào");
		s.mchat.setString("hi");
		s.mtime.setString("7000");
		s.mkc.setString("120");
		// the other forms' fields, which the main form's save must not read
		SettingsMenu.avoidOptions.setSelectedIndex(2, false);
		s.akhu.setString("9");
		s.asms.setString("bán");
		s.achat.setString("mua");
		s.atime.setString("9000");
		s.akc.setString("80");
		// Saving fmain sets timeChat to 7000 and kc to 120 straight away.
		s.commandAction(s.save, s.fmain);
		assertTrue(InputControl.outMP);
		assertTrue(SettingsMenu.TT);
		assertEquals(7000L, InputControl.timeChat);
		assertEquals(120, AttackConfig.kc);
		assertSaved();
		// The zone, message and chat records are polled for; record 4 keeps its seeded value
		// because this form does not write it.
		assertEquals("3;4", awaitRecord(3, "3;4"));
		assertEquals("chào", awaitRecord(1, "chào"));
		assertEquals("hi", awaitRecord(2, "hi"));
		assertEquals("bang;c72;n50", RecordStorage.getInstance().load(4));
		// "3;4" splits into two dsKhu entries, with "4" at index 1.
		assertEquals(2, InputControl.dsKhu.size());
		assertEquals("4", InputControl.dsKhu.elementAt(1));
	}

	@Test
	public void chatFormSavesChatAndPause() {
		freshStore();
		s.uchat();
		assertSame(s.fchat, Emulator.shown(s.fchat));
		s.achat.setString("mua bán");
		s.atime.setString("9000");
		// The chat save turns atime into timeChat, 9000, and writes achat to record 2 only.
		s.commandAction(s.cchat, s.fchat);
		assertEquals(9000L, InputControl.timeChat);
		assertSaved();
		assertEquals("mua bán", awaitRecord(2, "mua bán"));
		// The zone record is unchanged from its seed, showing that the chat save does not touch
		// it.
		assertEquals("5;6;7;8;9;10", RecordStorage.getInstance().load(3));
	}

	@Test
	public void commandFormSavesCommands() {
		freshStore();
		MessageBox.show("");
		s.uset();
		assertSame(s.fset, Emulator.shown(s.fset));
		s.aset.setString("c1;c2");
		// aset's text lands in record 4 unchanged.
		s.commandAction(s.cset, s.fset);
		assertSaved();
		assertEquals("c1;c2", awaitRecord(4, "c1;c2"));
	}

	@Test
	public void messageFormSavesFlagsAndMessages() {
		freshStore();
		s.usms();
		assertSame(s.fsms, Emulator.shown(s.fsms));
		// Index 0 turns autoSMS on while index 1 turns info off, so the two are checked
		// independently.
		SettingsMenu.smsOptions.setSelectedIndex(0, true);
		SettingsMenu.smsOptions.setSelectedIndex(1, false);
		s.asms.setString("bán đồ");
		s.commandAction(s.csms, s.fsms);
		assertTrue(InputControl.autoSMS);
		assertFalse(InputControl.info);
		assertSaved();
		assertEquals("bán đồ", awaitRecord(1, "bán đồ"));
	}

	@Test
	public void fightFormSavesRangeAndZonesAndCancelReturns() {
		freshStore();
		s.uki();
		assertSame(s.fki, Emulator.shown(s.fki));
		// killOptions, autoReturnOptions and huntOptions at index 0 map to ckc, autoRe and sTA.
		SettingsMenu.killOptions.setSelectedIndex(0, true);
		SettingsMenu.autoReturnOptions.setSelectedIndex(0, true);
		SettingsMenu.huntOptions.setSelectedIndex(0, false);
		s.akc.setString("80");
		s.akhu.setString("11;12;13");
		s.commandAction(s.cki, s.fki);
		assertTrue(InputControl.ckc);
		assertTrue(InputControl.autoRe);
		assertFalse(SettingsMenu.sTA);
		assertEquals(80, AttackConfig.kc);
		assertSaved();
		assertEquals("11;12;13", awaitRecord(3, "11;12;13"));
		// "11;12;13" splits into three entries, starting with "11".
		assertEquals(3, InputControl.dsKhu.size());
		assertEquals("11", InputControl.dsKhu.firstElement());

		// Cancelling the reopened fki brings MainScreen.screen back.
		s.uki();
		s.commandAction(s.cancel, s.fki);
		assertSame(MainScreen.screen, Emulator.shown(MainScreen.screen));
	}

	@Test
	public void foodFormStoresLevelAndCount() {
		freshStore();
		s.uta();
		assertSame(s.fta, Emulator.shown(s.fta));
		// foodTypeOptions index 5 is stored as 7 in idta and record 6, and ata's 12 goes to slta
		// and record 7.
		SettingsMenu.foodAutoOptions.setSelectedIndex(1, true);
		SettingsMenu.foodTypeOptions.setSelectedIndex(5, true);
		s.ata.setString("12");
		s.commandAction(s.cta, s.fta);
		assertTrue(InputControl.AutoTA);
		assertEquals(7, TimeUtil.idta);
		assertEquals(12, TimeUtil.slta);
		assertSaved();
		assertEquals("7", RecordStorage.getInstance().load(6));
		assertEquals("12", RecordStorage.getInstance().load(7));
		// Opening fta again selects index 5 from the stored 7.
		s.uta();
		assertTrue(SettingsMenu.foodTypeOptions.isSelected(5));
	}

	@Test
	public void profileFormStoresConfi() {
		freshStore();
		MessageBox.show("");
		s.upr();
		assertSame(s.fpr, Emulator.shown(s.fpr));
		// Selecting index 0 turns Confi on and replaces record 5's seeded false with true.
		SettingsMenu.configOptions.setSelectedIndex(0, true);
		s.commandAction(s.cpr, s.fpr);
		assertTrue(InputControl.Confi);
		assertEquals("true", RecordStorage.getInstance().load(5));
		assertSaved();
	}

	@Test
	public void warningShowsOnlyOnceTheTimeHasPassed() {
		SettingsMenu.warningEnabled = true;
		// One hour elapsed, 3600000 ms, is too little to show fwarn even with the warning enabled.
		TimeUtil.startTime = TimeUtil.now() - 3600000L;
		s.auto();
		assertNotSame(s.fwarn, Emulator.shown(s.fwarn));
		SettingsMenu.warningEnabled = false;
		// 48370 ms more elapsed, but with the warning off nothing is shown.
		TimeUtil.startTime = TimeUtil.now() - 3648370L;
		s.auto();
		assertNotSame(s.fwarn, Emulator.shown(s.fwarn));
		// Enabled again with the longer elapsed time, auto() does show fwarn, so the limit lies
		// between the two times.
		SettingsMenu.warningEnabled = true;
		s.auto();
		SettingsMenu.warningEnabled = false;
		assertSame(s.fwarn, Emulator.shown(s.fwarn));
		// Cancel with fki as its source takes the display back to MainScreen.screen.
		s.commandAction(s.cancel, s.fki);
		Emulator.shown(MainScreen.screen);
	}

	@Test
	public void itemFlagsRoundTrip() {
		// ItemWapVip is cleared so the load reads only what saveSettings just wrote.
		Emulator.deleteStore("ItemWapVip");
		SettingsMenu.b0 = false;
		SettingsMenu.b7 = true;
		SettingsMenu.b18 = true;
		ItemShortcutMenu.saveSettings();
		// Each flag is set opposite to its saved value, so only a real reload passes; b17 is never
		// set and reads back false.
		SettingsMenu.b0 = true;
		SettingsMenu.b7 = false;
		SettingsMenu.b18 = false;
		ItemShortcutMenu.loadSettings();
		assertFalse(SettingsMenu.b0);
		assertTrue(SettingsMenu.b7);
		assertTrue(SettingsMenu.b18);
		assertFalse(SettingsMenu.b17);
	}

	@Test
	public void drawLinesToAnEliteMob() {
		// The mob at x 100 with kind 1 sits on the player's row 58; the probed x 60 lies midway
		// between x 20 and x 100.
		GameState.instance().posX = 20;
		GameState.instance().posY = 58;
		mob(100, 58).kind = 1;
		Image image = Image.createImage(120, 120);
		int[] pixel = new int[1];
		// With Line off, the probed pixel is black after drawing.
		InputControl.Line = false;
		ItemShortcutMenu.draw(new GameGraphics(image.getGraphics()));
		image.getRGB(pixel, 0, 1, 60, 50, 1, 1);
		assertEquals(0x000000, pixel[0] & 0xFFFFFF);
		// With Line on, both probed pixels read 16776960, 0xFFFF00; Line is switched off right
		// after drawing.
		InputControl.Line = true;
		ItemShortcutMenu.draw(new GameGraphics(image.getGraphics()));
		InputControl.Line = false;
		image.getRGB(pixel, 0, 1, 60, 50, 1, 1);
		assertEquals(16776960, pixel[0] & 0xFFFFFF);
		image.getRGB(pixel, 0, 1, 60, 51, 1, 1);
		assertEquals(16776960, pixel[0] & 0xFFFFFF);
	}

	@Test
	public void questPassHuntsTheTaskMob() {
		// A bag entry at 3 of 10 hp and a mob at (300,400): autoNV moves onto the mob, sets action
		// 4 and takes the template name as the target.
		BotEntry entry = new BotEntry();
		entry.hp = 3;
		entry.maxHp = 10;
		GameState.instance().bagEntries.addElement(entry);
		mob(300, 400);
		AutoPlayer.autoNV();
		assertEquals(300, GameState.instance().posX);
		assertEquals(400, GameState.instance().posY);
		assertEquals(4, GameState.instance().action);
		assertEquals("Sói", AutoPlayer.targetName);
	}

	@Test
	public void questPassInTownAsksNpcForATask() {
		// In scene 1, autoNV walks to the NPC at x 50 and prints a request with template id 25.
		SceneState.scene = 1;
		NpcEntry npc = new NpcEntry();
		npc.x = 50;
		npc.y = 60;
		npc.template = new NpcTemplate();
		npc.template.id = 25;
		MapView.npcs.addElement(npc);
		AutoPlayer.autoNV();
		assertEquals(50, GameState.instance().posX);
		assertEquals("npc: 25 0 0\n", out.text());
	}

	@Test
	public void questProgressIsChattedEveryTenSeconds() {
		// killCount 7 shows up as "[7/20]", with the progress 3 and goal 10 after the target name.
		GameState.instance().bagEntries.addElement(new BotEntry());
		GameState.instance().killCount = 7;
		AutoPlayer.targetIndex = 0;
		AutoPlayer.targetName = "Sói";
		AutoPlayer.progress = 3;
		AutoPlayer.goal = 10;
		// At 9 s after tNV nothing is chatted; at 10 s the progress line is printed.
		AutoPlayer.tNV = TimeUtil.now() - 9000L;
		AutoPlayer.infoNV();
		assertEquals("", out.text());
		AutoPlayer.tNV = TimeUtil.now() - 10000L;
		AutoPlayer.infoNV();
		assertEquals("chat: [7/20] tiêu diệt Sói: 3/10\n", out.text());
	}

	@Test
	public void zoneThreadWalksTheListAndWraps() throws Exception {
		// Zones 5 and 6 with lck at 20; the thread cycles through them and wraps back to 5.
		InputControl.dsKhu = new Vector();
		InputControl.dsKhu.addElement("5");
		InputControl.dsKhu.addElement("6");
		InputControl.lck = 20L;
		InputControl.autoCK = true;
		AutoZoneThread thread = new AutoZoneThread();
		thread.start();
		// Up to about 1 s for three printed lines to appear.
		for (int i = 0; i < 100 && out.text().split("\n").length < 3; i++) {
			Emulator.sleep(10);
		}
		// Turning autoCK off lets the thread finish, so join does not block.
		InputControl.autoCK = false;
		thread.join();
		assertTrue(out.text().startsWith("zone: 5\nzone: 6\nzone: 5\n"));
		// After running, the thread has moved mode from 2 to 5.
		assertEquals(5, SceneState.mode);
	}
}
