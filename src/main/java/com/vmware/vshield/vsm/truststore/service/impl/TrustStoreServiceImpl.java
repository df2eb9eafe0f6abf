/*
 * Keeps certificates, CRLs and CSRs in a trust store, and each new entry goes through
 * saveTrustObject. That method checks the scope, gives the object a generated id, defaults its
 * name to its CN, saves it and links it under the scope node. Certificate bundles are split so
 * that each CA certificate becomes its own entry, and the full chain is kept as well unless every
 * certificate in it is a CA. A CSR can be self-signed, or it can be matched with an imported
 * signed certificate; either way the certificate takes the CSR's private key and scope. The bean
 * also resolves scopes for TrustObject, keeps a pre-notification duration in the key-value store,
 * and runs external python scripts for key export. For key export, savePublicKey has to write the
 * PEM file before getEncryptedPublicKey reads it, and the same secret key has to be passed to both
 * encryption paths.
 */
package com.vmware.vshield.vsm.truststore.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.VsmFeatureSecured;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.ScriptExecutionException;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.modelsupport.UniqueIdGenerator;
import com.vmware.vshield.vsm.scope.ScopeBindingProvider;
import com.vmware.vshield.vsm.scope.ScopeRegistry;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.truststore.exceptions.InvalidDataException;
import com.vmware.vshield.vsm.truststore.model.Certificate;
import com.vmware.vshield.vsm.truststore.model.Crl;
import com.vmware.vshield.vsm.truststore.model.Csr;
import com.vmware.vshield.vsm.truststore.model.TrustObject;
import com.vmware.vshield.vsm.truststore.model.TrustObjectTypeBinding;
import com.vmware.vshield.vsm.truststore.service.TrustStoreService;
import com.vmware.vshield.vsm.truststore.utils.TrustEntityUtils;
import com.vmware.vshield.vsm.truststore.utils.TrustStoreUtils;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.utils.VsmIOException;

import java.io.FileWriter;
import java.io.IOException;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.aspectj.lang.JoinPoint;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service
public class TrustStoreServiceImpl implements TrustStoreService, ScopeBindingProvider {

    /**
     * Log pattern used by each script runner's catch block, with the script path filling the
     * single placeholder.
     */
    private static final String EXCEPTION_SCRIPT = "Exception while executing python script {}";
    /**
     * Each script path below is run as the second element of a command array whose first element
     * is PYTHON_CMD, and its arguments follow it.
     */
    private static final String V2T_ENCRYPT_WITH_PUBLIC_KEY_PY = "/opt/vmware/bin/V2TEncryptWithPublicKey.py";
    private static final String PYTHON_CMD = "python";
    private static final String V2T_ENCRYPT_DATA_WITH_SECRET_KEY_PY = "/opt/vmware/bin/V2TEncryptDataWithSecretKey.py";
    private static final String V2T_GENERATE_SECRET_KEY_PY = "/opt/vmware/bin/V2TGenerateSecretKey.py";
    /**
     * Whatever the constant name suggests, this is the PEM file that savePublicKey overwrites and
     * that getEncryptedPublicKey passes to its script as the last argument.
     */
    private static final String COMMON_CONFIGS_V2T_CONFIG_PROPERTIES = "/common/configs/V2TPubKey.pem";
    @Autowired
    private LifecycleManager lifecycleManager;

    @Autowired
    private RelationshipManager relationshipManager;

    @Autowired
    private UniqueIdGenerator uniqueIdGenerator;

    @Autowired
    private ScopeRegistry scopeRegistry;

    @Autowired
    private TrustStoreUtils trustStoreUtils;

    /**
     * The context and key below form the pair under which the pre-notification duration is read
     * and written in DatabaseKeyValueStore.
     */
    private final static String CERT_EXPIRY_PRENOTIFCATION_DEURATION_CONTEXT =

    "TrustStoreService.expiryPreNotificationDuration";

    private final static String CERT_EXPIRY_PRENOTIFCATION_DEURATION_KEY =

    "expiryPreNotificationDuration";

    /**
     * Returned by getCertExpiryPreNotificationDuration when the key-value store holds no value for
     * the context and key pair, so a fresh system reports 7.
     */
    private final static int CERT_EXPIRY_PRENOTIFICATION_DEURATION = 7;

    @PostConstruct
    public void init() {
        // After this registration the scope registry can ask this bean, through getScopes and
        // getScopeIds, which scopes a TrustObject belongs to.
        scopeRegistry.registerBindingProvider(TrustObject.class, this);
    }

