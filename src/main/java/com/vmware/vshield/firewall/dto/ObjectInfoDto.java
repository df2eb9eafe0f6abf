package com.vmware.vshield.firewall.dto;

import java.io.Serializable;

/**
 * An object a rule names (source, destination or applied-to entry) as the API shows it: its
 * value (managed object id or address), display name and type name. isValid is false once the
 * object is gone from the inventory, isGlobal true for a universal object, and ipSetValue holds
 * the addresses of an IP set for the UI.
 */
public class ObjectInfoDto implements Serializable, Comparable<ObjectInfoDto> {

    private static final long serialVersionUID = 1L;

    private String name;
    private String value;
    private String type;
    private Boolean isValid;
    private Boolean isGlobal;
    private String ipSetValue;

    public ObjectInfoDto() {
    }

    public ObjectInfoDto(String value, String name, String type, Boolean isValid) {
        this.value = value;
        this.name = name;
        this.type = type;
        this.isValid = isValid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The type as an {@link ObjectType}; UNKNOWN for a name no constant has.
     */
    public ObjectType getTypeEnum() {
        return ObjectType.getContainerType(type);
    }

    public Boolean getIsValid() {
        return isValid;
    }

    public void setIsValid(Boolean isValid) {
        this.isValid = isValid;
    }

    /**
     * Never null: an unset flag reads as false.
     */
    public Boolean getIsGlobal() {
        return isGlobal != null && isGlobal;
    }

    public void setIsGlobal(Boolean isGlobal) {
        this.isGlobal = isGlobal;
    }

    public String getIpSetValue() {
        return ipSetValue;
    }

    public void setIpSetValue(String ipSetValue) {
        this.ipSetValue = ipSetValue;
    }

    /**
     * Ordered by value.
     */
    @Override
    public int compareTo(ObjectInfoDto other) {
        return value.compareTo(other.getValue());
    }

    @Override
    public String toString() {
        return "ObjectInfoDto [name=" + name + ", value=" + value + ", type=" + type + ", isValid=" + isValid
                + ", isGlobal=" + isGlobal + "]";
    }
}
