/*
 * Models a package manifest. Jackson builds it from JSON through the annotated constructor, and
 * toProxyObject exposes the same fields to a GraalVM polyglot context, converting each element in
 * turn.
 */
package com.vmware.vcloud.care.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableMap;
import com.vmware.vcloud.care.plugins.MapProxyObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.stream.Collectors;

import org.graalvm.polyglot.Context;
import org.graalvm.polyglot.proxy.ProxyObject;

public class CarePackageSpec {
    private static ObjectMapper OBJECT_MAPPER = new ObjectMapper();

    static {
        // One mapper serves every parse. Turning off source auto-close means parsing the manifest
        // does not close the zip stream it is read from, so the loader can move on to the next
        // entry.
        OBJECT_MAPPER.disable(JsonParser.Feature.AUTO_CLOSE_SOURCE);
    }


    private final String name;
    private final String version;
    private final String vendor;
    private final String specVersion;
    private final List<Element> elements;

    @JsonCreator
    public CarePackageSpec(
            @JsonProperty("name") String name,
            @JsonProperty("version") String version,
            @JsonProperty("vendor") String vendor,
            @JsonProperty("specVersion") String specVersion,
            @JsonProperty("elements") List<Element> elements

    ) {
        this.name = name;
        this.vendor = vendor;
        this.version = version;
        this.specVersion = specVersion;
        this.elements = elements;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public String getVendor() {
        return vendor;
    }

    public String getSpecVersion() {
        return specVersion;
    }

    public List<Element> getElements() {
        return elements;
    }

    /**
     * ImmutableMap.of rejects null values, so a manifest missing name, version, vendor or
     * specVersion fails here with a NullPointerException; a missing elements list fails when it is
     * streamed, and the elements are converted into a list up front.
     */
    public ProxyObject toProxyObject(Context context) {
        return new MapProxyObject(
            context,
            ImmutableMap.of(
                "name", name,
                "version", version,
                "vendor", vendor,
                "specVersion", specVersion,
                "elements", elements.stream().map((e) -> e.toProxyObject(context)).collect(Collectors.toList())
            )
        );
    }

    /**
     * Reads one JSON value from the stream and leaves the stream open for the caller.
     */
    public static CarePackageSpec fromStream(InputStream source) throws IOException {
        return OBJECT_MAPPER.readValue(source, CarePackageSpec.class);
    }
}
