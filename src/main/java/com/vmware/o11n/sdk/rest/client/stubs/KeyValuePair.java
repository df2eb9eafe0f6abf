package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/*
 * A name/value pair - the value can be any of the allowed parameter types
 *             
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "keyValuePair", propOrder = {
    "key",
    "sdkObject",
    "string",
    "secureString",
    "properties",
    "number",
    "array",
    "mimeAttachment",
    "date",
    "_boolean",
    "composite"
})
public class KeyValuePair {

    // key comes first, then each value kind in propOrder order. Every value field is nullable and
    // null ones are omitted. Nothing in this class stops several values being set, and all
    // non-null ones are written.
    protected String key;
    // Multiword value kinds use hyphenated element names (sdk-object, secure-string,
    // mime-attachment). The others use the field name as it stands.
    @XmlElement(name = "sdk-object")
    protected SdkObject sdkObject;
    protected String string;
    // Secure strings have their own element, so a value passed to setString is written as a plain
    // string element instead.
    @XmlElement(name = "secure-string")
    protected SecureString secureString;
    protected Properties properties;
    // Numbers are carried as Double, so integers come back as doubles: 3 reads back as 3.0, and
    // longs above 2^53 lose precision.
    protected Double number;
    protected Array array;
    @XmlElement(name = "mime-attachment")
    protected MimeAttachment mimeAttachment;
    protected XMLGregorianCalendar date;
    // The XML element is "boolean", a Java keyword. The field is therefore _boolean, and propOrder
    // must list "_boolean", not "boolean".
    @XmlElement(name = "boolean")
    protected Boolean _boolean;
    protected Composite composite;

    /**
     * Gets the value of the key property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKey() {
        return key;
    }

    /**
     * Sets the value of the key property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKey(String value) {
        this.key = value;
    }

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
        // Returns the Boolean wrapper, which is null when no boolean value was set. Unboxing it
        // directly then throws NullPointerException.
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
     * Gets the value of the composite property.
     * 
     * @return
     *     possible object is
     *     {@link Composite }
     *     
     */
    public Composite getComposite() {
        return composite;
    }

    /**
     * Sets the value of the composite property.
     * 
     * @param value
     *     allowed object is
     *     {@link Composite }
     *     
     */
    public void setComposite(Composite value) {
        this.composite = value;
    }

}
