package com.vmware.vcac.network.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for natRule complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="natRule">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="externalId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="order" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="action" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="protocol" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="enabled" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="originalAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="translatedAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="originalPort" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="translatedPort" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="tag" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="type" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="interfaceIndex" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="peerInterfaceIndex" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="machineId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="componentName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="componentId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="targetType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="userDefined" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="networkInterfaceId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="edgeId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "natRule", propOrder = { "id", "externalId", "name", "description", "order", "action", "protocol", "enabled", "originalAddress",
		"translatedAddress", "originalPort", "translatedPort", "tag", "type", "interfaceIndex", "peerInterfaceIndex", "machineId", "componentName",
		"componentId", "targetType", "userDefined", "networkInterfaceId", "edgeId" })
@XmlRootElement(name = "natRule")
public class NatRule implements Serializable, Serviceable {

	// Fixed at 1L, so Java serialization accepts streams from builds with other fields; missing
	// fields keep their defaults.
	private static final long serialVersionUID = 1L;
	// Each field uses field access and is listed in propOrder. A new field must be added there
	// too, or JAXB fails when the context is built. The propOrder sequence sets element order in
	// the XML. Unlike LoadBalancerMember, id here is an element, not an attribute.
	protected String id;
	protected String externalId;
	protected String name;
	protected String description;
	// order, enabled, interfaceIndex, peerInterfaceIndex and userDefined are primitives. When
	// their elements are absent they read as 0 or false, and they are always written when
	// marshalling, so "unset" cannot be told from 0 or false.
	protected long order;
	protected String action;
	protected String protocol;
	// Defaults to false, so a rule built without setEnabled(true) is marshalled as disabled.
	protected boolean enabled;
	protected String originalAddress;
	protected String translatedAddress;
	// Ports are kept as strings, not numbers; this class does no parsing or range check on them.
	protected String originalPort;
	protected String translatedPort;
	protected String tag;
	protected String type;
	// Defaults to 0 when never set, and the int type has no way to mark it missing.
	protected int interfaceIndex;
	protected int peerInterfaceIndex;
	protected String machineId;
	protected String componentName;
	protected String componentId;
	protected String targetType;
	// Defaults to false when never set.
	protected boolean userDefined;
	protected String networkInterfaceId;
	protected String edgeId;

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
		// Stored as given, with no null or format check. The same holds for every setter in this
		// class.
		this.id = value;
	}

	/**
	 * Gets the value of the externalId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getExternalId() {
		return externalId;
	}

	/**
	 * Sets the value of the externalId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setExternalId(String value) {
		this.externalId = value;
	}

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
	 * Gets the value of the order property.
	 * 
	 */
	public long getOrder() {
		return order;
	}

	/**
	 * Sets the value of the order property.
	 * 
	 */
	public void setOrder(long value) {
		// Any long is accepted. This class does not check for negative values or duplicates among
		// rules.
		this.order = value;
	}

	/**
	 * Gets the value of the action property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAction() {
		return action;
	}

	/**
	 * Sets the value of the action property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAction(String value) {
		this.action = value;
	}

	/**
	 * Gets the value of the protocol property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProtocol() {
		return protocol;
	}

	/**
	 * Sets the value of the protocol property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProtocol(String value) {
		this.protocol = value;
	}

	/**
	 * Gets the value of the enabled property.
	 * 
	 */
	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Sets the value of the enabled property.
	 * 
	 */
	public void setEnabled(boolean value) {
		this.enabled = value;
	}

	/**
	 * Gets the value of the originalAddress property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOriginalAddress() {
		return originalAddress;
	}

	/**
	 * Sets the value of the originalAddress property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOriginalAddress(String value) {
		this.originalAddress = value;
	}

	/**
	 * Gets the value of the translatedAddress property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTranslatedAddress() {
		return translatedAddress;
	}

	/**
	 * Sets the value of the translatedAddress property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTranslatedAddress(String value) {
		this.translatedAddress = value;
	}

	/**
	 * Gets the value of the originalPort property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOriginalPort() {
		return originalPort;
	}

	/**
	 * Sets the value of the originalPort property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOriginalPort(String value) {
		this.originalPort = value;
	}

	/**
	 * Gets the value of the translatedPort property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTranslatedPort() {
		return translatedPort;
	}

	/**
	 * Sets the value of the translatedPort property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTranslatedPort(String value) {
		this.translatedPort = value;
	}

	/**
	 * Gets the value of the tag property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTag() {
		return tag;
	}

	/**
	 * Sets the value of the tag property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTag(String value) {
		this.tag = value;
	}

	/**
	 * Gets the value of the type property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setType(String value) {
		this.type = value;
	}

	/**
	 * Gets the value of the interfaceIndex property.
	 * 
	 */
	public int getInterfaceIndex() {
		return interfaceIndex;
	}

	/**
	 * Sets the value of the interfaceIndex property.
	 * 
	 */
	public void setInterfaceIndex(int value) {
		this.interfaceIndex = value;
	}

	/**
	 * Gets the value of the peerInterfaceIndex property.
	 * 
	 */
	public int getPeerInterfaceIndex() {
		return peerInterfaceIndex;
	}

	/**
	 * Sets the value of the peerInterfaceIndex property.
	 * 
	 */
	public void setPeerInterfaceIndex(int value) {
		this.peerInterfaceIndex = value;
	}

	/**
	 * Gets the value of the machineId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMachineId() {
		return machineId;
	}

	/**
	 * Sets the value of the machineId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMachineId(String value) {
		this.machineId = value;
	}

	/**
	 * Gets the value of the componentName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getComponentName() {
		return componentName;
	}

	/**
	 * Sets the value of the componentName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setComponentName(String value) {
		this.componentName = value;
	}

	/**
	 * Gets the value of the componentId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getComponentId() {
		return componentId;
	}

	/**
	 * Sets the value of the componentId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setComponentId(String value) {
		this.componentId = value;
	}

	/**
	 * Gets the value of the targetType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTargetType() {
		return targetType;
	}

	/**
	 * Sets the value of the targetType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTargetType(String value) {
		this.targetType = value;
	}

	/**
	 * Gets the value of the userDefined property.
	 * 
	 */
	public boolean isUserDefined() {
		return userDefined;
	}

	/**
	 * Sets the value of the userDefined property.
	 * 
	 */
	public void setUserDefined(boolean value) {
		this.userDefined = value;
	}

	/**
	 * Gets the value of the networkInterfaceId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNetworkInterfaceId() {
		return networkInterfaceId;
	}

	/**
	 * Sets the value of the networkInterfaceId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNetworkInterfaceId(String value) {
		this.networkInterfaceId = value;
	}

	/**
	 * Gets the value of the edgeId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEdgeId() {
		return edgeId;
	}

	/**
	 * Sets the value of the edgeId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEdgeId(String value) {
		this.edgeId = value;
	}

}
