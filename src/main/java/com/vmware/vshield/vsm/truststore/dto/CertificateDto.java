/*
 * REST bean for one trust-store certificate entry, built on BasicDomainObjectInfo and named
 * certificate by XStream. It holds the subject and issuer common names, the PEM text, a type
 * string, the days left until expiry, and the X.509 certificates as a list. Nothing here derives
 * one field from another.
 */
package com.vmware.vshield.vsm.truststore.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import java.util.List;

/**
 * A certificate of the trust store: its PEM encoding and the X.509 certificates it holds.
 */
@XStreamAlias("certificate")
public class CertificateDto extends BasicDomainObjectInfo {

    private static final long serialVersionUID = 1L;

    /**
     * Plain strings set by whoever fills this DTO; they are not checked against pemEncoding.
     */
    private String subjectCn;
    private String issuerCn;
    private String pemEncoding;
    private String certificateType;
    /**
     * A primitive long, so it is 0 when unset, the same value as a real count of zero days;
     * negative values are not rejected.
     */
    private long daysLeftToExpiry;
    /**
     * Implicit collection: each list item is written directly as an x509Certificate element, with
     * no element wrapping the list.
     */
    @XStreamImplicit(itemFieldName = "x509Certificate")
    private List<X509CertificateDto> x509Certificates;

    public CertificateDto() {
    }

    public String getSubjectCn() {
        return subjectCn;
    }

    public void setSubjectCn(String subjectCn) {
        this.subjectCn = subjectCn;
    }

    public String getIssuerCn() {
        return issuerCn;
    }

    public void setIssuerCn(String issuerCn) {
        this.issuerCn = issuerCn;
    }

    public String getPemEncoding() {
        return pemEncoding;
    }

    public void setPemEncoding(String pemEncoding) {
        this.pemEncoding = pemEncoding;
    }

    public String getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public long getDaysLeftToExpiry() {
        return daysLeftToExpiry;
    }

    public void setDaysLeftToExpiry(long daysLeftToExpiry) {
        this.daysLeftToExpiry = daysLeftToExpiry;
    }

    public List<X509CertificateDto> getX509Certificates() {
        return x509Certificates;
    }

    public void setX509Certificates(List<X509CertificateDto> x509Certificates) {
        this.x509Certificates = x509Certificates;
    }
}
