/*
 * Wraps one plugin's exported operations together with the context they run in; every argument
 * conversion and call goes through that one context. invokeMember turns Java arguments into guest
 * values, calls the named export, and gives its result back as a future, whether the operation
 * returns a plain value or a promise-like object. Callers can use hasMember first to check that an
 * export exists and can be called.
 */
package com.vmware.vcloud.care.plugins;

import com.vmware.vcloud.care.model.CarePackageSpec;
import com.vmware.vcloud.care.model.Element;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.graalvm.polyglot.Context;
import org.graalvm.polyglot.Value;
import org.graalvm.polyglot.proxy.ProxyArray;

/**
 * A loaded plugin bundle: the operations its module exports, run in the plugin's own JavaScript
 * context.
 */
public class Plugin {
    private final Context context;
    private final Value exports;

    public Plugin(Context context, Value exports) {
        this.context = context;
        this.exports = exports;
    }

    public boolean hasMember(String name) {
        return exports.hasMember(name) && exports.getMember(name).canExecute();
    }

    /**
     * Calls the exported operation with the arguments shown to the plugin as JavaScript values.
     * The future completes with the operation's result, or with the value its promise settles
     * with.
     */
    public Future<Object> invokeMember(String name, Object... args) {
        final CompletableFuture<Object> result = new CompletableFuture<>();
        try {
            final Object[] guestArgs = new Object[args.length];
            for (int i = 0; i < args.length; i++) {
                guestArgs[i] = toGuest(args[i]);
            }
            final Value value = exports.invokeMember(name, guestArgs);
            // Any result with a callable "then" is treated as a promise: the future is completed
            // later by the resolve or reject callbacks, not here.
            if (value.hasMember("then") && value.getMember("then").canExecute()) {
                final Consumer<Object> resolve = result::complete;
                final Consumer<Object> reject = reason -> result.completeExceptionally(
                        new RuntimeException(String.format("Plugin operation %s failed: %s", name, reason)));
                value.invokeMember("then", resolve, reject);
            } else {
                // Host objects passed back by the plugin are unwrapped to the Java object itself;
                // other values are converted with as(Object.class).
                result.complete(value.isHostObject() ? value.asHostObject() : value.as(Object.class));
            }
        } catch (RuntimeException e) {
            // Failures in argument conversion or in the call go into the future instead of being
            // thrown, so callers see every failure through the future.
            result.completeExceptionally(e);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private Object toGuest(Object arg) {
        // Care package specs and maps become proxy objects; a collection becomes an array in which
        // only Element members are proxied.
        if (arg instanceof CarePackageSpec) {
            return ((CarePackageSpec) arg).toProxyObject(context);
        }
        if (arg instanceof Collection) {
            return ProxyArray.fromList(((Collection<Object>) arg).stream()
                    .map(e -> e instanceof Element ? ((Element) e).toProxyObject(context) : e)
                    .collect(Collectors.toList()));
        }
        if (arg instanceof Map) {
            return new MapProxyObject(context, (Map<String, Object>) arg);
        }
        return arg;
    }
}
