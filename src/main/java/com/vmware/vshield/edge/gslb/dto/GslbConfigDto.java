/*
 * Root configuration bean for the GSLB feature, written by XStream as a gslb element. It extends
 * FeatureConfigDto and nests listener addresses, security, a persistent cache, logging and lists
 * of global IPs, sites, pools and monitors. @Valid on the nested fields makes Bean Validation
 * descend into them, so validating this object also runs the field constraints of each GlobalIpDto
 * and GslbPoolDto in its lists. Each list is marked XStreamImplicit, so its items appear as
 * repeated sibling elements named gslbIp, gslbSite, gslbPool or gslbMonitor, with no wrapper
 * element.
 */
package com.vmware.vshield.edge.gslb.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.constraints.ValidateAsInteger;
import com.vmware.vshield.edge.constraints.ValidateIPAddress;
import com.vmware.vshield.edge.dto.FeatureConfigDto;
import com.vmware.vshield.edge.dto.IpAddressesDto;
import com.vmware.vshield.edge.dto.LoggingDto;
import com.vmware.vshield.edge.dto.trinity.FeatureConfigTrinityDto;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

/**
 * Its implementing FeatureConfigTrinityDto adds no members in this class.
 */
@XStreamAlias("gslb")
public class GslbConfigDto extends FeatureConfigDto implements Serializable,FeatureConfigTrinityDto {

   private static final long serialVersionUID = 1L;

   /*
    * IpAddressesDto listeners  
    */
    @ValidateIPAddress(acceptNull=true, allowBothIPv4nIPv6=true, message="GSLB_INVALID_LISTENER_IP")
    private IpAddressesDto listeners;
    
    /*
     * GslbSecurityDto gslbSecurity
     */
    @Valid
    private GslbSecurityDto gslbSecurity;
    
    /*
     * String serviceTimeout
     */
    @ValidateAsInteger(range="3-60", acceptNull=true)
    private String serviceTimeout;
    
    /*
     * GslbPersistentCacheDto persistentCache
     */
    @Valid
    private GslbPersistentCacheDto persistentCache;
    
    /*
     * String queryPort
     */
    @ValidateAsInteger(range="1-65535")
    private String queryPort;
    
    /*
     * List<GlobalIpDto> globalIp
     */
    @Valid
    @XStreamImplicit(itemFieldName="gslbIp")
    private List<GlobalIpDto> globalIp;

    /*
     * List<GlobalSiteDto> globalSite
     */
    @Valid
    @XStreamImplicit(itemFieldName="gslbSite")
    private List<GlobalSiteDto> globalSite;
    
    /*
     * List<GslbPoolDto> gslbPool
     */
    @Valid
    @XStreamImplicit(itemFieldName="gslbPool")
    private List<GslbPoolDto> gslbPool;
    
    /*
     * List<GslbMonitorDto> gslbMonitor
     */
    @Valid
    @XStreamImplicit(itemFieldName="gslbMonitor")
    private List<GslbMonitorDto> gslbMonitor;
    
    /*
     * LoggingDto logging
     */
    @Valid
    private LoggingDto logging;

    
    
   /**
    * Null is accepted, and both IPv4 and IPv6 addresses may appear together; a failure reports
    * GSLB_INVALID_LISTENER_IP.
    */
   public IpAddressesDto getListeners() {
      return listeners;
   }

   public void setListeners(IpAddressesDto listeners) {
      this.listeners = listeners;
   }

   public GslbSecurityDto getGslbSecurity() {
      return gslbSecurity;
   }

   public void setGslbSecurity(GslbSecurityDto gslbSecurity) {
      this.gslbSecurity = gslbSecurity;
   }

   /**
    * Null passes; otherwise the ValidateAsInteger annotation allows only 3 to 60, so "2" or "61"
    * is rejected.
    */
   public String getServiceTimeout() {
      return serviceTimeout;
   }

   public void setServiceTimeout(String serviceTimeout) {
      this.serviceTimeout = serviceTimeout;
   }

   public GslbPersistentCacheDto getPersistentCache() {
      return persistentCache;
   }

   public void setPersistentCache(GslbPersistentCacheDto persistentCache) {
      this.persistentCache = persistentCache;
   }

   /**
    * Unlike the other numeric settings, its annotation sets no acceptNull, and the range is 1 to
    * 65535.
    */
   public String getQueryPort() {
      return queryPort;
   }

   public void setQueryPort(String queryPort) {
      this.queryPort = queryPort;
   }

   /**
    * Items are written as gslbIp elements, the same name that GlobalIpDto's own XStream alias
    * uses.
    */
   public List<GlobalIpDto> getGlobalIp() {
      return globalIp;
   }

   public void setGlobalIp(List<GlobalIpDto> globalIp) {
      this.globalIp = globalIp;
   }

   public List<GlobalSiteDto> getGlobalSite() {
      return globalSite;
   }

   public void setGlobalSite(List<GlobalSiteDto> globalSite) {
      this.globalSite = globalSite;
   }

   public List<GslbPoolDto> getGslbPool() {
      return gslbPool;
   }

   public void setGslbPool(List<GslbPoolDto> gslbPool) {
      this.gslbPool = gslbPool;
   }

   public List<GslbMonitorDto> getGslbMonitor() {
      return gslbMonitor;
   }

   public void setGslbMonitor(List<GslbMonitorDto> gslbMonitor) {
      this.gslbMonitor = gslbMonitor;
   }

   public LoggingDto getLogging() {
      return logging;
   }

   public void setLogging(LoggingDto logging) {
      this.logging = logging;
   }

    
}
