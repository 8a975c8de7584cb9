/*
 * Registers the proxy command scc, which clears chat for one backend server only. The first
 * argument names the server; a missing argument gets a usage hint and an unknown name an error,
 * both ending the command early. Each player on that server gets 121 blank lines and a notice, and
 * the sender gets a confirmation naming the server.
 */
package com.zenteren.Main;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.config.ServerInfo;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;

public class ServerChatClear extends Command{
    public Main plugin;
    
    public ServerChatClear() {
        super("scc", "cc.use.server");
    }
    
    public void execute(final CommandSender sender, final String[] args) {
        if (args.length < 1) {
            sender.sendMessage(new TextComponent(ChatColor.RED + "/scc <server> "));
            return;
        }
        // Looked up by registered server name; any arguments after the first are ignored.
        final ServerInfo server = ProxyServer.getInstance().getServerInfo(args[0]);
        if (server == null) {
            sender.sendMessage(new TextComponent(ChatColor.RED + "Could not find that server " + args[0] + "."));
            return;
        }
        // Only players connected to the named server get their chat cleared
        for (final ProxiedPlayer player : server.getPlayers()) {
            for (int i = 0; i <= 120; ++i) {
                player.sendMessage(new TextComponent(" "));
            }
            player.sendMessage(new TextComponent(ChatColor.GREEN + "The chat has been cleared!"));
        }
        sender.sendMessage(new TextComponent(ChatColor.GREEN + "You have cleared " + server.getName() + "'s" + " chat!"));
    }
}
