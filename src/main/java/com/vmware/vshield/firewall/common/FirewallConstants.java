/*
 * Holds shared default values and string keys for firewall settings, so callers read one source
 * instead of repeating literals. The implementation and functionality type strings come from enum
 * constant names, so they follow any rename of those constants. The numeric and boolean entries
 * are plain defaults for event thresholds and global configuration.
 */
package com.vmware.vshield.firewall.common;

import com.vmware.vshield.vsm.si.model.FunctionalityType;
import com.vmware.vshield.vsm.si.model.ImplementationType;

public class FirewallConstants {

   /**
    * Integer defaults for event thresholds: three are whole percentages and the other two are
    * plain counts.
    */
   public static final int EVENTTHRESHOLD_CPUPERCENT_DEFAULTVALUE = 90;
   public static final int EVENTTHRESHOLD_MEMORYPERCENT_DEFAULTVALUE = 90;
   public static final int EVENTTHRESHOLD_CPS_DEFAULTVALUE = 40000;
   public static final int EVENTTHRESHOLD_CONN_DEFAULTVALUE = 500000;
   public static final int EVENTTHRESHOLD_PROCESSMEMPERCENT_DEFAULTVALUE = 70;

   /**
    * Each string is derived with name(), so it equals the enum constant's identifier, for example
    * "HOST_BASED_VNIC", and can be compared with stored enum names.
    */
   public static final String IMPLEMENTATION_TYPE_HOST_BASED_VNIC = ImplementationType.HOST_BASED_VNIC.name();
   public static final String IMPLEMENTATION_TYPE_HOST_BASED_VNIC_ENDPOINT =
                                                          ImplementationType.HOST_BASED_VNIC_ENDPOINT.name();

   public static final String FUNCTIONALITY_TYPE_IDS_IPS = FunctionalityType.IDS_IPS.name();
   public static final String FUNCTIONALITY_TYPE_FIREWALL = FunctionalityType.FIREWALL.name();
   public static final String FUNCTIONALITY_TYPE_SDWAN = FunctionalityType.SDWAN.name();
   public static final String FUNCTIONALITY_TYPE_NETWORK_MONITORING =
                                                             FunctionalityType.NETWORK_MONITORING.name();

   /**
    * The default of 3 lies within the maximum of 5 declared next, and that relation should hold if
    * either value changes.
    */
   public static final int GLOBAL_CONFIGURATION_AGGREGATE_CONTAINER_TIMEOUT_DEFAULTVALUE = 3;
   public static final int GLOBAL_CONFIGURATION_AGGREGATE_CONTAINER_TIMEOUT_MAXVALUE = 5;
   /**
    * Only the layer-2 optimize default is true; every other boolean default here is false.
    */
   public static final Boolean GLOBAL_CONFIGURATION_LAYER3_RULE_OPTIMIZE_DEFAULTVALUE = false;
   public static final Boolean GLOBAL_CONFIGURATION_LAYER2_RULE_OPTIMIZE_DEFAULTVALUE = true;
   public static final Boolean GLOBAL_CONFIGURATION_TCP_STRICT_OPTION_DEFAULTVALUE = false;
   public static final Boolean GLOBAL_CONFIGURATION_AUTO_DRAFT_DISABLED_DEFAULTVALUE = false;
   public static final Boolean GLOBAL_CONFIGURATION_ENABLE_GLOBAL_CONTAINERS_DEFAULTVALUE = false;
   public static final Boolean GLOBAL_CONFIGURATION_DISABLE_RULE_STATS_DEFAULTVALUE = false;

   /**
    * Plain literal, unlike FUNCTIONALITY_TYPE_FIREWALL, which is derived from the enum; both read
    * "FIREWALL" only while the enum constant keeps that name.
    */
   public static final String FIREWALL = "FIREWALL";
}
