package com.vmware.vshield.vsm.truststore.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import java.io.Serializable;
import java.util.List;

/**
 * The fields of an X.509 certificate revocation list.
 */
@XStreamAlias("x509Crl")
public class X509CrlDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String version;
    private String nextUpdate;
    private String issuer;
    @XStreamImplicit(itemFieldName = "x509CrlEntry")
    private List<X509CrlEntryDto> x509CrlEntries;

    public X509CrlDto() {
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getNextUpdate() {
        return nextUpdate;
    }

    public void setNextUpdate(String nextUpdate) {
        this.nextUpdate = nextUpdate;
    }

    public String getIssuer() {
        return issuer;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public List<X509CrlEntryDto> getX509CrlEntries() {
        return x509CrlEntries;
    }

    public void setX509CrlEntries(List<X509CrlEntryDto> x509CrlEntries) {
        this.x509CrlEntries = x509CrlEntries;
    }
}
