package com.vmware.o11n.sdk.rest.client.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         An representation of a policy instance used to contain all information
 *         needed by a client.
 *     
 * 
 * <p>
 * Java class for policy complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="policy">
 *   &lt;complexContent>
 *     &lt;extension base="{}linkable">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="priority" type="{}priority"/>
 *         &lt;element name="startup" type="{}startup"/>
 *         &lt;element name="state" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="running-instance-id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="policy-items">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element ref="{}policy-item" maxOccurs="unbounded" minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="event-sources">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="event-source" type="{}eventSource" maxOccurs="unbounded" minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="parameters">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element ref="{}parameter" maxOccurs="unbounded" minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "policy", propOrder = { "name", "description", "priority", "startup", "state", "runningInstanceId", "policyItems", "eventSources", "parameters", "id" })
@XmlRootElement(name = "policy")
public class Policy extends Linkable {

    // Field order matches propOrder, which sets the element sequence on output, and id comes last.
    // Every element field must be listed in propOrder, so a new element field added without a
    // matching propOrder entry makes the class fail to bind.
    protected String name;
    protected String description;
    // The schema requires priority and startup, but nothing here gives them a default. If left
    // null they are simply not written.
    protected Priority priority;
    protected Startup startup;
    // The state is free text taken from the server. It is not an enum here, so any value is
    // accepted on read.
    protected String state;
    // The element name has a hyphen, so it is mapped explicitly. policy-items and event-sources
    // below follow the same rule.
    @XmlElement(name = "running-instance-id")
    protected String runningInstanceId;
    // The three collections are held in wrapper objects rather than lists. This mirrors the
    // schema's policy-items, event-sources and parameters elements, each of which encloses
    // repeated child elements.
    @XmlElement(name = "policy-items")
    protected Policy.PolicyItems policyItems;
    @XmlElement(name = "event-sources")
    protected Policy.EventSources eventSources;
    // No annotation is needed, because the field name already equals the element name, parameters.
    protected Policy.Parameters parameters;
    // id is a child element here, not an attribute, and it is written after parameters.
    protected String id;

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
     * @param value
     *            allowed object is {@link String }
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
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * 
     *         Describes the priority of a policy
     *     
     * 
     * @return possible object is {@link Priority }
     * 
     */
    public Priority getPriority() {
        return priority;
    }

    /**
     * Sets the value of the priority property.
     * 
     * @param value
     *            allowed object is {@link Priority }
     * 
     */
    public void setPriority(Priority value) {
        this.priority = value;
    }

    /**
     * 
     *         Describes how a policy should start up
     *     
     * 
     * @return possible object is {@link Startup }
     * 
     */
    public Startup getStartup() {
        return startup;
    }

    /**
     * Sets the value of the startup property.
     * 
     * @param value
     *            allowed object is {@link Startup }
     * 
     */
    public void setStartup(Startup value) {
        this.startup = value;
    }

    /**
     * 
     *                 The state of this policy is a string representation of its current activation and configuration state.
     *             
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setState(String value) {
        this.state = value;
    }

    /**
     * 
     *                 An id to the running instance which this policy is supporting.
     *             
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRunningInstanceId() {
        return runningInstanceId;
    }

    /**
     * Sets the value of the runningInstanceId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRunningInstanceId(String value) {
        this.runningInstanceId = value;
    }

    /**
     * Gets the value of the policyItems property.
     * 
     * @return possible object is
     *         {@link Policy.PolicyItems }
     * 
     */
    public Policy.PolicyItems getPolicyItems() {
        // This returns null when no policy-items element was read or set. Unlike the lists inside
        // them, the wrappers are never created on demand, so build one before adding items to a
        // new policy.
        return policyItems;
    }

    /**
     * Sets the value of the policyItems property.
     * 
     * @param value
     *            allowed object is
     *            {@link Policy.PolicyItems }
     * 
     */
    public void setPolicyItems(Policy.PolicyItems value) {
        this.policyItems = value;
    }

    /**
     * Gets the value of the eventSources property.
     * 
     * @return possible object is
     *         {@link Policy.EventSources }
     * 
     */
    public Policy.EventSources getEventSources() {
        // As with getPolicyItems, this can return null.
        return eventSources;
    }

    /**
     * Sets the value of the eventSources property.
     * 
     * @param value
     *            allowed object is
     *            {@link Policy.EventSources }
     * 
     */
    public void setEventSources(Policy.EventSources value) {
        this.eventSources = value;
    }

    /**
     * Gets the value of the parameters property.
     * 
     * @return possible object is
     *         {@link Policy.Parameters }
     * 
     */
    public Policy.Parameters getParameters() {
        // As with getPolicyItems, this can return null. Check it before calling getParameter on
        // it.
        return parameters;
    }

    /**
     * Sets the value of the parameters property.
     * 
     * @param value
     *            allowed object is
     *            {@link Policy.Parameters }
     * 
     */
    public void setParameters(Policy.Parameters value) {
        this.parameters = value;
    }

    /**
     * 
     *         The id of the policy.
     *     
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
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="event-source" type="{}eventSource" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "eventSource" })
    public static class EventSources {

        // Each entry is written as an event-source element inside the event-sources wrapper.
        @XmlElement(name = "event-source")
        protected List<EventSource> eventSource;

        /**
         * 
         * 
         *                     Gets the value of the eventSource property.
         * 
         * <p>
         * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there
         * is not a
         * <CODE>set</CODE> method for the eventSource property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getEventSource().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link EventSource }
         * 
         * 
         */
        public List<EventSource> getEventSource() {
            // The list is created on first access, so this getter never returns null. The returned
            // list is the field itself, so entries added to it are marshalled.
            if (eventSource == null) {
                eventSource = new ArrayList<EventSource>();
            }
            return this.eventSource;
        }

    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}parameter" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "parameter" })
    public static class Parameters {

        // The field name parameter gives each entry the element name parameter, which matches the
        // Parameter root element that the schema references. Renaming the field would break that
        // match.
        protected List<Parameter> parameter;

        /**
         * 
         * 
         *                     Gets the value of the parameter property.
         * 
         * <p>
         * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there
         * is not a
         * <CODE>set</CODE> method for the parameter property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getParameter().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list {@link Parameter }
         * 
         * 
         */
        public List<Parameter> getParameter() {
            // As with the other list getters, this never returns null, and an empty list writes no
            // parameter elements.
            if (parameter == null) {
                parameter = new ArrayList<Parameter>();
            }
            return this.parameter;
        }

    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}policy-item" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "policyItem" })
    public static class PolicyItems {

        // Each entry is written as a policy-item element inside the policy-items wrapper.
        @XmlElement(name = "policy-item")
        protected List<PolicyItem> policyItem;

        /**
         * 
         * 
         *                     Gets the value of the policyItem property.
         * 
         * <p>
         * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there
         * is not a
         * <CODE>set</CODE> method for the policyItem property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getPolicyItem().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link PolicyItem }
         * 
         * 
         */
        public List<PolicyItem> getPolicyItem() {
            // This is created on first use, so it never returns null. Adding items here only takes
            // effect once the wrapper itself is attached with setPolicyItems.
            if (policyItem == null) {
                policyItem = new ArrayList<PolicyItem>();
            }
            return this.policyItem;
        }

    }

}
