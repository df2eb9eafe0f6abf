/*
 * Declares the settings an SDDC deployment supplies, such as port group, IP pool, datastore and
 * folder identifiers, DNS and syslog lists, edge sizing and role names, plus a few creation calls.
 * It also fixes constant values for the mode name, a property delimiter and a "type" attribute key
 * with its allowed values.
 */
package com.vmware.vshield.vsm.sddc;

import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Marks the interface as a Flex remoting destination, so its methods can be reached from Flex
 * remoting clients.
 */
@RemotingDestination
public interface SddcConstants {

   public static final String SDDC_MODE_PETRONAS     = "petronas";
   
   public static final String PROPERTY_DELIMITER     = ",";

   public void initializeDefaults();

   public String getSddcMode();

   public String getCustomerLogin();

   public boolean getIsCustomerLoginGroup();

   public String getPublicDvPortGroupMoid();

   public String getMgmtDvPortGroupMoid();

   public String getCrossVpcDvPortGroupMoid();

   public String getVtepVmknic();

   public String getEdgeUplinkInterfaceIpPoolId();

   public String getEdgeDataStoreMoid();

   public String getEdgeResourcePoolMoid();

   public String getEdgeVmciAuthentication();

   public String getControllerMgmtIpPoolId();

   public String getEdgeUplinkIpPoolIdForCrossVpc();

   public List<String> getDnsResolverIps();

   public List<String> getSyslogConfig();

   public String getEdgeVmFolderId();

   public EdgeVmSize getEdgeSize();

   /**
    * Takes a CGW identifier and returns the matching DLR identifier as a string.
    */
   public String getDlrIdforCgw(String cgwId);

   public String getCloudAdminRoleName();

   public String getTransitCidr();

   public String getL2VpnDvPortGroupMoid();

   /**
    * Both create calls take a CGW identifier and a name and return a string result.
    */
   public String createIPSet(String cgw, String name);

   public String createAppGroup(String cgw, String name);
   
   /**
    * VMC_ATTR_KEY is the attribute name, and the five VMC_ATTR_*_VALUE constants below are the
    * values that can pair with it.
    */
   public static final String VMC_ATTR_KEY = "type";
   public static final String VMC_ATTR_VC_VALUE = "vCenter";
   public static final String VMC_ATTR_ESX_VALUE = "ESXi";
   public static final String VMC_ATTR_VSM_VALUE = "NSXManager";
   public static final String VMC_ATTR_SRM_VALUE = "SiteRecoveryManager";
   public static final String VMC_ATTR_VR_VALUE = "vSphereReplication";
   
   /**
    * Sizes are declared from COMPACT to XLARGE, so ordinal() and compareTo follow this order and
    * change if entries are reordered.
    */
   public enum EdgeVmSize {
      COMPACT, LARGE, QUADLARGE, XLARGE;
   }

}
