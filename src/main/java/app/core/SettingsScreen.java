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

public final class SettingsScreen implements CommandListener {
	public Form fr;
	public Form f;
	public Form fchat;
	public Form fsms;
	public Form fset;
	public Form fki;
	public Form fta;
	public Form fpr;
	public Command save;
	public Command cancel;
	public Command cmd;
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
	public ChoiceGroup mcg3;
	public ChoiceGroup mcg4;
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
	public static boolean b19;
	public static boolean TA;
	public static boolean TL;
	public static boolean TT;
	public static boolean sTA;
	public static boolean sTL;
	public static ChoiceGroup cg1;
	public static ChoiceGroup cg2;
	public static ChoiceGroup cg3;
	public static ChoiceGroup cg4;
	public static ChoiceGroup cg5;
	public static ChoiceGroup cg6;
	public static ChoiceGroup cg7;
	public static ChoiceGroup cg8;
	public static ChoiceGroup cg9;
	public String[] str1 = { "Kích hoạt auto tin nhắn",
			"Hiện thông tin trong autoSMS" };
	public String[] str2 = { "Auto tin nhắn riêng",
			"Tự sát khi hết MP", "Vô hiệu hóa T.B.L",
			"Fix hồi sinh xa", "Nhặt xa v2",
			"Hiện thông tin trong autoSMS" };
	public String[] str3 = { "Tránh Tinh Anh",
			"Tránh Thủ Lĩnh", "Tránh Tà Thú" };
	public String[] str4 = { "Săn Tinh Anh", "Săn Thủ Lĩnh" };
	public String[] str5 = { "Toàn map",
			"Chọn khoảng cách" };
	public String[] str6 = { "Vô hiệu hóa",
			"Kích hoạt" };
	public String[] str7 = { "Cấp 1", "Cấp 10",
			"Cấp 20", "Cấp 30", "Cấp 40", "Cấp 50" };
	public String[] str8 = { "Tự động trở về" };
	public String[] str9 = { "Cho máy yếu",
			"Cho máy khỏe" };
	public Image[] img1 = new Image[2];
	public Image[] img2 = new Image[6];
	public Image[] img3 = new Image[3];
	public Image[] img4 = new Image[2];
	public Image[] img5 = new Image[2];
	public Image[] img6 = new Image[2];
	public Image[] img7 = new Image[6];
	public Image[] img8 = new Image[1];
	public Image[] img9 = new Image[2];

