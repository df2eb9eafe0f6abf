package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for packageCertificateInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="packageCertificateInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *       &lt;/sequence>
 *       &lt;attribute name="organization" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="organizationalUnit" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="commonName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="validUntilDate" use="required" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *       &lt;attribute name="validFromDate" use="required" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *       &lt;attribute name="publicKeyAlgorithm" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="fingerprintSHA1" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="serialNumber" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="country" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "packageCertificateInfo")
public class PackageCertificateInfo {

    /**
     * All nine values are attributes with no child elements, so there is no propOrder.
     * required=true is not backed by these setters: each accepts null, and a null attribute is
     * left out on write. Every field must be set before marshalling to produce all nine
     * attributes.
     */
    @XmlAttribute(name = "organization", required = true)
    protected String organization;
    /**
     * The XML names here are camelCase and match the field names, unlike the hyphenated names in
     * other classes. The name values must still stay as given, because they are the wire names.
     */
    @XmlAttribute(name = "organizationalUnit", required = true)
    protected String organizationalUnit;
    @XmlAttribute(name = "commonName", required = true)
    protected String commonName;
    /**
     * The value is written in xs:dateTime form. Nothing in this class checks that validFromDate
     * falls before validUntilDate, or compares either date with the current time.
     */
    @XmlAttribute(name = "validUntilDate", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar validUntilDate;
    @XmlAttribute(name = "validFromDate", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar validFromDate;
    /**
     * The algorithm name is held as the text received, and no name is checked here.
     */
    @XmlAttribute(name = "publicKeyAlgorithm", required = true)
    protected String publicKeyAlgorithm;
    /**
     * The fingerprint is kept as a string, and its format (separators, letter case) is not
     * normalized, so compare values with that in mind.
     */
    @XmlAttribute(name = "fingerprintSHA1", required = true)
    protected String fingerprintSHA1;
    /**
     * The serial number is kept as text rather than a number, so serials of any length fit and no
     * numeric parsing happens here.
     */
    @XmlAttribute(name = "serialNumber", required = true)
    protected String serialNumber;
    /**
     * country is a plain string, and no code list is enforced.
     */
    @XmlAttribute(name = "country", required = true)
    protected String country;

    /**
     * Gets the value of the organization property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOrganization() {
        return organization;
    }

    /**
     * Sets the value of the organization property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOrganization(String value) {
        this.organization = value;
    }

    /**
     * Gets the value of the organizationalUnit property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOrganizationalUnit() {
        return organizationalUnit;
    }

    /**
     * Sets the value of the organizationalUnit property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOrganizationalUnit(String value) {
        this.organizationalUnit = value;
    }

    /**
     * Gets the value of the commonName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCommonName() {
        return commonName;
    }

    /**
     * Sets the value of the commonName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCommonName(String value) {
        this.commonName = value;
    }

    /**
     * Gets the value of the validUntilDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getValidUntilDate() {
        // This returns the stored calendar itself. XMLGregorianCalendar is mutable, so changing
        // the returned object changes this certificate info.
        return validUntilDate;
    }

    /**
     * Sets the value of the validUntilDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setValidUntilDate(XMLGregorianCalendar value) {
        this.validUntilDate = value;
    }

    /**
     * Gets the value of the validFromDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getValidFromDate() {
        return validFromDate;
    }

    /**
     * Sets the value of the validFromDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setValidFromDate(XMLGregorianCalendar value) {
        this.validFromDate = value;
    }

    /**
     * Gets the value of the publicKeyAlgorithm property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPublicKeyAlgorithm() {
        return publicKeyAlgorithm;
    }

    /**
     * Sets the value of the publicKeyAlgorithm property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPublicKeyAlgorithm(String value) {
        this.publicKeyAlgorithm = value;
    }

    /**
     * Gets the value of the fingerprintSHA1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFingerprintSHA1() {
        return fingerprintSHA1;
    }

    /**
     * Sets the value of the fingerprintSHA1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFingerprintSHA1(String value) {
        this.fingerprintSHA1 = value;
    }

    /**
     * Gets the value of the serialNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Sets the value of the serialNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSerialNumber(String value) {
        this.serialNumber = value;
    }

    /**
     * Gets the value of the country property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCountry() {
        return country;
    }

    /**
     * Sets the value of the country property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCountry(String value) {
        this.country = value;
    }

}
