/*
 * REST bean for a certificate signing request, named csr by XStream. It holds the requested
 * subject as a PrincipalDto, the key algorithm and size as text, a separate cn string, and the PEM
 * text.
 */
package com.vmware.vshield.vsm.truststore.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

/**
 * A certificate signing request: subject, key algorithm and size, and its PEM encoding once generated.
 */
@XStreamAlias("csr")
public class CsrDto extends BasicDomainObjectInfo {

    private static final long serialVersionUID = 1L;

    private PrincipalDto subject;
    private String algorithm;
    /**
     * A string, not a number, so a size such as 2048 arrives as text and is not range-checked
     * here.
     */
    private String keySize;
    private String pemEncoding;
    /**
     * Kept apart from subject; nothing here keeps the two consistent.
     */
    private String cn;

    public CsrDto() {
    }

    public PrincipalDto getSubject() {
        return subject;
    }

    public void setSubject(PrincipalDto subject) {
        this.subject = subject;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public String getKeySize() {
        return keySize;
    }

    public void setKeySize(String keySize) {
        this.keySize = keySize;
    }

    public String getPemEncoding() {
        return pemEncoding;
    }

    public void setPemEncoding(String pemEncoding) {
        this.pemEncoding = pemEncoding;
    }

    public String getCn() {
        return cn;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }
}
