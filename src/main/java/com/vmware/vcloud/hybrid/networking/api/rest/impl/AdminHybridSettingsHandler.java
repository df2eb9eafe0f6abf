/*
 * Reads and updates the hybrid settings for the cloud proxy's public endpoint.
 * PublicEndpointManager holds the effective endpoint, its certificate chain and the from-cloud
 * tunnel host, plus an optional override for each. Both getSettings and updateSettings return a
 * representation built fresh from the manager's state, so the reply to an update shows what the
 * manager holds after the change. Only the endpoint override is validated before anything is
 * applied; the certificate chain and host overrides are forwarded as given.
 */
package com.vmware.vcloud.hybrid.networking.api.rest.impl;

import com.vmware.vcloud.api.rest.schema_v1_5.HybridSettingsType;
import com.vmware.vcloud.api.rest.schema_v1_5.LinkType;
import com.vmware.vcloud.api.rest.toolkit.exceptions.BadRequestRestApiException;
import com.vmware.vcloud.api.rest.toolkit.links.CoreLinksFilter;
import com.vmware.vcloud.api.rest.toolkit.links.HrefFactory;
import com.vmware.vcloud.hybrid.networking.PublicEndpointManager;
import com.vmware.vcloud.hybrid.networking.api.rest.AdminHybridSettingsService;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import javax.ws.rs.core.Context;
import javax.ws.rs.core.UriInfo;

import org.springframework.beans.factory.annotation.Autowired;

public class AdminHybridSettingsHandler implements AdminHybridSettingsService {

   private static final Logger logger = LoggerHelper.getLogger(AdminHybridSettingsHandler.class.getName());

   @Autowired
   private PublicEndpointManager publicEndpointManager;
   
   @Autowired
   private HrefFactory hrefFactory;

   @Autowired
   private CoreLinksFilter linksFilter;
   
   @Context
   private UriInfo uriInfo;
   
   @Override
   public HybridSettingsType getSettings() {
      return createHybridSettingsType();
   }

   @Override
   public HybridSettingsType updateSettings(HybridSettingsType newSettings) {
      // Left null when the request carries no override, and null is passed to the manager as is.
      URI endpointOverride;
      String cloudProxyBaseUriOverride = newSettings.getCloudProxyBaseUriOverride();
      if (cloudProxyBaseUriOverride == null) {
         endpointOverride = null;
      } else {
         try {
            endpointOverride = new URI(cloudProxyBaseUriOverride);
         } catch (URISyntaxException e) {
            logger.error(e, "Cannot parse base URI for Cloud Proxy end point: {0}", cloudProxyBaseUriOverride);
            throw new BadRequestRestApiException(e);
         }
         
         if (!endpointOverride.isAbsolute()) {
            logger.error("Override base URL for Cloud Proxy end point is not a valid URL: {0}", cloudProxyBaseUriOverride);
            throw new BadRequestRestApiException();
         }
         
         // An absolute URI always has a scheme, so getScheme is non-null here; String.equals is
         // case sensitive, so "WSS" is rejected.
         if (!endpointOverride.getScheme().equals("wss")) {
            logger.error("Override base URL for Cloud Proxy end point uses invalid scheme (expected wss): {0}", cloudProxyBaseUriOverride);
            throw new BadRequestRestApiException();
         }
      }
      
      // All three override values go to the manager in a single call, whatever the request holds
      // for each.
      publicEndpointManager.overrideCloudProxyEndpoint(
            endpointOverride,
            newSettings.getCloudProxyBaseUriPublicCertChainOverride(),
            newSettings.getCloudProxyFromCloudTunnelHostOverride()
      );

      return createHybridSettingsType();
   }

   private HybridSettingsType createHybridSettingsType() {
      HybridSettingsType settings = new HybridSettingsType();
      
      settings.setCloudProxyBaseUri(publicEndpointManager.getCloudProxyEndpoint().toString());
      settings.setCloudProxyBaseUriPublicCertChain(publicEndpointManager.getCloudProxyEndpointCertificates());
      settings.setCloudProxyFromCloudTunnelHost(publicEndpointManager.getFromCloudTunnelHost());
      
      // The endpoint override is written only when present and is otherwise left unset; the
      // certificate and host overrides below are copied whatever their value.
      URI endpointOverride = publicEndpointManager.getCloudProxyEndpointOverride();
      if (endpointOverride != null) {
         settings.setCloudProxyBaseUriOverride(endpointOverride.toString());
      }

      settings.setCloudProxyBaseUriPublicCertChainOverride(publicEndpointManager.getCloudProxyEndpointCertificatesOverride());
      settings.setCloudProxyFromCloudTunnelHostOverride(publicEndpointManager.getFromCloudTunnelHostOverride());

      // The self href is also the target of the edit link, so updates are addressed to the same
      // URI that is read.
      String selfHref = hrefFactory.createHref(uriInfo, "/admin/hybrid/settings");
      
      settings.setHref(selfHref);
      
      List<LinkType> links = settings.getLink();
      
      linksFilter.addLink(links, ApiLink.EDIT_HYBRID_SETTINGS, selfHref);
      
      return settings;
   }

}
