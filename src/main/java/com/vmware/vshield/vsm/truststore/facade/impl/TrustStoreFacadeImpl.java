/*
 * Connects trust-store DTOs to the trust store service for certificates, CSRs and CRLs, with most
 * operations running under Spring transactions. Create operations convert the DTO to a domain
 * object and pass it to the service, which returns ids. Each id is then read back with get and
 * converted, so callers see the stored state rather than their own input. Lookups by id log a
 * warning and throw ObjectNotFoundException when the service returns null. Certificate listings
 * and the private-key export skip system-resource certificates, and multi-scope variants
 * concatenate per-scope results in the order of the scope list.
 */
package com.vmware.vshield.vsm.truststore.facade.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.InteractionPermissionsDto;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.security.service.VsmPermissionEvaluator;
import com.vmware.vshield.vsm.truststore.dto.CertificateConfigDTO;
import com.vmware.vshield.vsm.truststore.dto.CertificateDto;
import com.vmware.vshield.vsm.truststore.dto.CrlDto;
import com.vmware.vshield.vsm.truststore.dto.CsrDto;
import com.vmware.vshield.vsm.truststore.dto.EncryptedTrustObjectDataDto;
import com.vmware.vshield.vsm.truststore.dto.PublicKeyDTO;
import com.vmware.vshield.vsm.truststore.dto.TrustObjectDataDto;
import com.vmware.vshield.vsm.truststore.exceptions.InvalidDataException;
import com.vmware.vshield.vsm.truststore.facade.TrustStoreFacade;
import com.vmware.vshield.vsm.truststore.model.Certificate;
import com.vmware.vshield.vsm.truststore.model.Crl;
import com.vmware.vshield.vsm.truststore.model.TrustObjectTypeBinding;
import com.vmware.vshield.vsm.truststore.service.TrustStoreService;
import com.vmware.vshield.vsm.truststore.utils.TrustObjectConverter;
import com.vmware.vshield.vsm.truststore.utils.TrustStoreUtils;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Facade implementation for trust store (certificate, csr, crl) operations.
 */

@Service(value = "TrustStoreFacade")
public class TrustStoreFacadeImpl implements TrustStoreFacade {
   /**
    * Handles every store, lookup, delete and key operation here; every read-back after a create
    * goes through its typed get.
    */
   @Autowired
   private TrustStoreService trustStoreService;

   /**
    * Supplies the key-generation algorithm, key-size and distinguished-name metadata, which is
    * returned without transformation.
    */
   @Autowired
   private TrustStoreUtils trustStoreUtils;

   /**
    * Maps between DTOs and domain objects in both directions, including an overload that writes a
    * DTO onto an existing Crl.
    */
   @Autowired
   private TrustObjectConverter trustObjectConverter;

   @Autowired
   private VsmPermissionEvaluator vsmPermissionEvaluator;

   private static final Logger logger = Logger
         .getLogger();

   /**
    * Inclusive lower bound for the expiry pre-notification duration accepted by
    * setCertificateConfig; it is also passed into the rejection error.
    */
   private static final int CERT_EXP_PRE_NOTIFICATION_MIN_DURATION = 7;

   /**
    * Inclusive upper bound paired with the minimum above.
    */
   private static final int CERT_EXP_PRE_NOTIFICATION_MAX_DURATION = 30;

   @Override
   @Transactional
   public List<CertificateDto> addCertificates(
         TrustObjectDataDto certificateDataDto, String scope) {
      // Writes the sanitized PEM back into the caller's DTO before conversion, so the converter
      // and service only see the cleaned encoding.
      certificateDataDto.setPemEncoding(TrustStoreUtils
            .sanitizePemEncoding(certificateDataDto.getPemEncoding()));
      Certificate certificateData = trustObjectConverter
            .toCertificateDo(certificateDataDto);
      // One submission can yield several ids, so the result is a list; each id is reloaded below
      // to return the persisted form.
      List<String> ids = trustStoreService.addCertificates(certificateData,
            scope);
      List<CertificateDto> certificateDtos = new ArrayList<CertificateDto>();
      for (String id : ids) {
         certificateDtos
               .add(trustObjectConverter.toDto(trustStoreService.get(id,
                     Certificate.class)));
      }
      return certificateDtos;
   }

