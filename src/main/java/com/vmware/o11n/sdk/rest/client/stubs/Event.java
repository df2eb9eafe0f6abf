package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for event complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "event")
public class Event {

	/**
	 * All three properties are attributes, so the event element has no children and the type needs
	 * no propOrder. Each is null when its attribute is missing.
	 */
	@XmlAttribute(name = "type")
	protected String type;
	/**
	 * The hyphenated XML names, object-id and parent-id, are fixed by these annotations. Renaming
	 * the Java field leaves the XML unchanged.
	 */
	@XmlAttribute(name = "object-id")
	protected String objectId;
	@XmlAttribute(name = "parent-id")
	protected String parentId;

	/**
	 * Gets the value of the type property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setType(String value) {
		this.type = value;
	}

	/**
	 * Gets the value of the objectId property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getObjectId() {
		return objectId;
	}

	/**
	 * Sets the value of the objectId property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setObjectId(String value) {
		this.objectId = value;
	}

	/**
	 * Gets the value of the parentId property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getParentId() {
		return parentId;
	}

	/**
	 * Sets the value of the parentId property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setParentId(String value) {
		this.parentId = value;
	}

}
