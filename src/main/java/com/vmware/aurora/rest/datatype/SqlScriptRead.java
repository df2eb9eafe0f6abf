package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound by name, children may come in any order, and the type is anonymous under the
 * SqlScriptRead root.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "SqlScriptRead")
public class SqlScriptRead {

    // id is a primitive and is not required, so a document without it reads as 0.
    protected long id;
    // name and content are required only in the generated schema. Without validation they are null
    // when missing.
    @XmlElement(required = true)
    protected String name;
    protected String description;
    protected long dbId;
    @XmlElement(required = true)
    protected String content;
    // lastModifiedTime is a plain long, and its unit is not fixed by this type. A missing element
    // reads as 0.
    protected long lastModifiedTime;

    /**
     * Gets the value of the id property.
     */
    public long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     */
    public void setId(long value) {
        this.id = value;
    }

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
     * Gets the value of the description property.
     *
     * @return possible object is {@link String }
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the dbId property.
     */
    public long getDbId() {
        return dbId;
    }

    /**
     * Sets the value of the dbId property.
     */
    public void setDbId(long value) {
        this.dbId = value;
    }

    /**
     * Gets the value of the content property.
     *
     * @return possible object is {@link String }
     */
    public String getContent() {
        return content;
    }

    /**
     * Sets the value of the content property.
     *
     * @param value allowed object is {@link String }
     */
    public void setContent(String value) {
        this.content = value;
    }

    /**
     * Gets the value of the lastModifiedTime property.
     */
    public long getLastModifiedTime() {
        return lastModifiedTime;
    }

    /**
     * Sets the value of the lastModifiedTime property.
     */
    public void setLastModifiedTime(long value) {
        this.lastModifiedTime = value;
    }

}
