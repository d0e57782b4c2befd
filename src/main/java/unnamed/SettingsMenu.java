/*
 * Builds and runs the settings screens: a main form, separate forms for attacking, private
 * messages, food buying, performance profile, auto chat and chat commands, plus a warning form.
 * Each u-method copies current flags from InputControl, TimeUtil and this class's statics into the
 * widgets, then shows its form. When a save command fires, commandAction reads the widgets back
 * into those flags, passes text fields to a background RequestThread, writes some values to
 * RecordStorage and returns to MainScreen.screen. The static TA, TL, TT, sTA and sTL flags are
 * shared between the main form and the attack form.
 */
package unnamed;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import main.GameMidlet;
import main.MainScreen;

public final class SettingsMenu implements CommandListener {
	/**
	 * fchat and fset are rebuilt each time uchat and uset run. The other forms are built once in
	 * the constructor.
	 */
	public Form fmain, fwarn, fchat, fsms, fset;
	public Form fki, fta, fpr;
	public Command save, cancel, exit,
	cchat, csms, cset, cki, cta, cpr;
	/**
	 * Each of these fields ends up pointing at the widget of the last form that created it: akhu
	 * and akc at the attack form, asms at the message form, and achat and atime at the main form
	 * until uchat replaces them.
	 */
	public TextField asms, achat, atime, akhu, akc, aset, ata;
	/**
	 * These keep the main form's text fields, so its save handler still reads the right widgets
	 * after the later forms reassign the a-fields.
	 */
	public TextField mkhu, msms, mchat, mtime, mkc;
	/**
	 * These do the same for the main form's choice groups, because the static avoidOptions and
	 * huntOptions end up holding the attack form's groups.
	 */
	public ChoiceGroup mainAvoidOptions, mainHuntOptions;
	public static boolean b0;
	public static boolean b1;
	public static boolean b2;
	public static boolean b3;
	public static boolean b4;
	public static boolean b5;
	public static boolean b6;
	public static boolean b7;
	public static boolean b8;
	public static boolean b9;
	public static boolean b10;
	public static boolean b11;
	public static boolean b12;
	public static boolean b13;
	public static boolean b14;
	public static boolean b15;
	public static boolean b16;
	public static boolean b17;
	public static boolean b18;
	/**
	 * Gates the timed warning in auto(). It is false after class initialisation, so the warning
	 * form stays hidden unless other code sets it.
	 */
	public static boolean warningEnabled;
	/**
	 * TA, TL and TT are the avoid flags, tied to rows 0, 1 and 2 of both avoid groups.
	 */
	public static boolean TA;
	public static boolean TL;
	public static boolean TT;
	/**
	 * sTA and sTL are the hunt flags. Unlike the avoid flags, they start true.
	 */
	public static boolean sTA;
	public static boolean sTL;
	/**
	 * Static groups are shared by every instance, so a second SettingsMenu would rebind them to
	 * its own forms.
	 */
	public static ChoiceGroup smsOptions;
	public static ChoiceGroup mainOptions;
	public static ChoiceGroup avoidOptions;
	public static ChoiceGroup huntOptions;
	public static ChoiceGroup killOptions;
	public static ChoiceGroup foodAutoOptions;
	public static ChoiceGroup foodTypeOptions;
	public static ChoiceGroup autoReturnOptions;
	public static ChoiceGroup configOptions;
	
