/*
 * Serialized by XStream as crl, this extends BasicDomainObjectInfo with four values describing a
 * CRL: the issuer common name, its PEM text, a structured X509CrlDto form and a day count. All
 * members are plain holders, so nothing here derives one field from another or checks that they
 * agree.
 */
package com.vmware.vshield.vsm.truststore.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

@XStreamAlias("crl")
public class CrlDto extends BasicDomainObjectInfo {

	private static final long serialVersionUID = 1L;

	/**
	 * The setter's parameter is named cn but fills this field.
	 */
	private String issuerCn;
	
	/**
	 * PEM encoded string
	 */
	private String pemEncoding;
	
	private X509CrlDto x509Crl;
	
	/**
	 * A long with a default of zero, so a DTO whose value was never set reads as zero days.
	 */
	private long daysLeftToNextUpdate;

	public String getIssuerCn() {
		return issuerCn;
	}

	public void setIssuerCn(String cn) {
		this.issuerCn = cn;
	}

	/**
	 * PEM encoded string
	 */
	public String getPemEncoding() {
		return pemEncoding;
	}

	/**
	 * PEM encoded string
	 */
	public void setPemEncoding(String pemEncoding) {
		this.pemEncoding = pemEncoding;
	}

	public X509CrlDto getX509Crl() {
		return x509Crl;
	}

	public void setX509Crl(X509CrlDto x509Crl) {
		this.x509Crl = x509Crl;
	}

    public long getDaysLeftToNextUpdate()
    {
        return daysLeftToNextUpdate;
    }

    public void setDaysLeftToNextUpdate(long daysLeftToNextUpdate)
    {
        this.daysLeftToNextUpdate = daysLeftToNextUpdate;
    }

	
	
	
}
