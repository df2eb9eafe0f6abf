package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The node states, node information and health status.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="nodeStatusInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="state" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="health-status" type="{}serverHealthStatus" minOccurs="0"/>
 *         &lt;element name="instance-id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "nodeStatusInfo", propOrder = {
    "state",
    "healthStatus",
    "instanceId"
})
@XmlRootElement(name = "node-status")
public class NodeStatusInfo {

    // All three are child elements, written in propOrder order: state, health-status, instance-id.
    // Each may be missing, which leaves its field null. The node-status root element lets this
    // object be unmarshalled on its own.
    protected String state;
    // The element name is health-status, but propOrder refers to it by the field name
    // healthStatus, so a rename must touch both.
    @XmlElement(name = "health-status")
    protected ServerHealthStatus healthStatus;
    // The same rule applies here: instance-id in XML, instanceId in propOrder.
    @XmlElement(name = "instance-id")
    protected String instanceId;

    /**
     * The state of the node.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getState() {
        // state is a free string, and no set of allowed states is enforced here.
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setState(String value) {
        this.state = value;
    }

    /**
     * Gets the value of the healthStatus property.
     * 
     * @return
     *     possible object is
     *     {@link ServerHealthStatus }
     *     
     */
    public ServerHealthStatus getHealthStatus() {
        return healthStatus;
    }

    /**
     * Sets the value of the healthStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link ServerHealthStatus }
     *     
     */
    public void setHealthStatus(ServerHealthStatus value) {
        this.healthStatus = value;
    }

    /**
     * Gets the value of the instanceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInstanceId() {
        return instanceId;
    }

    /**
     * Sets the value of the instanceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInstanceId(String value) {
        this.instanceId = value;
    }

}
