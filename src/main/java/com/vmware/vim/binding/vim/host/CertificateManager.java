package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

import java.util.Calendar;

/**
 * CertificateManager is used to retrieve certificate metadata and to obtain
 * signing requests.
 * 
 */
@fullyQualifiedVmodlName("vim.host.CertificateManager")
@managed
@versionClass(com.vmware.vim.binding.vim.version.version10.class)
@wsdlName("HostCertificateManager")
public interface CertificateManager extends ManagedObject {
    
    /**
     * Get information about a host's certificate.
     * 
     * <b>Requires Privilege:</b>Certificate.Manage
     * @param _futureResult receives the CertificateInfo data object
     */
    @readonly
    @name("certificateInfo")
    @privilege("Certificate.Manage")
    @versionClass(com.vmware.vim.binding.vim.version.version10.class)
    public void getCertificateInfo(Future<CertificateInfo> _futureResult);
    
    /**
     * Return the result of {@link #getCertificateInfo(Future)}
     */
    
    @name("certificateInfo")
    public CertificateInfo getCertificateInfo();
    
    /**
     * Create a certificate signing request. The signed certificate can be
     * installed using {@link #installServerCertificate(String)}.
     * 
     * <b>Requires Privilege:</b>Certificate.Manage
     * @param useIpAddressAsCommonName Include ip address or host name
     * @param _futureResult receives the signing request
     */
    @versionClass(com.vmware.vim.binding.vim.version.version10.class)
    @wsdlName("GenerateCertificateSigningRequest")
    @privilege("Certificate.Manage")
    @faults({"HostConfigFault"})
    public void generateCertificateSigningRequest(@name("useIpAddressAsCommonName") @versionClass(com.vmware.vim.binding.vim.version.version10.class) boolean useIpAddressAsCommonName,
        Future<String> _futureResult);
    
    /**
     * Return the result of {@link #generateCertificateSigningRequest(boolean,Future)}
     */
    
    @wsdlName("GenerateCertificateSigningRequest")
    public String generateCertificateSigningRequest(boolean useIpAddressAsCommonName)
            throws HostConfigFault;
    
    /**
     * Create a certificate signing request for the given distinguished name. The
     * signed certificate can be installed using
     * {@link #installServerCertificate(String)}.
     * 
     * <b>Requires Privilege:</b>Certificate.Manage
     * @param distinguishedName Distinguished Name for the certificate
     * @param _futureResult receives the signing request
     */
    @versionClass(com.vmware.vim.binding.vim.version.version10.class)
    @wsdlName("GenerateCertificateSigningRequestByDn")
    @privilege("Certificate.Manage")
    @faults({"HostConfigFault"})
    public void generateCertificateSigningRequestByDn(@name("distinguishedName") @versionClass(com.vmware.vim.binding.vim.version.version10.class) String distinguishedName,
        Future<String> _futureResult);
    
    /**
     * Return the result of {@link #generateCertificateSigningRequestByDn(String,Future)}
     */
    
    @wsdlName("GenerateCertificateSigningRequestByDn")
    public String generateCertificateSigningRequestByDn(String distinguishedName)
            throws HostConfigFault;
    
    /**
     * Set the server certificate for use on this host.
     * 
     * <b>Requires Privilege:</b>Certificate.Manage
     * @param cert The new server certificate.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version10.class)
    @wsdlName("InstallServerCertificate")
    @privilege("Certificate.Manage")
    @faults({"HostConfigFault"})
    public void installServerCertificate(@name("cert") @versionClass(com.vmware.vim.binding.vim.version.version10.class) String cert,
        Future<Void> _futureResult);
    
    /**
     * @see #installServerCertificate(String,Future)
     */
    
    @wsdlName("InstallServerCertificate")
    public void installServerCertificate(String cert) throws HostConfigFault;
    
    /**
     * Updates the CA certificates and CRLs.
     * 
     * <b>Requires Privilege:</b>Certificate.Manage
     * @param caCert List of CA certificates
     * @param caCrl List of CA CRLs
     */
    @versionClass(com.vmware.vim.binding.vim.version.version10.class)
    @wsdlName("ReplaceCACertificatesAndCRLs")
    @privilege("Certificate.Manage")
    @faults({"HostConfigFault"})
    public void replaceCACertificatesAndCRLs(@name("caCert") @versionClass(com.vmware.vim.binding.vim.version.version10.class) @map String[] caCert,
        @name("caCrl") @versionClass(com.vmware.vim.binding.vim.version.version10.class) @optional @map String[] caCrl,
        Future<Void> _futureResult);
    
    /**
     * @see #replaceCACertificatesAndCRLs(String[],String[],Future)
     */
    
    @wsdlName("ReplaceCACertificatesAndCRLs")
    public void replaceCACertificatesAndCRLs(String[] caCert, String[] caCrl)
            throws HostConfigFault;
    
    /**
     * Notify affected services.
     * 
     * <b>Requires Privilege:</b>Certificate.Manage
     */
    @versionClass(com.vmware.vim.binding.vim.version.version10.class)
    @wsdlName("NotifyAffectedServices")
    @privilege("Certificate.Manage")
    @internal
    public void notifyAffectedServices(Future<Void> _futureResult);
    