	public SettingsScreen() {
		fr = new Form(ConfigLoader.read(35));
		(fr).addCommand(save = new Command(
				"Lưu", Command.OK, 1));
		(fr).addCommand(cancel = new Command(
				"Hủy", Command.EXIT, 1));
		fr.append(cg2 = new ChoiceGroup(
				"• Cài đặt:", ChoiceGroup.MULTIPLE, str2, img2));
		fr.append(akhu = new TextField(
				"Danh sách khu:", DataStore.getInstance().load(3),
				5000, TextField.ANY));
		fr.append("Mỗi khu cách nhau bằng dấu chấm phẩy(;)");
		fr.append(asms = new TextField(
				"Tin nhắn riêng:", DataStore.getInstance().load(1), 5000,
				TextField.ANY));
		fr.append(achat = new TextField(
				"Auto Chat:", DataStore.getInstance().load(2), 5000, TextField.ANY));
		fr.append("Mỗi tin nhắn cách nhau bằng văn bản /n");
		fr.append(atime = new TextField(
				"Quãng nghỉ:", "5000", 100, TextField.NUMERIC));
		fr.append(akc = new TextField(
				"Phạm vi đánh quái:", "" + AttackSettings.kc, 100,
				TextField.NUMERIC));
		fr.append(cg3 = new ChoiceGroup(
				"• Auto Tránh Quái:", ChoiceGroup.MULTIPLE, str3, img3));
		fr.append(cg4 = new ChoiceGroup(
				"• Auto Săn Boss:", ChoiceGroup.MULTIPLE, str4, img4));
		(fr).setCommandListener(this);
		// the forms below assign these fields again: the main form keeps its own
		mkhu = akhu; msms = asms; mchat = achat; mtime = atime; mkc = akc; mcg3 = cg3; mcg4 = cg4;
		this.f = new Form(
				new String(new char[] { 'C', 'ả', 'n', 'h', ' ', 'b', 'á',
						'o', '!' }));
		this.f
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
		(this.f)
				.addCommand(this.cmd = new Command(
						(new String(new char[] { 'T', 'h', 'o', 'á', 't' })),
						Command.OK, 1));
		(this.f).setCommandListener(this);
		this.fki = new Form(
				"Đánh quái");
		this.fki
				.append(cg5 = new ChoiceGroup(
						"• Tàn sát:", ChoiceGroup.EXCLUSIVE, str5, img5));
		this.fki.append(akc = new TextField(
				"Phạm vi đánh quái:", "" + AttackSettings.kc,
				100, TextField.NUMERIC));
		this.fki.append(cg8 = new ChoiceGroup(
				null, ChoiceGroup.MULTIPLE, str8, img8));
		this.fki
				.append(akhu = new TextField(
						"Danh sách khu:", DataStore.getInstance().load(3),
						5000, TextField.ANY));
		this.fki.append("Mỗi khu cách nhau bằng dấu chấm phẩy(;)");
		this.fki.append(cg3 = new ChoiceGroup(
				"• Auto Tránh Quái:", ChoiceGroup.MULTIPLE, str3, img3));
		this.fki
				.append(cg4 = new ChoiceGroup(
						"• Auto Săn Boss:", ChoiceGroup.MULTIPLE, str4, img4));
		(this.fki).addCommand(cki = new Command(
				"Lưu", Command.OK, 1));
		(this.fki).addCommand(cancel);
		(this.fki).setCommandListener(this);
		this.fsms = new Form(
				"Auto Tin Nhắn Riêng");
		this.fsms.append(asms = new TextField(
				"Tin nhắn riêng:", DataStore.getInstance().load(1), 5000,
				TextField.ANY));
		this.fsms.append("Mỗi tin nhắn cách nhau bằng văn bản /n");
		this.fsms.append(cg1 = new ChoiceGroup(null,
				ChoiceGroup.MULTIPLE, str1, img1));
		(this.fsms).addCommand(csms = new Command(
				"Lưu", Command.OK, 1));
		(this.fsms).addCommand(cancel);
		(this.fsms).setCommandListener(this);
		this.fta = new Form(
				"Auto Mua Thức Ăn");
		this.fta
				.append(cg6 = new ChoiceGroup(
						"• Auto Mua Thức Ăn:", ChoiceGroup.EXCLUSIVE, str6,
						img6));
		this.fta.append(ata = new TextField(
				"Số lượng mua mỗi lần:", "" + TimeUtil.slta, 100, TextField.NUMERIC));
		this.fta
				.append(cg7 = new ChoiceGroup(
						"• Loại thức ăn:", ChoiceGroup.EXCLUSIVE, str7,
						img7));
		(this.fta).addCommand(cta = new Command(
				"Lưu", Command.OK, 1));
		(this.fta).addCommand(cancel);
		(this.fta).setCommandListener(this);
		this.fpr = new Form(
				"Cấu Hình");
		this.fpr
				.append(cg9 = new ChoiceGroup(
						"• Cấu hình:", ChoiceGroup.EXCLUSIVE, str9, img9));
		(this.fpr).addCommand(cpr = new Command(
				"Lưu", Command.OK, 1));
		(this.fpr).addCommand(cancel);
		(this.fpr).setCommandListener(this);
	}

	public final void uchat() {
		this.fchat = new Form("Auto Chat");
		(this.fchat).addCommand(this.cchat = new Command(
				"Lưu", Command.OK, 1));
		(this.fchat).addCommand(cancel);
		this.fchat.append(this.achat = new TextField(
				"Auto Chat:", DataStore.getInstance().load(2), 5000, TextField.ANY));
		this.fchat.append("Mỗi tin nhắn cách nhau bằng văn bản /n");
		this.fchat.append(this.atime = new TextField(
				"Quãng nghỉ:", "5000", 100, TextField.NUMERIC));
		(this.fchat).setCommandListener(this);
		(Display.getDisplay(GameMidlet.midlet)).setCurrent(this.fchat);
	}

	public final void uset() {
		this.fset = new Form(
				"Auto Sử Dụng Lệnh Chat");
		(this.fset).addCommand(this.cset = new Command(
				"Lưu", Command.OK, 1));
		(this.fset).addCommand(cancel);
		this.fset.append(this.aset = new TextField(
				"Lệnh Chat:", DataStore.getInstance().load(4), 5000, TextField.ANY));
		this.fset.append(
				"Mỗi lệnh chat cách nhau bằng dấu chấm phẩy(;)");
		(this.fset).setCommandListener(this);
		(Display.getDisplay(GameMidlet.midlet)).setCurrent(this.fset);
	}

