package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for certificateInfo complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "certificateInfo", namespace = "", propOrder = {
	"identityCertificateExists", "issuerName", "notValidAfter", "notValidBefore",
	"principalName", "thumbprint"
})
@XmlRootElement(name = "certificateInfo", namespace = "")
public class CertificateInfo {

	// FIELD access binds these fields directly, so JAXB reads and writes them without calling the
	// accessors. propOrder lists these field names, so renaming a field means editing propOrder
	// too. The flag is a primitive: an absent element reads as false, the same as an explicit
	// false.
	protected boolean identityCertificateExists;
	protected String issuerName;
	// Mapped to xs:dateTime. It is null when the server omits the element, and the same holds for
	// notValidBefore.
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar notValidAfter;
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar notValidBefore;
	protected String principalName;
	// The string is kept exactly as received, with no case or separator changes, so comparisons
	// must match that form.
	protected String thumbprint;

	/**
	 * Gets the value of the identityCertificateExists property.
	 *
	 */
	public boolean isIdentityCertificateExists() {
		return identityCertificateExists;
	}

	/**
	 * Sets the value of the identityCertificateExists property.
	 *
	 */
	public void setIdentityCertificateExists(boolean value) {
		this.identityCertificateExists = value;
	}

	/**
	 * Gets the value of the issuerName property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getIssuerName() {
		return issuerName;
	}

	/**
	 * Sets the value of the issuerName property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setIssuerName(String value) {
		this.issuerName = value;
	}

	/**
	 * Gets the value of the notValidAfter property.
	 *
	 * @return
	 *     possible object is
	 *     {@link XMLGregorianCalendar }
	 *
	 */
	public XMLGregorianCalendar getNotValidAfter() {
		return notValidAfter;
	}

	/**
	 * Sets the value of the notValidAfter property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link XMLGregorianCalendar }
	 *
	 */
	public void setNotValidAfter(XMLGregorianCalendar value) {
		this.notValidAfter = value;
	}

	/**
	 * Gets the value of the notValidBefore property.
	 *
	 * @return
	 *     possible object is
	 *     {@link XMLGregorianCalendar }
	 *
	 */
	public XMLGregorianCalendar getNotValidBefore() {
		return notValidBefore;
	}

	/**
	 * Sets the value of the notValidBefore property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link XMLGregorianCalendar }
	 *
	 */
	public void setNotValidBefore(XMLGregorianCalendar value) {
		this.notValidBefore = value;
	}

	/**
	 * Gets the value of the principalName property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getPrincipalName() {
		return principalName;
	}

	/**
	 * Sets the value of the principalName property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setPrincipalName(String value) {
		this.principalName = value;
	}

	/**
	 * Gets the value of the thumbprint property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getThumbprint() {
		return thumbprint;
	}

	/**
	 * Sets the value of the thumbprint property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setThumbprint(String value) {
		this.thumbprint = value;
	}

}
