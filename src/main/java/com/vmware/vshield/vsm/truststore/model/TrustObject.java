/*
 * Base persistent trust store entity that keeps a PEM payload, an optional PEM private key, a
 * common name and a trust object type name, and exposes them through the TrustEntity getters.
 * Subclasses such as Csr fill the protected fields from their own verify and create logic, while
 * verify and decode do nothing here. getPrivateKeyFromPemData scans the PEM payload for a private
 * key block and returns the payload and the key as separate map entries. sanitize takes such a
 * split back into the entity and moves the key into privateKey when that field is empty.
 */
package com.vmware.vshield.vsm.truststore.model;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.auditing.VsmAuditableDomainObject;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.model.InheritableDomainObject;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.truststore.exceptions.X509GenerationException;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Transient;

import org.hibernate.annotations.Type;
import org.springframework.util.StringUtils;

@Entity
@VsmAuditableDomainObject(modulename = "TRUST_STORE")
public class TrustObject extends InheritableDomainObject implements TrustEntity {

    /**
     * Shared by the subclasses, which log through it, for example Csr.
     */
    @Transient
    protected static final Logger logger = Logger.getLogger();

    private static final long serialVersionUID = 1L;

    public static final String MODULE = "TRUST_STORE";

    public static final String X509 = "X.509";

    /**
     * PRIVATE_KEY and PEM_ENCODING are the key names of the map built by getPrivateKeyFromPemData.
     */
    public static final String PRIVATE_KEY = "privateKey";

    // PEM_DATA field name value
    public static final String PEM_ENCODING = "pemEncoding";

    /* Common Name */
    private String commonName;

    @Lob
    @Type(type = "org.hibernate.type.TextType")
    private String pemEncoding;

    @Lob
    @Type(type = "org.hibernate.type.TextType")
    private String privateKey;

    /**
     * Holds a TrustObjectTypeBinding type name. Csr.verify sets it to "csr", and getType returns
     * it unchanged.
     */
    private String trustObjectType;

    public TrustObject() {
        super(true);
        // Uses the runtime class, so a Csr instance passes Csr.class rather than
        // TrustObject.class.
        this.setObjectType(ObjectType.getType(this.getClass()));
    }

    protected String getCommonName() {
        return commonName;
    }

    protected void setCommonName(String commonName) {
        this.commonName = commonName;
    }

    protected String getPemEncoding() {
        return pemEncoding;
    }

    protected void setPemEncoding(String pemEncoding) {
        this.pemEncoding = pemEncoding;
    }

    protected String getPrivateKey() {
        return privateKey;
    }

    protected void setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
    }

    protected String getTrustObjectType() {
        return trustObjectType;
    }

    protected void setTrustObjectType(String trustObjectType) {
        this.trustObjectType = trustObjectType;
    }

    @Override
    public String getCn() {
        return getCommonName();
    }

    @Override
    public String getId() {
        return super.getObjectId();
    }

    @Override
    public String getData() {
        return getPemEncoding();
    }

    @Override
    public String getType() {
        return getTrustObjectType();
    }

    @Override
    public void verify() {
        //NOP
    }

    @Override
    public void decode() {
        //NOP
    }

    public boolean isPrivateKeyFieldNullOrEmpty() {
        // Whitespace-only keys count as empty, because StringUtils.hasText needs at least one
        // non-whitespace character.
        return !StringUtils.hasText(this.getPrivateKey());
    }

    /**
     * Applies a key split out of the PEM payload; when pemPrivateKey has no text, nothing changes
     * and false is returned. An existing privateKey is kept: the extracted key is copied in only
     * when that field is empty. In both cases pemData replaces the payload, so the key no longer
     * sits in it.
     */
    public boolean sanitize(String pemData, String pemPrivateKey) {
        boolean sanitized = false;
        if (StringUtils.hasText(pemPrivateKey)) {
            if (!StringUtils.hasText(this.getPrivateKey())) {
                logger
                        .debug("Private key was found in 'pem_Data' for TrustObject {}. Moving it to private key field.",
                                new Object[] { this.getObjectId() });
                this.setPrivateKey(pemPrivateKey);
            } else {
                logger
                        .debug("Private key was found in 'pem_Data' as well as 'privateKey' field for TrustObject {}. Removed it from pem_data.",
                                new Object[] { this.getObjectId() });
            }

            // Since the pem_data has valid private key data, we need to restore
            // the content of 'pem_data' field with the sanitized string passed
            this.setPemEncoding(pemData);
            logger.debug("TrustObject Id : {} \n Pem data :\n{}\n", new Object[] {
                    this.getObjectId(), this.getPemEncoding() });
            sanitized = true;
        }
        return sanitized;
    }

    public Map<String, String> getPrivateKeyFromPemData() {
        String pemData = new String(this.getPemEncoding());

        Map<String, String> newData = new HashMap<String, String>(2);
        String privateKeyStringMatched = null;
        String pemPrivateKey = null;

        // Empty or whitespace-only payloads skip scanning and come back trimmed, with no
        // PRIVATE_KEY entry.
        if (StringUtils.hasText(pemData)) {
            // Scan the content of 'pemData' for existence of private key
            Pattern p = Pattern.compile("(-----)(.*)(-----)");
            Matcher m = p.matcher(pemData);
            int count = 0;
            while (m.find()) {
                String match = m.group(2);
                if (match.contains("PRIVATE")) {
                    ++count;
                    logger.debug("Found a private key in pem data content.");
                    // There is only one private key to be found. So the first match is good enough.
                    if (privateKeyStringMatched == null) {
                        privateKeyStringMatched = match;
                    }
                }
            }

            // If the content of 'pemData' is found to have two or more private keys or its
            // private key content is invalid(neither a single string nor a pair of strings like
            // 'PRIVATE KEY', 'BEGIN RSA PRIVATE KEY' are found for a valid private key content), 
            // we cannot proceed forward, because we don't know which attribute(privateKey or pemData)
            // holds the valid private key now
            if (count == 1 || count > 2) {
                logger
                        .error("Found content like PRIVATE KEY {} time(s). "
                                + "The pem_data contains invalid private key data or multiple private keys.",
                                new Object[] { count });
                throw new X509GenerationException(ErrorCode.PEM_DATA_WITH_INVALID_OR_MULTIPLE_PRIVATE_KEYS);
            }

            if (StringUtils.hasText(privateKeyStringMatched)) {
                // Greedy DOTALL groups cut the payload around the key. Group 2 runs from the BEGIN
                // label found above to the last line ending in PRIVATE KEY-----, and groups 1 and
                // 3, the text before and after, are joined to form the new payload.
                p = Pattern.compile("(.*)(-----" + privateKeyStringMatched
                        + ".*-----END.*PRIVATE KEY-----)(.*)", Pattern.DOTALL);
                m = p.matcher(pemData);
                if (m.find()) {
                    pemPrivateKey = m.group(2);
                    newData.put(PRIVATE_KEY, pemPrivateKey.trim());
                    pemData = m.group(1) + m.group(3);
                    logger.debug("TrustObject Id : {} \nPem Data :\n{}\n", new Object[] {
                            this.getObjectId(),
                            pemData });
                }
            }
        }
        // PEM_ENCODING is always present in the result; PRIVATE_KEY is added only when a key block
        // was cut out.
        newData.put(PEM_ENCODING, pemData.trim());
        return newData;
    }
}