    @PreDestroy
    public void destroy() {
        scopeRegistry.unregisterBindingProvider(TrustObject.class, this);
    }

    private static final Logger logger = Logger.getLogger();

    @Override
    @Transactional
    @VsmSecured(objectid = "#scope", featurename = "truststore.trustentity_management", permission = Permission.READ_WRITE)
    public List<String> addCertificates(Certificate certificateData, String scope, boolean verifyCerts) {

        if (null == certificateData) {
            return Collections.emptyList();
        }

        if (verifyCerts) {
            // Passes a null type and turns type checking off, so the bundle is verified and split
            // but its declared type is not compared with anything.
            return addCertificates(certificateData, null, scope, false);
        } else {
            // Does not call verify and does not split the chain, so the bundle is stored exactly
            // as given and exactly one id comes back.
            String certId = saveTrustObject(certificateData, scope);
            return Arrays.asList(certId);
        }
    }

    @Override
    @Transactional
    public List<String> addCertificates(Certificate certificateData, String scope) {
        return addCertificates(certificateData, scope, true);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#scope", featurename = "truststore.trustentity_management", permission = Permission.READ_WRITE)
    public List<String> addCrls(Crl crlData, String scope) {

        if (null == crlData) {
            return Collections.emptyList();
        }

        crlData.verify();
        List<String> crlIds = new ArrayList<String>();
        List<X509CRL> x509crls = crlData.getX509Crls();

        for (X509CRL x509crl : x509crls) {
            // Re-encodes the single CRL as PEM so that the new Crl holds only that one revocation
            // list, not the whole bundle.
            Crl crl = new Crl(trustStoreUtils.getPemEncoding(x509crl));
            // Copies the bundle's identifiers onto the single CRL before it is verified and saved,
            // just as certificate pieces are synced from their bundle.
            trustStoreUtils.syncTrustObject(crlData, crl);
            crl.verify();
            crlIds.add(saveTrustObject(crl, scope));
        }

        return crlIds;
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#crl.getObjectId", featurename = "truststore.trustentity_management", permission = Permission.READ_WRITE)
    public Crl updateCrl(Crl crl) {

        if (null == crl) {
            return null;
        }

        if (null == crl.getName()) {
            // Applies the same CN fallback for the name as saveTrustObject does, so an update can
            // never clear a CRL's name to null.
            crl.setName(crl.getCn());
        }

        return lifecycleManager.update(crl);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#scope", featurename = "truststore.trustentity_management", permission = Permission.READ_WRITE)
    public String createCsr(Csr csr, String scope) {
        csr.verify();
        csr.create();
        return saveTrustObject(csr, scope);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#id", featurename = "truststore.trustentity_management", permission = Permission.READ_WRITE)
    public List<String> importCertificate(String id, String pemEncoding) {
        Csr csr = get(id, Csr.class);
        if (null == csr) {
            throw new ObjectNotFoundException(id);
        }

        // The imported PEM's type must equal this binding's type name, or else verifyObjectType
        // rejects it with DATA_TYPE_MISMATCH.
        String typeSigned = TrustObjectTypeBinding.CERTIFICATE_SIGNED.getTypeName();
        return importCertificate(csr, pemEncoding, typeSigned, true);
    }

    @Override
    @Transactional
    public String selfSignCsr(String id, int noOfDays) {
        // Same as the three-argument form, but the certificate is not marked as a system resource.
        return selfSignCsr(id, noOfDays, false);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#id", featurename = "truststore.trustentity_management", permission = Permission.READ_WRITE)
    public String selfSignCsr(String id, int noOfDays, boolean isCertSystemResource) {

        // Rejects zero and negative values, so noOfDays of 0 or -5 fails before any lookup, and
        // only 1 or more reaches generateV3Certificate.
        if (noOfDays <= 0) {
            throw new InvalidDataException(ErrorCode.INVALID_SELF_SIGN_NO_OF_DAYS, noOfDays);
        }

        Csr csr = get(id, Csr.class);
        if (null == csr) {
            throw new ObjectNotFoundException(id);
        }

        X509Certificate x509Certificate =
                trustStoreUtils.generateV3Certificate(csr.getSubject(), csr.getPrivate(), csr.getAlgorithm(), noOfDays);

        String pemEncoding = trustStoreUtils.getPemEncoding(x509Certificate);
        String typeSelfSigned = TrustObjectTypeBinding.CERTIFICATE_SELF_SIGNED.getTypeName();
        // The type check inside compares against CERTIFICATE_SELF_SIGNED, so the generated
        // certificate must report that type name to be accepted.
        List<String> certIds = importCertificate(csr, pemEncoding, typeSelfSigned, false, isCertSystemResource);

        // We know only one self signed certificate is added so return the first
        // index
        return certIds.get(0);
    }

    @Override
    @VsmSecured(objectid = "#id", featurename = "truststore.trustentity_management", permission = Permission.READ)
    public <E extends TrustObject> E get(String id) {
        // Searches across all TrustObject types and casts without a check. If the caller asks for
        // the wrong E, it gets a ClassCastException when it assigns the result, not a null.
        return (E) lifecycleManager.findByIdentifier(TrustObject.class, id);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#id", featurename = "truststore.trustentity_management", permission = Permission.READ)
    public <E extends TrustObject> E get(String id, Class<E> klass) {
        // Unlike the one-argument form, the lookup is limited to klass, so an id that belongs to a
        // different TrustObject subtype gives null.
        TrustObject trustObject = lifecycleManager.findByIdentifier(klass, id);
        if (trustObject != null) {
            return (E) trustObject;
        } else {
            return null;
        }

    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#scope", featurename = "truststore.trustentity_management", permission = Permission.READ)
    public <E extends TrustObject> List<E> getAll(String scope, Class<E> klass) {

        List<E> children = new ArrayList<E>();
        children.addAll(relationshipManager.getChildrenByClass(scope, klass));
        // The globalroot-0 test keeps a global query from listing the same children twice. CSRs
        // are excluded, so for scope X a Csr query returns only X's CSRs, while a Certificate
        // query returns X's certificates followed by the global ones.
        if (!"globalroot-0".equals(scope) && !Csr.class.equals(klass)) {
            children.addAll(relationshipManager.getChildrenByClass("globalroot-0", klass));
        }
        return children;
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#id", featurename = "truststore.trustentity_management", permission = Permission.READ_WRITE)
    public void delete(String id, boolean force) {
        TrustObject trustObject = get(id);
        if (trustObject == null) {
            throw new ObjectNotFoundException(id);
        }
        lifecycleManager.delete(trustObject, force);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#id", featurename = "truststore.trustentity_management", permission = Permission.READ_WRITE)
    public void delete(String id, Class<? extends TrustObject> klass, boolean force) {
        TrustObject trustObject = get(id, klass);
        if (trustObject == null) {
            throw new ObjectNotFoundException(id);
        }
        lifecycleManager.delete(trustObject, force);
    }

    /**
     * API to add a Certificate object, which can contain multiple certs, into
     * the trustEntity store
     */
    @Transactional
    private List<String> addCertificates(Certificate certificateData, String type, String scope, boolean verifyType) {
        // Verify all PEM encodings before we process
        certificateData.verify();

        // Only callers that pass true have a binding type name in type. The public overload passes
        // null with false, so equals is never called on null.
        if (verifyType) {
            verifyObjectType(type, certificateData.getType());
        }

        // Certificates come in a chain; each CA certificate is saved as its
        // own entry

        // Collect IDs of all certificates imported
        List<String> certificateIds = new ArrayList<String>();

        List<X509Certificate> x509Certificates = certificateData.getX509Certificates();
        // Counts the CA certificates so that after the loop the code can tell whether the chain
        // held anything besides CAs.
        int numCa = 0;

        for (X509Certificate x509Certificate : x509Certificates) {
            // CA certificates are stand alone entries in the trustentity store
            if (TrustEntityUtils.isCertificateCa(x509Certificate)) {
                numCa++;
                // Extract each certificate entry
                Certificate certificate =
                        new Certificate(trustStoreUtils.getPemEncoding(x509Certificate), null, null);

                // Copies the system-resource flag onto each CA piece, so the pieces share the
                // bundle's flag before identifiers are synced.
                if (certificateData.isSystemResource()) {
                    certificate.setSystemResource(true);
                }

                // Sync other identifiers
                trustStoreUtils.syncTrustObject(certificateData, certificate);

                // Save the certificate
                certificateIds.add(addCertificate(certificate, scope));
            }
        }

        // If all certs in the file were CA then no need to import the original
        // cert
        if (numCa != x509Certificates.size()) {
            // Save the original full chain certificate
            certificateIds.add(addCertificate(certificateData, scope));
        }
        return certificateIds;
    }

    /**
     * Imports or adds certificate data
     */
    @Transactional
    private String addCertificate(Certificate certificate, String scope) {
        // Each piece is verified again on its own, because splitting produced a new Certificate
        // from a re-encoded PEM.
        certificate.verify();
        return saveTrustObject(certificate, scope);
    }

    /**
     * Saves a trustObject to the truststore underneath the given scope
     */
    @Transactional
    private <E extends TrustObject> String saveTrustObject(E object, String scope) {
        // Checks the scope before any id is taken or any row written. An unknown scope throws
        // OperationNotPermittedException with INVALID_SCOPE.
        if (!scopeRegistry.validateScope(scope)) {
            throw new OperationNotPermittedException(ErrorCode.INVALID_SCOPE, scope);
        }
        String objectType = Utils.getTypeName(object.getClass());
        // Always replaces any objectId the object already had with a fresh id generated for its
        // type name, so each call creates a new entry, never an update.
        object.setObjectId(uniqueIdGenerator.getUniqueIdentifier(objectType));
        // If null, it is assigned to CN
        if (object.getName() == null) {
            object.setName(object.getCn());
        }

        // The save has to come before the parent-child link, because the link is made with the
        // object id set just above.
        lifecycleManager.save(object);
        relationshipManager.addParentChild(scope, object.getObjectId(), true, false, false);
        return object.getObjectId();
    }

    /**
     * Imports a signed certificate for the given csr
     */
    @Transactional
    private List<String> importCertificate(Csr csr, String pemEncoding, String certType, boolean isDeleteCsr) {
        // Same import, but the certificate is not marked as a system resource.
        return importCertificate(csr, pemEncoding, certType, isDeleteCsr, false);
    }

    @Transactional
    private List<String> importCertificate(Csr csr, String pemEncoding, String certType, boolean isDeleteCsr,
            boolean isCertSystemResource) {
        String csrId = csr.getId();
        // Puts the certificate in the CSR's first scope, so the certificate lives wherever its CSR
        // was created.
        String scope = scopeRegistry.getScopeIds(csrId).get(0).getId();

        // Pack the CSR private key in the cert
        Certificate certificate = new Certificate(pemEncoding, csr.getPrivate(), null);

        // Sync other identifiers
        trustStoreUtils.syncTrustObject(csr, certificate);

        if (isCertSystemResource) {
            certificate.setSystemResource(true);
        }

        // Import the certificate
        List<String> certIds = addCertificates(certificate, certType, scope, true);

        if (isDeleteCsr) {
            // Deletes the CSR only after addCertificates has returned. If the import throws, this
            // line is never reached and the CSR stays in place.
            delete(csrId, Csr.class, true);
        }

        return certIds;
    }

    private void verifyObjectType(String expected, String actual) {
        // Comparison is exact and case-sensitive, and expected must not be null. A mismatch is
        // logged with both names and then thrown as DATA_TYPE_MISMATCH.
        if (!expected.equals(actual)) {
            logger.error("Expected object of type '{}' but received '{}'", expected, actual);
            throw new InvalidDataException(ErrorCode.DATA_TYPE_MISMATCH, expected, actual);
        }
    }

    /**
     * Maps a type name to its TrustObject subclass through TrustObjectTypeBinding. If the binding
     * has no class mapping, the method throws INVALID_TRUST_OBJECT_TYPE.
     */
    private Class<? extends TrustObject> getClassMapping(String type) {
        TrustObjectTypeBinding typeBinding = TrustObjectTypeBinding.getByTypeName(type);
        Class<? extends TrustObject> klass = typeBinding.getClassMapping();
        // If klass is null, supported types and their names need to be checked
        if (klass == null) {
            logger.error("Invalid trust object type '{}'", type);
            throw new InvalidDataException(ErrorCode.INVALID_TRUST_OBJECT_TYPE, type);
        }
        return klass;
    }

    @Override
    @Transactional
    public <E extends DomainObject> List<Identifier> getScopeIds(E domainObject) {
        List<DomainObject> scopes = getScopes(domainObject);
        List<Identifier> scopeIds = new ArrayList<Identifier>();
        for (DomainObject scope : scopes) {
            scopeIds.add(scope.getIdentifier());
        }
        return scopeIds;
    }

    @Override
    @Transactional
    public <E extends DomainObject> List<DomainObject> getScopes(E domainObject) {
        // Only trust objects can be resolved here. Any other domain object throws
        // InvalidParameterException before the relationship lookup.
        if (!(domainObject instanceof TrustObject)) {
            throw new InvalidParameterException();
        }

        TrustObject trustObject = (TrustObject) domainObject;
        // The scopes are taken from the parent node that saveTrustObject linked the object under,
        // not from the object itself.
        DomainObject parents = relationshipManager.getParent(trustObject.getObjectId());

        return scopeRegistry.getScopes(parents);
    }

    /**
     * Return the trust objects belonging to a scope.
     */
    @Override
    @Transactional
    public <E, F extends DomainObject> Collection<E> getObjectsForScope(F scope, Class<E> objectClass,
            boolean bSystemResource) {
        // objectClass must be TrustObject or one of its subtypes, so that asSubclass below cannot
        // fail. Any other class throws InvalidParameterException.
        if (!TrustObject.class.isAssignableFrom(objectClass)) {
            throw new InvalidParameterException();
        }

        Set<E> objects = new HashSet<E>();
        Collection<E> trustObjects =
                (Collection<E>) relationshipManager.getDescendentsByClass(scope.getObjectId(),
                        objectClass.asSubclass(TrustObject.class));
        objects.addAll(trustObjects);

        return objects;
    }

    /**
     * Runs in a new transaction. The consumer gets either a sanitized
     * TrustObject or null, in which case the call can be retried.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public <E extends TrustObject> E moveKeyFromPemEncodingFieldToPKField(String trustObjectId) {
        TrustObject result = null;
        if (StringUtils.hasText(trustObjectId)) {
            TrustObject existingCertificate = get(trustObjectId);
            if (existingCertificate != null) {
                result = moveKeyFromPemEncodingFieldToPKField(trustObjectId, existingCertificate);
            } else {
                logger.info("The trustObject for given truestObejctId {} does not exist. Returning null.", trustObjectId);
            }
        } else {
            logger.info("The trustObjectId is null or empty. Returning null.");
        }
        return (E) result;
    }

    private <E extends TrustObject> E moveKeyFromPemEncodingFieldToPKField(String trustObjectId, E existingCertificate) {
        TrustObject result = null;
        // Has three outcomes. If a private key is found inside the PEM data, it is moved out with
        // sanitize and the object is updated. If the key field is already filled, the object is
        // returned unchanged. Otherwise the method returns null.
        Map<String, String> newData = existingCertificate.getPrivateKeyFromPemData();
        // getPrivateKeyFromPemData returns a map, and this method reads its privateKey and
        // pemEncoding entries.
        String pemPrivateKey = newData.get("privateKey");
        String pemCopy = newData.get("pemEncoding");
        boolean sanitized = false;
        if (StringUtils.hasText(pemPrivateKey)) {
            // The update runs only when sanitize returns true. A false result leaves the stored
            // object untouched and returns null, and the caller may then retry.
            sanitized = existingCertificate.sanitize(pemCopy, pemPrivateKey);
            if (sanitized) {
                result = (TrustObject) lifecycleManager.update(existingCertificate, true);
                logger.info("Returning the updated sanitized TrustObject {}", trustObjectId);
            } else {
                logger.info("Could not sanitize the private key for TrustObject {}. Returning null.", trustObjectId);

            }
        } else if (!existingCertificate.isPrivateKeyFieldNullOrEmpty()) {
            // Returns the loaded object without writing anything, because the key already lives in
            // its own field.
            result = existingCertificate;
            logger.info("Certificate already sanitized for TrustObject {}. Returning the same.", trustObjectId);
        } else {
            logger.info("Private key was neither found in 'pem_Data' nor in 'private_key' field for TrustObject {}. Returning null.", trustObjectId);
        }
        return (E) result;
    }

    @Override
    @Transactional
    @VsmFeatureSecured(featurename = "truststore.trustentity_management", permission = Permission.READ_WRITE)
    public void setCertExpiryPreNotificationDuration(int expiryPreNotificationDuration) {

        // Stores the value as its decimal string, so 14 is written as "14" and the getter parses
        // it back with Integer.valueOf.
        DatabaseKeyValueStore.putProperty(CERT_EXPIRY_PRENOTIFCATION_DEURATION_CONTEXT,
                CERT_EXPIRY_PRENOTIFCATION_DEURATION_KEY, String.valueOf(expiryPreNotificationDuration));
    }

    @Override
    @VsmFeatureSecured(featurename = "truststore.trustentity_management", permission = Permission.READ)
    public int getCertExpiryPreNotificationDuration() {
        String expiryPreNotificationDuration =
                DatabaseKeyValueStore.getProperty(CERT_EXPIRY_PRENOTIFCATION_DEURATION_CONTEXT,
                        CERT_EXPIRY_PRENOTIFCATION_DEURATION_KEY);
        // A missing property falls back to the default of 7, while a stored string such as "14" is
        // parsed to 14.
        if (null == expiryPreNotificationDuration) {
            return CERT_EXPIRY_PRENOTIFICATION_DEURATION;
        }
        return Integer.valueOf(expiryPreNotificationDuration);
    }

    @Override
    public List<Certificate> getAllCertificates() {
        // Returns every certificate from every scope, with no scope filter applied.
        List<Certificate> certificateList = lifecycleManager.findAll(Certificate.class);

        return certificateList;
    }

    @Override
    public boolean isValidCaCertificate(Certificate certificateData) {

        // Passes the CA check straight to the certificate itself, without reaching storage.
        return certificateData.isValidCaCertificate();
    }

    @Override
    @Transactional
    public void savePublicKey(String publicKey) {
        // Trims surrounding whitespace before the write. The FileWriter opens without append, so
        // each call replaces the whole file.
        publicKey = publicKey.trim();
        logger.info("Storing public key");
        try (FileWriter fw = new FileWriter(COMMON_CONFIGS_V2T_CONFIG_PROPERTIES)) {
            fw.write(publicKey);
        } catch (IOException e) {
            logger.error(e, "IOException while storing public key");
            // Wraps the failure in VsmIOException with IO_EXCEPTION, so callers see one project
            // exception type and never a raw IOException.
            throw new VsmIOException(ErrorCode.IO_EXCEPTION, "Unable store public key.", e.getCause(), null);
        }
    }

    @Override
    public List<Certificate> getAllCertificatesWithPrivateKey(String secretKey) {
        // Loads every certificate. For each one that has a private key, it runs the encryption
        // script once and sets the encrypted private key on that certificate. Certificates without
        // a private key come back unchanged.
        List<Certificate> certificateList = lifecycleManager.findAll(Certificate.class);
        for (Certificate cert : certificateList) {
            if (cert.getPrivate() != null) {
                cert.setEncryptedPrivateKey(encryptWithSecretKey(cert.getPrivate(), secretKey));
            }
        }

        return certificateList;
    }

    /*
     * Generates secret key
     */
    @Override
    public String generateSecretKey() {
        // Runs the generation script with no arguments and returns its standard output as the
        // secret key.
        String[] command = new String[] {PYTHON_CMD, V2T_GENERATE_SECRET_KEY_PY};
        logger.info("Generating secret key");
        Utils.ProcessOutput op = new Utils.ProcessOutput();
        try {
            op = Utils.systemExecute(command);
        } catch (IOException | InterruptedException e) {
            logger.error(e, EXCEPTION_SCRIPT, V2T_GENERATE_SECRET_KEY_PY);
            throw new ScriptExecutionException(op.getError(), e, V2T_GENERATE_SECRET_KEY_PY);
        }
        return op.getOutput();
    }

    /*
     * Encrypts data with secret key
     */
    private String encryptWithSecretKey(String data, String secretKey) {
        // Passes both the data and the secret key to the script as command-line arguments, and
        // returns the script's standard output as the encrypted text.
        String[] command = new String[] {PYTHON_CMD, V2T_ENCRYPT_DATA_WITH_SECRET_KEY_PY, data, secretKey};
        Utils.ProcessOutput op = new Utils.ProcessOutput();
        try {
            op = Utils.systemExecute(command);
        } catch (IOException | InterruptedException e) {
            logger.error(e, EXCEPTION_SCRIPT, V2T_ENCRYPT_DATA_WITH_SECRET_KEY_PY);
            throw new ScriptExecutionException(op.getError(), e, V2T_ENCRYPT_DATA_WITH_SECRET_KEY_PY);
        }
        logger.debug("Encrypted private key using seret key: " + op.getOutput());
        return op.getOutput();
    }

    /*
     * Returns the secret key encrypted with the stored public key
     */
    @Override
    public String getEncryptedPublicKey(String secretKey) {
        // Whatever the method name suggests, this encrypts the given secret key with the public
        // key file, so savePublicKey must have written that file first. The script's standard
        // output is returned.
        String[] command =
                new String[] {PYTHON_CMD, V2T_ENCRYPT_WITH_PUBLIC_KEY_PY, secretKey, COMMON_CONFIGS_V2T_CONFIG_PROPERTIES};
        logger.info("Getting secret key");
        Utils.ProcessOutput op = new Utils.ProcessOutput();
        try {
            op = Utils.systemExecute(command);
        } catch (IOException | InterruptedException e) {
            logger.error(e, EXCEPTION_SCRIPT, V2T_ENCRYPT_WITH_PUBLIC_KEY_PY);
            throw new ScriptExecutionException(op.getError(), e, V2T_ENCRYPT_WITH_PUBLIC_KEY_PY);
        }
        logger.debug("Encrypted Secret key using public key: " + op.getOutput());
        return op.getOutput();
    }

    // Bodies run by the AjcClosure classes of this type; each runs the method in source form.
    static final Object addCertificates_aroundBody0(TrustStoreServiceImpl ajc$this, Certificate a0, String a1, boolean a2, JoinPoint thisJoinPoint) {
        return ajc$this.addCertificates(a0, a1, a2);
    }

    /**
     * Each body forwards its arguments unchanged to the method it is named after. Methods that
     * carry both Transactional and a security annotation have two such bodies, and only methods
     * with VsmSecured or VsmFeatureSecured get a JoinPoint parameter.
     */
    static final Object addCertificates_aroundBody2(TrustStoreServiceImpl ajc$this, Certificate a0, String a1, boolean a2, JoinPoint thisJoinPoint) {
        return ajc$this.addCertificates(a0, a1, a2);
    }

    /**
     * Has no JoinPoint because this overload of addCertificates carries no security annotation.
     */
    static final Object addCertificates_aroundBody4(TrustStoreServiceImpl ajc$this, Certificate a0, String a1) {
        return ajc$this.addCertificates(a0, a1);
    }

    static final Object addCrls_aroundBody6(TrustStoreServiceImpl ajc$this, Crl a0, String a1, JoinPoint thisJoinPoint) {
        return ajc$this.addCrls(a0, a1);
    }

    static final Object addCrls_aroundBody8(TrustStoreServiceImpl ajc$this, Crl a0, String a1, JoinPoint thisJoinPoint) {
        return ajc$this.addCrls(a0, a1);
    }

    static final Object updateCrl_aroundBody10(TrustStoreServiceImpl ajc$this, Crl a0, JoinPoint thisJoinPoint) {
        return ajc$this.updateCrl(a0);
    }

    static final Object updateCrl_aroundBody12(TrustStoreServiceImpl ajc$this, Crl a0, JoinPoint thisJoinPoint) {
        return ajc$this.updateCrl(a0);
    }

    static final Object createCsr_aroundBody14(TrustStoreServiceImpl ajc$this, Csr a0, String a1, JoinPoint thisJoinPoint) {
        return ajc$this.createCsr(a0, a1);
    }

    static final Object createCsr_aroundBody16(TrustStoreServiceImpl ajc$this, Csr a0, String a1, JoinPoint thisJoinPoint) {
        return ajc$this.createCsr(a0, a1);
    }

    static final Object importCertificate_aroundBody18(TrustStoreServiceImpl ajc$this, String a0, String a1, JoinPoint thisJoinPoint) {
        return ajc$this.importCertificate(a0, a1);
    }

    static final Object importCertificate_aroundBody20(TrustStoreServiceImpl ajc$this, String a0, String a1, JoinPoint thisJoinPoint) {
        return ajc$this.importCertificate(a0, a1);
    }

    /**
     * Has no JoinPoint for the same reason: the two-argument selfSignCsr carries only
     * Transactional.
     */
    static final Object selfSignCsr_aroundBody22(TrustStoreServiceImpl ajc$this, String a0, int a1) {
        return ajc$this.selfSignCsr(a0, a1);
    }

    static final Object selfSignCsr_aroundBody24(TrustStoreServiceImpl ajc$this, String a0, int a1, boolean a2, JoinPoint thisJoinPoint) {
        return ajc$this.selfSignCsr(a0, a1, a2);
    }

    static final Object selfSignCsr_aroundBody26(TrustStoreServiceImpl ajc$this, String a0, int a1, boolean a2, JoinPoint thisJoinPoint) {
        return ajc$this.selfSignCsr(a0, a1, a2);
    }

    static final Object get_aroundBody28(TrustStoreServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.get(a0);
    }

    static final Object get_aroundBody30(TrustStoreServiceImpl ajc$this, String a0, Class a1, JoinPoint thisJoinPoint) {
        return ajc$this.get(a0, a1);
    }

    static final Object get_aroundBody32(TrustStoreServiceImpl ajc$this, String a0, Class a1, JoinPoint thisJoinPoint) {
        return ajc$this.get(a0, a1);
    }

    static final Object getAll_aroundBody34(TrustStoreServiceImpl ajc$this, String a0, Class a1, JoinPoint thisJoinPoint) {
        return ajc$this.getAll(a0, a1);
    }

    static final Object getAll_aroundBody36(TrustStoreServiceImpl ajc$this, String a0, Class a1, JoinPoint thisJoinPoint) {
        return ajc$this.getAll(a0, a1);
    }

    static final void delete_aroundBody38(TrustStoreServiceImpl ajc$this, String a0, boolean a1, JoinPoint thisJoinPoint) {
        ajc$this.delete(a0, a1);
    }

    static final void delete_aroundBody40(TrustStoreServiceImpl ajc$this, String a0, boolean a1, JoinPoint thisJoinPoint) {
        ajc$this.delete(a0, a1);
    }

    static final void delete_aroundBody42(TrustStoreServiceImpl ajc$this, String a0, Class a1, boolean a2, JoinPoint thisJoinPoint) {
        ajc$this.delete(a0, a1, a2);
    }

    static final void delete_aroundBody44(TrustStoreServiceImpl ajc$this, String a0, Class a1, boolean a2, JoinPoint thisJoinPoint) {
        ajc$this.delete(a0, a1, a2);
    }

    /**
     * The private helpers each have one body with no JoinPoint, and that body forwards to the
     * private method directly.
     */
    static final Object addCertificates_aroundBody46(TrustStoreServiceImpl ajc$this, Certificate a0, String a1, String a2, boolean a3) {
        return ajc$this.addCertificates(a0, a1, a2, a3);
    }

    static final Object addCertificate_aroundBody48(TrustStoreServiceImpl ajc$this, Certificate a0, String a1) {
        return ajc$this.addCertificate(a0, a1);
    }

    static final Object saveTrustObject_aroundBody50(TrustStoreServiceImpl ajc$this, TrustObject a0, String a1) {
        return ajc$this.saveTrustObject(a0, a1);
    }

    static final Object importCertificate_aroundBody52(TrustStoreServiceImpl ajc$this, Csr a0, String a1, String a2, boolean a3) {
        return ajc$this.importCertificate(a0, a1, a2, a3);
    }

    static final Object importCertificate_aroundBody54(TrustStoreServiceImpl ajc$this, Csr a0, String a1, String a2, boolean a3, boolean a4) {
        return ajc$this.importCertificate(a0, a1, a2, a3, a4);
    }

    static final Object getScopeIds_aroundBody56(TrustStoreServiceImpl ajc$this, DomainObject a0) {
        return ajc$this.getScopeIds(a0);
    }

    static final Object getScopes_aroundBody58(TrustStoreServiceImpl ajc$this, DomainObject a0) {
        return ajc$this.getScopes(a0);
    }

    static final Object getObjectsForScope_aroundBody60(TrustStoreServiceImpl ajc$this, DomainObject a0, Class a1, boolean a2) {
        return ajc$this.getObjectsForScope(a0, a1, a2);
    }

    /**
     * Has one body because the public method carries only its REQUIRES_NEW transaction annotation.
     */
    static final Object moveKeyFromPemEncodingFieldToPKField_aroundBody62(TrustStoreServiceImpl ajc$this, String a0) {
        return ajc$this.moveKeyFromPemEncodingFieldToPKField(a0);
    }

    static final void setCertExpiryPreNotificationDuration_aroundBody64(TrustStoreServiceImpl ajc$this, int a0, JoinPoint thisJoinPoint) {
        ajc$this.setCertExpiryPreNotificationDuration(a0);
    }

    static final void setCertExpiryPreNotificationDuration_aroundBody66(TrustStoreServiceImpl ajc$this, int a0, JoinPoint thisJoinPoint) {
        ajc$this.setCertExpiryPreNotificationDuration(a0);
    }

    /**
     * Has one body with a JoinPoint, matching a method that has VsmFeatureSecured but no
     * Transactional.
     */
    static final int getCertExpiryPreNotificationDuration_aroundBody68(TrustStoreServiceImpl ajc$this, JoinPoint thisJoinPoint) {
        return ajc$this.getCertExpiryPreNotificationDuration();
    }

    /**
     * Has one body with no JoinPoint, because savePublicKey carries only Transactional.
     */
    static final void savePublicKey_aroundBody70(TrustStoreServiceImpl ajc$this, String a0) {
        ajc$this.savePublicKey(a0);
    }
}
