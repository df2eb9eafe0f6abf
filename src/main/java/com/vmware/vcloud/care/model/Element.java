package com.vmware.vcloud.care.model;

import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.vmware.vcloud.care.plugins.MapProxyObject;

import java.util.LinkedHashMap;
import java.util.Map;

import org.graalvm.polyglot.Context;
import org.graalvm.polyglot.proxy.ProxyObject;

/**
 * One element of a care package manifest: its type, which names the plugin that handles it, and
 * the properties the plugin reads.
 */
public class Element {
    private static final String TYPE = "type";

    private final Map<String, Object> properties = new LinkedHashMap<>();

    public String getType() {
        return (String) properties.get(TYPE);
    }

    @JsonAnySetter
    public void setProperty(String name, Object value) {
        properties.put(name, value);
    }

    public ProxyObject toProxyObject(Context context) {
        return new MapProxyObject(context, properties);
    }

    @Override
    public String toString() {
        return properties.toString();
    }
}
