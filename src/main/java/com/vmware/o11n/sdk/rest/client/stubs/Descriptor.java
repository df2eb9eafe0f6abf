package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for descriptor complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "descriptor", propOrder = {
	"description"
})
@XmlRootElement(name = "descriptor")
public class Descriptor {

	// description is the only child element. href is an attribute and stays out of propOrder. Both
	// are null when omitted.
	protected String description;
	// The href is kept as the raw string, with no URI parsing or resolution here.
	@XmlAttribute(name = "href")
	protected String href;

	/**
	 * Gets the value of the description property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Gets the value of the href property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getHref() {
		return href;
	}

	/**
	 * Sets the value of the href property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setHref(String value) {
		this.href = value;
	}

}
