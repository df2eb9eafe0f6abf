/*
 * Holds one named node of a nested command payload: a string-keyed attribute map, an ordered
 * element list, or one string, boolean or integer value. Each static factory creates an instance
 * with one of these set and the rest left null, and the has* checks tell callers which one is
 * present. The with* methods change the instance and return it so calls can be chained, creating
 * the map or list on first use, so a value or list object can also gain attributes. Services read
 * request parameters back through the getAttributeValue helpers, which supply defaults for missing
 * keys.
 */
package com.vmware.vshield.vsm.vdn.cli.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class CompoundDataObject {
    private String name = null;
    
    /**
     * Null until the map factory or a with*Attribute call creates it; hasMap tests exactly this.
     */
    private Map<String, Object> attributes = null;
    private List<Object> elements = null;
    
    /**
     * The factories set at most one of these three scalar fields, and nothing else assigns them.
     */
    private String stringValue = null;
    private Boolean booleanValue = null;
    private Integer integerValue = null;
    
    private void init(String name) {
        this.name = name;
    }
    
    /**
     * Starts with an empty HashMap so getAttributeValue can be called right away without a with*
     * call first.
     */
    public static CompoundDataObject createCompoundDataObjectMap(String name) {
        CompoundDataObject ret = new CompoundDataObject();
        ret.attributes = new HashMap<String, Object>();
        ret.init(name);
        return ret;
    }
    
    public static CompoundDataObject createCompoundDataObjectList(String name) {
        CompoundDataObject ret = new CompoundDataObject();
        ret.elements = new ArrayList<Object>();
        ret.init(name);
        return ret;
    }
    
    public static CompoundDataObject createStringValue(String name, String value) {
        CompoundDataObject ret = new CompoundDataObject();
        ret.stringValue = value;
        ret.init(name);
        return ret;
    }
    
    public static CompoundDataObject createBooleanValue(String name, boolean value) {
        CompoundDataObject ret = new CompoundDataObject();
        ret.booleanValue = value;
        ret.init(name);
        return ret;
    }
    
    public static CompoundDataObject createIntegerValue(String name, int value) {
        CompoundDataObject ret = new CompoundDataObject();
        ret.integerValue = value;
        ret.init(name);
        return ret;
    }

    public String getStringValue() {
        return stringValue;
    }
    
    public boolean hasStringValue() {
        if(stringValue != null) {
            return true;
        }
        return false;
    }

    public Boolean getBooleanValue() {
        return booleanValue;
    }
    
    public boolean hasBooleanValue() {
        if(booleanValue != null) {
            return true;
        }
        return false;
    }

    public Integer getIntegerValue() {
        return integerValue;
    }
    
    public boolean hasIntegerValue() {
        if(integerValue != null) {
            return true;
        }
        return false;
    }
    
    public boolean hasMap() {
        if(attributes != null) {
            return true;
        }
        return false;
    }
    
    public CompoundDataObject withAttributes(Map<String, Object> toMerge) {
        return withAttributes(toMerge, null, null);
    }
    
    public CompoundDataObject withAttribute(String key, Object value) {
        return withAttributes(null, key, value);
    }
    
    /**
     * Merges toMerge first and then puts key/value, so the single pair wins over a same-named map
     * entry: merging {a=1} with key a and value 2 leaves a=2. A null key or null value skips the
     * pair, while null values inside toMerge are copied as they are.
     */
    public CompoundDataObject withAttributes(Map<String, Object> toMerge, String key, Object value) {
        if(attributes == null) {
            attributes = new HashMap<String, Object>();
        }
        if(toMerge != null) {
            attributes.putAll(toMerge);
        }
        if(key != null && value != null) {
            attributes.put(key, value);
        }
        return this;
    }
    
    /**
     * Precondition: the attribute map must exist, through the map factory or any with*Attribute
     * call; a value-only or list-only object has none.
     */
    public Object getAttributeValue(String key) {
        return attributes.get(key);
    }
    
    /**
     * A key mapped to null counts as missing and yields defaultValue.
     */
    public Object getAttributeValue(String key, Object defaultValue) {
        Object value = getAttributeValue(key);
        return value == null ? defaultValue : value;
    }
    
    public String getAttributeValueAsString(String key) {
        return getAttributeValueAsString(key, null);
    }
    
    /**
     * Non-string values are rendered with toString, so an Integer 42 comes back as "42".
     */
    public String getAttributeValueAsString(String key, String defaultValue) {
        Object value = getAttributeValue(key);
        return value == null ? defaultValue : value.toString();
    }
    
    /**
     * Reads keyValuePairs from startIndex as alternating key and value, and drops a trailing key
     * that has no value: ["run","a","1","b"] with startIndex 1 stores a=1 and ignores b.
     */
    public CompoundDataObject withStringArrayAttribute(String[] keyValuePairs, int startIndex) {
        if(attributes == null) {
            attributes = new HashMap<String, Object>();
        }
        for(int i = startIndex; i < keyValuePairs.length - 1; i += 2) {
            withAttribute(keyValuePairs[i], keyValuePairs[i+1]);
        }
        return this;
    }
    
    public boolean hasList() {
        if(elements != null) {
            return true;
        }
        return false;
    }
    
    /**
     * Appends all of toMerge and then value, keeping order and allowing duplicates; a null value
     * is skipped. A list created here is a LinkedList, not the ArrayList that the list factory
     * uses.
     */
    public CompoundDataObject withElements(List<Object> toMerge, Object value) {
        if(elements == null) {
            elements = new LinkedList<Object>();
        }
        if(toMerge != null) {
            elements.addAll(toMerge);
        }
        if(value != null) {
            elements.add(value);
        }
        return this;
    }
    
    public CompoundDataObject withElements(List<Object> toMerge) {
        return withElements(toMerge, null);
    }
    
    public CompoundDataObject withElement(Object value) {
        return withElements(null, value);
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the attributes
     */
    public Map<String, Object> getAttributes() {
        // Returns the live map, so changes the caller makes show up in this object.
        return attributes;
    }

    /**
     * @return the elements
     */
    public List<Object> getElements() {
        return elements;
    }
    
    @Override
    public String toString() {
        // Prints only the name and the attributes, in HashMap iteration order, for example
        // CompoundDataObject[req]:attributes:a:1,b:2. Elements and scalar values do not appear.
        StringBuilder sb = new StringBuilder("CompoundDataObject");
        sb.append("[").append(this.getName()).append("]:");
        if(attributes != null) {
            sb.append("attributes:");
            boolean started = false;
            for(Map.Entry<String, Object> entry : attributes.entrySet()) {
                if(started) {
                    sb.append(",");
                }
                sb.append(entry.getKey()).append(":").append(entry.getValue());
                started = true;
            }
        }
        return sb.toString();
    }
}