	public final void upr() {
		if (BotControl.Confi) {
			(cg9).setSelectedIndex(0, true);
		} else {
			(cg9).setSelectedIndex(1, true);
		}
		(Display.getDisplay(GameMidlet.midlet)).setCurrent(this.fpr);
	}

	public final void uta() {
		if (BotControl.AutoTA) {
			(cg6).setSelectedIndex(1, true);
		} else {
			(cg6).setSelectedIndex(0, true);
		}

		// food ids 0..4 and 7 map to list entries 0..5
		if (TimeUtil.idta == 0) {
			(cg7).setSelectedIndex(0, true);
		}

		if (TimeUtil.idta == 1) {
			(cg7).setSelectedIndex(1, true);
		}

		if (TimeUtil.idta == 2) {
			(cg7).setSelectedIndex(2, true);
		}

		if (TimeUtil.idta == 3) {
			(cg7).setSelectedIndex(3, true);
		}

		if (TimeUtil.idta == 4) {
			(cg7).setSelectedIndex(4, true);
		}

		if (TimeUtil.idta == 7) {
			(cg7).setSelectedIndex(5, true);
		}

		(Display.getDisplay(GameMidlet.midlet)).setCurrent(this.fta);
	}

	public final void usms() {
		(cg1).setSelectedIndex(0, BotControl.autoSMS);
		(cg1).setSelectedIndex(1, BotControl.info);
		(Display.getDisplay(GameMidlet.midlet)).setCurrent(this.fsms);
	}

	public final void uki() {
		if (BotControl.ckc) {
			(cg5).setSelectedIndex(0, true);
		} else {
			(cg5).setSelectedIndex(1, true);
		}

		(cg3).setSelectedIndex(0, TA);
		(cg3).setSelectedIndex(1, TL);
		(cg3).setSelectedIndex(2, TT);
		(cg4).setSelectedIndex(0, sTA);
		(cg4).setSelectedIndex(1, sTL);
		(cg8).setSelectedIndex(0, BotControl.autoRe);
		(Display.getDisplay(GameMidlet.midlet)).setCurrent(this.fki);
	}

	public final void update() {
		(cg2).setSelectedIndex(0, BotControl.autoSMS);
		(cg2).setSelectedIndex(1, BotControl.outMP);
		(cg2).setSelectedIndex(2, BotControl.fixTeam);
		(cg2).setSelectedIndex(3, BotControl.re);
		(cg2).setSelectedIndex(4, BotControl.NhatXav2);
		(cg2).setSelectedIndex(5, BotControl.info);
		(mcg3).setSelectedIndex(0, TA);
		(mcg3).setSelectedIndex(1, TL);
		(mcg3).setSelectedIndex(2, TT);
		(mcg4).setSelectedIndex(0, sTA);
		(mcg4).setSelectedIndex(1, sTL);
		(Display.getDisplay(GameMidlet.midlet)).setCurrent(this.fr);
	}

