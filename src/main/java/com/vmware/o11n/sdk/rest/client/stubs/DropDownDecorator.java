package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for dropDownDecorator complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dropDownDecorator", propOrder = {
	"array"
})
public class DropDownDecorator
	extends BaseDecorator
{

	// Written after any inherited BaseDecorator content. It is null when no array element is
	// present.
	protected Array array;

	/**
	 * Gets the value of the array property.
	 *
	 * @return
	 *     possible object is
	 *     {@link Array }
	 *
	 */
	public Array getArray() {
		return array;
	}

	/**
	 * Sets the value of the array property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link Array }
	 *
	 */
	public void setArray(Array value) {
		this.array = value;
	}

}