   @Override
   @Transactional
   public CertificateDto getCertificate(String id) {
      Certificate certificate = trustStoreService.get(id,
            Certificate.class);
      if (certificate == null) {
         logger.warn("Certificate object with id '{}' cannot be found", id);
         // Only direct lookup by id reaches system-resource certificates, because getCertificates
         // filters them out.
         throw new ObjectNotFoundException(id);
      }
      return trustObjectConverter.toDto(certificate);
   }

   @Override
   @Transactional
   public List<CertificateDto> getCertificates(String scope) {
      List<Certificate> certificates = trustStoreService.getAll(scope,
            Certificate.class);
      List<CertificateDto> certificateDtos = new ArrayList<CertificateDto>();
      for (Certificate certificate : certificates) {
         // System-resource certificates are left out of listings, so an empty result can still
         // mean the scope holds such certificates.
         if (!certificate.isSystemResource()) {
            certificateDtos.add(trustObjectConverter.toDto(certificate));
         }

      }
      return certificateDtos;
   }

   @Override
   @Transactional
   public List<CertificateDto> getCertificates(List<String> scopes) {
      List<CertificateDto> certificateDtos = new ArrayList<CertificateDto>();
      // A scope listed twice contributes its certificates twice; no de-duplication is done.
      for (String scope : scopes) {
         certificateDtos.addAll(getCertificates(scope));
      }
      return certificateDtos;
   }

   @Override
   @Transactional
   public void deleteCertificate(String id, boolean force) {
      // The force flag is passed through unchanged; its effect is decided by the service.
      trustStoreService.delete(id, Certificate.class, force);
   }

   @Override
   @Transactional
   public CsrDto generateCsr(CsrDto csrDto, String scope) {
      // The model Csr is written by full name because only CsrDto is imported under the short
      // name.
      com.vmware.vshield.vsm.truststore.model.Csr csr = trustObjectConverter
            .toCsrDo(csrDto);
      // The returned DTO comes from re-reading the new id, so fields the service filled in when
      // creating the CSR are included.
      String csrId = trustStoreService.createCsr(csr, scope);
      com.vmware.vshield.vsm.truststore.model.Csr csrResult = trustStoreService
            .get(csrId, com.vmware.vshield.vsm.truststore.model.Csr.class);
      return trustObjectConverter.toDto(csrResult);
   }

   @Override
   @Transactional
   public CsrDto getCsr(String id) {
      com.vmware.vshield.vsm.truststore.model.Csr csr = trustStoreService.get(
            id, com.vmware.vshield.vsm.truststore.model.Csr.class);
      if (csr == null) {
         logger.warn("Csr object with id '{}' cannot be found", id);
         throw new ObjectNotFoundException(id);
      }
      return trustObjectConverter.toDto(csr);
   }

   @Override
   @Transactional
   public List<CsrDto> getCsrs(String scope) {
      List<com.vmware.vshield.vsm.truststore.model.Csr> csrs = trustStoreService
            .getAll(scope, com.vmware.vshield.vsm.truststore.model.Csr.class);
      List<CsrDto> csrDtos = new ArrayList<CsrDto>();
      for (com.vmware.vshield.vsm.truststore.model.Csr csr : csrs) {
         csrDtos.add(trustObjectConverter.toDto(csr));
      }
      return csrDtos;
   }

   @Override
   @Transactional
   public void deleteCsr(String id, boolean force) {
      trustStoreService.delete(id,
            com.vmware.vshield.vsm.truststore.model.Csr.class, force);
   }

   @Override
   @Transactional
   public List<CertificateDto> importCertificate(String csrId,
         TrustObjectDataDto certificateData) {
      // The PEM text goes to the service as received, without the sanitizing step that
      // addCertificates applies.
      List<String> certIds = trustStoreService.importCertificate(csrId,
            certificateData.getPemEncoding());
      List<CertificateDto> certificateDtos = new ArrayList<CertificateDto>();
      for (String id : certIds) {
         certificateDtos
               .add(trustObjectConverter.toDto(trustStoreService.get(id,
                     Certificate.class)));
      }
      return certificateDtos;
   }