	public void commandAction(Command command,
			Displayable displayable) {
		if (command == this.save) {
			BotControl.autoSMS = (cg2).isSelected(0);
			BotControl.outMP = (cg2).isSelected(1);
			BotControl.fixTeam = (cg2).isSelected(2);
			BotControl.re = (cg2).isSelected(3);
			BotControl.NhatXav2 = (cg2).isSelected(4);
			BotControl.info = (cg2).isSelected(5);
			TA = (mcg3).isSelected(0);
			TL = (mcg3).isSelected(1);
			TT = (mcg3).isSelected(2);
			sTA = (mcg4).isSelected(0);
			sTL = (mcg4).isSelected(1);
			new Thread(new ChatSender(
					(this.mkhu).getString(),
					(this.msms).getString(),
					(this.mchat).getString(), "null")).start();
			// an empty number field keeps the last value
			try {
				BotControl.timeChat = Long
						.parseLong((this.mtime).getString());
			} catch (NumberFormatException e) {}
			try {
				AttackSettings.kc = Integer.parseInt(
						(this.mkc).getString());
			} catch (NumberFormatException e) {}
			(Display.getDisplay(GameMidlet.midlet))
					.setCurrent(MainScreens.mainScreen);
			Notifier.show("Đã lưu thành công!");
		}

		if (command == this.cancel) {
			(Display.getDisplay(GameMidlet.midlet))
					.setCurrent(MainScreens.mainScreen);
		}

		if (command == this.cchat) {
			new Thread(new ChatSender("null", "null",
					(this.achat).getString(), "null")).start();
			try {
				BotControl.timeChat = Long
						.parseLong((this.atime).getString());
			} catch (NumberFormatException e) {}
			(Display.getDisplay(GameMidlet.midlet))
					.setCurrent(MainScreens.mainScreen);
			Notifier.show("Đã lưu thành công!");
		}

		if (command == this.cset) {
			new Thread(new ChatSender("null", "null", "null",
					(this.aset).getString())).start();
			(Display.getDisplay(GameMidlet.midlet))
					.setCurrent(MainScreens.mainScreen);
			Notifier.getInstance().menu7();
		}

		if (command == this.csms) {
			BotControl.autoSMS = (cg1).isSelected(0);
			BotControl.info = (cg1).isSelected(1);
			new Thread(new ChatSender("null",
					(this.asms).getString(), "null", "null")).start();
			(Display.getDisplay(GameMidlet.midlet))
					.setCurrent(MainScreens.mainScreen);
			Notifier.show("Đã lưu thành công!");
		}

		if (command == this.cki) {
			BotControl.ckc = (cg5).isSelected(0);
			BotControl.autoRe = (cg8)
					.isSelected(0);
			TA = (cg3).isSelected(0);
			TL = (cg3).isSelected(1);
			TT = (cg3).isSelected(2);
			sTA = (cg4).isSelected(0);
			sTL = (cg4).isSelected(1);
			new Thread(new ChatSender(
					(this.akhu).getString(), "null", "null",
					"null")).start();
			try {
				AttackSettings.kc = Integer.parseInt(
						(this.akc).getString());
			} catch (NumberFormatException e) {}
			(Display.getDisplay(GameMidlet.midlet))
					.setCurrent(MainScreens.mainScreen);
			Notifier.show("Đã lưu thành công!");
		}

		if (command == this.cta) {
			BotControl.AutoTA = (cg6).isSelected(1);

			if ((cg7).isSelected(0)) {
				TimeUtil.idta = 0;
			}

			if ((cg7).isSelected(1)) {
				TimeUtil.idta = 1;
			}

			if ((cg7).isSelected(2)) {
				TimeUtil.idta = 2;
			}

			if ((cg7).isSelected(3)) {
				TimeUtil.idta = 3;
			}

			if ((cg7).isSelected(4)) {
				TimeUtil.idta = 4;
			}

			if ((cg7).isSelected(5)) {
				TimeUtil.idta = 7;
			}

			try {
				TimeUtil.slta = Integer
						.parseInt((this.ata).getString());
			} catch (NumberFormatException e) {}
			DataStore.getInstance().save(6,
					new StringBuffer().append(TimeUtil.idta)
							.toString());
			DataStore.getInstance()
					.save(7, String.valueOf(TimeUtil.slta));
			(Display.getDisplay(GameMidlet.midlet))
					.setCurrent(MainScreens.mainScreen);
			Notifier.show("Đã lưu thành công!");
		}

		if (command == this.cpr) {
			BotControl.Confi = (cg9).isSelected(0);
			DataStore.getInstance().save(5,
					String.valueOf(BotControl.Confi));
			(Display.getDisplay(GameMidlet.midlet))
					.setCurrent(MainScreens.mainScreen);
			Notifier.getInstance().kenzo();
		}

		if (command == this.cmd) {
			TimeUtil.Destroy();
		}
	}

	public final void auto() {
		// shows the warning form once the elapsed time passes the limit
		if (b19
				&& (TimeUtil.now() - TimeUtil.x) >= 3648370L) {
			(Display.getDisplay(GameMidlet.midlet))
					.setCurrent(this.f);
		}
	}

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
		b19 = false;
		TA = false;
		TL = false;
		TT = false;
		sTA = false;
		sTL = false;
		cg1 = null;
		cg2 = null;
		cg3 = null;
		cg4 = null;
		cg5 = null;
		cg6 = null;
		cg7 = null;
		cg8 = null;
		cg9 = null;
	}

	static {
		Static.regClass(45);
		SettingsScreen.cinitclone();
	}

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
		b19 = false;
		TA = false;
		TL = false;
		TT = false;
		sTA = true;
		sTL = true;
	}
}
