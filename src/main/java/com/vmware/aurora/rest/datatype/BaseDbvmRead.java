package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A class representing the base DB VM.
 * <p>
 * Java class for anonymous complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "BaseDbvmRead")
public class BaseDbvmRead {

    // id is a primitive and reads as 0 when absent. FIELD access makes each field name the XML
    // element name.
    protected long id;
    // refId and name are required only in the generated schema; without validation they remain
    // null when missing.
    @XmlElement(required = true)
    protected String refId;
    @XmlElement(required = true)
    protected String name;
    protected String description;
    // lastImportError is null when the element is absent.
    protected String lastImportError;

    /**
     * Gets the value of the id property.
     * 
     */
    public long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    public void setId(long value) {
        this.id = value;
    }

    /**
     * Gets the value of the refId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRefId() {
        return refId;
    }

    /**
     * Sets the value of the refId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setRefId(String value) {
        this.refId = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the lastImportError property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLastImportError() {
        return lastImportError;
    }

    /**
     * Sets the value of the lastImportError property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setLastImportError(String value) {
        this.lastImportError = value;
    }

}