    /**
     * @see #notifyAffectedServices(Future)
     */
    
    @wsdlName("NotifyAffectedServices")
    public void notifyAffectedServices();
    
    /**
     * List CA certificates
     * 
     * <b>Requires Privilege:</b>Certificate.Manage
     * @param _futureResult receives the String array
     */
    @versionClass(com.vmware.vim.binding.vim.version.version10.class)
    @wsdlName("ListCACertificates")
    @privilege("Certificate.Manage")
    @map
    @faults({"HostConfigFault"})
    public void listCACertificates(@optional @map Future<String[]> _futureResult);
    
    /**
     * Return the result of {@link #listCACertificates(Future)}
     */
    
    @wsdlName("ListCACertificates")
    @optional
    public String[] listCACertificates() throws HostConfigFault;
    
    /**
     * List CA CRLs
     * 
     * <b>Requires Privilege:</b>Certificate.Manage
     * @param _futureResult receives the String array
     */
    @versionClass(com.vmware.vim.binding.vim.version.version10.class)
    @wsdlName("ListCACertificateRevocationLists")
    @privilege("Certificate.Manage")
    @map
    @faults({"HostConfigFault"})
    public void listCACertificateRevocationLists(@optional @map Future<String[]> _futureResult);
    
    /**
     * Return the result of {@link #listCACertificateRevocationLists(Future)}
     */
    
    @wsdlName("ListCACertificateRevocationLists")
    @optional
    public String[] listCACertificateRevocationLists() throws HostConfigFault;
    
    /**
     * The CertificateInfo data object type contains information about a host's
     * certificate.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version10.class)
    @wsdlName("HostCertificateManagerCertificateInfo")
    @data
    @propertyOrder({"issuer", "notBefore", "notAfter", "subject", "status"})
    public interface CertificateInfo extends DynamicData {
        
        /**
         * The certificate's issuer.
         */
        
        @optional
        @versionClass(com.vmware.vim.binding.vim.version.version10.class)
        public String getIssuer();
        
        // Every property of CertificateInfo except status is optional. Consumers must therefore
        // expect null for the issuer, both validity dates and the subject, for example when the
        // host reports only a status.
        @optional
        @versionClass(com.vmware.vim.binding.vim.version.version10.class)
        public void setIssuer(String issuer);
            
        /**
         * Start of the certificate's validity period.
         */
        
        @optional
        @versionClass(com.vmware.vim.binding.vim.version.version10.class)
        public Calendar getNotBefore();
        
        // Together with notAfter, this bounds the validity period. Either end may be null
        // independently, so any check that a date lies within the period has to handle a missing
        // bound.
        @optional
        @versionClass(com.vmware.vim.binding.vim.version.version10.class)
        public void setNotBefore(Calendar notBefore);
            
        /**
         * End of the certificate's validity period.
         */
        
        @optional
        @versionClass(com.vmware.vim.binding.vim.version.version10.class)
        public Calendar getNotAfter();
        
        // This is the end of the validity period. The expired, expiring, expiringShortly and
        // expirationImminent values of CertificateStatus describe a certificate's relation to this
        // end, but the shown code does not compute status from it.
        @optional
        @versionClass(com.vmware.vim.binding.vim.version.version10.class)
        public void setNotAfter(Calendar notAfter);
            
        /**
         * The certificate's subject.
         */
        
        @optional
        @versionClass(com.vmware.vim.binding.vim.version.version10.class)
        public String getSubject();
        
        // Optional and kept as a plain string. Nothing shown parses it or relates it to the
        // distinguished name given to generateCertificateSigningRequestByDn.
        @optional
        @versionClass(com.vmware.vim.binding.vim.version.version10.class)
        public void setSubject(String subject);
            
        /**
         * Status of the certificate, one of {@link CertificateStatus}.
         */
        
        @versionClass(com.vmware.vim.binding.vim.version.version10.class)
        public String getStatus();
        
        // Status is a String rather than the CertificateStatus enum, and it is the only property
        // here that is not optional. Its value should be a constant name such as
        // "expiringShortly". CertificateStatus.valueOf throws IllegalArgumentException for any
        // other name, including a value added on the host side. The enum's declaration order is
        // not a severity ranking: good comes after expirationImminent, and revoked comes last.
        // Compare statuses by name, never by ordinal().
        @versionClass(com.vmware.vim.binding.vim.version.version10.class)
        public void setStatus(String status);
            
        /**
         * The set of possible values for the certificate status.
         */
        @versionClass(com.vmware.vim.binding.vim.version.version10.class)
        @wsdlName("HostCertificateManagerCertificateInfoCertificateStatus")
        public enum CertificateStatus {
            /**
             * Certificate is in an unknown state
             */
            unknown,
            /**
             * Certificate has expired
             */
            expired,
            /**
             * Certificate is expiring
             */
            expiring,
            /**
             * Certificate is set to expire shortly
             */
            expiringShortly,
            /**
             * Certificate is about to expire very soon
             */
            expirationImminent,
            /**
             * Certificate is in a good state
             */
            good,
            /**
             * Certificate has been revoked
             */
            revoked,
        }
        
    }
    
}
