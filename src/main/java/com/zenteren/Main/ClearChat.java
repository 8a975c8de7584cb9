/*
 * Registers the proxy command cc, guarded by permission node cc.use.own, which pushes a screen of
 * blank lines into the sender's own chat and then confirms it.
 */
package com.zenteren.Main;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.plugin.Command;

public class ClearChat extends Command{
	
	 public ClearChat() {
		 
	        super("cc", "cc.use.own");
		 
	    }
	 
    public void execute(final CommandSender sender, final String[] args) {
        // Bounds are inclusive, so 121 blank lines are sent.
        for (int i = 0; i <= 120; ++i) {
            sender.sendMessage(new TextComponent(" "));
        }
         
        sender.sendMessage(new TextComponent(ChatColor.GREEN + "You have cleared your own chat!"));
    }
    
}
