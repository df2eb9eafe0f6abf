package com.vmware.vshield.vsm.sso.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.security.utils.BaseCertificateManager;
import com.vmware.vshield.vsm.sso.model.SSOConfig;
import com.vmware.vshield.vsm.sso.service.SSOConfigService;
import com.vmware.vshield.vsm.truststore.model.Certificate;
import com.vmware.vshield.vsm.truststore.model.Csr;
import com.vmware.vshield.vsm.truststore.service.TrustStoreService;
import com.vmware.vshield.vsm.truststore.utils.TrustStoreUtils;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * This class provides methods to create, delete certificates used by vSM
 * Solution
 * 
 */
@Component
public class SSOCertificateManager extends BaseCertificateManager {

    /** The vsm solution self signed cert validity days. */
    public static final int VSM_SOLUTION_SELF_SIGNED_CERT_VALIDITY_DAYS = 36500;

    /** The trust store service. */
    @Autowired
    private TrustStoreService trustStoreService;

    /** The trust store utils. */
    @Autowired
    private TrustStoreUtils trustStoreUtils;

    /** The sso config service. */
    @Autowired
    private SSOConfigService ssoConfigService;

    /** The inventory service. */
    @Autowired
    private InventoryService inventoryService;

    /** The Constant ID_SEPARATOR. */
    private static final String ID_SEPARATOR = ",";

    /** The Constant logger. */
    private static final Logger logger = Logger.getLogger();

    /**
     * Generate solution certificate.
     * 
     * @param vsmSolutionName
     *            the vsm solution name
     * @return the string
     */
    public String generateSolutionCertificate(String vsmSolutionName) {
        logger.debug("Generate vSM Solution Certificate. Solution Name : {}",
                new Object[] { vsmSolutionName });

        // For a solution name "vsm-1" this gives "CN=vsm-1,O=VMware Inc,OU=vShield,C=IN". The name
        // is inserted as is, so any comma in it becomes part of the DN syntax.
        String subject = "CN=" + vsmSolutionName
                + ",O=VMware Inc,OU=vShield,C=IN";

        Csr csr = new Csr(subject, "RSA", "2048");
        String csrId = trustStoreService.createCsr(csr, inventoryService
                .getGlobalRoot().getId());
        // The validity is 36500 days, which is about 100 years (36500 / 365). The CSR is
        // self-signed here, so no external CA is involved.
        String vsmSolutionCertitificateStoreId = trustStoreService.selfSignCsr(
                csrId, VSM_SOLUTION_SELF_SIGNED_CERT_VALIDITY_DAYS, true);

        return vsmSolutionCertitificateStoreId;
    }

    /**
     * Generate solution hok certificate.
     * 
     * @param vsmSolutionName
     *            the vsm solution name
     * @return the string
     */
    public String generateSolutionHoKCertificate(String vsmSolutionName) {
        logger.debug("Generate vSM Solution HoK Certificate. Solution Name : {}",
                new Object[] { vsmSolutionName });

        // The "_HOK" suffix keeps this subject distinct from the plain solution certificate. For
        // "vsm-1" it gives "CN=vsm-1_HOK,O=VMware Inc,OU=vShield,C=IN".
        String subject = "CN=" + vsmSolutionName
                + "_HOK,O=VMware Inc,OU=vShield,C=IN";
        Csr csr = new Csr(subject, "RSA", "2048");
        String csrId = trustStoreService.createCsr(csr, inventoryService
                .getGlobalRoot().getId());
        String vsmSolutionHoKCertificateStoreId = trustStoreService.selfSignCsr(
                csrId, VSM_SOLUTION_SELF_SIGNED_CERT_VALIDITY_DAYS, true);

        return vsmSolutionHoKCertificateStoreId;
    }

    /**
     * Delete solution certificates.
     */
    public void deleteSolutionCertificates() {
        logger.debug("Deleting vSM Solution Certificates");
        SSOConfig ssoConfig = ssoConfigService.read();

        // Without a config there are no stored ids, so nothing is deleted.
        if (ssoConfig == null) {
            return;
        }

        String solutionCertitificateStoreId = ssoConfig
                .getVsmSolutionCertitificateStoreId();
        // Each id is checked separately, so one certificate can be deleted even when the other was
        // never created.
        if (solutionCertitificateStoreId != null) {
            trustStoreService.delete(solutionCertitificateStoreId, true);
        }

        String solutionHoKCertificateStoreId = ssoConfig
                .getVsmSolutionHoKCertificateStoreId();
        if (solutionHoKCertificateStoreId != null) {
            trustStoreService.delete(ssoConfig
                    .getVsmSolutionHoKCertificateStoreId(), true);
        }
    }