	public String[] smsLabels = {"Kích hoạt auto tin nhắn", "Hiện thông tin trong autoSMS"};
	/**
	 * Row order matters: update and the save handler map rows 0 to 5 to autoSMS, outMP, fixTeam,
	 * fixRevive, NhatXav2 and info. Row 5 shares the info flag with row 1 of the message form.
	 */
	public String[] mainLabels = {
		"Auto tin nhắn riêng",
		"Tự sát khi hết MP",
		"Vô hiệu hóa T.B.L",
		"Fix hồi sinh xa",
		"Nhặt xa v2",
		"Hiện thông tin trong autoSMS"
	};
	public String[] avoidLabels = {"Tránh Tinh Anh", "Tránh Thủ Lĩnh", "Tránh Tà Thú"};
	public String[] huntLabels = {"Săn Tinh Anh", "Săn Thủ Lĩnh"};
	public String[] killLabels = {"Toàn map", "Chọn khoảng cách"};
	public String[] foodAutoLabels = {"Vô hiệu hóa", "Kích hoạt"};
	/**
	 * The sixth row maps to stored id 7, not 5. uta and the food save handler translate between
	 * row and id.
	 */
	public String[] foodTypeLabels = {"Cấp 1", "Cấp 10","Cấp 20", "Cấp 30","Cấp 40", "Cấp 50"};
	public String[] autoReturnLabels = {"Tự động trở về"};
	public String[] configLabels = {"Cho máy yếu", "Cho máy khỏe"};
	/**
	 * The image arrays stay full of nulls, which ChoiceGroup accepts as elements without icons.
	 * Each array's length matches its label array.
	 */
	public Image[] smsImages = new Image[2];
	public Image[] mainImages = new Image[6];
	public Image[] avoidImages = new Image[3];
	public Image[] huntImages = new Image[2];
	public Image[] killImages = new Image[2];
	public Image[] foodAutoImages = new Image[2];
	public Image[] foodTypeImages = new Image[6];
	public Image[] autoReturnImages = new Image[1];
	public Image[] configImages = new Image[2];
	
	static {
		Static.regClass(45);
		cinitclone();
	}

	/**
	 * Restores the defaults: b0, sTA and sTL are true and every other flag is false. The static
	 * block runs this once at class load.
	 */
	public static void cinitclone() {
		b0 = true;
		b18 = (b17 = (b16 = (b15 = (b14 = (b13 = (b12 = (b11 = (b10 = (b9 = (b8 = (b7 = (b6 = (b5 = (b4 = (b3 = (b2 = (b1 = false)))))))))))))))));
		warningEnabled = (TA = (TL = (TT = false)));
		sTL = (sTA = true);
	}

