package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 * <p>Java class for workflowExecutionStatistics complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="workflowExecutionStatistics">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.vmware.com/vco}wsActivityStatisticsBase">
 *       &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="total-time" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
 *       &lt;attribute name="number-of-transitions" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
 *       &lt;attribute name="total-number-of-transitions" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workflowExecutionStatistics")
@XmlRootElement(name = "workflow-execution-statistics")
public class WorkflowExecutionStatistics
    extends WsActivityStatisticsBase
{

    /**
     * These attributes sit beside the "activities" element inherited from
     * WsActivityStatisticsBase. The optional id is omitted when null.
     */
    @XmlAttribute(name = "id")
    protected String id;
    /**
     * Required long, held as a primitive, so it is always written and reads as 0 when absent
     * without validation. No unit is fixed here.
     */
    @XmlAttribute(name = "total-time", required = true)
    protected long totalTime;
    /**
     * Nothing here keeps this value at or below totalNumberOfTransitions; both are stored as
     * received.
     */
    @XmlAttribute(name = "number-of-transitions", required = true)
    protected long numberOfTransitions;
    @XmlAttribute(name = "total-number-of-transitions", required = true)
    protected long totalNumberOfTransitions;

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
     * Gets the value of the totalTime property.
     * 
     */
    public long getTotalTime() {
        return totalTime;
    }

    /**
     * Sets the value of the totalTime property.
     * 
     */
    public void setTotalTime(long value) {
        this.totalTime = value;
    }

    /**
     * Gets the value of the numberOfTransitions property.
     * 
     */
    public long getNumberOfTransitions() {
        return numberOfTransitions;
    }

    /**
     * Sets the value of the numberOfTransitions property.
     * 
     */
    public void setNumberOfTransitions(long value) {
        this.numberOfTransitions = value;
    }

    /**
     * Gets the value of the totalNumberOfTransitions property.
     * 
     */
    public long getTotalNumberOfTransitions() {
        return totalNumberOfTransitions;
    }

    /**
     * Sets the value of the totalNumberOfTransitions property.
     * 
     */
    public void setTotalNumberOfTransitions(long value) {
        this.totalNumberOfTransitions = value;
    }

}