   @Override
   @Transactional
   public CertificateDto selfSignCsr(String csrId, String noOfDays) {
      int noOfDaysInInt;
      try {
         // A non-numeric value such as "abc", an empty string, or "2147483648" (past
         // Integer.MAX_VALUE) fails parsing and becomes InvalidDataException with
         // INVALID_NO_OF_DAYS; "0" or "-5" parse and reach the service unchanged.
         noOfDaysInInt = Integer.parseInt(noOfDays);
      }
      catch (NumberFormatException e) {
         throw new InvalidDataException(ErrorCode.INVALID_NO_OF_DAYS, noOfDays);
      }
      String certId = trustStoreService.selfSignCsr(csrId, noOfDaysInInt);

      return trustObjectConverter.toDto(trustStoreService.get(certId,
            Certificate.class));
   }

   /**
    * The metadata getters are plain delegations and are not marked transactional.
    */
   @Override
   public List<String> getKeyGenerationAlgorithms() {
      return trustStoreUtils.getKeyGenerationAlgorithms();
   }

   @Override
   public List<String> getKeySizes(String algorithm) {
      return trustStoreUtils.getKeySizes(algorithm);
   }

   @Override
   public List<String> getDistinguishedNameKeys() {
      return trustStoreUtils.getDistinguishedNameKeys();
   }

   @Override
   @Transactional
   public List<CrlDto> addCrls(TrustObjectDataDto crlDataDto, String scope) {
      // CRL input is converted without PEM sanitizing, and each returned id is reloaded as with
      // certificates.
      Crl crl = trustObjectConverter.toCrlDo(crlDataDto);
      List<String> ids = trustStoreService.addCrls(crl, scope);
      List<CrlDto> crlDtos = new ArrayList<CrlDto>();
      for (String id : ids) {
         crlDtos.add(trustObjectConverter.toDto(trustStoreService.get(id,
               Crl.class)));
      }
      return crlDtos;
   }

   @Override
   @Transactional
   public CrlDto updateCrl(CrlDto crlDto) {
      // The existing CRL is loaded first, so an unknown objectId is rejected before any change is
      // made.
      Crl crl = trustStoreService.get(crlDto.getObjectId(), Crl.class);
      if (crl == null) {
         logger.warn("Crl object '{}' not found", crlDto.getObjectId());
         throw new ObjectNotFoundException(crlDto.getObjectId());
      }
      // The two-argument conversion applies crlDto onto the loaded crl; its return value is not
      // kept, and the loaded object is what updateCrl receives.
      trustObjectConverter.toCrlDo(crl, crlDto);
      // The DTO is built from the object returned by updateCrl, not from the pre-update instance.
      crl = trustStoreService.updateCrl(crl);
      return trustObjectConverter.toDto(crl);
   }

   @Override
   @Transactional
   public CrlDto getCrl(String id) {
      Crl crl = trustStoreService.get(id, Crl.class);
      if (crl == null) {
         logger.warn("Crl object with id '{}' cannot be found", id);
         throw new ObjectNotFoundException(id);
      }
      return trustObjectConverter.toDto(crl);
   }

   @Override
   @Transactional
   public List<CrlDto> getCrls(String scope) {
      List<Crl> crls = trustStoreService.getAll(scope, Crl.class);
      List<CrlDto> crlDtos = new ArrayList<CrlDto>();
      for (Crl crl : crls) {
         crlDtos.add(trustObjectConverter.toDto(crl));
      }
      return crlDtos;
   }

   @Override
   @Transactional
   public void deleteCrl(String id, boolean force) {
      trustStoreService.delete(id, Crl.class, force);
   }

   @Override
   public List<String> getTrustObjectTypes() {
      // Copying into a new ArrayList gives the caller its own list of the type names.
      List<String> types = new ArrayList<String>();
      types.addAll(TrustObjectTypeBinding.getTypeNames());
      return types;
   }

   @Override
   public <E extends BasicDomainObjectInfo> List<E> getAll(String scope) {
      // Combines the certificate, CSR and CRL DTOs of one scope in that order; the casts are
      // unchecked, so E is not verified at runtime against the actual element types.
      List<E> trustObjects = new ArrayList<E>();
      trustObjects.addAll((List<E>) getCertificates(scope));
      trustObjects.addAll((List<E>) getCsrs(scope));
      trustObjects.addAll((List<E>) getCrls(scope));
      return trustObjects;
   }

   @Override
   public <E extends BasicDomainObjectInfo> List<E> getAll(List<String> scopes) {
      List<E> trustObjects = new ArrayList<E>();
      // Results are grouped by scope in the order given, each group ordered certificates, CSRs,
      // then CRLs.
      for (String scope : scopes) {
         trustObjects.addAll((List<E>) getAll(scope));
      }
      return trustObjects;
   }

