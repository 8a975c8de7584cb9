/*
 * Proxy command cc, gated by permission cc.use.own, that scrolls away the sender's own chat by
 * sending blank lines, then a green confirmation.
 */
package com.zenteren.Main;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.plugin.Command;

public class ChatClear extends Command {

    public ChatClear() {
        super("cc", "cc.use.own");
    }

    @Override
    public void execute(CommandSender sender, String[] args) {



                // The inclusive bound sends 121 blank lines.
                for (int i = 0; i <= 120; i++){
                    sender.sendMessage(new TextComponent(" "));
                }
                sender.sendMessage(new TextComponent(ChatColor.GREEN + "You have cleared your own chat!"));
            }

    }
