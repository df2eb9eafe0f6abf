/*
 * Stands in for the phone-home client library (outside code, not served by any registry): one
 * resource of a payload: its type, id, attributes and the resources it refers to.
 */
package com.vmware.ph.client.api.commondataformat.types;

import com.vmware.ph.client.api.commondataformat.types.nontoplevel.AnyPrimitive;
import com.vmware.ph.client.api.commondataformat.types.nontoplevel.RelatedResource;

import java.util.Arrays;

public class Resource {

    /** One attribute: a name and its value. */
    public static class KeyValue {
        private final String key;
        private final AnyPrimitive value;

        public KeyValue(String key, AnyPrimitive value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public AnyPrimitive getValue() {
            return value;
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }
    }

    private final String type;
    private final String id;
    private final KeyValue[] attributes;
    private final RelatedResource[] relatedResources;

    public Resource(String type, String id, KeyValue[] attributes, RelatedResource[] relatedResources) {
        this.type = type;
        this.id = id;
        this.attributes = attributes == null ? new KeyValue[0] : attributes;
        this.relatedResources = relatedResources == null ? new RelatedResource[0] : relatedResources;
    }

    /** Attributes given as name, value, name, value, ... */
    public Resource(String type, String id, Object[] namesAndValues) {
        this(type, id, toKeyValues(namesAndValues), null);
    }

    private static KeyValue[] toKeyValues(Object[] namesAndValues) {
        KeyValue[] keyValues = new KeyValue[namesAndValues.length / 2];
        for (int i = 0; i < keyValues.length; i++) {
            keyValues[i] = new KeyValue(String.valueOf(namesAndValues[2 * i]),
                    new AnyPrimitive(namesAndValues[2 * i + 1]));
        }
        return keyValues;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public KeyValue[] getAttributes() {
        return attributes;
    }

    public RelatedResource[] getRelatedResources() {
        return relatedResources;
    }

    @Override
    public String toString() {
        return type + "[" + id + "]" + Arrays.toString(attributes) + Arrays.toString(relatedResources);
    }
}