    /**
     * Save STS Root Certificates imported from SSO
     * 
     * @param certificates
     *            the X509Certificate[] array of trusted STS Certificates
     * @return the stored ids of the trusted certificates
     */
    @SetSecurityContext(role = "system_write")
    private String importSTSRootCertificates(X509Certificate[] certificates) {

        logger.debug("Importing trusted STS Certificates");
        // A null array returns null and adds nothing to the trust store.
        if (certificates == null) {
            return null;
        }

        String pemEncodedCerts = getPemEncoding(certificates);
        Certificate certificate = new Certificate(pemEncodedCerts, null, null);
        // The entry is flagged as a system resource before it is added to the Global Root.
        certificate.setSystemResource(true);
        // Add certificate in the Global Root
        List<String> ids = trustStoreService.addCertificates(certificate,
                inventoryService.getGlobalRoot().getId(), false);
        return getAllIds(ids);
    }

    /**
     * loads X509Certificate[] retrieved from SSO as an array of trusted
     * certificates
     * 
     * @param certificates
     *            the X509Certificate[] array of trusted STS Certificates
     * @return the stored ids of the trusted certificates
     */
    public String refreshSTSRootCertificates(X509Certificate[] certificates) {
        logger.debug("Refreshing trusted STS Certificates");

        // A null array or a missing SSOConfig returns null without deleting or importing anything.
        if (certificates == null) {
            return null;
        }

        SSOConfig ssoConfig = ssoConfigService.read();

        if (ssoConfig == null) {
            return null;
        }

        // Old STS ids are deleted before the new ones are imported. The returned ids are not
        // written to ssoConfig here, so the caller must store them.
        deleteImportedSTSRootCertificates(ssoConfig);
        return this.importSTSRootCertificates(certificates);
    }

    /**
     * deletes existing trusted STS certificates.
     */
    public void deleteImportedSTSRootCertificates() {
        SSOConfig ssoConfig = ssoConfigService.read();

        if (ssoConfig == null) {
            return;
        }

        deleteImportedSTSRootCertificates(ssoConfig);
    }

    /**
     * deletes existing trusted STS certificates.
     * 
     * @param ssoConfig
     *            the sso config
     */
    private void deleteImportedSTSRootCertificates(SSOConfig ssoConfig) {

        logger.debug("Deleting existing trusted STS Certificates");
        String stsRootCertificateStoreIds = ssoConfig
                .getStsRootCertificateStoreId();
        if (stsRootCertificateStoreIds != null) {

            // Ids are stored as one comma-separated string, so this split must use the same
            // ID_SEPARATOR that readers use.
            String[] ids = stsRootCertificateStoreIds.split(ID_SEPARATOR);
            for (String id : ids) {
                try {
                    trustStoreService.delete(id, true);
                } catch (ObjectNotFoundException e) {
                    logger.debug("Certificate not found for delete : " + id);
                }
            }
        }

    }

    /**
     * Regenerate solution certificates.
     */
    public void regenerateSolutionCertificates() {
        logger.debug("Regenerating Solution Certificates");
        SSOConfig ssoConfig = ssoConfigService.read();

        if (ssoConfig == null) {
            return;
        }

        // This reads SSOConfig again and deletes both certificates. The ids in the ssoConfig held
        // here are overwritten below before it is saved.
        deleteSolutionCertificates();

        String vsmSolutionName = ssoConfig.getVsmSolutionName();
        ssoConfig.setVsmSolutionName(vsmSolutionName);

        String vsmSolutionCertitificateStoreId = generateSolutionCertificate(vsmSolutionName);
        ssoConfig
                .setVsmSolutionCertitificateStoreId(vsmSolutionCertitificateStoreId);

        String vsmSolutionHoKCertificateStoreId = generateSolutionHoKCertificate(vsmSolutionName);
        ssoConfig
                .setVsmSolutionHoKCertificateStoreId(vsmSolutionHoKCertificateStoreId);

        // The new certificate ids are persisted only here, after both certificates have been
        // generated.
        ssoConfigService.save(ssoConfig);
    }