	// Khoi tao menu
	public SettingsMenu() {
		// The title comes from DataLoader entry 35. If that entry is missing, the title becomes
		// the read-error text.
		fmain = new Form(DataLoader.read(35));
		fmain.addCommand(save = new Command("Lưu", Command.OK, 1));
		fmain.addCommand(cancel = new Command("Hủy", Command.EXIT, 1));
		fmain.append(mainOptions = new ChoiceGroup("• Cài đặt:", ChoiceGroup.MULTIPLE,
			mainLabels, mainImages));
		fmain.append(akhu = new TextField("Danh sách khu:",
			RecordStorage.getInstance().load(3), 5000, TextField.ANY));
		fmain.append("Mỗi khu cách nhau bằng dấu chấm phẩy(;)");
		fmain.append(asms = new TextField("Tin nhắn riêng:",
			RecordStorage.getInstance().load(1), 5000, TextField.ANY));
		fmain.append(achat = new TextField("Auto Chat:", RecordStorage.getInstance().load(2),
			5000, TextField.ANY));
		fmain.append("Mỗi tin nhắn cách nhau bằng văn bản /n");
		// The interval field always opens at 5000, not at the current InputControl.timeChat.
		fmain.append(atime = new TextField("Quãng nghỉ:", "5000", 100, TextField.NUMERIC));
		fmain.append(akc = new TextField("Phạm vi đánh quái:",
			"" + AttackConfig.kc, 100, TextField.NUMERIC));
		fmain.append(avoidOptions = new ChoiceGroup("• Auto Tránh Quái:", ChoiceGroup.MULTIPLE,
			avoidLabels, avoidImages));
		fmain.append(huntOptions = new ChoiceGroup("• Auto Săn Boss:", ChoiceGroup.MULTIPLE,
			huntLabels, huntImages));
		fmain.setCommandListener(this);
		// cac form sau gan lai cac truong nay: form chinh giu truong rieng
		mkhu = akhu; msms = asms; mchat = achat; mtime = atime; mkc = akc; mainAvoidOptions = avoidOptions; mainHuntOptions = huntOptions;
		fwarn = new Form(new String(
			new char[] { 'C', 'ả', 'n', 'h', ' ', 'b', 'á', 'o', '!' }));
		fwarn.append(new String(new char[] { 'P', 'h', 'i', 'ê', 'n', ' ', 'b', 'ả', 'n', ' ',
			'h', 'i', 'ệ', 'n', ' ', 't', 'ạ', 'i', ' ', 'b', 'ạ', 'n', ' ', 'đ', 'a', 'n', 'g',
			' ', 's', 'ử', ' ', 'd', 'ụ', 'n', 'g', ' ', 'k', 'h', 'ô', 'n', 'g', ' ', 'p', 'h',
			'ả', 'i', ' ', 'c', 'ủ', 'a', ' ', 't', 'r', 'a', 'n', 'g', ' ', 'c', 'h', 'ủ', ' ',
			'h', 'o', 'm', 'e', 'p', 'a', 'g', 'e', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e',
			'.', ' ', 'P', 'h', 'á', 't',
			' ', 'h', 'i', 'ệ', 'n', ' ', 'p', 'h', 'i', 'ê', 'n', ' ', 'b', 'ả', 'n', ' ',
			'n', 'à', 'y', ' ', 'c', 'ó', ' ', 'K', 'e', 'y', 'L', 'o', 'g', ',', ' ', 'v', 'u',
			'i', ' ', 'l', 'ò', 'n', 'g', ' ', 't', 'r', 'u', 'y', ' ', 'c', 'ậ', 'p', ' ', 't',
			'r', 'a', 'n', 'g', ' ', 'c', 'h', 'ủ', ' ',
			'h', 'o', 'm', 'e', 'p', 'a', 'g', 'e', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e',
			' ', 'đ', 'ể', ' ', 't', 'ả', 'i', ' ', 'p', 'h', 'i', 'ê', 'n', ' ', 'b',
			'ả', 'n', ' ', 'a', 'n', ' ', 't', 'o', 'à', 'n', '.' }));
		// The warning form's only command, exit, makes commandAction call TimeUtil.Destroy().
		fwarn.addCommand(exit = new Command(new String(new char[] { 'T', 'h',
			'o', 'á', 't' }), Command.OK, 1));
		fwarn.setCommandListener(this);
		fki = new Form("Đánh quái");
		fki.append(killOptions = new ChoiceGroup("• Tàn sát:", ChoiceGroup.EXCLUSIVE,
			killLabels, killImages));
		fki.append(akc = new TextField("Phạm vi đánh quái:",
			"" + AttackConfig.kc, 100, TextField.NUMERIC));
		// The group has no title because its single checkbox carries its own text.
		fki.append(autoReturnOptions = new ChoiceGroup(null, ChoiceGroup.MULTIPLE,
			autoReturnLabels, autoReturnImages));
		fki.append(akhu = new TextField("Danh sách khu:", RecordStorage.getInstance()
			.load(3), 5000, TextField.ANY));
		fki.append("Mỗi khu cách nhau bằng dấu chấm phẩy(;)");
		fki.append(avoidOptions = new ChoiceGroup("• Auto Tránh Quái:",
			ChoiceGroup.MULTIPLE, avoidLabels, avoidImages));
		fki.append(huntOptions = new ChoiceGroup("• Auto Săn Boss:", ChoiceGroup.MULTIPLE,
			huntLabels, huntImages));
		fki.addCommand(cki = new Command("Lưu", Command.OK, 1));
		// All forms share one cancel command, and it only switches back to MainScreen.screen.
		fki.addCommand(cancel);
		fki.setCommandListener(this);
		fsms = new Form("Auto Tin Nhắn Riêng");
		fsms.append(asms = new TextField("Tin nhắn riêng:",
			RecordStorage.getInstance().load(1), 5000, TextField.ANY));
		fsms.append("Mỗi tin nhắn cách nhau bằng văn bản /n");
		fsms.append(smsOptions = new ChoiceGroup(null, ChoiceGroup.MULTIPLE,
			smsLabels, smsImages));
		fsms.addCommand(csms = new Command("Lưu", Command.OK, 1));
		fsms.addCommand(cancel);
		fsms.setCommandListener(this);
		fta = new Form("Auto Mua Thức Ăn");
		fta.append(foodAutoOptions = new ChoiceGroup("• Auto Mua Thức Ăn:",
			ChoiceGroup.EXCLUSIVE, foodAutoLabels, foodAutoImages));
		fta.append(ata = new TextField("Số lượng mua mỗi lần:",
			"" + TimeUtil.slta, 100, TextField.NUMERIC));
		fta.append(foodTypeOptions = new ChoiceGroup("• Loại thức ăn:",
			ChoiceGroup.EXCLUSIVE, foodTypeLabels, foodTypeImages));
		fta.addCommand(cta = new Command("Lưu", Command.OK, 1));
		fta.addCommand(cancel);
		fta.setCommandListener(this);
		fpr = new Form("Cấu Hình");
		fpr.append(configOptions = new ChoiceGroup("• Cấu hình:",
			ChoiceGroup.EXCLUSIVE, configLabels, configImages));
		fpr.addCommand(cpr = new Command("Lưu", Command.OK, 1));
		fpr.addCommand(cancel);
		fpr.setCommandListener(this);
	}

