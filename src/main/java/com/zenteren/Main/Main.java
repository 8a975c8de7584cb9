/*
 * Plugin entry point that, when the proxy enables it, registers four commands, including cc, with
 * the proxy's plugin manager, passing itself as their owner.
 */
package com.zenteren.Main;

import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.plugin.Plugin;

public class Main extends Plugin {
    @Override
    public void onEnable(){
        ProxyServer.getInstance().getPluginManager().registerCommand(this, new ServerChatClear());
        ProxyServer.getInstance().getPluginManager().registerCommand(this, new PlayerChatClear());
        ProxyServer.getInstance().getPluginManager().registerCommand(this, new GlobalChatClear());
        ProxyServer.getInstance().getPluginManager().registerCommand(this, new ChatClear());
    }

    /**
     * The class holds no state, so there is nothing to undo here.
     */
    @Override
    public void onDisable(){

    }
}