    /**
     * Provides Imported STS Certificates stored in vSM
     * 
     * @return the array of imported STS certificates
     */
    @SetSecurityContext(role = "system_write")
    public X509Certificate[] getSTSRootCertificates() {
        SSOConfig ssoConfig = ssoConfigService.read();

        if (ssoConfig == null
                || ssoConfig.getStsRootCertificateStoreId() == null) {
            return null;
        }
        String stsRootCertificateStoreIds = ssoConfig
                .getStsRootCertificateStoreId();

        // Note that split drops trailing empty strings, so ",," gives a zero-length array and is
        // caught here, while "" gives one empty id and "a,,b" gives three entries, one of them
        // empty.
        String[] ids = stsRootCertificateStoreIds.split(ID_SEPARATOR);

        if (ids.length == 0) {
            return null;
        }
        return getCertificatesFromTrustStore(ids).
                toArray(new X509Certificate[0]);
    }

    /**
     * Provides vSM Solution Certificate : vSM's identity in SSO
     * 
     * @param certificateType
     *            the certificate type
     * @return the vSM Solution Certificate
     */
    @SetSecurityContext(role = "system_write")
    public X509Certificate getCertificate(SSOCertificateType certificateType) {

        SSOConfig ssoConfig = ssoConfigService.read();
        // Both certificate types are gated on the solution certificate id being set, even when the
        // HoK certificate is asked for.
        if (ssoConfig == null
                || ssoConfig.getVsmSolutionCertitificateStoreId() == null) {
            return null;
        }

        Certificate certificate = null;
        // Any type other than VSM_SOLUTION, including null, takes the HoK branch.
        if (certificateType == SSOCertificateType.VSM_SOLUTION) {
            certificate = (Certificate) trustStoreService.get(ssoConfig
                    .getVsmSolutionCertitificateStoreId());
        } else {
            certificate = (Certificate) trustStoreService.get(ssoConfig
                    .getVsmSolutionHoKCertificateStoreId());
        }

        if (certificate == null) {
            return null;
        }
        certificate.decode();

        // Only the first certificate of the decoded entry is returned. decode must run before it
        // is read.
        return certificate.getX509Certificates().get(0);
    }

    /**
     * Provides the private key associated with the vSM Solution Certificates
     * 
     * @param certificateType
     *            the certificate type
     * @return the associated private key
     */
    @SetSecurityContext(role = "system_write")
    public PrivateKey getPrivateKey(SSOCertificateType certificateType) {
        SSOConfig ssoConfig = ssoConfigService.read();
        if (ssoConfig == null
                || ssoConfig.getVsmSolutionCertitificateStoreId() == null) {
            return null;
        }

        Certificate certificate = null;
        if (certificateType == SSOCertificateType.VSM_SOLUTION) {
            certificate = (Certificate) trustStoreService.get(ssoConfig
                    .getVsmSolutionCertitificateStoreId());
        } else {
            certificate = (Certificate) trustStoreService.get(ssoConfig
                    .getVsmSolutionHoKCertificateStoreId());
        }

        if (certificate == null) {
            return null;
        }
        certificate.decode();

        return trustStoreUtils.getPrivate(certificate.getPrivate(), null);
    }

    /**
     * Provides the associated private key given a confirmation cert.
     * 
     * @param confirmationCertificate
     *            the confirmation certificate
     * @return the associated private key
     */
    @SetSecurityContext(role = "system_write")
    public PrivateKey getPrivateKey(X509Certificate confirmationCertificate) {

        // A null certificate returns null before SSOConfig is read.
        if (confirmationCertificate == null) {
            return null;
        }

        SSOConfig ssoConfig = ssoConfigService.read();
        if (ssoConfig == null
                || ssoConfig.getVsmSolutionCertitificateStoreId() == null) {
            return null;
        }

        X509Certificate vsmSolutionCertificate = getCertificate(SSOCertificateType.VSM_SOLUTION);

        PrivateKey privateKey = null;
        // A certificate that does not equal the solution certificate gets the HoK key. This
        // includes the case where the solution certificate could not be loaded and is null.
        if (confirmationCertificate.equals(vsmSolutionCertificate)) {
            privateKey = getPrivateKey(SSOCertificateType.VSM_SOLUTION);
        } else {
            privateKey = getPrivateKey(SSOCertificateType.VSM_SOLUTION_HOK);
        }
        return privateKey;
    }

