package com.vmware.o11n.sdk.rest.client.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for policyTemplate complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "policyTemplate", propOrder = {
    "eventSources"
})
public class PolicyTemplate
    extends Linkable
{

    @XmlElement(name = "event-sources")
    protected PolicyTemplate.EventSources eventSources;

    /**
     * Gets the value of the eventSources property.
     * 
     * @return
     *     possible object is
     *     {@link PolicyTemplate.EventSources }
     *     
     */
    public PolicyTemplate.EventSources getEventSources() {
        return eventSources;
    }

    /**
     * Sets the value of the eventSources property.
     * 
     * @param value
     *     allowed object is
     *     {@link PolicyTemplate.EventSources }
     *     
     */
    public void setEventSources(PolicyTemplate.EventSources value) {
        this.eventSources = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "eventSource"
    })
    public static class EventSources {

        @XmlElement(name = "event-source")
        protected List<EventSource> eventSource;

        /**
         * Gets the value of the eventSource property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the eventSource property.
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link EventSource }
         * 
         */
        public List<EventSource> getEventSource() {
            if (eventSource == null) {
                eventSource = new ArrayList<EventSource>();
            }
            return this.eventSource;
        }

    }

}
