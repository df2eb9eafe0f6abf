package com.vmware.o11n.sdk.rest.client.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p> Defines the complex type for server health status
 * <ul> <li>description: a description of the health status such
 * as error details in case of an error </li> <li>health-status-providers: the
 * detailed health status provider map </li> <li>state: the server state </li>
 * <li>time: the time of the health state check</li> </ul>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serverHealthStatus", propOrder = { "description", "healthStatusProviders" })
@XmlRootElement(name = "health-status")
public class ServerHealthStatus {

    // description and healthStatusProviders are child elements, written in that order. state and
    // time are attributes, so they stay out of propOrder.
    protected String description;
    @XmlElement(name = "health-status-providers")
    protected HealthStatusProviders healthStatusProviders;
    // A null state leaves the attribute out on marshal.
    @XmlAttribute(name = "state")
    protected HealthState state;
    // This is a primitive long, so a missing time attribute reads back as 0, never null. A stored
    // 0 cannot be told apart from an absent value.
    @XmlAttribute(name = "time", required = true)
    protected long time;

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
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the healthStatusProviders property.
     * 
     * @return possible object is {@link HealthStatusProviders }
     * 
     */
    public HealthStatusProviders getHealthStatusProviders() {
        return healthStatusProviders;
    }

    /**
     * Sets the value of the healthStatusProviders property.
     * 
     * @param value
     *            allowed object is {@link HealthStatusProviders }
     * 
     */
    public void setHealthStatusProviders(HealthStatusProviders value) {
        this.healthStatusProviders = value;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return possible object is {@link HealthState }
     * 
     */
    public HealthState getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *            allowed object is {@link HealthState }
     * 
     */
    public void setState(HealthState value) {
        this.state = value;
    }

    /**
     * Gets the value of the time property.
     * 
     */
    public long getTime() {
        return time;
    }

    /**
     * Sets the value of the time property.
     * 
     */
    public void setTime(long value) {
        this.time = value;
    }

    // This anonymous type is the health-status-providers wrapper element. Each list entry becomes
    // one health-status-provider child inside it.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "healthStatusProvider" })
    public static class HealthStatusProviders {

        @XmlElement(name = "health-status-provider")
        protected List<HealthStatusProvider> healthStatusProvider;

        /**
         * Gets the value of the healthStatusProvider property.
         * 
         */
        public List<HealthStatusProvider> getHealthStatusProvider() {
            // The list is created on the first call, so callers never see null. The list is live
            // and there is no setter, so add entries to it instead of replacing it.
            if (healthStatusProvider == null) {
                healthStatusProvider = new ArrayList<HealthStatusProvider>();
            }
            return this.healthStatusProvider;
        }

    }

}
