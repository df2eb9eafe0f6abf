package com.vmware.vcac.network.rest.stubs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for loadBalancerPool complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="loadBalancerPool">
 *   &lt;complexContent>
 *     &lt;extension base="{}networkObject">
 *       &lt;sequence>
 *         &lt;element name="protocol" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="healthCheckProtocol" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="port" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="memberPort" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="memberProtocol" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="monitorPort" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="memberMaxConnections" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="memberMinConnections" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="acceleration" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="transparent" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="connectionRate" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="connectionLimit" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="algorithm" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="algorithmParameter" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="persistenceMethod" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="persistenceCookieName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="persistenceCookieMode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="persistenceExpiration" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="sslClientProfileName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sslDefaultCertificateName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="monitorIds" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="uniqueMonitorId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="servicePortId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="members" type="{}loadBalancerMember" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadBalancerPool", propOrder = { "protocol",
		"healthCheckProtocol", "port", "memberPort", "memberProtocol",
		"monitorPort", "memberMaxConnections", "memberMinConnections",
		"acceleration", "transparent", "connectionRate", "connectionLimit",
		"algorithm", "algorithmParameter", "persistenceMethod",
		"persistenceCookieName", "persistenceCookieMode",
		"persistenceExpiration", "sslClientProfileName",
		"sslDefaultCertificateName", "monitorIds", "uniqueMonitorId",
		"servicePortId", "members" })
@XmlRootElement(name = "loadBalancerPool")
public class LoadBalancerPool extends NetworkObject implements Serializable {

	// Fixed at 1L, so Java serialization does not reject streams from builds with other fields;
	// missing fields keep their defaults.
	private static final long serialVersionUID = 1L;
	// Every field is mapped by field access and must appear in propOrder, or JAXB rejects the
	// class when the context is built. The propOrder sequence fixes element order, after the
	// elements inherited from NetworkObject.
	protected String protocol;
	protected String healthCheckProtocol;
	// port is a primitive int and required by the schema. The optional numeric fields below are
	// Integer so that an absent element stays null instead of becoming 0.
	protected int port;
	// A null optional field is left out when marshalling, so null means "not sent", not 0.
	protected Integer memberPort;
	protected String memberProtocol;
	protected Integer monitorPort;
	protected Integer memberMaxConnections;
	protected Integer memberMinConnections;
	// Boolean, not boolean: isAcceleration and isTransparent return null when the element was
	// absent, so unboxing them in a condition throws NullPointerException.
	protected Boolean acceleration;
	protected Boolean transparent;
	protected Integer connectionRate;
	protected Integer connectionLimit;
	protected String algorithm;
	protected String algorithmParameter;
	protected String persistenceMethod;
	protected String persistenceCookieName;
	protected String persistenceCookieMode;
	protected Integer persistenceExpiration;
	protected String sslClientProfileName;
	protected String sslDefaultCertificateName;
	// nillable lets null entries in the list be written as xsi:nil elements instead of being
	// dropped. There is no setter; callers fill the list through getMonitorIds().
	@XmlElement(nillable = true)
	protected List<String> monitorIds;
	protected String uniqueMonitorId;
	protected String servicePortId;
	// Also nillable, for the same reason. There is no setter; members are added through
	// getMembers().
	@XmlElement(nillable = true)
	protected List<LoadBalancerMember> members;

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
	 * Gets the value of the healthCheckProtocol property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHealthCheckProtocol() {
		return healthCheckProtocol;
	}

	/**
	 * Sets the value of the healthCheckProtocol property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHealthCheckProtocol(String value) {
		this.healthCheckProtocol = value;
	}

	/**
	 * Gets the value of the port property.
	 * 
	 */
	public int getPort() {
		return port;
	}

	/**
	 * Sets the value of the port property.
	 * 
	 */
	public void setPort(int value) {
		this.port = value;
	}

