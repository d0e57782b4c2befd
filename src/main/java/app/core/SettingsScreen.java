package app.core;

import app.core.main.GameMidlet;
import app.core.main.MainScreens;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

/**
 * Builds every form once; each u* method loads the current flags into a form and shows it, and
 * commandAction copies them back on its own Command.
 */
public final class SettingsScreen implements CommandListener {
	public Form fmain;
	public Form fwarn;
	public Form fchat;
	public Form fsms;
	public Form fset;
	public Form fki;
	public Form fta;
	public Form fpr;
	public Command save;
	public Command cancel;
	public Command exit;
	public Command cchat;
	public Command csms;
	public Command cset;
	public Command cki;
	public Command cta;
	public Command cpr;
	public TextField asms;
	public TextField achat;
	public TextField atime;
	public TextField akhu;
	public TextField akc;
	public TextField aset;
	public TextField ata;
	public TextField mkhu;
	public TextField msms;
	public TextField mchat;
	public TextField mtime;
	public TextField mkc;
	public ChoiceGroup mainAvoidOptions;
	public ChoiceGroup mainHuntOptions;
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
	public static boolean warningEnabled;
	public static boolean TA;
	public static boolean TL;
	public static boolean TT;
	public static boolean sTA;
	public static boolean sTL;
	/**
	 * These groups are static, so each new instance replaces the ones the previous instance built.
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
	public String[] smsLabels = { "Kích hoạt auto tin nhắn",
			"Hiện thông tin trong autoSMS" };
	public String[] mainLabels = { "Auto tin nhắn riêng",
			"Tự sát khi hết MP", "Vô hiệu hóa T.B.L",
			"Fix hồi sinh xa", "Nhặt xa v2",
			"Hiện thông tin trong autoSMS" };
	public String[] avoidLabels = { "Tránh Tinh Anh",
			"Tránh Thủ Lĩnh", "Tránh Tà Thú" };
	public String[] huntLabels = { "Săn Tinh Anh", "Săn Thủ Lĩnh" };
	public String[] killLabels = { "Toàn map",
			"Chọn khoảng cách" };
	public String[] foodAutoLabels = { "Vô hiệu hóa",
			"Kích hoạt" };
	public String[] foodTypeLabels = { "Cấp 1", "Cấp 10",
			"Cấp 20", "Cấp 30", "Cấp 40", "Cấp 50" };
	public String[] autoReturnLabels = { "Tự động trở về" };
	public String[] configLabels = { "Cho máy yếu",
			"Cho máy khỏe" };
	/**
	 * Each image array must match its label array in length or ChoiceGroup throws; the null
	 * entries mean no icons.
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

	public SettingsScreen() {
		// DataStore reads here create the default records on first start.
		fmain = new Form(ConfigLoader.read(35));
		fmain.addCommand(save = new Command(
				"Lưu", Command.OK, 1));
		fmain.addCommand(cancel = new Command(
				"Hủy", Command.EXIT, 1));
		fmain.append(mainOptions = new ChoiceGroup(
				"• Cài đặt:", ChoiceGroup.MULTIPLE, mainLabels, mainImages));
		// A stored value longer than the 5000-character limit makes the TextField constructor
		// throw.
		fmain.append(akhu = new TextField(
				"Danh sách khu:", DataStore.getInstance().load(3),
				5000, TextField.ANY));
		fmain.append("Mỗi khu cách nhau bằng dấu chấm phẩy(;)");
		fmain.append(asms = new TextField(
				"Tin nhắn riêng:", DataStore.getInstance().load(1), 5000,
				TextField.ANY));
		fmain.append(achat = new TextField(
				"Auto Chat:", DataStore.getInstance().load(2), 5000, TextField.ANY));
		fmain.append("Mỗi tin nhắn cách nhau bằng văn bản /n");
		fmain.append(atime = new TextField(
				"Quãng nghỉ:", "5000", 100, TextField.NUMERIC));
		fmain.append(akc = new TextField(
				"Phạm vi đánh quái:", "" + AttackSettings.kc, 100,
				TextField.NUMERIC));
		fmain.append(avoidOptions = new ChoiceGroup(
				"• Auto Tránh Quái:", ChoiceGroup.MULTIPLE, avoidLabels, avoidImages));
		fmain.append(huntOptions = new ChoiceGroup(
				"• Auto Săn Boss:", ChoiceGroup.MULTIPLE, huntLabels, huntImages));
		fmain.setCommandListener(this);
		// the forms below assign these fields again: the main form keeps its own
		mkhu = akhu; msms = asms; mchat = achat; mtime = atime; mkc = akc; mainAvoidOptions = avoidOptions; mainHuntOptions = huntOptions;
		this.fwarn = new Form(
				new String(new char[] { 'C', 'ả', 'n', 'h', ' ', 'b', 'á',
						'o', '!' }));
		this.fwarn
				.append(new String(
						new char[] {
								'P',
								'h',
								'i',
								'ê',
								'n',
								' ',
								'b',
								'ả',
								'n',
								' ',
								'h',
								'i',
								'ệ',
								'n',
								' ',
								't',
								'ạ',
								'i',
								' ',
								'b',
								'ạ',
								'n',
								' ',
								'đ',
								'a',
								'n',
								'g',
								' ',
								's',
								'ử',
								' ',
								'd',
								'ụ',
								'n',
								'g',
								' ',
								'k',
								'h',
								'ô',
								'n',
								'g',
								' ',
								'p',
								'h',
								'ả',
								'i',
								' ',
								'c',
								'ủ',
								'a',
								' ',
								't',
								'r',
								'a',
								'n',
								'g',
								' ',
								'c',
								'h',
								'ủ',
								' ',
								'D',
								'e',
								'm',
								'o',
								'S',
								'i',
								't',
								'e',
								'.',
								'e',
								'x',
								'a',
								'm',
								'p',
								'l',
								'e',
								'.',
								' ',
								'P',
								'h',
								'á',
								't',
								' ',
								'h',
								'i',
								'ệ',
								'n',
								' ',
								'p',
								'h',
								'i',
								'ê',
								'n',
								' ',
								'b',
								'ả',
								'n',
								' ',
								'n',
								'à',
								'y',
								' ',
								'c',
								'ó',
								' ',
								'K',
								'e',
								'y',
								'L',
								'o',
								'g',
								',',
								' ',
								'v',
								'u',
								'i',
								' ',
								'l',
								'ò',
								'n',
								'g',
								' ',
								't',
								'r',
								'u',
								'y',
								' ',
								'c',
								'ậ',
								'p',
								' ',
								't',
								'r',
								'a',
								'n',
								'g',
								' ',
								'c',
								'h',
								'ủ',
								' ',
								'D',
								'e',
								'm',
								'o',
								'S',
								'i',
								't',
								'e',
								'.',
								'e',
								'x',
								'a',
								'm',
								'p',
								'l',
								'e',
								' ',
								'đ',
								'ể',
								' ',
								't',
								'ả',
								'i',
								' ',
								'p',
								'h',
								'i',
								'ê',
								'n',
								' ',
								'b',
								'ả',
								'n',
								' ',
								'a',
								'n',
								' ',
								't',
								'o',
								'à',
								'n',
								'.' }));
		this.fwarn
				.addCommand(this.exit = new Command(
						(new String(new char[] { 'T', 'h', 'o', 'á', 't' })),
						Command.OK, 1));
		this.fwarn.setCommandListener(this);
		this.fki = new Form(
				"Đánh quái");
		this.fki
				.append(killOptions = new ChoiceGroup(
						"• Tàn sát:", ChoiceGroup.EXCLUSIVE, killLabels, killImages));
		// akc, akhu, avoidOptions and huntOptions now refer to this form, not the main one.
		this.fki.append(akc = new TextField(
				"Phạm vi đánh quái:", "" + AttackSettings.kc,
				100, TextField.NUMERIC));
		this.fki.append(autoReturnOptions = new ChoiceGroup(
				null, ChoiceGroup.MULTIPLE, autoReturnLabels, autoReturnImages));
		this.fki
				.append(akhu = new TextField(
						"Danh sách khu:", DataStore.getInstance().load(3),
						5000, TextField.ANY));
		this.fki.append("Mỗi khu cách nhau bằng dấu chấm phẩy(;)");
		this.fki.append(avoidOptions = new ChoiceGroup(
				"• Auto Tránh Quái:", ChoiceGroup.MULTIPLE, avoidLabels, avoidImages));
		this.fki
				.append(huntOptions = new ChoiceGroup(
						"• Auto Săn Boss:", ChoiceGroup.MULTIPLE, huntLabels, huntImages));
		this.fki.addCommand(cki = new Command(
				"Lưu", Command.OK, 1));
		// One shared cancel Command lets the single identity check return to the main screen from
		// every form.
		this.fki.addCommand(cancel);
		this.fki.setCommandListener(this);
		this.fsms = new Form(
				"Auto Tin Nhắn Riêng");
		this.fsms.append(asms = new TextField(
				"Tin nhắn riêng:", DataStore.getInstance().load(1), 5000,
				TextField.ANY));
		this.fsms.append("Mỗi tin nhắn cách nhau bằng văn bản /n");
		this.fsms.append(smsOptions = new ChoiceGroup(null,
				ChoiceGroup.MULTIPLE, smsLabels, smsImages));
		this.fsms.addCommand(csms = new Command(
				"Lưu", Command.OK, 1));
		this.fsms.addCommand(cancel);
		this.fsms.setCommandListener(this);
		this.fta = new Form(
				"Auto Mua Thức Ăn");
		this.fta
				.append(foodAutoOptions = new ChoiceGroup(
						"• Auto Mua Thức Ăn:", ChoiceGroup.EXCLUSIVE, foodAutoLabels,
						foodAutoImages));
		this.fta.append(ata = new TextField(
				"Số lượng mua mỗi lần:", "" + TimeUtil.slta, 100, TextField.NUMERIC));
		this.fta
				.append(foodTypeOptions = new ChoiceGroup(
						"• Loại thức ăn:", ChoiceGroup.EXCLUSIVE, foodTypeLabels,
						foodTypeImages));
		this.fta.addCommand(cta = new Command(
				"Lưu", Command.OK, 1));
		this.fta.addCommand(cancel);
		this.fta.setCommandListener(this);
		this.fpr = new Form(
				"Cấu Hình");
		this.fpr
				.append(configOptions = new ChoiceGroup(
						"• Cấu hình:", ChoiceGroup.EXCLUSIVE, configLabels, configImages));
		this.fpr.addCommand(cpr = new Command(
				"Lưu", Command.OK, 1));
		this.fpr.addCommand(cancel);
		this.fpr.setCommandListener(this);
	}

	/**
	 * Builds a new form on each call, so achat and atime always point at the latest one that cchat
	 * reads.
	 */
	public final void uchat() {
		this.fchat = new Form("Auto Chat");
		this.fchat.addCommand(this.cchat = new Command(
				"Lưu", Command.OK, 1));
		this.fchat.addCommand(cancel);
		this.fchat.append(this.achat = new TextField(
				"Auto Chat:", DataStore.getInstance().load(2), 5000, TextField.ANY));
		this.fchat.append("Mỗi tin nhắn cách nhau bằng văn bản /n");
		this.fchat.append(this.atime = new TextField(
				"Quãng nghỉ:", "5000", 100, TextField.NUMERIC));
		this.fchat.setCommandListener(this);
		Display.getDisplay(GameMidlet.midlet).setCurrent(this.fchat);
	}

