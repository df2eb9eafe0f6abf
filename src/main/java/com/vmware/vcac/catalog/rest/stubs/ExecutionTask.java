package com.vmware.vcac.catalog.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for executionTask complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="executionTask"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="status" type="executionTaskState"/&gt;
 *         &lt;element name="component" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="componentType" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="startTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/&gt;
 *         &lt;element name="completionTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/&gt;
 *         &lt;element name="details" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="iconId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="waitsFor" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "executionTask", propOrder = {
        "id",
        "name",
        "status",
        "component",
        "componentType",
        "startTime",
        "completionTime",
        "details",
        "iconId",
        "waitsFor"
})
@XmlRootElement(name = "executionTask")
public class ExecutionTask implements Serializable, Serviceable {

    // Java serialization checks this value. Changing it makes instances serialized before the
    // change fail to deserialize.
    private static final long serialVersionUID = 1L;
    // FIELD access binds these fields directly, and every one must appear in propOrder. The
    // required flag only affects the generated schema, so unmarshalled fields may still be null.
    @XmlElement(required = true)
    protected String id;
    @XmlElement(required = true)
    protected String name;
    // This uses ExecutionTaskState, not ExecutionPhaseStatus. The two share names such as PENDING
    // but are distinct types, so copying between them has to go through the constant name.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected ExecutionTaskState status;
    @XmlElement(required = true)
    protected String component;
    @XmlElement(required = true)
    protected String componentType;
    // Both times map to xs:dateTime. Nothing here checks their order or that completionTime is set
    // when the status looks finished.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected Date startTime;
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected Date completionTime;
    @XmlElement(required = true)
    protected String details;
    @XmlElement(required = true)
    protected String iconId;
    // Each entry is written as its own repeated waitsFor string element with no wrapper. Nothing
    // here checks that entries match another task's id, or rejects duplicates or a task naming
    // itself.
    protected List<String> waitsFor;

    /**
     * Gets the value of the id property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return
     *     possible object is
     *     {@link ExecutionTaskState }
     *
     */
    public ExecutionTaskState getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value
     *     allowed object is
     *     {@link ExecutionTaskState }
     *
     */
    public void setStatus(ExecutionTaskState value) {
        this.status = value;
    }

    /**
     * Gets the value of the component property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getComponent() {
        return component;
    }

    /**
     * Sets the value of the component property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setComponent(String value) {
        this.component = value;
    }

    /**
     * Gets the value of the componentType property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getComponentType() {
        return componentType;
    }

    /**
     * Sets the value of the componentType property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setComponentType(String value) {
        this.componentType = value;
    }

    /**
     * Gets the value of the startTime property.
     *
     * @return
     *     possible object is
     *     {@link java.util.Date }
     *
     */
    public Date getStartTime() {
        return startTime;
    }

    /**
     * Sets the value of the startTime property.
     *
     * @param value
     *     allowed object is
     *     {@link java.util.Date }
     *
     */
    public void setStartTime(Date value) {
        this.startTime = value;
    }

    /**
     * Gets the value of the completionTime property.
     *
     * @return
     *     possible object is
     *     {@link java.util.Date }
     *
     */
    public Date getCompletionTime() {
        return completionTime;
    }

    /**
     * Sets the value of the completionTime property.
     *
     * @param value
     *     allowed object is
     *     {@link java.util.Date }
     *
     */
    public void setCompletionTime(Date value) {
        this.completionTime = value;
    }

    /**
     * Gets the value of the details property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDetails() {
        return details;
    }

    /**
     * Sets the value of the details property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDetails(String value) {
        this.details = value;
    }

    /**
     * Gets the value of the iconId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getIconId() {
        return iconId;
    }

    /**
     * Sets the value of the iconId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setIconId(String value) {
        this.iconId = value;
    }

    /**
     * Gets the value of the waitsFor property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the waitsFor property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWaitsFor().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getWaitsFor() {
        // The list is created on first access so callers never get null. A task unmarshalled
        // without waitsFor elements yields an empty, modifiable list.
        if (waitsFor == null) {
            waitsFor = new ArrayList<String>();
        }
        // There is no setter, so replacing the entries means calling clear() and then addAll() on
        // this list.
        return this.waitsFor;
    }

}
