/*
 * Resolves the cloud proxy WebSocket endpoint, its PEM certificate chain and the from-cloud tunnel
 * host. Each value comes from an admin override when one is set, and otherwise from the REST API
 * endpoint or the tunnel interface. Override URIs and hosts live in global configuration, and the
 * override chain sits under a fixed alias in the public endpoint certificate set. That set is read
 * whole from the DAO, edited in memory and written back whole. Checked storage and encoding errors
 * become InternalServerErrorException, and a chain that fails to parse becomes
 * BadRequestException.
 */
package com.vmware.vcloud.hybrid.networking.impl;

import com.vmware.ssdc.backendbase.security.Operation;
import com.vmware.vcloud.api.presentation.service.BadRequestException;
import com.vmware.vcloud.api.presentation.service.InternalServerErrorException;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.backendbase.annotation.security.Secure;
import com.vmware.vcloud.cloudproxy.api.CloudProxyWebSocketService;
import com.vmware.vcloud.cloudproxy.api.TunnelService;
import com.vmware.vcloud.common.cell.configuration.ConfigurationScope;
import com.vmware.vcloud.common.cell.configuration.ConfigurationService;
import com.vmware.vcloud.common.cell.federation.PublicEndpointsInfoDao;
import com.vmware.vcloud.common.crypto.X509Util;
import com.vmware.vcloud.common.crypto.ssl.AliasCertificatePairs;
import com.vmware.vcloud.common.http.PublicEndpointsDescriptor;
import com.vmware.vcloud.hybrid.networking.PublicEndpointManager;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.io.IOException;
import java.net.URI;
import java.security.KeyStoreException;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;
import java.util.Collection;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class PublicEndpointManagerImpl implements PublicEndpointManager {
   /**
    * Configuration key whose string value is the override endpoint URI; when it is unset, the
    * endpoint is derived from the API endpoint.
    */
   private static final String CLOUD_PROXY_BASE_URI_KEY = "cloudproxy.baseUri";
   /**
    * Alias that keys the override chain within the shared certificate set, so it can be replaced
    * without touching other aliases.
    */
   private static final String CLOUD_PROXY_BASE_URI_CERT_ALIAS = "cloudproxybaseuri";

   private static final String CLOUD_PROXY_FROM_CLOUD_TUNNEL_HOST_KEY =  "cloudproxy.fromcloudtunnelhost";

   private static final Logger logger = LoggerHelper.getLogger(PublicEndpointManagerImpl.class.getName());

   @Autowired
   private PublicEndpointsDescriptor publicEndpointsDescriptor;

   @Autowired
   private PublicEndpointsInfoDao publicEndpointsInfoDao;

   @Autowired
   private ConfigurationService configurationService;

   @Autowired
   private TunnelService tunnelService;

   @Autowired
   private CloudProxyWebSocketService cloudProxyWebSocketService;

   //---------------Operations for CloudProxyEndpoint:----------------//

   @Override
   public URI getCloudProxyEndpoint() {
      // An override always wins; otherwise only the authority (host and optional port) of the API
      // HTTPS endpoint feeds the WebSocket URL builder.
      URI uriOverride = getCloudProxyEndpointOverride();
      if (uriOverride != null) {
         return uriOverride;
      }
      URI apiUri = publicEndpointsDescriptor.getRestApiHttpsEndpoint();
      return cloudProxyWebSocketService.buildCloudProxyWebSocketUrl(apiUri.getAuthority());
   }

   @Override
   @Secure(Operation.GET_CLOUD_PROXY_ENDPOINT_CERTIFICATES)
   public String getCloudProxyEndpointCertificates() {
      // Three outcomes: a stored override chain, then null for a URI override without a chain,
      // then the API endpoint's own chain.
      String cloudProxyPemEncodedCertificateChain = getCloudProxyEndpointCertificatesOverride();
      // return the override
      if (cloudProxyPemEncodedCertificateChain != null) {
         return cloudProxyPemEncodedCertificateChain;
      }
      // or return null if there is override of the BaseUri w/o certs
      if (getCloudProxyEndpointOverride() != null) {
         return null;
      }
      // get the certs from API endpoint, if no overrides are set
      X509Certificate[] apiCertificates;
      try {
         apiCertificates = publicEndpointsDescriptor.getRestApiEndpointCertificateChain();
      } catch (KeyStoreException | CertificateException | IOException e) {
         logger.error(e, "Failed to retrieve API endpoint certificates");
         throw new InternalServerErrorException(e, MessageId.CERT_RETRIEVAL_FAILED);
      }
      return getPemEncodedCertificateChain(apiCertificates);
   }

   @Override
   public URI getCloudProxyEndpointOverride() {
      final String uriString = configurationService.getString(CLOUD_PROXY_BASE_URI_KEY);
      // A set value is converted by convertToUri, so it loses trailing slashes; a malformed string
      // makes URI.create throw IllegalArgumentException.
      return (uriString != null) ? convertToUri(uriString) : null;
   }

   @Override
   @Secure(Operation.GET_CLOUD_PROXY_ENDPOINT_CERTIFICATES_OVERRIDE)
   public String getCloudProxyEndpointCertificatesOverride() {
      AliasCertificatePairs aliasCertificatePairs = getPublicCertificates();
      X509Certificate[] cloudProxyCertificates =
            aliasCertificatePairs.getCertificateChain(CLOUD_PROXY_BASE_URI_CERT_ALIAS);
      // An empty chain means nothing is stored under the alias, and the caller then gets null
      // rather than an empty PEM string.
      if (cloudProxyCertificates.length > 0) {
         return getPemEncodedCertificateChain(cloudProxyCertificates);
      }
      return null;
   }

   @Override
   @Secure(Operation.GET_FROM_CLOUD_TUNNEL_HOST)
   public String getFromCloudTunnelHost() {
      String fromCloudTunnelHostOverride = getFromCloudTunnelHostOverride();
      if(fromCloudTunnelHostOverride != null) {
         return fromCloudTunnelHostOverride;
      }
      // Without an override, the tunnel interface's address is returned in textual form.
      return tunnelService.getFromCloudTunnelInterface().getHostAddress();
   }

   @Override
   @Secure(Operation.GET_FROM_CLOUD_TUNNEL_HOST_OVERRIDE)
   public String getFromCloudTunnelHostOverride() {
      final String fromCloudTunnelHost =
            configurationService.getString(CLOUD_PROXY_FROM_CLOUD_TUNNEL_HOST_KEY);
      // Null when the key is unset, which getFromCloudTunnelHost treats as no override.
      return fromCloudTunnelHost;
   }

   @Override
   @Secure(Operation.UPDATE_CLOUD_PROXY_ENDPOINT)
   public void overrideCloudProxyEndpoint(URI endpointOverride,
                                          String webSocketBaseUriPublicCertChainOverride,
                                          String fromCloudTunnelHost) {
      // A null endpoint clears both the URI override and its stored chain, and the certificate
      // argument is then ignored.
      if (endpointOverride == null) {
         configurationService.clearProperty(CLOUD_PROXY_BASE_URI_KEY, ConfigurationScope.GLOBAL);
         AliasCertificatePairs allCertificates = getPublicCertificates();
         allCertificates.removeCertificateChain(CLOUD_PROXY_BASE_URI_CERT_ALIAS);
         persistPublicCertificates(allCertificates);
      } else {
         // Certificate chain is optional (may not be specified)
         String cloudProxyCertificateChain = StringUtils.trimToEmpty(webSocketBaseUriPublicCertChainOverride);
         // The chain is parsed before any write, so a malformed chain throws before the
         // configuration or the certificate store changes.
         X509Certificate[] cloudProxyCertificates =
               processCertificatesToPersist(cloudProxyCertificateChain, endpointOverride.toString());
         configurationService.setProperty(CLOUD_PROXY_BASE_URI_KEY,
                                          endpointOverride.toString(),
                                          ConfigurationScope.GLOBAL);
         AliasCertificatePairs allCertificates = getPublicCertificates();
         // Removing first means the new chain replaces the old one; when no chain was given, an
         // empty array is added.
         allCertificates.removeCertificateChain(CLOUD_PROXY_BASE_URI_CERT_ALIAS);
         allCertificates.addCertificateChain(CLOUD_PROXY_BASE_URI_CERT_ALIAS, cloudProxyCertificates);
         persistPublicCertificates(allCertificates);
      }
      // The tunnel host is handled separately from the endpoint, so passing null clears it even
      // when an endpoint override is set.
      if (fromCloudTunnelHost == null) {
         configurationService.clearProperty(CLOUD_PROXY_FROM_CLOUD_TUNNEL_HOST_KEY, ConfigurationScope.GLOBAL);
      } else {
         configurationService.setProperty(CLOUD_PROXY_FROM_CLOUD_TUNNEL_HOST_KEY,
                                          fromCloudTunnelHost,
                                          ConfigurationScope.GLOBAL);
      }
   }

   /**
    * Writes the full alias-to-chain set back through the DAO and converts each checked failure
    * into an internal server error.
    */
   private void persistPublicCertificates(AliasCertificatePairs allCertificates) {
      try {
         publicEndpointsInfoDao.replacePublicEndpointInfo(allCertificates);
      } catch (IOException | CertificateException | InvalidKeySpecException | SignatureException e) {
         logger.error(e, "Failed to store cloud proxy endpoint certificates");
         throw new InternalServerErrorException(e, MessageId.CERT_PERSISTENCE_FAILED);
      }
   }

   private AliasCertificatePairs getPublicCertificates() {
      try {
         return publicEndpointsInfoDao.getAllPublicEndpointInfo();
      } catch (CertificateException e) {
         logger.error(e, "Failed to retrieve public certificates");
         throw new InternalServerErrorException(e, MessageId.CERT_RETRIEVAL_FAILED);
      }
   }

   /**
    * stripEnd removes every trailing slash, so a value ending in "//" loses both characters before
    * parsing.
    */
   private URI convertToUri(String baseUri) {
      URI uri = URI.create(StringUtils.stripEnd(baseUri, "/"));
      return uri;
   }

   private X509Certificate[] processCertificatesToPersist(String certChain, String correspondingUri)
         throws BadRequestException {
      // The caller has already trimmed the input, so a blank or whitespace-only chain yields an
      // empty array, meaning no chain.
      if (StringUtils.isEmpty(certChain)) {
         return new X509Certificate[0];
      }
      // A non-empty chain with no URI to belong to is rejected as a bad request.
      if (StringUtils.isEmpty(correspondingUri)) {
         throw new BadRequestException(MessageId.CERT_WITHOUT_URI, certChain);
      }
      Collection<X509Certificate> x509Certs;
      try {
         x509Certs = X509Util.createCertificates(certChain);
      } catch (CertificateException e) {
         // Chains are expected to be validated earlier. With assertions enabled this raises
         // AssertionError; otherwise the parse error becomes a BadRequestException that carries
         // the chain and the URI.
         assert false : "Unexpected invalid certificate chain. Use @Certificate annotation.";
         throw new BadRequestException(e, MessageId.BAD_CERTS, certChain, correspondingUri);
      }
      assert !x509Certs.isEmpty() :
            "0 Certificates _successfully_ parsed by certificate factory from a non-empty string!";
      // A zero-length array argument lets toArray allocate an array of the collection's size.
      X509Certificate[] certificatesToPersist = x509Certs.toArray(new X509Certificate[0]);
      return certificatesToPersist;
   }

   /**
    * PEM-encodes the certificates in array order; an IOException is logged with the certificate
    * list and rethrown as an internal server error.
    */
   private String getPemEncodedCertificateChain(X509Certificate[] certificates) {
      try {
         return X509Util.getPemEncodedCerts(certificates);
      } catch (IOException e) {
         logger.error(e, "Failed to parse endpoint certificates: {0}", Arrays.asList(certificates));
         throw new InternalServerErrorException(e, MessageId.CERT_PARSING_FAILED);
      }
   }
}
