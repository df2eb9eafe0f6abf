package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly because of FIELD access, so renaming a field renames its XML element;
 * the getters and setters are not used for binding. The empty propOrder lets child elements arrive
 * in any order. The empty type name makes the schema type anonymous under the ResourcePoolRead
 * root.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "ResourcePoolRead")
public class ResourcePoolRead {

    // required = true makes the element mandatory only in a schema generated from this class.
    // Plain unmarshalling without schema validation leaves the field null when the element is
    // missing.
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String fullPath;
    // The long and boolean fields are primitives and cannot be null. A missing element reads back
    // as 0 or false, which looks the same as an explicit 0 or false.
    protected long cpuReservationMHz;
    protected boolean cpuReservationExpandable;
    protected long cpuShare;
    @XmlElement(required = true)
    protected String cpuShareLevel;
    protected long cpuLimitMHz;
    protected long memReservationMB;
    protected boolean memReservationExpandable;
    protected long memShare;
    @XmlElement(required = true)
    protected String memShareLevel;
    protected long memLimitMB;
    // refId is not marked required, so it is null whenever the element is left out.
    protected String refId;

    /**
     * Gets the value of the name property.
     *
     * @return possible object is {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the fullPath property.
     *
     * @return possible object is {@link String }
     */
    public String getFullPath() {
        return fullPath;
    }

    /**
     * Sets the value of the fullPath property.
     *
     * @param value allowed object is {@link String }
     */
    public void setFullPath(String value) {
        this.fullPath = value;
    }

    /**
     * Gets the value of the cpuReservationMHz property.
     */
    public long getCpuReservationMHz() {
        return cpuReservationMHz;
    }

    /**
     * Sets the value of the cpuReservationMHz property.
     */
    public void setCpuReservationMHz(long value) {
        this.cpuReservationMHz = value;
    }

    /**
     * Gets the value of the cpuReservationExpandable property.
     */
    public boolean isCpuReservationExpandable() {
        return cpuReservationExpandable;
    }

    /**
     * Sets the value of the cpuReservationExpandable property.
     */
    public void setCpuReservationExpandable(boolean value) {
        this.cpuReservationExpandable = value;
    }

    /**
     * Gets the value of the cpuShare property.
     */
    public long getCpuShare() {
        return cpuShare;
    }

    /**
     * Sets the value of the cpuShare property.
     */
    public void setCpuShare(long value) {
        this.cpuShare = value;
    }

    /**
     * Gets the value of the cpuShareLevel property.
     *
     * @return possible object is {@link String }
     */
    public String getCpuShareLevel() {
        return cpuShareLevel;
    }

    /**
     * Sets the value of the cpuShareLevel property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCpuShareLevel(String value) {
        this.cpuShareLevel = value;
    }

    /**
     * Gets the value of the cpuLimitMHz property.
     */
    public long getCpuLimitMHz() {
        return cpuLimitMHz;
    }

    /**
     * Sets the value of the cpuLimitMHz property.
     */
    public void setCpuLimitMHz(long value) {
        this.cpuLimitMHz = value;
    }

    /**
     * Gets the value of the memReservationMB property.
     */
    public long getMemReservationMB() {
        return memReservationMB;
    }

    /**
     * Sets the value of the memReservationMB property.
     */
    public void setMemReservationMB(long value) {
        this.memReservationMB = value;
    }

    /**
     * Gets the value of the memReservationExpandable property.
     */
    public boolean isMemReservationExpandable() {
        return memReservationExpandable;
    }

    /**
     * Sets the value of the memReservationExpandable property.
     */
    public void setMemReservationExpandable(boolean value) {
        this.memReservationExpandable = value;
    }

    /**
     * Gets the value of the memShare property.
     */
    public long getMemShare() {
        return memShare;
    }

    /**
     * Sets the value of the memShare property.
     */
    public void setMemShare(long value) {
        this.memShare = value;
    }

    /**
     * Gets the value of the memShareLevel property.
     *
     * @return possible object is {@link String }
     */
    public String getMemShareLevel() {
        return memShareLevel;
    }

    /**
     * Sets the value of the memShareLevel property.
     *
     * @param value allowed object is {@link String }
     */
    public void setMemShareLevel(String value) {
        this.memShareLevel = value;
    }

    /**
     * Gets the value of the memLimitMB property.
     */
    public long getMemLimitMB() {
        return memLimitMB;
    }

    /**
     * Sets the value of the memLimitMB property.
     */
    public void setMemLimitMB(long value) {
        this.memLimitMB = value;
    }

    /**
     * Gets the value of the refId property.
     *
     * @return possible object is {@link String }
     */
    public String getRefId() {
        return refId;
    }

    /**
     * Sets the value of the refId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setRefId(String value) {
        this.refId = value;
    }

}
