package com.vmware.vcloud.care.plugins;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.graalvm.polyglot.Context;
import org.graalvm.polyglot.Value;
import org.graalvm.polyglot.proxy.ProxyArray;
import org.graalvm.polyglot.proxy.ProxyObject;

/**
 * Shows a Java map to plugin code as a JavaScript object. Nested maps and lists are shown as
 * objects and arrays in turn; members written by the plugin go into the map.
 */
public class MapProxyObject implements ProxyObject {
    private final Context context;
    private final Map<String, Object> map;

    public MapProxyObject(Context context, Map<String, Object> map) {
        this.context = context;
        this.map = map;
    }

    public MapProxyObject(Map<String, Object> map) {
        this(null, map);
    }

    @Override
    public Object getMember(String key) {
        return toGuest(map.get(key));
    }

    @SuppressWarnings("unchecked")
    private Object toGuest(Object value) {
        if (value instanceof Map) {
            return new MapProxyObject(context, (Map<String, Object>) value);
        }
        if (value instanceof List) {
            return ProxyArray.fromList(((List<Object>) value).stream().map(this::toGuest).collect(Collectors.toList()));
        }
        return value;
    }

    @Override
    public Object getMemberKeys() {
        return map.keySet().toArray();
    }

    @Override
    public boolean hasMember(String key) {
        return map.containsKey(key);
    }

    @Override
    public void putMember(String key, Value value) {
        map.put(key, value.isHostObject() ? value.asHostObject() : value.as(Object.class));
    }
}
