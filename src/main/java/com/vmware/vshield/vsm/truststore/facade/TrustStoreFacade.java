/*
 * A Spring Flex RemotingDestination, so its methods are exposed to Flex remoting clients. It
 * covers the certificate, CSR and CRL life cycle within a scope: add or import PEM data, generate
 * and self-sign CSRs, then look up, update and delete by id. It also offers generic getAll and
 * delete across trust object types, certificate configuration, permissions, and a V2T key
 * exchange. That exchange has setV2TPublicKey install a public key and
 * getAllCertificatesWithPrivateKey return an EncryptedTrustObjectDataDto.
 */
package com.vmware.vshield.vsm.truststore.facade;

import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.InteractionPermissionsDto;
import com.vmware.vshield.vsm.truststore.dto.CertificateConfigDTO;
import com.vmware.vshield.vsm.truststore.dto.CertificateDto;
import com.vmware.vshield.vsm.truststore.dto.CrlDto;
import com.vmware.vshield.vsm.truststore.dto.CsrDto;
import com.vmware.vshield.vsm.truststore.dto.EncryptedTrustObjectDataDto;
import com.vmware.vshield.vsm.truststore.dto.PublicKeyDTO;
import com.vmware.vshield.vsm.truststore.dto.TrustObjectDataDto;

import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface TrustStoreFacade {

    public List<CertificateDto> addCertificates(TrustObjectDataDto tsection, String scopeId);

    public CertificateDto getCertificate(String id);

    /**
     * This overloads getCertificates(List); a bare null argument does not compile without a cast
     * to pick one of them.
     */
    public List<CertificateDto> getCertificates(String scopeId);

    public List<CertificateDto> getCertificates(List<String> ids);

    /**
     * The effect of forceDelete is left to the implementation, and the same holds for the soft
     * flag on deleteCsr and delete.
     */
    public void deleteCertificate(String id, boolean forceDelete);

    public CsrDto generateCsr(CsrDto csrDto, String scopeId);

    public CsrDto getCsr(String id);

    public List<CsrDto> getCsrs(String scopeId);

    public void deleteCsr(String id, boolean soft);

    /**
     * Unlike addCertificates, this takes scopeId first and the data second, so check the argument
     * order when switching between the two.
     */
    public List<CertificateDto> importCertificate(final String scopeId, TrustObjectDataDto trustObjectData);

    public CertificateDto selfSignCsr(String id, String cn);

    public List<String> getKeyGenerationAlgorithms();

    public List<String> getKeySizes(String algorithm);
    
    public List<String> getDistinguishedNameKeys();

    public List<CrlDto> addCrls(TrustObjectDataDto tsection, String scopeId);

    public CrlDto updateCrl(CrlDto crlDto);

    public CrlDto getCrl(String id);

    public List<CrlDto> getCrls(String scopeId);

    public void deleteCrl(String id, boolean forceDelete);

    /**
     * Returns supported CSR, certificate, private key and crl types
     */
    public List<String> getTrustObjectTypes();

    /**
     * Returns all trust objects of the given scope.
     * 
     * @param scopeId
     */
    public <E extends BasicDomainObjectInfo> List<E> getAll(String scopeId);
    /**
     * E is chosen by the caller, so the returned elements are not checked against the actual trust
     * object types at compile time.
     */
    public <E extends BasicDomainObjectInfo> List<E> getAll(List<String> ids);

    public void delete(String id, boolean soft);
    
    public InteractionPermissionsDto getPermissions();
    
    public CertificateConfigDTO setCertificateConfig(CertificateConfigDTO config);
    
    public CertificateConfigDTO getCertificateConfig();
    
    /**
     * The model's Certificate.isValidCaCertificate returns true only when every decoded
     * certificate is a CA. Bad or expired PEM throws there instead of returning false.
     */
    public boolean isValidCaCertificate(TrustObjectDataDto tsection);

    /**
     * Sets up the connectivity between v2t and vse with public keys of v2t.
     * 
     * @param publicKey public key of v2t
     */
    public void setV2TPublicKey(PublicKeyDTO publicKey);

    /**
     * Gets all the V2T trust objects (certs, csrs, cert private keys, crls)
     */
    public EncryptedTrustObjectDataDto getAllCertificatesWithPrivateKey();

}