	/**
	 * Like uchat, each call replaces fset and aset.
	 */
	public final void uset() {
		this.fset = new Form(
				"Auto Sử Dụng Lệnh Chat");
		this.fset.addCommand(this.cset = new Command(
				"Lưu", Command.OK, 1));
		this.fset.addCommand(cancel);
		this.fset.append(this.aset = new TextField(
				"Lệnh Chat:", DataStore.getInstance().load(4), 5000, TextField.ANY));
		this.fset.append(
				"Mỗi lệnh chat cách nhau bằng dấu chấm phẩy(;)");
		this.fset.setCommandListener(this);
		Display.getDisplay(GameMidlet.midlet).setCurrent(this.fset);
	}

	/**
	 * EXCLUSIVE groups ignore a false selection, so only true is ever set: entry 0 means Confi,
	 * entry 1 its opposite.
	 */
	public final void upr() {
		if (BotControl.Confi) {
			configOptions.setSelectedIndex(0, true);
		} else {
			configOptions.setSelectedIndex(1, true);
		}
		Display.getDisplay(GameMidlet.midlet).setCurrent(this.fpr);
	}

	/**
	 * Entry 1 means AutoTA on, entry 0 off.
	 */
	public final void uta() {
		if (BotControl.AutoTA) {
			foodAutoOptions.setSelectedIndex(1, true);
		} else {
			foodAutoOptions.setSelectedIndex(0, true);
		}

		// food ids 0..4 and 7 map to list entries 0..5
		if (TimeUtil.idta == 0) {
			foodTypeOptions.setSelectedIndex(0, true);
		}

		if (TimeUtil.idta == 1) {
			foodTypeOptions.setSelectedIndex(1, true);
		}

		if (TimeUtil.idta == 2) {
			foodTypeOptions.setSelectedIndex(2, true);
		}

		if (TimeUtil.idta == 3) {
			foodTypeOptions.setSelectedIndex(3, true);
		}

		if (TimeUtil.idta == 4) {
			foodTypeOptions.setSelectedIndex(4, true);
		}

		// Any other idta value leaves the previous selection in place.
		if (TimeUtil.idta == 7) {
			foodTypeOptions.setSelectedIndex(5, true);
		}

		Display.getDisplay(GameMidlet.midlet).setCurrent(this.fta);
	}

