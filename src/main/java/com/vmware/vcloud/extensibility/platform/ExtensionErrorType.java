package com.vmware.vcloud.extensibility.platform;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ExtensionErrorType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ExtensionErrorType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="message" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="majorErrorCode" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="minorErrorCode" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="vendorSpecificErrorCode" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="errorStackTrace" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtensionErrorType")
@XmlSeeAlso({
        // Listing the root-element subclass here lets a JAXB context built from this type also
        // bind ExtensionErrorMessage.
        ExtensionErrorMessage.class
})
public class ExtensionErrorType
        extends RuntimeException
        implements Serializable
{

    // This replaces the id inherited through RuntimeException. Keep it at 1 so that older
    // serialized errors still read.
    private final static long serialVersionUID = 1L;
    // This field, not Throwable's detail message, backs getMessage. No constructor sets it, so it
    // is null until setMessage or unmarshalling fills it.
    @XmlAttribute(name = "message", required = true)
    protected String message;
    // A primitive int, so a missing majorErrorCode reads as 0 even though the schema requires it.
    @XmlAttribute(name = "majorErrorCode", required = true)
    protected int majorErrorCode;
    @XmlAttribute(name = "minorErrorCode")
    protected String minorErrorCode;
    @XmlAttribute(name = "vendorSpecificErrorCode")
    protected String vendorSpecificErrorCode;
    // This is plain text carried in the XML. Nothing here fills it from this exception's own Java
    // stack trace.
    @XmlAttribute(name = "errorStackTrace")
    protected String errorStackTrace;

    /**
     * Gets the value of the message property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getMessage() {
        // Throwable's getLocalizedMessage and toString go through this method, so they show the
        // XML message, or null when it is unset.
        return message;
    }

    /**
     * Sets the value of the message property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessage(String value) {
        this.message = value;
    }

    /**
     * Gets the value of the majorErrorCode property.
     * 
     */
    public int getMajorErrorCode() {
        return majorErrorCode;
    }

    /**
     * Sets the value of the majorErrorCode property.
     * 
     */
    public void setMajorErrorCode(int value) {
        this.majorErrorCode = value;
    }

    /**
     * Gets the value of the minorErrorCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMinorErrorCode() {
        return minorErrorCode;
    }

    /**
     * Sets the value of the minorErrorCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMinorErrorCode(String value) {
        this.minorErrorCode = value;
    }

    /**
     * Gets the value of the vendorSpecificErrorCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVendorSpecificErrorCode() {
        return vendorSpecificErrorCode;
    }

    /**
     * Sets the value of the vendorSpecificErrorCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVendorSpecificErrorCode(String value) {
        this.vendorSpecificErrorCode = value;
    }

    /**
     * Gets the value of the errorStackTrace property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErrorStackTrace() {
        return errorStackTrace;
    }

    /**
     * Sets the value of the errorStackTrace property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErrorStackTrace(String value) {
        this.errorStackTrace = value;
    }

}
