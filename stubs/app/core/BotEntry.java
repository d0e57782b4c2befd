// Stand-in for the host game's task entry: which mob to kill, how many, and its status text ("" while open).
package app.core;

public class BotEntry {
	public String statusText = "";
	public int templateId;
	public int progress;
	public int goal;
}
