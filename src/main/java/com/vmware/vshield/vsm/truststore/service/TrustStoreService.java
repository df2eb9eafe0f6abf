/*
 * Declares the trust store operations: adding certificates and CRLs, creating, importing and
 * self-signing CSRs, typed lookup and deletion of TrustObject entities, the certificate expiry
 * notice duration, and public and secret key helpers. Several operations come in overloads that
 * add one flag or a Class argument.
 */
package com.vmware.vshield.vsm.truststore.service;

import com.vmware.vshield.vsm.truststore.model.Certificate;
import com.vmware.vshield.vsm.truststore.model.Crl;
import com.vmware.vshield.vsm.truststore.model.Csr;
import com.vmware.vshield.vsm.truststore.model.TrustObject;

import java.util.List;

public interface TrustStoreService {
	
	public List<String> addCertificates(Certificate certificate, String userUri );
	/**
	 * Same as the two-argument form, plus the keyFileInPemData flag.
	 */
	public List<String> addCertificates(Certificate certificate, String userUri, boolean keyFileInPemData);

    /**
     * Adds the Certificate Revocation List into database.
     */
    public List<String> addCrls(Crl crl, String userUri);

    /**
     * Updates the Certificate Revocation List in database with the passed CRL
     */
    public Crl updateCrl(Crl crl);
    
    public String createCsr(Csr csr, String userUri);
    public List<String> importCertificate( String importedPemData, String propCombinedPemData);
	public String selfSignCsr(String id, int noOfDays);
    /**
     * The caller chooses E and no runtime type is passed, so a mismatch shows up as a
     * ClassCastException where the result is assigned. The overload below takes the Class
     * explicitly.
     */
    public <E extends TrustObject> E get(String objectId);
    public <E extends TrustObject> E get(String objectId, Class<E> type);
    public <E extends TrustObject> List<E> getAll(String userUri, Class<E> type);
    public void delete(String objectId, boolean force);
    public void delete(String objectId, Class<? extends TrustObject> type, boolean force);
    public <E extends TrustObject> E moveKeyFromPemEncodingFieldToPKField(String id);
    public String selfSignCsr(String id, int noOfDays, boolean isCa);
    public void setCertExpiryPreNotificationDuration(int secondsBeforeExpiry);
    public int getCertExpiryPreNotificationDuration();
    public List<Certificate> getAllCertificates();
    public boolean isValidCaCertificate(Certificate caCertificate);
    public void savePublicKey(String key);
    public String getEncryptedPublicKey(String key);
    public List<Certificate> getAllCertificatesWithPrivateKey(String userUri);
	public String generateSecretKey ();
}
