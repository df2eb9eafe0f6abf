/*
 * Generic base for IPsec feature configuration that adds event toggling, logging, a site list and
 * global settings to FeatureConfigDto, passing T through to the parent. @Valid makes Bean
 * Validation cascade into the nested logging, sites and global objects, so rules such as the
 * global key limits are checked when this object is validated.
 */
package com.vmware.vshield.edge.ipsec.dto;

import com.vmware.vshield.edge.dto.FeatureConfigDto;
import com.vmware.vshield.edge.dto.LoggingDto;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.Valid;

public class IpsecBaseDto<T> extends FeatureConfigDto<T> {
   private static final long serialVersionUID = 1L;

   @ApiModelProperty(value = "Enable/disable event generation on NSX Edge appliance for IPsec.")
   @Valid
   private Boolean disableEvent;

   @ApiModelProperty(value = "Configure logging for the feature on NSX Edge appliance. Logging is disabled by default. Optional.")
   @Valid
   private LoggingDto logging;

   @ApiModelProperty(value="IPsec Site configuration details.")
   @Valid
   private SiteConfigsDto sites;

   @ApiModelProperty(value="IPsec Global configuration details.")
   @Valid
   private GlobalConfigDto global;

   public Boolean getDisableEvent() {
      return disableEvent;
   }

   public void setDisableEvent(Boolean disableEvent) {
      this.disableEvent = disableEvent;
   }

   public LoggingDto getLogging() {
      return logging;
   }

   public void setLogging(LoggingDto logging) {
      this.logging = logging;
   }

   /**
    * @return the sites
    */
   public SiteConfigsDto getSites() {
      return sites;
   }

   /**
    * @param sites
    *           the sites to set
    */
   public void setSites(SiteConfigsDto sites) {
      this.sites = sites;
   }

   /**
    * A null site is ignored. The SiteConfigsDto is created on the first non-null add, so getSites
    * returns null until a site is added or set.
    */
   public void add(SiteConfigDto site) {
      if (site != null) {
         if (this.sites == null) {
            this.sites = new SiteConfigsDto();
         }

         sites.add(site);
      }
   }

   /**
    * @return the global
    */
   public GlobalConfigDto getGlobal() {
      return global;
   }

   /**
    * @param global
    *           the global to set
    */
   public void setGlobal(GlobalConfigDto global) {
      this.global = global;
   }
}