    /**
     * Save SSL Certificates imported from SSO for the lookup service
     * 
     * @param certificates
     *            the X509Certificate[] array of trusted lookupservice SSL
     *            Certificates
     * @return the stored ids of the trusted SSL certificates
     */
    @SetSecurityContext(role = "system_write")
    public String addTrustedLookupServiceSSLCertificate(
            X509Certificate[] certificates) {

        logger.debug("Adding trusted lookupservice SSL Certificates");

        if (certificates == null) {
            return null;
        }

        // Remove any existing SSL certificates
        SSOConfig ssoConfig = ssoConfigService.read();

        // Existing lookup service certificates are removed first. With no SSOConfig the new
        // certificates are still added.
        if (ssoConfig != null) {
            String allIds = ssoConfig.getLookupServiceCertificateStoreId();

            if (allIds != null) {
                String[] certIds = allIds.split(ID_SEPARATOR);
                for (String id : certIds) {
                    try {
                        trustStoreService.delete(id, true);
                    } catch (ObjectNotFoundException e) {
                        logger.debug("Certificate not found for delete : "
                                + id);
                    }
                }
            }
        }

        String pemEncodedCerts = getPemEncoding(certificates);
        Certificate certificate = new Certificate(pemEncodedCerts, null, null);
        certificate.setSystemResource(true);

        // Add certificate in the Global Root
        List<String> ids = trustStoreService.addCertificates(certificate,
                inventoryService.getGlobalRoot().getId());
        // The returned ids are not stored in ssoConfig here; getLookupServiceSSLCertificates reads
        // them back by splitting on ID_SEPARATOR.
        return getAllIds(ids);
    }

    /**
     * Provides SSL Certificates of the Lookup Services in SSO
     * 
     * @return the array of lookup services SSL certificates
     */
    @SetSecurityContext(role = "system_write")
    public X509Certificate[] getLookupServiceSSLCertificates() {
        SSOConfig ssoConfig = ssoConfigService.read();

        if (ssoConfig == null
                || ssoConfig.getLookupServiceCertificateStoreId() == null) {
            return null;
        }

        String allIds = ssoConfig.getLookupServiceCertificateStoreId();

        // A value made only of separators, such as ",,", splits to zero ids and returns null. A
        // value with empty entries still reaches the trust store lookup.
        String[] ids = allIds.split(ID_SEPARATOR);
        if (ids.length == 0) {
            return null;
        }
        return getCertificatesFromTrustStore(ids).
                toArray(new X509Certificate[0]);

    }

    /** {@inheritDoc} */
    @Override
    protected TrustStoreService getTrustStoreService() {
        // This gives the base class's inherited helpers, such as getCertificatesFromTrustStore,
        // the injected TrustStoreService.
        return this.trustStoreService;
    }

    /** {@inheritDoc} */
    @Override
    protected TrustStoreUtils getTrustStoreUtils() {
        // This gives the base class the injected TrustStoreUtils.
        return this.trustStoreUtils;
    }

    /**
     * deletes existing trusted lookupservice SSL certificates.
     */
    public void deleteLookupServiceSSLCertificates() {
        SSOConfig ssoConfig = ssoConfigService.read();

        if (ssoConfig == null
                || ssoConfig.getLookupServiceCertificateStoreId() == null) {
            return;
        }
        String allIds = ssoConfig.getLookupServiceCertificateStoreId();

        String[] ids = allIds.split(ID_SEPARATOR);
        // Only a separators-only value such as ",," splits to zero ids, and then nothing is
        // deleted.
        if (ids.length == 0) {
            return;
        }

        for (String id : ids) {
            try {
                trustStoreService.delete(id, true);
            } catch (ObjectNotFoundException e) {
                logger.debug("Certificate not found for delete : " + id);
            }
        }

    }
}
