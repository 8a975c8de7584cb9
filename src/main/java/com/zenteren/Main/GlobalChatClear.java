/*
 * Registers the proxy command gcc, guarded by cc.use.global, which broadcasts blank lines to every
 * player on the proxy to push old messages out of view, then announces the clear to everyone and
 * confirms it to the sender.
 */
package com.zenteren.Main;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.plugin.Command;

public class GlobalChatClear extends Command{
	 public GlobalChatClear() {
	        super("gcc", "cc.use.global");
	    }
	    
	    public void execute(final CommandSender sender, final String[] args) {
	        ProxyServer.getInstance().getServers();
	        // Runs 121 times, since i goes from 0 to 120 inclusive.
	        for (int i = 0; i <= 120; ++i) {
	            ProxyServer.getInstance().broadcast(new TextComponent(" "));
	        }
	        ProxyServer.getInstance().broadcast(new TextComponent(ChatColor.GREEN + "The chat has been cleared!"));
	        sender.sendMessage(new TextComponent(ChatColor.GREEN + "You have cleared all of the servers chat's!"));
	    }
}
