package com.vmware.vcloud.multisite;

import com.vmware.ssdc.library.MessageKeys;
import com.vmware.vcloud.api.presentation.entity.query.SiteQueryListData;
import com.vmware.vcloud.common.http.PublicEndpointsDescriptor;
import com.vmware.vcloud.common.localization.CoreLocalizationUtils;
import com.vmware.vcloud.common.model.multisite.SiteModel;

import java.net.URI;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 
 * Site name resolver is used to calculate user friendly site name based on provided input.
 *
 */
public class SiteNameResolver {
   @Autowired
   private PublicEndpointsDescriptor publicEndpointsDescriptor;

   
   /**
    * Calculates user friendly site name based on provided site model information.
    */
   public String getSiteName(SiteModel siteModel) {
      // An explicit name wins. Null, empty or whitespace-only names fall through to a derived
      // name.
      if(!StringUtils.isBlank(siteModel.getName())) {
         return siteModel.getName();
      }

      // A local site takes this cell's public endpoint host. Other sites take the host of their
      // own REST endpoint.
      if (siteModel.isLocalSite()){
         return computeSiteName(siteModel.getUuid().getId().toString());
      }

      return siteModel.getRestApiEndpoint().getHost();
   }

   /**
    * 
    * Calculates user friendly site name based on provided site query information.
    */
   public String getSiteName(SiteQueryListData siteQueryListData) {
      if (!StringUtils.isBlank(siteQueryListData.getName())) {
         return siteQueryListData.getName();
      }

      // Query data carries no local or remote flag, so a blank name always falls back to this
      // cell's public endpoint host.
      return computeSiteName(siteQueryListData.getEntityRef().getId());
   }

   
   private String computeSiteName(String siteId) {
      URI siteEndpoint = publicEndpointsDescriptor.getRestApiHttpsRootEndpoint();
      
      // With no public endpoint configured, the result is a localized message that carries the
      // site ID.
      if (siteEndpoint == null) {
         return CoreLocalizationUtils.getLocalizedMessage(null,
               MessageKeys.class,
               MessageKeys.SITE_NAME_UNDEFINED.getValue(),
               new Object[] { siteId });
      }

      return siteEndpoint.getHost();
   }
   
}
