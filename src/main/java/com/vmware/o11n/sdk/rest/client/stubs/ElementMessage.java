package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for elementMessage complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "elementMessage", propOrder = {
	"summary",
	"details"
})
public class ElementMessage {

	// These element names are capitalised, Summary and Details, and XML names are case-sensitive.
	// Changing the case breaks reading existing documents.
	@XmlElement(name = "Summary", required = true)
	protected String summary;
	@XmlElement(name = "Details")
	protected String details;
	// code and severity are attributes, so only summary and details appear in propOrder.
	@XmlAttribute(name = "code")
	protected String code;
	// required only marks the schema. A document without severity unmarshals with this field left
	// null.
	@XmlAttribute(name = "severity", required = true)
	protected MessageSeverity severity;

	/**
	 * Gets the value of the summary property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getSummary() {
		return summary;
	}

	/**
	 * Sets the value of the summary property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setSummary(String value) {
		this.summary = value;
	}

	/**
	 * Gets the value of the details property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getDetails() {
		return details;
	}

	/**
	 * Sets the value of the details property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setDetails(String value) {
		this.details = value;
	}

	/**
	 * Gets the value of the code property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getCode() {
		return code;
	}

	/**
	 * Sets the value of the code property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setCode(String value) {
		this.code = value;
	}

	/**
	 * Gets the value of the severity property.
	 *
	 * @return
	 *     possible object is
	 *     {@link MessageSeverity }
	 *
	 */
	public MessageSeverity getSeverity() {
		return severity;
	}

	/**
	 * Sets the value of the severity property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link MessageSeverity }
	 *
	 */
	public void setSeverity(MessageSeverity value) {
		this.severity = value;
	}

}
