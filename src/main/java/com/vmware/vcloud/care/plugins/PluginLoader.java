/*
 * Reads each plugin bundle from the class path and gives it a new JavaScript context of its own.
 * In that context the prelude first installs the node-like globals, then the bundle is evaluated,
 * and finally module.exports is read as the plugin's exports. The order matters: the bundle needs
 * console, require and module to exist when it runs, and its exports only exist once it has run.
 */
package com.vmware.vcloud.care.plugins;

import com.vmware.vcloud.care.plugins.mocks.Console;
import com.vmware.vcloud.care.plugins.mocks.Env;
import com.vmware.vcloud.care.plugins.mocks.Fetch;
import com.vmware.vcloud.care.plugins.mocks.FileSystem;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.graalvm.polyglot.Context;
import org.graalvm.polyglot.HostAccess;
import org.graalvm.polyglot.Source;
import org.graalvm.polyglot.Value;

/**
 * Loads plugin bundles (CommonJS modules) from the class path, each into a JavaScript context of
 * its own. The bundle sees the node-like services of the cell: {@code console},
 * {@code process.env}, and {@code require('fs')} and {@code require('request')}.
 */
public class PluginLoader {

    /**
     * Evaluates to a function that is called with the global object and the static sides of the
     * four host classes. The console methods pass the level, the format and the arguments as
     * strings; require throws for any module other than fs and request.
     */
    private static final String PRELUDE =
        "(function(global, Console, Env, Fetch, FileSystem) {\n"
        + "  const log = (level) => (format, ...args) => Console.log(level, String(format), args.map(String));\n"
        + "  global.console = { log: log('INFO'), info: log('INFO'), warn: log('WARN'), error: log('ERROR'), debug: log('DEBUG') };\n"
        + "  global.process = { env: Env.all() };\n"
        + "  const modules = { fs: FileSystem, request: (options, callback) => Fetch.run(options, callback) };\n"
        + "  global.require = (name) => { if (name in modules) return modules[name]; throw new Error('Cannot find module ' + name); };\n"
        + "  global.module = { exports: {} };\n"
        + "  global.exports = global.module.exports;\n"
        + "})";

    public Map<PluginName, Plugin> loadPlugins(Map<PluginName, String> pluginPaths) throws IOException {
        final Map<PluginName, Plugin> plugins = new LinkedHashMap<>();
        for (Map.Entry<PluginName, String> entry : pluginPaths.entrySet()) {
            // The returned map keeps the order of the given paths. An IOException from one bundle
            // ends the loop, so no map is returned for bundles loaded before it.
            plugins.put(entry.getKey(), load(entry.getValue()));
        }
        return plugins;
    }

    private Plugin load(String resource) throws IOException {
        final String code;
        // The resource is resolved through the thread's context class loader; if it is missing,
        // the stream is null and is reported as an IOException.
        try (InputStream stream = Thread.currentThread().getContextClassLoader().getResourceAsStream(resource)) {
            if (stream == null) {
                throw new IOException("Plugin bundle not found: " + resource);
            }
            code = IOUtils.toString(stream, StandardCharsets.UTF_8);
        }
        final Context context = Context.newBuilder("js")
                .allowHostAccess(HostAccess.ALL)
                .option("engine.WarnInterpreterOnly", "false")
                .build();
        // getMember("static") exposes each class's static members, so the prelude calls their
        // static methods.
        context.eval("js", PRELUDE).execute(context.eval("js", "globalThis"),
                context.asValue(Console.class).getMember("static"),
                context.asValue(Env.class).getMember("static"),
                context.asValue(Fetch.class).getMember("static"),
                context.asValue(FileSystem.class).getMember("static"));
        // The source is named after the resource path, so script errors show which bundle they
        // came from.
        context.eval(Source.newBuilder("js", code, resource).build());
        final Value exports = context.eval("js", "module.exports");
        return new Plugin(context, exports);
    }
}
