/*
 * Plugin entry point. Enabling builds the listener, which registers itself, then prints a green
 * ANSI-coloured console line; disabling prints a red one. The at command replies with a three-line
 * banner.
 */
package talretix.arrow;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;
import org.fusesource.jansi.Ansi;

public class Start extends JavaPlugin {
  
  public void onEnable() {
	   this.registerEvents();
	   System.out.println(Ansi.ansi().fg(Ansi.Color.GREEN) + "HandArrowThrow by Mapleworth enabled" + Ansi.ansi().fg(Ansi.Color.DEFAULT));
  }
  public void onDisable() {
	  System.out.println(Ansi.ansi().fg(Ansi.Color.RED) + "HandArrowThrow by Mapleworth disabled" + Ansi.ansi().fg(Ansi.Color.DEFAULT));
  }
  
  private void registerEvents() {
	    new Events(this);
	  }
  
  public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
	  if (cmd.getName().equalsIgnoreCase("at")) {
		  sender.sendMessage("§1[================================]");
		  sender.sendMessage("§aHandArrowThrow§3 by§b Mapleworth");
		  sender.sendMessage("§1[================================]");
	  }
	  // True is returned for every command, so the server never shows usage text.
	  return true;
  }

}