	// Mo form auto chat
	public final void uchat() {
		// A new form is built on every call and reloads record 2, so it shows the saved text, not
		// edits left in an earlier copy. achat and atime now point here, and the main form's save
		// avoids that through mchat and mtime.
		fchat = new Form("Auto Chat");
		fchat.addCommand(cchat = new Command("Lưu", Command.OK, 1));
		fchat.addCommand(cancel);
		fchat.append(achat = new TextField("Auto Chat:", RecordStorage.getInstance()
			.load(2), 5000, TextField.ANY));
		fchat.append("Mỗi tin nhắn cách nhau bằng văn bản /n");
		fchat.append(atime = new TextField("Quãng nghỉ:", "5000", 100, TextField.NUMERIC));
		fchat.setCommandListener(this);
		Display.getDisplay(GameMidlet.instance).setCurrent(fchat);
	}

	// Mo form lenh chat
	public final void uset() {
		// Rebuilt on every call from record 4, which holds the ';'-separated chat commands.
		fset = new Form("Auto Sử Dụng Lệnh Chat");
		fset.addCommand(cset = new Command("Lưu", Command.OK, 1));
		fset.addCommand(cancel);
		fset.append(aset = new TextField("Lệnh Chat:", RecordStorage.getInstance()
			.load(4), 5000, TextField.ANY));
		fset.append("Mỗi lệnh chat cách nhau bằng dấu chấm phẩy(;)");
		fset.setCommandListener(this);
		Display.getDisplay(GameMidlet.instance).setCurrent(fset);
	}

	// Mo form cau hinh
	public final void upr() {
		// Selecting a row in an EXCLUSIVE group deselects the other, so row 0 stands for Confi
		// true and row 1 for false.
		if (InputControl.Confi)
			configOptions.setSelectedIndex(0, true);
		else
			configOptions.setSelectedIndex(1, true);
		Display.getDisplay(GameMidlet.instance).setCurrent(fpr);
	}

	// Mo form auto mua do an
	public final void uta() {
		// Row order is disabled, then enabled, so AutoTA true selects row 1.
		if (InputControl.AutoTA)
			foodAutoOptions.setSelectedIndex(1, true);
		else
			foodAutoOptions.setSelectedIndex(0, true);
		// Ids 0 to 4 map to the same row and id 7 maps to row 5. Any other id leaves the earlier
		// selection; for example, idta 5 keeps whatever row was chosen before.
		if (TimeUtil.idta == 0)
			foodTypeOptions.setSelectedIndex(0, true);
		if (TimeUtil.idta == 1)
			foodTypeOptions.setSelectedIndex(1, true);
		if (TimeUtil.idta == 2)
			foodTypeOptions.setSelectedIndex(2, true);
		if (TimeUtil.idta == 3)
			foodTypeOptions.setSelectedIndex(3, true);
		if (TimeUtil.idta == 4)
			foodTypeOptions.setSelectedIndex(4, true);
		if (TimeUtil.idta == 7)
			foodTypeOptions.setSelectedIndex(5, true);
		Display.getDisplay(GameMidlet.instance).setCurrent(fta);
	}

	// Mo form auto tin nhan rieng
	public final void usms() {
		// On a MULTIPLE group, a boolean setSelectedIndex ticks or clears each box independently.
		smsOptions.setSelectedIndex(0, InputControl.autoSMS);
		smsOptions.setSelectedIndex(1, InputControl.info);
		Display.getDisplay(GameMidlet.instance).setCurrent(fsms);
	}

