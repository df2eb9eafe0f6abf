package com.vmware.o11n.sdk.rest.client.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for array complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "array", propOrder = { "sdkObjectOrStringOrSecureString" })
public class Array {

    // This is a choice. On read, each entry's element name picks its Java type. On write, its Java
    // type picks the name, so a Double is written as number and a Boolean as boolean. An entry
    // whose type is not listed here cannot be marshalled. Only regex is not declared nillable.
    // Array entries allow nesting arrays inside arrays.
    @XmlElements({ @XmlElement(name = "sdk-object", type = SdkObject.class, nillable = true),
            @XmlElement(name = "string", type = String.class, nillable = true),
            @XmlElement(name = "secure-string", type = SecureString.class, nillable = true),
            @XmlElement(name = "properties", type = Properties.class, nillable = true),
            @XmlElement(name = "number", type = Double.class, nillable = true),
            @XmlElement(name = "array", type = Array.class, nillable = true),
            @XmlElement(name = "mime-attachment", type = MimeAttachment.class, nillable = true),
            @XmlElement(name = "date", type = XMLGregorianCalendar.class, nillable = true),
            @XmlElement(name = "boolean", type = Boolean.class, nillable = true),
            @XmlElement(name = "composite", type = Composite.class, nillable = true),
            @XmlElement(name = "encrypted-string", type = EncryptedString.class, nillable = true),
            @XmlElement(name = "regex", type = Regex.class) })
    protected List<Object> sdkObjectOrStringOrSecureString;

    /**
     * Gets the value of the sdkObjectOrStringOrSecureString property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the sdkObjectOrStringOrSecureString property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getSdkObjectOrStringOrSecureString().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link SdkObject
     * } {@link String } {@link SecureString } {@link Properties } {@link Double
     * } {@link Array } {@link MimeAttachment } {@link XMLGregorianCalendar } {@link Boolean }
     * {@link Composite } {@link EncryptedString } {@link Regex }
     *
     *
     */
    public List<Object> getSdkObjectOrStringOrSecureString() {
        // Created on first access, so the list is never null and entries of mixed types can be
        // added directly.
        if (sdkObjectOrStringOrSecureString == null) {
            sdkObjectOrStringOrSecureString = new ArrayList<Object>();
        }
        return this.sdkObjectOrStringOrSecureString;
    }

}
