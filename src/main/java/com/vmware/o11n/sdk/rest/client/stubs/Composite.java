package com.vmware.o11n.sdk.rest.client.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for composite complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "composite", propOrder = {
	"property"
})
public class Composite {

	// Each entry is written as a property element carrying a composite-value. The type attribute
	// is held separately from this list.
	protected List<CompositeValue> property;
	@XmlAttribute(name = "type")
	protected String type;

	/**
	 * Gets the value of the property property.
	 *
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the property property.
	 *
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 *    getProperty().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link CompositeValue }
	 *
	 *
	 */
	public List<CompositeValue> getProperty() {
		// This never returns null. Edits to the returned list go straight into the marshalled
		// form.
		if (property == null) {
			property = new ArrayList<CompositeValue>();
		}
		return this.property;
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