	// Mo form danh quai
	public final void uki() {
		// Row 0 of the EXCLUSIVE kill group means ckc is true; otherwise the distance row is
		// shown.
		if (InputControl.ckc)
			killOptions.setSelectedIndex(0, true);
		else
			killOptions.setSelectedIndex(1, true);
		// avoidOptions and huntOptions now hold the attack form's groups, which show the same
		// shared flags as the main form.
		avoidOptions.setSelectedIndex(0, TA);
		avoidOptions.setSelectedIndex(1, TL);
		avoidOptions.setSelectedIndex(2, TT);
		huntOptions.setSelectedIndex(0, sTA);
		huntOptions.setSelectedIndex(1, sTL);
		autoReturnOptions.setSelectedIndex(0, InputControl.autoRe);
		Display.getDisplay(GameMidlet.instance).setCurrent(fki);
	}

	// Cap nhat trang thai cac tuy chon
	public final void update() {
		// Writes current flags into the main form's groups in label order before showing it.
		// Showing fmain without this would let stale ticks be saved back.
		mainOptions.setSelectedIndex(0, InputControl.autoSMS);
		mainOptions.setSelectedIndex(1, InputControl.outMP);
		mainOptions.setSelectedIndex(2, InputControl.fixTeam);
		mainOptions.setSelectedIndex(3, InputControl.fixRevive);
		mainOptions.setSelectedIndex(4, InputControl.NhatXav2);
		mainOptions.setSelectedIndex(5, InputControl.info);
		mainAvoidOptions.setSelectedIndex(0, TA);
		mainAvoidOptions.setSelectedIndex(1, TL);
		mainAvoidOptions.setSelectedIndex(2, TT);
		mainHuntOptions.setSelectedIndex(0, sTA);
		mainHuntOptions.setSelectedIndex(1, sTL);
		Display.getDisplay(GameMidlet.instance).setCurrent(fmain);
	}
	
