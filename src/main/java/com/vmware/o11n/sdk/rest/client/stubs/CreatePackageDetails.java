package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for createPackageDetails complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createPackageDetails", propOrder = {
	"items"
})
public class CreatePackageDetails {

	// There is no @XmlRootElement, so marshalling this on its own needs a JAXBElement wrapper.
	// items is the only child element. description is an attribute and stays out of propOrder.
	protected PackageItems items;
	@XmlAttribute(name = "description")
	protected String description;

	/**
	 * Gets the value of the items property.
	 *
	 * @return
	 *     possible object is
	 *     {@link PackageItems }
	 *
	 */
	public PackageItems getItems() {
		return items;
	}

	/**
	 * Sets the value of the items property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link PackageItems }
	 *
	 */
	public void setItems(PackageItems value) {
		this.items = value;
	}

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

}
