package com.vmware.vshield.vsm.truststore.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.io.Serializable;

/**
 * The fields of one X.509 certificate as the REST API shows them: names, validity dates (milliseconds
 * since the epoch), digests and public key parameters (hexadecimal).
 */
@XStreamAlias("x509Certificate")
public class X509CertificateDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String subject;
    private String subjectCn;
    private String issuer;
    private String issuerCn;
    private String version;
    private String serialNumber;
    private String signatureAlgo;
    private String signature;
    private String notBefore;
    private String notAfter;
    private String sha1Hash;
    private String md5Hash;
    private String publicKeyAlgo;
    private String publicKeyLength;
    private String rsaPublicKeyModulus;
    private String rsaPublicKeyExponent;
    private String dsaPublicKeyG;
    private String dsaPublicKeyP;
    private String dsaPublicKeyQ;
    private String dsaPublicKeyY;
    private boolean ca;
    private boolean valid;
    private long daysLeftToExpiry;

    public X509CertificateDto() {
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSubjectCn() {
        return subjectCn;
    }

    public void setSubjectCn(String subjectCn) {
        this.subjectCn = subjectCn;
    }

    public String getIssuer() {
        return issuer;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public String getIssuerCn() {
        return issuerCn;
    }

    public void setIssuerCn(String issuerCn) {
        this.issuerCn = issuerCn;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSignatureAlgo() {
        return signatureAlgo;
    }

    public void setSignatureAlgo(String signatureAlgo) {
        this.signatureAlgo = signatureAlgo;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getNotBefore() {
        return notBefore;
    }

    public void setNotBefore(String notBefore) {
        this.notBefore = notBefore;
    }

    public String getNotAfter() {
        return notAfter;
    }

    public void setNotAfter(String notAfter) {
        this.notAfter = notAfter;
    }

    public String getSha1Hash() {
        return sha1Hash;
    }

    public void setSha1Hash(String sha1Hash) {
        this.sha1Hash = sha1Hash;
    }

    public String getMd5Hash() {
        return md5Hash;
    }

    public void setMd5Hash(String md5Hash) {
        this.md5Hash = md5Hash;
    }

    public String getPublicKeyAlgo() {
        return publicKeyAlgo;
    }

    public void setPublicKeyAlgo(String publicKeyAlgo) {
        this.publicKeyAlgo = publicKeyAlgo;
    }

    public String getPublicKeyLength() {
        return publicKeyLength;
    }

    public void setPublicKeyLength(String publicKeyLength) {
        this.publicKeyLength = publicKeyLength;
    }

    public String getRsaPublicKeyModulus() {
        return rsaPublicKeyModulus;
    }

    public void setRsaPublicKeyModulus(String rsaPublicKeyModulus) {
        this.rsaPublicKeyModulus = rsaPublicKeyModulus;
    }

    public String getRsaPublicKeyExponent() {
        return rsaPublicKeyExponent;
    }

    public void setRsaPublicKeyExponent(String rsaPublicKeyExponent) {
        this.rsaPublicKeyExponent = rsaPublicKeyExponent;
    }

    public String getDsaPublicKeyG() {
        return dsaPublicKeyG;
    }

    public void setDsaPublicKeyG(String dsaPublicKeyG) {
        this.dsaPublicKeyG = dsaPublicKeyG;
    }

    public String getDsaPublicKeyP() {
        return dsaPublicKeyP;
    }

    public void setDsaPublicKeyP(String dsaPublicKeyP) {
        this.dsaPublicKeyP = dsaPublicKeyP;
    }

    public String getDsaPublicKeyQ() {
        return dsaPublicKeyQ;
    }

    public void setDsaPublicKeyQ(String dsaPublicKeyQ) {
        this.dsaPublicKeyQ = dsaPublicKeyQ;
    }

    public String getDsaPublicKeyY() {
        return dsaPublicKeyY;
    }

    public void setDsaPublicKeyY(String dsaPublicKeyY) {
        this.dsaPublicKeyY = dsaPublicKeyY;
    }

    public boolean isCa() {
        return ca;
    }

    public void setCa(boolean ca) {
        this.ca = ca;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public long getDaysLeftToExpiry() {
        return daysLeftToExpiry;
    }

    public void setDaysLeftToExpiry(long daysLeftToExpiry) {
        this.daysLeftToExpiry = daysLeftToExpiry;
    }
}
