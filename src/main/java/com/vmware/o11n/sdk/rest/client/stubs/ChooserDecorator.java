package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for chooserDecorator complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "chooserDecorator", propOrder = {
	"sdkObject"
})
public class ChooserDecorator
	extends BaseDecorator
{

	// JAXB writes inherited BaseDecorator properties before this element, which is named
	// sdk-object.
	@XmlElement(name = "sdk-object")
	protected SdkObject sdkObject;
	// type is an attribute, not an element, so it does not appear in propOrder.
	@XmlAttribute(name = "type")
	protected String type;

	/**
	 * Gets the value of the sdkObject property.
	 *
	 * @return
	 *     possible object is
	 *     {@link SdkObject }
	 *
	 */
	public SdkObject getSdkObject() {
		return sdkObject;
	}

	/**
	 * Sets the value of the sdkObject property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link SdkObject }
	 *
	 */
	public void setSdkObject(SdkObject value) {
		this.sdkObject = value;
	}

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

}
