package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * 
 *         A value of a workflow parameter, contained in workflow instance state or
 *         in a workflow definition.
 *     
 * 
 * <p>
 * Java class for parameter complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="parameter">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice>
 *         &lt;element name="sdk-object" type="{}sdkObject"/>
 *         &lt;element name="string" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="secure-string" type="{}secureString"/>
 *         &lt;element ref="{}properties"/>
 *         &lt;element name="number" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element ref="{}array"/>
 *         &lt;element name="mime-attachment" type="{}mimeAttachment"/>
 *         &lt;element name="date" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="boolean" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="regex" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element ref="{}composite"/>
 *         &lt;element name="encrypted-string" type="{}encryptedString"/>
 *       &lt;/choice>
 *       &lt;attribute name="description" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="type" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="scope" type="{}scope" />
 *       &lt;attribute name="updated" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="encrypt-value" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "parameter", propOrder = { "sdkObject", "string", "secureString", "properties", "number", "array", "mimeAttachment", "date", "_boolean", "regex", "composite", "encryptedString" })
@XmlRootElement(name = "parameter")
public class Parameter {

    // The value fields from here down to encryptedString make up one schema choice, so a parameter
    // is meant to carry a single value element. Each setter changes only its own field. Setting a
    // second value does not clear the first, and both are then written, so callers set exactly
    // one.
    @XmlElement(name = "sdk-object")
    protected SdkObject sdkObject;
    // Unannotated value fields take their element name from the field name. So string, properties,
    // number, array, date, regex and composite must keep these exact names to match the XML.
    protected String string;
    @XmlElement(name = "secure-string")
    protected SecureString secureString;
    protected Properties properties;
    // The schema type is decimal but the field is a Double, so a value with more significant
    // digits than a double can hold is rounded when read. For example, 0.12345678901234567890
    // comes back as about 0.12345678901234568.
    protected Double number;
    protected Array array;
    @XmlElement(name = "mime-attachment")
    protected MimeAttachment mimeAttachment;
    // This field is read from xsd:dateTime. When the text carries no zone offset, the timezone
    // field of the calendar is left undefined.
    protected XMLGregorianCalendar date;
    // boolean is a Java keyword, so the field is named _boolean and the element name is given
    // here. propOrder names fields rather than elements, which is why it lists _boolean.
    @XmlElement(name = "boolean")
    protected Boolean _boolean;
    protected Regex regex;
    protected Composite composite;
    // The hyphenated element names here and above, sdk-object, secure-string and mime-attachment,
    // cannot be field names, so each is mapped explicitly.
    @XmlElement(name = "encrypted-string")
    protected EncryptedString encryptedString;
    // The six fields from here on are attributes, which is why propOrder leaves them out. Each one
    // is null when its attribute is missing, and a null field leaves its attribute out on write.
    @XmlAttribute(name = "description")
    protected String description;
    @XmlAttribute(name = "type")
    protected String type;
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "scope")
    protected Scope scope;
    // The field is boxed, so null means "not stated", which is different from false. Unboxing it
    // without a null check throws a NullPointerException.
    @XmlAttribute(name = "updated")
    protected Boolean updated;
    // The attribute name encrypt-value has a hyphen, so it is mapped to encryptValue explicitly.
    @XmlAttribute(name = "encrypt-value")
    protected Boolean encryptValue;

    /**
     * Gets the value of the sdkObject property.
     * 
     * @return possible object is {@link SdkObject }
     * 
     */
    public SdkObject getSdkObject() {
        return sdkObject;
    }

    /**
     * Sets the value of the sdkObject property.
     * 
     * @param value
     *            allowed object is {@link SdkObject }
     * 
     */
    public void setSdkObject(SdkObject value) {
        this.sdkObject = value;
    }

    /**
     * Gets the value of the string property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getString() {
        return string;
    }

    /**
     * Sets the value of the string property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setString(String value) {
        this.string = value;
    }

    /**
     * Gets the value of the secureString property.
     * 
     * @return possible object is {@link SecureString }
     * 
     */
    public SecureString getSecureString() {
        return secureString;
    }

    /**
     * Sets the value of the secureString property.
     * 
     * @param value
     *            allowed object is {@link SecureString }
     * 
     */
    public void setSecureString(SecureString value) {
        this.secureString = value;
    }

    /**
     * Gets the value of the properties property.
     * 
     * @return possible object is {@link Properties }
     * 
     */
    public Properties getProperties() {
        return properties;
    }

    /**
     * Sets the value of the properties property.
     * 
     * @param value
     *            allowed object is {@link Properties }
     * 
     */
    public void setProperties(Properties value) {
        this.properties = value;
    }

    /**
     * Gets the value of the number property.
     * 
     * @return possible object is {@link Double }
     * 
     */
    public Double getNumber() {
        return number;
    }

    /**
     * Sets the value of the number property.
     * 
     * @param value
     *            allowed object is {@link Double }
     * 
     */
    public void setNumber(Double value) {
        this.number = value;
    }

    /**
     * Gets the value of the array property.
     * 
     * @return possible object is {@link Array }
     * 
     */
    public Array getArray() {
        return array;
    }

    /**
     * Sets the value of the array property.
     * 
     * @param value
     *            allowed object is {@link Array }
     * 
     */
    public void setArray(Array value) {
        this.array = value;
    }

    /**
     * Gets the value of the mimeAttachment property.
     * 
     * @return possible object is {@link MimeAttachment }
     * 
     */
    public MimeAttachment getMimeAttachment() {
        return mimeAttachment;
    }

    /**
     * Sets the value of the mimeAttachment property.
     * 
     * @param value
     *            allowed object is {@link MimeAttachment }
     * 
     */
    public void setMimeAttachment(MimeAttachment value) {
        this.mimeAttachment = value;
    }

    /**
     * Gets the value of the date property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getDate() {
        return date;
    }

    /**
     * Sets the value of the date property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setDate(XMLGregorianCalendar value) {
        this.date = value;
    }

    /**
     * Gets the value of the boolean property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isBoolean() {
        // This returns a Boolean rather than a boolean. It is null when no boolean value element
        // was read or set, so it is not a plain flag.
        return _boolean;
    }

    /**
     * Sets the value of the boolean property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setBoolean(Boolean value) {
        this._boolean = value;
    }

    /**
     * Gets the value of the regex property.
     * 
     * @return possible object is {@link Regex }
     * 
     */
    public Regex getRegex() {
        return regex;
    }

    /**
     * Sets the value of the regex property.
     * 
     * @param value
     *            allowed object is {@link Regex }
     * 
     */
    public void setRegex(Regex value) {
        this.regex = value;
    }

    /**
     * Gets the value of the composite property.
     * 
     * @return possible object is {@link Composite }
     * 
     */
    public Composite getComposite() {
        return composite;
    }

    /**
     * Sets the value of the composite property.
     * 
     * @param value
     *            allowed object is {@link Composite }
     * 
     */
    public void setComposite(Composite value) {
        this.composite = value;
    }

    /**
     * Gets the value of the encryptedString property.
     * 
     * @return possible object is {@link EncryptedString }
     * 
     */
    public EncryptedString getEncryptedString() {
        return encryptedString;
    }

    /**
     * Sets the value of the encryptedString property.
     * 
     * @param value
     *            allowed object is {@link EncryptedString }
     * 
     */
    public void setEncryptedString(EncryptedString value) {
        this.encryptedString = value;
    }

    /**
     * 
     *                 Description of this parameter.
     *             
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * 
     *                 The name of the type of this parameter.
     *             
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * 
     *                 The name of this parameter.
     *             
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * 
     *         Describes the scope of a parameter
     *     
     * 
     * @return possible object is {@link Scope }
     * 
     */
    public Scope getScope() {
        return scope;
    }

    /**
     * Sets the value of the scope property.
     * 
     * @param value
     *            allowed object is {@link Scope }
     * 
     */
    public void setScope(Scope value) {
        this.scope = value;
    }

    /**
     * Defines if the value of a parameter has been updated.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isUpdated() {
        // This has the same three states as isBoolean: null, true or false.
        return updated;
    }

    /**
     * Sets the value of the updated property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setUpdated(Boolean value) {
        this.updated = value;
    }

    /**
     * 
     *                 This tag is present in a Parameter, it defines if a parameter value on the
     *                 client side should be encrypted or not.
     *             
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isEncryptValue() {
        // This returns null when the attribute is missing, so test it against Boolean.TRUE rather
        // than unboxing it.
        return encryptValue;
    }

    /**
     * Sets the value of the encryptValue property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setEncryptValue(Boolean value) {
        this.encryptValue = value;
    }

}
