package com.vmware.o11n.sdk.rest.client.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 * <p>Java class for wsActivityStatisticsBase complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="wsActivityStatisticsBase">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.vmware.com/vco}activities" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "wsActivityStatisticsBase", propOrder = {
    "activities"
})
@XmlSeeAlso({
    // Any JAXBContext built from this base also includes these classes, so they need not be listed
    // separately. The base is abstract, so JAXB cannot instantiate it, and unmarshalling must
    // produce one of the concrete classes.
    WorkflowExecutionStatistics.class,
    ActivityStatistics.class
})
public abstract class WsActivityStatisticsBase {

    // Unannotated, so the element is "activities". Null omits it, and an empty wrapper writes an
    // empty element.
    protected WsActivityStatisticsBase.Activities activities;

    /**
     * Gets the value of the activities property.
     * 
     * @return
     *     possible object is
     *     {@link WsActivityStatisticsBase.Activities }
     *     
     */
    public WsActivityStatisticsBase.Activities getActivities() {
        return activities;
    }

    /**
     * Sets the value of the activities property.
     * 
     * @param value
     *     allowed object is
     *     {@link WsActivityStatisticsBase.Activities }
     *     
     */
    public void setActivities(WsActivityStatisticsBase.Activities value) {
        this.activities = value;
    }


    /**
     * 
     * 
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{http://www.vmware.com/vco}activity" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "activity"
    })
    public static class Activities {

        // Each item is written as an "activity" element named after the field. List order is kept.
        protected List<ActivityStatistics> activity;

        /**
         * Gets the value of the activity property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the activity property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getActivity().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link ActivityStatistics }
         * 
         * 
         */
        public List<ActivityStatistics> getActivity() {
            // Created on first access so the getter never returns null and activities can be
            // appended directly.
            if (activity == null) {
                activity = new ArrayList<ActivityStatistics>();
            }
            return this.activity;
        }

    }

}