	// Xu ly lenh
	public void commandAction(Command command, Displayable displayable) {
		// Reads the ticks back in the same row order that update writes them, so the two lists
		// must change together.
		if (command == save) {
			InputControl.autoSMS = mainOptions.isSelected(0);
			InputControl.outMP = mainOptions.isSelected(1);
			InputControl.fixTeam = mainOptions.isSelected(2);
			InputControl.fixRevive = mainOptions.isSelected(3);
			InputControl.NhatXav2 = mainOptions.isSelected(4);
			InputControl.info = mainOptions.isSelected(5);
			TA = mainAvoidOptions.isSelected(0);
			TL = mainAvoidOptions.isSelected(1);
			TT = mainAvoidOptions.isSelected(2);
			sTA = mainHuntOptions.isSelected(0);
			sTL = mainHuntOptions.isSelected(1);
			// RequestThread receives four strings by position: zones, private messages, chat text
			// and chat commands. The other handlers pass the literal text null in the slots their
			// form lacks.
			new Thread(new RequestThread(mkhu.getString(), msms.getString(),
					mchat.getString(), "null")).start();
			// o so de trong giu gia tri cu
			try {
				InputControl.timeChat = Long.parseLong(mtime.getString());
			} catch (NumberFormatException e) {
			}
			try {
				AttackConfig.kc = Integer.parseInt(mkc.getString());
			} catch (NumberFormatException e) {
			}
			// Switches to the game screen first, then shows the confirmation.
			Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.screen);
			MessageBox.show("Đã lưu thành công!");
		}
		// The handlers are separate if-blocks. Each command is a distinct object, so only one
		// block matches.
		if (command == cancel)
			Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.screen);
		if (command == cchat) {
			// Only the chat text is sent. atime here is the auto chat form's field, not the main
			// form's.
			new Thread(new RequestThread("null", "null", achat.getString(), "null")).start();
			try {
				InputControl.timeChat = Long.parseLong(atime.getString());
			} catch (NumberFormatException e) {
			}
			Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.screen);
			MessageBox.show("Đã lưu thành công!");
		}
		if (command == cset) {
			new Thread(new RequestThread("null", "null", "null", aset.getString())).start();
			Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.screen);
			MessageBox.getInstance().showSaved();
		}
		if (command == csms) {
			// Sets the same two flags as rows 0 and 5 of the main form, then sends only the
			// message text.
			InputControl.autoSMS = smsOptions.isSelected(0);
			InputControl.info = smsOptions.isSelected(1);
			new Thread(new RequestThread("null", asms.getString(), "null", "null")).start();
			Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.screen);
			MessageBox.show("Đã lưu thành công!");
		}
		if (command == cki) {
			// killOptions is EXCLUSIVE, so row 0 left unselected means the distance row is chosen.
			InputControl.ckc = killOptions.isSelected(0);
			InputControl.autoRe = autoReturnOptions.isSelected(0);
			TA = avoidOptions.isSelected(0);
			TL = avoidOptions.isSelected(1);
			TT = avoidOptions.isSelected(2);
			sTA = huntOptions.isSelected(0);
			sTL = huntOptions.isSelected(1);
			// Only the zone list goes to RequestThread. The kill range below is applied in memory
			// and not saved here.
			new Thread(new RequestThread(akhu.getString(), "null", "null", "null")).start();
			try {
				AttackConfig.kc = Integer.parseInt(akc.getString());
			} catch (NumberFormatException e) {
			}
			Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.screen);
			MessageBox.show("Đã lưu thành công!");
		}
		if (command == cta) {
			// Row 1 of the food group means enabled. In the EXCLUSIVE type group only one row is
			// selected, so one assignment fires; row 5 sets idta to 7.
			InputControl.AutoTA = foodAutoOptions.isSelected(1);
			if (foodTypeOptions.isSelected(0))
				TimeUtil.idta = 0;
			if (foodTypeOptions.isSelected(1))
				TimeUtil.idta = 1;
			if (foodTypeOptions.isSelected(2))
				TimeUtil.idta = 2;
			if (foodTypeOptions.isSelected(3))
				TimeUtil.idta = 3;
			if (foodTypeOptions.isSelected(4))
				TimeUtil.idta = 4;
			if (foodTypeOptions.isSelected(5))
				TimeUtil.idta = 7;
			try {
				TimeUtil.slta = Integer.parseInt(ata.getString());
			} catch (NumberFormatException e) {
			}
			// Food type and amount are written directly to records 6 and 7 on this thread, unlike
			// the text fields, which go through RequestThread.
			RecordStorage.getInstance().save(6, "" + TimeUtil.idta);
			RecordStorage.getInstance().save(7, "" + TimeUtil.slta);
			Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.screen);
			MessageBox.show("Đã lưu thành công!");
		}
		if (command == cpr) {
			// Saved as the text true or false in record 5, the same form as the default false that
			// RecordStorage.load seeds.
			InputControl.Confi = configOptions.isSelected(0);
			RecordStorage.getInstance().save(5, String.valueOf(InputControl.Confi));
			Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.screen);
			MessageBox.getInstance().kenzo();
		}
		if (command == exit)
			TimeUtil.Destroy();
	}
	
	// Hien canh bao khi het thoi gian cho phep
	public final void auto() {
		// Shows fwarn only when warningEnabled is set and TimeUtil.now() minus startTime has
		// reached 3648370. It has an effect only when called repeatedly.
		if (warningEnabled && TimeUtil.now() - TimeUtil.startTime >= 3648370L)
			Display.getDisplay(GameMidlet.instance).setCurrent(fwarn);
	}
	
	/**
	 * Unlike cinitclone, this sets every flag to false, including b0, sTA and sTL, and drops the
	 * static groups. update, uki, usms, uta, upr and the save handlers then need a new
	 * SettingsMenu to rebuild the groups before use.
	 */
	public static void clears() {
		b0 = false;
		b1 = false;
		b2 = false;
		b3 = false;
		b4 = false;
		b5 = false;
		b6 = false;
		b7 = false;
		b8 = false;
		b9 = false;
		b10 = false;
		b11 = false;
		b12 = false;
		b13 = false;
		b14 = false;
		b15 = false;
		b16 = false;
		b17 = false;
		b18 = false;
		warningEnabled = false;
		TA = false;
		TL = false;
		TT = false;
		sTA = false;
		sTL = false;
		smsOptions = null;
		mainOptions = null;
		avoidOptions = null;
		huntOptions = null;
		killOptions = null;
		foodAutoOptions = null;
		foodTypeOptions = null;
		autoReturnOptions = null;
		configOptions = null;
	}
}
