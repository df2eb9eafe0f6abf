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
 * <p>Java class for executionPhase complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="executionPhase"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="status" type="executionPhaseStatus"/&gt;
 *         &lt;element name="statusDetail" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="startTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/&gt;
 *         &lt;element name="completionTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/&gt;
 *         &lt;element name="details" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="executionTasks" type="executionTask" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "executionPhase", propOrder = {
        "name",
        "status",
        "statusDetail",
        "startTime",
        "completionTime",
        "details",
        "executionTasks"
})
@XmlRootElement(name="executionPhase")
public class ExecutionPhase implements Serializable, Serviceable {

    // Java serialization checks this value. Changing it makes instances serialized before the
    // change fail to deserialize, while adding a field under the same value does not.
    private static final long serialVersionUID = 1L;

    // FIELD access means JAXB reads and writes these fields directly, so the setters below never
    // run during unmarshalling. Every mapped field must be listed in propOrder, or creating the
    // JAXB context fails. The required flag only shapes the generated schema and is not enforced
    // when unmarshalling by default, so any of these fields can still be null.
    @XmlElement(required = true)
    protected String name;
    // Written as the constant's name, which matches the string restriction of
    // executionPhaseStatus.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected ExecutionPhaseStatus status;
    @XmlElement(required = true)
    protected String statusDetail;
    // Both times map to xs:dateTime. Nothing here keeps completionTime at or after startTime, or
    // requires it to be set once startTime is.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected Date startTime;
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected Date completionTime;
    @XmlElement(required = true)
    protected String details;
    // There is no @XmlElement here, so each task is written as its own repeated executionTasks
    // element with no wrapping element. An empty list writes nothing, and list order is element
    // order.
    protected List<ExecutionTask> executionTasks;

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
     *     {@link ExecutionPhaseStatus }
     *
     */
    public ExecutionPhaseStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value
     *     allowed object is
     *     {@link ExecutionPhaseStatus }
     *
     */
    public void setStatus(ExecutionPhaseStatus value) {
        this.status = value;
    }

    /**
     * Gets the value of the statusDetail property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStatusDetail() {
        return statusDetail;
    }

    /**
     * Sets the value of the statusDetail property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStatusDetail(String value) {
        this.statusDetail = value;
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
     * Gets the value of the executionTasks property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the executionTasks property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getExecutionTasks().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ExecutionTask }
     *
     *
     */
    public List<ExecutionTask> getExecutionTasks() {
        // The list is created on first access so callers never receive null. A phase read without
        // any tasks still yields an empty, modifiable list.
        if (executionTasks == null) {
            executionTasks = new ArrayList<ExecutionTask>();
        }
        // There is no setter, so replacing the contents means calling clear() and then addAll() on
        // this list.
        return this.executionTasks;
    }

}
