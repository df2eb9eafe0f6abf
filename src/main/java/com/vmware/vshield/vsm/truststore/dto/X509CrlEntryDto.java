package com.vmware.vshield.vsm.truststore.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.io.Serializable;

/**
 * One revoked certificate of a CRL: its serial number (hexadecimal) and revocation date
 * (milliseconds since the epoch).
 */
@XStreamAlias("x509CrlEntry")
public class X509CrlEntryDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String serialNumber;
    private String revocationDate;

    public X509CrlEntryDto() {
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getRevocationDate() {
        return revocationDate;
    }

    public void setRevocationDate(String revocationDate) {
        this.revocationDate = revocationDate;
    }
}
