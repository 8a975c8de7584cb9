/*
 * Registers the proxy command pcc, usable with permission cc.use.player, which floods one named
 * online player's chat with blank lines, tells them it was cleared and confirms to the sender; a
 * missing name or unknown player gets a red usage or error line instead.
 */
package com.zenteren.Main;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;

public class PlayerChatClear extends Command{
    public PlayerChatClear() {
        super("pcc", "cc.use.player");
    }

    public void execute(final CommandSender sender, final String[] args) {
        if (args.length < 1) {
            sender.sendMessage(new TextComponent(ChatColor.RED + "/pcc <player> "));
            return;
        }
        final ProxiedPlayer player = ProxyServer.getInstance().getPlayer(args[0]);
        if (player == null) {
            sender.sendMessage(new TextComponent(ChatColor.RED + "Could not find that player " + args[0] + "."));
            return;
        }
        // i runs from 0 to 120 inclusive, so 121 blank lines are sent before the notice.
        for (int i = 0; i <= 120; ++i) {
            player.sendMessage(new TextComponent(" "));
        }
        player.sendMessage(new TextComponent(ChatColor.GREEN + "The chat has been cleared!"));
        sender.sendMessage(new TextComponent(ChatColor.GREEN + "You have cleared " + player.getName() + "'s" + " chat!"));
    }
}