	/**
	 * MULTIPLE groups take each flag directly, true or false.
	 */
	public final void usms() {
		smsOptions.setSelectedIndex(0, BotControl.autoSMS);
		smsOptions.setSelectedIndex(1, BotControl.info);
		Display.getDisplay(GameMidlet.midlet).setCurrent(this.fsms);
	}

	/**
	 * Entry 0 means ckc true; the EXCLUSIVE group needs the if/else since a false selection is
	 * ignored.
	 */
	public final void uki() {
		if (BotControl.ckc) {
			killOptions.setSelectedIndex(0, true);
		} else {
			killOptions.setSelectedIndex(1, true);
		}

		avoidOptions.setSelectedIndex(0, TA);
		avoidOptions.setSelectedIndex(1, TL);
		avoidOptions.setSelectedIndex(2, TT);
		huntOptions.setSelectedIndex(0, sTA);
		huntOptions.setSelectedIndex(1, sTL);
		autoReturnOptions.setSelectedIndex(0, BotControl.autoRe);
		Display.getDisplay(GameMidlet.midlet).setCurrent(this.fki);
	}

	/**
	 * Entry order must match the order read back under save: autoSMS, outMP, fixTeam, fixRevive,
	 * NhatXav2, info.
	 */
	public final void update() {
		mainOptions.setSelectedIndex(0, BotControl.autoSMS);
		mainOptions.setSelectedIndex(1, BotControl.outMP);
		mainOptions.setSelectedIndex(2, BotControl.fixTeam);
		mainOptions.setSelectedIndex(3, BotControl.fixRevive);
		mainOptions.setSelectedIndex(4, BotControl.NhatXav2);
		mainOptions.setSelectedIndex(5, BotControl.info);
		mainAvoidOptions.setSelectedIndex(0, TA);
		mainAvoidOptions.setSelectedIndex(1, TL);
		mainAvoidOptions.setSelectedIndex(2, TT);
		mainHuntOptions.setSelectedIndex(0, sTA);
		mainHuntOptions.setSelectedIndex(1, sTL);
		Display.getDisplay(GameMidlet.midlet).setCurrent(this.fmain);
	}

