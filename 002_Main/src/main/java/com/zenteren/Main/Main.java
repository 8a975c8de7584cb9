package com.zenteren.Main;

import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.plugin.Plugin;

public class Main extends Plugin{
	
	@Override
    public void onEnable() {
        // Registers all four chat-clear commands; each class sets its own command name and
        // permission node in its constructor.
        ProxyServer.getInstance().getPluginManager().registerCommand(this, new ServerChatClear());
        ProxyServer.getInstance().getPluginManager().registerCommand(this, new PlayerChatClear());
        ProxyServer.getInstance().getPluginManager().registerCommand(this, new GlobalChatClear());
        ProxyServer.getInstance().getPluginManager().registerCommand(this, new ClearChat());
    }
	
	@Override
    public void onDisable() {
    }
}
