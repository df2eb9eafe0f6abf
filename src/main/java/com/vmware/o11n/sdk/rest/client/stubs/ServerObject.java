package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p> Defines the complex type for Server object
 * sslCertificate - specifies the certificate identity for verification
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serverObject", propOrder = { "sslCertificate" })
@XmlRootElement(name = "server-object")
public class ServerObject extends Linkable {

    // namespace "" keeps sslCertificate in no namespace, whatever the package default is. The
    // element name is the field name. The superclass properties are written before this element.
    @XmlElement(namespace = "")
    protected CertificateInfo sslCertificate;

    /**
     * Gets the value of the sslCertificate property.
     * 
     * @return possible object is {@link CertificateInfo }
     * 
     */
    public CertificateInfo getSslCertificate() {
        return sslCertificate;
    }

    /**
     * Sets the value of the sslCertificate property.
     * 
     * @param value
     *            allowed object is {@link CertificateInfo }
     * 
     */
    public void setSslCertificate(CertificateInfo value) {
        this.sslCertificate = value;
    }

}