	/**
	 * Commands are matched by identity, so at most one branch runs per event.
	 */
	public void commandAction(Command command,
			Displayable displayable) {
		if (command == this.save) {
			BotControl.autoSMS = mainOptions.isSelected(0);
			BotControl.outMP = mainOptions.isSelected(1);
			BotControl.fixTeam = mainOptions.isSelected(2);
			BotControl.fixRevive = mainOptions.isSelected(3);
			BotControl.NhatXav2 = mainOptions.isSelected(4);
			BotControl.info = mainOptions.isSelected(5);
			TA = mainAvoidOptions.isSelected(0);
			TL = mainAvoidOptions.isSelected(1);
			TT = mainAvoidOptions.isSelected(2);
			sTA = mainHuntOptions.isSelected(0);
			sTL = mainHuntOptions.isSelected(1);
			// ChatSender takes the zone list, private message, chat and command texts in that
			// order.
			new Thread(new ChatSender(
					this.mkhu.getString(),
					this.msms.getString(),
					this.mchat.getString(), "null")).start();
			// an empty number field keeps the last value
			try {
				BotControl.timeChat = Long
						.parseLong(this.mtime.getString());
			} catch (NumberFormatException e) {}
			try {
				AttackSettings.kc = Integer.parseInt(
						this.mkc.getString());
			} catch (NumberFormatException e) {}
			Display.getDisplay(GameMidlet.midlet)
					.setCurrent(MainScreens.mainScreen);
			Notifier.show("Đã lưu thành công!");
		}

		if (command == this.cancel) {
			Display.getDisplay(GameMidlet.midlet)
					.setCurrent(MainScreens.mainScreen);
		}

		if (command == this.cchat) {
			// The literal "null" goes in each slot this form does not edit.
			new Thread(new ChatSender("null", "null",
					this.achat.getString(), "null")).start();
			// A blank, non-numeric or out-of-range value keeps the previous interval.
			try {
				BotControl.timeChat = Long
						.parseLong(this.atime.getString());
			} catch (NumberFormatException e) {}
			Display.getDisplay(GameMidlet.midlet)
					.setCurrent(MainScreens.mainScreen);
			Notifier.show("Đã lưu thành công!");
		}

		if (command == this.cset) {
			new Thread(new ChatSender("null", "null", "null",
					this.aset.getString())).start();
			Display.getDisplay(GameMidlet.midlet)
					.setCurrent(MainScreens.mainScreen);
			Notifier.getInstance().showSaved();
		}

		if (command == this.csms) {
			BotControl.autoSMS = smsOptions.isSelected(0);
			BotControl.info = smsOptions.isSelected(1);
			new Thread(new ChatSender("null",
					this.asms.getString(), "null", "null")).start();
			Display.getDisplay(GameMidlet.midlet)
					.setCurrent(MainScreens.mainScreen);
			Notifier.show("Đã lưu thành công!");
		}

		if (command == this.cki) {
			// Entry 0 of the EXCLUSIVE kill group sets ckc; entry 1 clears it.
			BotControl.ckc = killOptions.isSelected(0);
			BotControl.autoRe = autoReturnOptions
					.isSelected(0);
			TA = avoidOptions.isSelected(0);
			TL = avoidOptions.isSelected(1);
			TT = avoidOptions.isSelected(2);
			sTA = huntOptions.isSelected(0);
			sTL = huntOptions.isSelected(1);
			new Thread(new ChatSender(
					this.akhu.getString(), "null", "null",
					"null")).start();
			// A blank or non-numeric range keeps the previous value.
			try {
				AttackSettings.kc = Integer.parseInt(
						this.akc.getString());
			} catch (NumberFormatException e) {}
			Display.getDisplay(GameMidlet.midlet)
					.setCurrent(MainScreens.mainScreen);
			Notifier.show("Đã lưu thành công!");
		}

		if (command == this.cta) {
			// Entry 1 means enabled, matching uta.
			BotControl.AutoTA = foodAutoOptions.isSelected(1);

			if (foodTypeOptions.isSelected(0)) {
				TimeUtil.idta = 0;
			}

			if (foodTypeOptions.isSelected(1)) {
				TimeUtil.idta = 1;
			}

			if (foodTypeOptions.isSelected(2)) {
				TimeUtil.idta = 2;
			}

			if (foodTypeOptions.isSelected(3)) {
				TimeUtil.idta = 3;
			}

			if (foodTypeOptions.isSelected(4)) {
				TimeUtil.idta = 4;
			}

			// List entry 5 stands for food id 7; this must stay in step with the mapping in uta.
			if (foodTypeOptions.isSelected(5)) {
				TimeUtil.idta = 7;
			}

			// A blank or non-numeric count keeps the previous amount, which is still saved below.
			try {
				TimeUtil.slta = Integer
						.parseInt(this.ata.getString());
			} catch (NumberFormatException e) {}
			// Records 6 and 7 hold the food id and amount as decimal text.
			DataStore.getInstance().save(6,
					"" + TimeUtil.idta);
			DataStore.getInstance()
					.save(7, String.valueOf(TimeUtil.slta));
			Display.getDisplay(GameMidlet.midlet)
					.setCurrent(MainScreens.mainScreen);
			Notifier.show("Đã lưu thành công!");
		}

		if (command == this.cpr) {
			// Entry 0 stores true in record 5 as the text "true".
			BotControl.Confi = configOptions.isSelected(0);
			DataStore.getInstance().save(5,
					String.valueOf(BotControl.Confi));
			Display.getDisplay(GameMidlet.midlet)
					.setCurrent(MainScreens.mainScreen);
			Notifier.getInstance().kenzo();
		}

		// Only the warning form carries exit.
		if (command == this.exit) {
			TimeUtil.Destroy();
		}
	}

	/**
	 * Does nothing unless warningEnabled is set.
	 */
	public final void auto() {
		// shows the warning form once the elapsed time passes the limit
		if (warningEnabled
				&& (TimeUtil.now() - TimeUtil.startTime) >= 3648370L) {
			Display.getDisplay(GameMidlet.midlet)
					.setCurrent(this.fwarn);
		}
	}

	/**
	 * Sets every flag false and drops the groups; a new instance must be built before any u*
	 * method or commandAction runs again.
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

	static {
		Static.regClass(45);
		SettingsScreen.cinitclone();
	}

	/**
	 * Unlike clears, starts b0, sTA and sTL as true.
	 */
	public static void cinitclone() {
		b0 = true;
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
		sTA = true;
		sTL = true;
	}
}