   @Override
   public void delete(String id, boolean force) {
      // This untyped delete passes only the id and force flag, leaving the object type for the
      // service to determine.
      trustStoreService.delete(id, force);
   }

   @Override
   public InteractionPermissionsDto getPermissions() {

      // READ_WRITE on the trust entity feature sets the manage flag, and a separate READ check
      // below sets the view flag; the two checks are independent.
      boolean canManageUsers = vsmPermissionEvaluator.hasFeaturePermission(
            "truststore.trustentity_management", Permission.READ_WRITE);

      boolean canviewUserInfomration = vsmPermissionEvaluator
            .hasFeaturePermission("truststore.trustentity_management",
                  Permission.READ);
      InteractionPermissionsDto userPerm = new InteractionPermissionsDto();
      userPerm.setManagePermission(canManageUsers);
      userPerm.setViewPermission(canviewUserInfomration);

      return userPerm;

   }

   @Override
   public CertificateConfigDTO setCertificateConfig(CertificateConfigDTO config) {
      int preNotificationDuration = config
            .getExpiryPreNotificationDuration();
      // Both bounds are inclusive, so 7 and 30 are accepted, while 6 or 31 throw
      // InvalidDataException carrying the rejected value and both limits.
      if (preNotificationDuration >= CERT_EXP_PRE_NOTIFICATION_MIN_DURATION
            && preNotificationDuration <= CERT_EXP_PRE_NOTIFICATION_MAX_DURATION) {
         trustStoreService.setCertExpiryPreNotificationDuration(config
               .getExpiryPreNotificationDuration());
         CertificateConfigDTO dto = new CertificateConfigDTO();
         // The response reads the value back from the service instead of echoing the input, so it
         // reflects what was stored.
         dto.setExpiryPreNotificationDuration(trustStoreService
               .getCertExpiryPreNotificationDuration());
         return dto;
      }
      else {
         throw new InvalidDataException(
               ErrorCode.INVALID_CERTIFICATE_EXPIRY_PRE_NOTIFICATION_DURATION,
               preNotificationDuration, CERT_EXP_PRE_NOTIFICATION_MIN_DURATION,
               CERT_EXP_PRE_NOTIFICATION_MAX_DURATION);
      }
   }

   @Override
   public CertificateConfigDTO getCertificateConfig() {
      CertificateConfigDTO dto = new CertificateConfigDTO();
      dto.setExpiryPreNotificationDuration(trustStoreService
            .getCertExpiryPreNotificationDuration());
      return dto;
   }

   @Override
   public boolean isValidCaCertificate(TrustObjectDataDto certificateDataDto) {
      // The certificate is converted without sanitizing its PEM before the CA check.
      Certificate certificateData = trustObjectConverter
            .toCertificateDo(certificateDataDto);
      return trustStoreService.isValidCaCertificate(certificateData);
   }

   /**
    * Saves the public key from the given DTO in the trust store.
    */
   @Override
   public void setV2TPublicKey(PublicKeyDTO publicKeyDto) {
      trustStoreService.savePublicKey(publicKeyDto.getPublickey());
   }

   @Override
   @Transactional
   public EncryptedTrustObjectDataDto getAllCertificatesWithPrivateKey() {
      EncryptedTrustObjectDataDto encryptedTrustObjectDataDto = new EncryptedTrustObjectDataDto();
      // A new secret key is generated on each call, and the same value is passed both to the
      // certificate fetch and to getEncryptedPublicKey, which produces the session key.
      String secretKey = trustStoreService.generateSecretKey();
      List<Certificate> certificates = trustStoreService
            .getAllCertificatesWithPrivateKey(secretKey);
      List<TrustObjectDataDto> trustObjectDataDtos = new ArrayList<TrustObjectDataDto>();
      for (Certificate certificate : certificates) {
         // System-resource certificates are excluded from the export, matching the filtering in
         // getCertificates.
         if (!certificate.isSystemResource()) {
            trustObjectDataDtos.add(trustObjectConverter
                  .toTrustObjectDataDto(certificate));
         }
      }
      encryptedTrustObjectDataDto.setTrustObjects(trustObjectDataDtos);
      encryptedTrustObjectDataDto.setSessionKey(trustStoreService
            .getEncryptedPublicKey(secretKey));
      return encryptedTrustObjectDataDto;
   }
}
