package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound by name, children may come in any order, and the type is anonymous under the
 * TaskRead root.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "TaskRead")
public class TaskRead {

    // id is a primitive and not required, so it reads as 0 when absent.
    protected long id;
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String targetType;
    @XmlElement(required = true)
    protected String targetName;
    // targetId is a primitive, unlike the required string target fields, so a missing element
    // reads as 0.
    protected long targetId;
    @XmlElement(required = true)
    protected String user;
    // startTime and finishTime are carried as strings, not numbers. Only startTime is required in
    // the schema.
    @XmlElement(required = true)
    protected String startTime;
    // finishTime is optional and is null when the element is absent.
    protected String finishTime;
    @XmlElement(required = true)
    protected String status;
    // errorMessage and location are optional and null when their elements are absent.
    protected String errorMessage;
    // progress is a Long, not a long. A missing value stays null, which can be told apart from a
    // progress of 0.
    protected Long progress;
    protected String location;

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
     * Gets the value of the targetType property.
     *
     * @return possible object is {@link String }
     */
    public String getTargetType() {
        return targetType;
    }

    /**
     * Sets the value of the targetType property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTargetType(String value) {
        this.targetType = value;
    }

    /**
     * Gets the value of the targetName property.
     *
     * @return possible object is {@link String }
     */
    public String getTargetName() {
        return targetName;
    }

    /**
     * Sets the value of the targetName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTargetName(String value) {
        this.targetName = value;
    }

    /**
     * Gets the value of the targetId property.
     */
    public long getTargetId() {
        return targetId;
    }

    /**
     * Sets the value of the targetId property.
     */
    public void setTargetId(long value) {
        this.targetId = value;
    }

    /**
     * Gets the value of the user property.
     *
     * @return possible object is {@link String }
     */
    public String getUser() {
        return user;
    }

    /**
     * Sets the value of the user property.
     *
     * @param value allowed object is {@link String }
     */
    public void setUser(String value) {
        this.user = value;
    }

    /**
     * Gets the value of the startTime property.
     *
     * @return possible object is {@link String }
     */
    public String getStartTime() {
        return startTime;
    }

    /**
     * Sets the value of the startTime property.
     *
     * @param value allowed object is {@link String }
     */
    public void setStartTime(String value) {
        this.startTime = value;
    }

    /**
     * Gets the value of the finishTime property.
     *
     * @return possible object is {@link String }
     */
    public String getFinishTime() {
        return finishTime;
    }

    /**
     * Sets the value of the finishTime property.
     *
     * @param value allowed object is {@link String }
     */
    public void setFinishTime(String value) {
        this.finishTime = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return possible object is {@link String }
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is {@link String }
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the errorMessage property.
     *
     * @return possible object is {@link String }
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Sets the value of the errorMessage property.
     *
     * @param value allowed object is {@link String }
     */
    public void setErrorMessage(String value) {
        this.errorMessage = value;
    }

    /**
     * Gets the value of the progress property.
     *
     * @return possible object is {@link Long }
     */
    public Long getProgress() {
        return progress;
    }

    /**
     * Sets the value of the progress property.
     *
     * @param value allowed object is {@link Long }
     */
    public void setProgress(Long value) {
        this.progress = value;
    }

    /**
     * Gets the value of the location property.
     *
     * @return possible object is {@link String }
     */
    public String getLocation() {
        return location;
    }

    /**
     * Sets the value of the location property.
     *
     * @param value allowed object is {@link String }
     */
    public void setLocation(String value) {
        this.location = value;
    }

}
