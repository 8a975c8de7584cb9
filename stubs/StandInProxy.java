// Stand-in for the BungeeCord proxy, which no registry serves: the API's own PluginManager loads and runs the
// plug-ins, for players given as name@server[:permission,...]. Messages print as "NAME: TEXT"; typed lines run
// as "NAME COMMAND ARGS...", by the console for a name no player has. Methods nothing calls throw.
import java.io.*;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.function.Predicate;
import java.util.logging.Logger;
import net.bytebuddy.ByteBuddy;
import net.bytebuddy.implementation.ExceptionMethod;
import net.bytebuddy.matcher.ElementMatchers;
import net.md_5.bungee.api.*;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.config.ServerInfo;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.PluginManager;

/**
 * Each player, server and the console is a JDK dynamic proxy answering a few methods by name, and
 * the ByteBuddy subclass built in start makes every other abstract ProxyServer method throw. start
 * fills case-insensitive player and server maps, installs the instance as the ProxyServer
 * singleton, then has the real PluginManager detect, load and enable plug-ins, so they can see
 * those players.
 */
public abstract class StandInProxy extends ProxyServer {
    final Map<String, ServerInfo> servers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    final Map<String, ProxiedPlayer> players = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    final CommandSender console = connection(CommandSender.class, "CONSOLE", permission -> true, null);
    final Logger logger = Logger.getLogger("StandInProxy");
    final PluginManager pluginManager = new PluginManager(this);

    public static void main(String[] args) throws Exception {
        StandInProxy proxy = start(args[0], Arrays.copyOfRange(args, 1, args.length));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            proxy.run(line);
        }
    }

    public static StandInProxy start(String pluginFolder, String... players) throws Exception {
        StandInProxy proxy = new ByteBuddy().subclass(StandInProxy.class)
                .method(ElementMatchers.isAbstract()).intercept(ExceptionMethod.throwing(UnsupportedOperationException.class))
                .make().load(StandInProxy.class.getClassLoader()).getLoaded().getConstructor().newInstance();
        for (String player : players) {
            String[] parts = player.split("[@:]", 3);
            Set<String> permissions = new HashSet<>(Arrays.asList(parts.length > 2 ? parts[2].split(",") : new String[0]));
            ServerInfo server = proxy.servers.computeIfAbsent(parts[1], name -> connection(ServerInfo.class, name, null, new ArrayList<>()));
            ProxiedPlayer connected = connection(ProxiedPlayer.class, parts[0], permissions::contains, null);
            server.getPlayers().add(connected);
            proxy.players.put(parts[0], connected);
        }
        ProxyServer.setInstance(proxy);
        proxy.pluginManager.detectPlugins(new File(pluginFolder));
        proxy.pluginManager.loadPlugins();
        proxy.pluginManager.enablePlugins();
        return proxy;
    }

    public void run(String line) {
        String[] words = line.split(" ", 2);
        CommandSender sender = players.containsKey(words[0]) ? players.get(words[0]) : console;
        if (words.length < 2 || !pluginManager.dispatchCommand(sender, words[1])) {
            sender.sendMessage(new TextComponent("Unknown command: " + line));
        }
    }

    static <T> T connection(Class<T> type, String name, Predicate<String> permission, Collection<ProxiedPlayer> players) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (self, method, args) -> {
            switch (method.getName()) {
                case "getName": case "toString": return name;
                case "hasPermission": return permission.test((String) args[0]);
                case "getPlayers": return players;
                case "isLogCommands": return false;
                case "equals": return self == args[0];
                case "hashCode": return System.identityHashCode(self);
                case "sendMessage":
                    Object message = args[0];
                    String text = message instanceof String ? (String) message : BaseComponent.toLegacyText(
                            message instanceof BaseComponent ? new BaseComponent[] {(BaseComponent) message} : (BaseComponent[]) message);
                    System.out.println(name + ": " + ChatColor.stripColor(text));
                    return null;
                default: throw new UnsupportedOperationException(method.getName());
            }
        }));
    }

    public Logger getLogger() { return logger; }
    public PluginManager getPluginManager() { return pluginManager; }
    public ServerInfo getServerInfo(String name) { return servers.get(name); }
    public Map<String, ServerInfo> getServers() { return servers; }
    public ProxiedPlayer getPlayer(String name) { return players.get(name); }
    public Collection<ProxiedPlayer> getPlayers() { return players.values(); }
    public void broadcast(BaseComponent message) {
        console.sendMessage(message);
        for (ProxiedPlayer player : players.values()) {
            player.sendMessage(message);
        }
    }
    public ProxyConfig getConfig() { return connection(ProxyConfig.class, "config", null, null); }
    /**
     * Ignores args, returning a fixed message for no_permission and the key itself for any other
     * name, whereas BungeeCord formats args into text from its message bundle.
     */
    public String getTranslation(String name, Object... args) {
        return name.equals("no_permission") ? ChatColor.RED + "You do not have permission to execute this command!" : name;
    }
    public Collection<String> getDisabledCommands() { return Collections.emptySet(); }
}
