package com.vmware.vcloud.care.plugins;

import java.util.Objects;

/**
 * Names the plugin that handles an element type of a care package. A type is written
 * {@code module} or {@code module:kind}; the plugin is the bundle of its module, so all kinds of one
 * module share one plugin.
 */
public class PluginName {
    private static final String KIND_SEPARATOR = ":";

    private final String module;

    private PluginName(String module) {
        this.module = module;
    }

    public static PluginName from(String type) {
        final int separator = type.indexOf(KIND_SEPARATOR);
        return new PluginName(separator < 0 ? type : type.substring(0, separator));
    }

    public String getModule() {
        return module;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PluginName && Objects.equals(module, ((PluginName) other).module);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(module);
    }

    @Override
    public String toString() {
        return module;
    }
}
