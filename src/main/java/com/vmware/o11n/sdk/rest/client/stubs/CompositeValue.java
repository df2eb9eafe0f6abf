package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for composite-value complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "composite-value", propOrder = {
		"sdkObject",
		"string",
		"secureString",
		"properties",
		"number",
		"array",
		"mimeAttachment",
		"date",
		"_boolean",
		"encryptedString",
		"regex"
})
public class CompositeValue {

	// Each field is a separate optional element. Nothing here stops several from being set at
	// once; every non-null one is marshalled, in propOrder sequence.
	@XmlElement(name = "sdk-object")
	protected SdkObject sdkObject;
	protected String string;
	@XmlElement(name = "secure-string")
	protected SecureString secureString;
	protected Properties properties;
	// Numbers are carried as Double, so integral values come back as 5.0. Long values above 2^53
	// lose precision.
	protected Double number;
	protected Array array;
	@XmlElement(name = "mime-attachment")
	protected MimeAttachment mimeAttachment;
	protected XMLGregorianCalendar date;
	// The field is named _boolean because boolean is a Java keyword. propOrder refers to
	// "_boolean", while the XML element is boolean.
	@XmlElement(name = "boolean")
	protected Boolean _boolean;
	@XmlElement(name = "encrypted-string")
	protected EncryptedString encryptedString;
	protected Regex regex;
	// id is an attribute, so it is left out of propOrder.
	@XmlAttribute(name = "id")
	protected String id;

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
	 * Gets the value of the string property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getString() {
		return string;
	}

	/**
	 * Sets the value of the string property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setString(String value) {
		this.string = value;
	}

	/**
	 * Gets the value of the secureString property.
	 *
	 * @return
	 *     possible object is
	 *     {@link SecureString }
	 *
	 */
	public SecureString getSecureString() {
		return secureString;
	}

	/**
	 * Sets the value of the secureString property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link SecureString }
	 *
	 */
	public void setSecureString(SecureString value) {
		this.secureString = value;
	}

	/**
	 * Gets the value of the properties property.
	 *
	 * @return
	 *     possible object is
	 *     {@link Properties }
	 *
	 */
	public Properties getProperties() {
		return properties;
	}

	/**
	 * Sets the value of the properties property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link Properties }
	 *
	 */
	public void setProperties(Properties value) {
		this.properties = value;
	}

	/**
	 * Gets the value of the number property.
	 *
	 * @return
	 *     possible object is
	 *     {@link Double }
	 *
	 */
	public Double getNumber() {
		return number;
	}

	/**
	 * Sets the value of the number property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link Double }
	 *
	 */
	public void setNumber(Double value) {
		this.number = value;
	}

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

	/**
	 * Gets the value of the mimeAttachment property.
	 *
	 * @return
	 *     possible object is
	 *     {@link MimeAttachment }
	 *
	 */
	public MimeAttachment getMimeAttachment() {
		return mimeAttachment;
	}

	/**
	 * Sets the value of the mimeAttachment property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link MimeAttachment }
	 *
	 */
	public void setMimeAttachment(MimeAttachment value) {
		this.mimeAttachment = value;
	}

	/**
	 * Gets the value of the date property.
	 *
	 * @return
	 *     possible object is
	 *     {@link XMLGregorianCalendar }
	 *
	 */
	public XMLGregorianCalendar getDate() {
		return date;
	}

	/**
	 * Sets the value of the date property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link XMLGregorianCalendar }
	 *
	 */
	public void setDate(XMLGregorianCalendar value) {
		this.date = value;
	}

	/**
	 * Gets the value of the boolean property.
	 *
	 * @return
	 *     possible object is
	 *     {@link Boolean }
	 *
	 */
	public Boolean isBoolean() {
		// This returns the boxed value, which is null when no boolean element was present.
		// Unboxing it directly then throws NullPointerException.
		return _boolean;
	}

	/**
	 * Sets the value of the boolean property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link Boolean }
	 *
	 */
	public void setBoolean(Boolean value) {
		this._boolean = value;
	}

	/**
	 * Gets the value of the encryptedString property.
	 *
	 * @return
	 *     possible object is
	 *     {@link EncryptedString }
	 *
	 */
	public EncryptedString getEncryptedString() {
		return encryptedString;
	}

	/**
	 * Sets the value of the encryptedString property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link EncryptedString }
	 *
	 */
	public void setEncryptedString(EncryptedString value) {
		this.encryptedString = value;
	}

	/**
	 * Gets the value of the regex property.
	 *
	 * @return
	 *     possible object is
	 *     {@link Regex }
	 *
	 */
	public Regex getRegex() {
		return regex;
	}

	/**
	 * Sets the value of the regex property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link Regex }
	 *
	 */
	public void setRegex(Regex value) {
		this.regex = value;
	}

	/**
	 * Gets the value of the id property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getId() {
		return id;
	}

	/**
	 * Sets the value of the id property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setId(String value) {
		this.id = value;
	}

}
