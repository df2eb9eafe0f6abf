/*
 * A key-value bean that XStream maps to a categoryAttribute element. It has value equality over
 * both fields, so equal attributes collapse in sets and map keys.
 */
package com.vmware.vshield.vsm.policy.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.HashMap;

/**
 * One attribute of a category: its key and value.
 */
@XStreamAlias("categoryAttribute")
public class CategoryAttributeDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String key;

    private String value;

    /**
     * The no-argument constructor leaves both fields null. equals, hashCode and getAuditableMap
     * all accept a null key or value.
     */
    public CategoryAttributeDto() {
    }

    public CategoryAttributeDto(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * The attribute as it is written to the audit log.
     */
    public HashMap<String, Object> getAuditableMap() {
        // Builds a new map on each call, so callers may change it without touching this object.
        // Null fields go in as null values, which HashMap allows.
        HashMap<String, Object> attribute = new HashMap<String, Object>();
        attribute.put("key", key);
        attribute.put("value", value);
        return attribute;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal objects hash alike. For example, key "a" (hash
        // 97) with a null value gives 31 * 97 + 0 = 3007.
        return 31 * ((key == null) ? 0 : key.hashCode()) + ((value == null) ? 0 : value.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the check compares getClass, an instance of a subclass never equals a plain
        // CategoryAttributeDto.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CategoryAttributeDto other = (CategoryAttributeDto) obj;
        return ((key == null) ? other.key == null : key.equals(other.key))
                && ((value == null) ? other.value == null : value.equals(other.value));
    }
}
