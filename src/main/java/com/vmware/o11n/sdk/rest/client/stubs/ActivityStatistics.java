package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for activityStatistics complex type.
 * <p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "activityStatistics")
@XmlRootElement(name = "activity-statistics")
public class ActivityStatistics extends WsActivityStatisticsBase {

    /**
     * All five values are attributes, so this type declares no propOrder.
     */
    @XmlAttribute(name = "id")
    protected String id;
    /**
     * Long rather than long, so a missing attribute is null rather than 0. The counts and maxTime
     * below follow the same rule, and unboxing any of them unchecked throws NullPointerException.
     */
    @XmlAttribute(name = "total-time")
    protected Long totalTime;
    /**
     * A count of zero and an absent count differ: zero is written as the attribute, while null
     * leaves it out.
     */
    @XmlAttribute(name = "number-of-executions")
    protected Long numberOfExecutions;
    @XmlAttribute(name = "number-of-transitions")
    protected Long numberOfTransitions;
    @XmlAttribute(name = "max-time")
    protected Long maxTime;

    /**
     * Gets the value of the id property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the totalTime property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getTotalTime() {
        // Returns null when total-time was absent from the XML.
        return totalTime;
    }

    /**
     * Sets the value of the totalTime property.
     *
     * @param value
     *            allowed object is {@link Long }
     *
     */
    public void setTotalTime(Long value) {
        this.totalTime = value;
    }

    /**
     * Gets the value of the numberOfExecutions property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getNumberOfExecutions() {
        return numberOfExecutions;
    }

    /**
     * Sets the value of the numberOfExecutions property.
     *
     * @param value
     *            allowed object is {@link Long }
     *
     */
    public void setNumberOfExecutions(Long value) {
        this.numberOfExecutions = value;
    }

    /**
     * Gets the value of the numberOfTransitions property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getNumberOfTransitions() {
        return numberOfTransitions;
    }

    /**
     * Sets the value of the numberOfTransitions property.
     *
     * @param value
     *            allowed object is {@link Long }
     *
     */
    public void setNumberOfTransitions(Long value) {
        this.numberOfTransitions = value;
    }

    /**
     * Gets the value of the maxTime property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getMaxTime() {
        return maxTime;
    }

    /**
     * Sets the value of the maxTime property.
     *
     * @param value
     *            allowed object is {@link Long }
     *
     */
    public void setMaxTime(Long value) {
        this.maxTime = value;
    }

}
