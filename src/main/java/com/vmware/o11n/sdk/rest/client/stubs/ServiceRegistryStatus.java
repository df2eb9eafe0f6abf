package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p> Defines the complex type for service registry status.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceRegistryStatus", namespace = "", propOrder = { "defaultServiceEndpointType", "errorMessage", "identityCertificateInfo", "initialized",
        "serviceInitializationStatus", "serviceName", "serviceRegistrationId", "solutionUser", "sslCertificateInfo", "startedTime" })
@XmlRootElement(name = "serviceRegistryStatus", namespace = "")
public class ServiceRegistryStatus {

    // Type and root are declared in no namespace, so a package-level namespace does not apply. The
    // root element is the camel-case serviceRegistryStatus, not a hyphenated name. Every field
    // maps to a child element named exactly after the field, and propOrder lists them
    // alphabetically. A new field must be added to propOrder, or building the JAXB context fails.
    protected String defaultServiceEndpointType;
    protected String errorMessage;
    // The two CertificateInfo fields differ only by element name, identityCertificateInfo versus
    // sslCertificateInfo. Renaming either one silently moves its data to the other element name in
    // the XML.
    protected CertificateInfo identityCertificateInfo;
    // This field is primitive, so a document lacking initialized unmarshals to false. false
    // therefore does not prove that the server reported it. The element is written on every
    // marshal.
    protected boolean initialized;
    // This is kept as a plain String and not mapped to an enum, so any text the server sends is
    // accepted unchanged.
    protected String serviceInitializationStatus;
    protected String serviceName;
    protected String serviceRegistrationId;
    protected String solutionUser;
    protected CertificateInfo sslCertificateInfo;
    // The value is written in xs:dateTime lexical form and keeps any time zone offset that was
    // set. A null value omits the element.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar startedTime;

    /**
     * Gets the value of the defaultServiceEndpointType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDefaultServiceEndpointType() {
        return defaultServiceEndpointType;
    }

    /**
     * Sets the value of the defaultServiceEndpointType property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDefaultServiceEndpointType(String value) {
        this.defaultServiceEndpointType = value;
    }

    /**
     * Gets the value of the errorMessage property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Sets the value of the errorMessage property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setErrorMessage(String value) {
        this.errorMessage = value;
    }

    /**
     * Gets the value of the identityCertificateInfo property.
     * 
     * @return possible object is {@link CertificateInfo }
     * 
     */
    public CertificateInfo getIdentityCertificateInfo() {
        return identityCertificateInfo;
    }

    /**
     * Sets the value of the identityCertificateInfo property.
     * 
     * @param value
     *            allowed object is {@link CertificateInfo }
     * 
     */
    public void setIdentityCertificateInfo(CertificateInfo value) {
        this.identityCertificateInfo = value;
    }

    /**
     * Gets the value of the initialized property.
     * 
     */
    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Sets the value of the initialized property.
     * 
     */
    public void setInitialized(boolean value) {
        this.initialized = value;
    }

    /**
     * Gets the value of the serviceInitializationStatus property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getServiceInitializationStatus() {
        return serviceInitializationStatus;
    }

    /**
     * Sets the value of the serviceInitializationStatus property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setServiceInitializationStatus(String value) {
        this.serviceInitializationStatus = value;
    }

    /**
     * Gets the value of the serviceName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getServiceName() {
        return serviceName;
    }

    /**
     * Sets the value of the serviceName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setServiceName(String value) {
        this.serviceName = value;
    }

    /**
     * Gets the value of the serviceRegistrationId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getServiceRegistrationId() {
        return serviceRegistrationId;
    }

    /**
     * Sets the value of the serviceRegistrationId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setServiceRegistrationId(String value) {
        this.serviceRegistrationId = value;
    }

    /**
     * Gets the value of the solutionUser property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSolutionUser() {
        return solutionUser;
    }

    /**
     * Sets the value of the solutionUser property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSolutionUser(String value) {
        this.solutionUser = value;
    }

    /**
     * Gets the value of the sslCertificateInfo property.
     * 
     * @return possible object is {@link CertificateInfo }
     * 
     */
    public CertificateInfo getSslCertificateInfo() {
        return sslCertificateInfo;
    }

    /**
     * Sets the value of the sslCertificateInfo property.
     * 
     * @param value
     *            allowed object is {@link CertificateInfo }
     * 
     */
    public void setSslCertificateInfo(CertificateInfo value) {
        this.sslCertificateInfo = value;
    }

    /**
     * Gets the value of the startedTime property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getStartedTime() {
        return startedTime;
    }

    /**
     * Sets the value of the startedTime property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setStartedTime(XMLGregorianCalendar value) {
        this.startedTime = value;
    }

}
