package com.vmware.vcac.platform.content.literals;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Literals by name, in the order they were put.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "literalMap")
public class LiteralMap implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    private LinkedHashMap<String, Literal> entries = new LinkedHashMap<String, Literal>();

    public LiteralMap() {
    }

    /**
     * Copies the entries of a map; null gives an empty map.
     */
    public LiteralMap(Map<String, ? extends Literal> entries) {
        if (entries != null) {
            this.entries.putAll(entries);
        }
    }

    /**
     * Copies the entries of another literal map; null gives an empty map.
     */
    public LiteralMap(LiteralMap other) {
        this(other == null ? null : other.entries);
    }

    /**
     * @return the entries, live: changing the map changes this literal map.
     */
    @JsonAnyGetter
    public Map<String, Literal> asMap() {
        return entries;
    }

    public Literal get(String key) {
        return entries.get(key);
    }

    @JsonAnySetter
    public Literal put(String key, Literal value) {
        return entries.put(key, value);
    }

    public void putAll(Map<String, ? extends Literal> values) {
        entries.putAll(values);
    }

    public Literal remove(String key) {
        return entries.remove(key);
    }

    public boolean containsKey(String key) {
        return entries.containsKey(key);
    }

    public boolean isEmpty() {
        return entries.isEmpty();
    }

    public int size() {
        return entries.size();
    }

    /**
     * @return a copy holding the same literals.
     */
    @Override
    public LiteralMap clone() {
        return new LiteralMap(entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof LiteralMap && entries.equals(((LiteralMap) obj).entries);
    }

    @Override
    public String toString() {
        return "LiteralMap" + entries;
    }
}