	/**
	 * Gets the value of the memberPort property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getMemberPort() {
		return memberPort;
	}

	/**
	 * Sets the value of the memberPort property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setMemberPort(Integer value) {
		this.memberPort = value;
	}

	/**
	 * Gets the value of the memberProtocol property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMemberProtocol() {
		return memberProtocol;
	}

	/**
	 * Sets the value of the memberProtocol property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMemberProtocol(String value) {
		this.memberProtocol = value;
	}

	/**
	 * Gets the value of the monitorPort property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getMonitorPort() {
		return monitorPort;
	}

	/**
	 * Sets the value of the monitorPort property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setMonitorPort(Integer value) {
		this.monitorPort = value;
	}

	/**
	 * Gets the value of the memberMaxConnections property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getMemberMaxConnections() {
		return memberMaxConnections;
	}

	/**
	 * Sets the value of the memberMaxConnections property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setMemberMaxConnections(Integer value) {
		this.memberMaxConnections = value;
	}

	/**
	 * Gets the value of the memberMinConnections property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getMemberMinConnections() {
		return memberMinConnections;
	}

	/**
	 * Sets the value of the memberMinConnections property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setMemberMinConnections(Integer value) {
		this.memberMinConnections = value;
	}

	/**
	 * Gets the value of the acceleration property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isAcceleration() {
		// May return null; see the field.
		return acceleration;
	}

	/**
	 * Sets the value of the acceleration property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setAcceleration(Boolean value) {
		this.acceleration = value;
	}

	/**
	 * Gets the value of the transparent property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isTransparent() {
		// May return null; see the field.
		return transparent;
	}

	/**
	 * Sets the value of the transparent property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setTransparent(Boolean value) {
		this.transparent = value;
	}

	/**
	 * Gets the value of the connectionRate property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getConnectionRate() {
		return connectionRate;
	}

	/**
	 * Sets the value of the connectionRate property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setConnectionRate(Integer value) {
		this.connectionRate = value;
	}

	/**
	 * Gets the value of the connectionLimit property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getConnectionLimit() {
		return connectionLimit;
	}

	/**
	 * Sets the value of the connectionLimit property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setConnectionLimit(Integer value) {
		this.connectionLimit = value;
	}

	/**
	 * Gets the value of the algorithm property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAlgorithm() {
		return algorithm;
	}

	/**
	 * Sets the value of the algorithm property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAlgorithm(String value) {
		this.algorithm = value;
	}

	/**
	 * Gets the value of the algorithmParameter property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAlgorithmParameter() {
		return algorithmParameter;
	}

	/**
	 * Sets the value of the algorithmParameter property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAlgorithmParameter(String value) {
		this.algorithmParameter = value;
	}

	/**
	 * Gets the value of the persistenceMethod property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPersistenceMethod() {
		return persistenceMethod;
	}

	/**
	 * Sets the value of the persistenceMethod property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPersistenceMethod(String value) {
		this.persistenceMethod = value;
	}

	/**
	 * Gets the value of the persistenceCookieName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPersistenceCookieName() {
		return persistenceCookieName;
	}

	/**
	 * Sets the value of the persistenceCookieName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPersistenceCookieName(String value) {
		this.persistenceCookieName = value;
	}

	/**
	 * Gets the value of the persistenceCookieMode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPersistenceCookieMode() {
		return persistenceCookieMode;
	}

	/**
	 * Sets the value of the persistenceCookieMode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPersistenceCookieMode(String value) {
		this.persistenceCookieMode = value;
	}

	/**
	 * Gets the value of the persistenceExpiration property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getPersistenceExpiration() {
		return persistenceExpiration;
	}

	/**
	 * Sets the value of the persistenceExpiration property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setPersistenceExpiration(Integer value) {
		this.persistenceExpiration = value;
	}

	/**
	 * Gets the value of the sslClientProfileName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSslClientProfileName() {
		return sslClientProfileName;
	}

	/**
	 * Sets the value of the sslClientProfileName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSslClientProfileName(String value) {
		this.sslClientProfileName = value;
	}

	/**
	 * Gets the value of the sslDefaultCertificateName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSslDefaultCertificateName() {
		return sslDefaultCertificateName;
	}

	/**
	 * Sets the value of the sslDefaultCertificateName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSslDefaultCertificateName(String value) {
		this.sslDefaultCertificateName = value;
	}

	/**
	 * Gets the value of the monitorIds property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be
	 * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the monitorIds property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getMonitorIds().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getMonitorIds() {
		// Created on first access, so this getter never returns null. JAXB sets the field
		// directly, so an absent monitorIds element leaves it null until this call. An empty list
		// marshals to no elements, the same as null.
		if (monitorIds == null) {
			monitorIds = new ArrayList<String>();
		}
		// The live list is returned, not a copy; whatever the caller adds or removes is what gets
		// marshalled.
		return this.monitorIds;
	}

	/**
	 * Gets the value of the uniqueMonitorId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUniqueMonitorId() {
		return uniqueMonitorId;
	}

	/**
	 * Sets the value of the uniqueMonitorId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUniqueMonitorId(String value) {
		this.uniqueMonitorId = value;
	}

	/**
	 * Gets the value of the servicePortId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getServicePortId() {
		return servicePortId;
	}

	/**
	 * Sets the value of the servicePortId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setServicePortId(String value) {
		this.servicePortId = value;
	}

	/**
	 * Gets the value of the members property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be
	 * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the members property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getMembers().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link LoadBalancerMember }
	 * 
	 * 
	 */
	public List<LoadBalancerMember> getMembers() {
		// Created on first access, so this getter never returns null even when no members element
		// was read. An empty list and a null field marshal the same way.
		if (members == null) {
			members = new ArrayList<LoadBalancerMember>();
		}
		// The live list is returned, not a copy; changes by the caller become part of this pool.
		return this.members;
	}

}
