/*
 * Enumerates licensable features, each with a token name and a display name, identical for every
 * constant here. A static map keyed by token resolves incoming token strings to constants. The
 * converter emits getDlfTokenName in DTOs, so a token taken from a DTO maps back to the same
 * constant through getLicensingFeatureFromTokenName.
 */
package com.vmware.vshield.vsm.license.model;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum LicensingFeature {
       
    // Display name and token names are the same
    ENDPOINT("endpoint", "endpoint"),

    // Logical switching
    VXLAN("vxlan", "vxlan"),
    HW_VTEP("hwvtep", "hwvtep"),
    POLICY("policy", "policy"),

    // Logical routing and logical NAT
    ROUTING("routing", "routing"),
    EDGE_FW("edgefw", "edgefw"), /* Edge Firewall */
    NAT("nat", "nat"),
    DHCP("dhcp", "dhcp"),
    SW_BRIDGE("swbridge", "swbridge"),
    AA_GW("aagw", "aagw"), /* Allow address gateway */

    // Advanced services
    LB("lb", "lb"),
    MS("ms", "ms"),
    VPN("vpn", "vpn"),

    // Distributed firewall
    TRACE_FLOW("trcflow", "trcflow"),
    DFW("dfw", "dfw"), /* DFW, excluding trace flow */
    FLOW_MON("flowmon", "flowmon"),
  	SPOOF_GUARD("spoofg", "spoofg"),
  	ID_FW("idfw", "idfw"),
  	CROSS_VC("crossvc", "crossvc"),
  	DATA_SEC("datasec", "datasec"),
  	ACT_MON("actmon", "actmon"),
  	
    // Service Insertion
    SI_GUEST("siguest", "siguest"),
    SI_NETX("sinetx", "sinetx"),

  	// Load balancer
  	DLB("dlb", "dlb");

    /**
     * Tokens must stay unique across constants. With a duplicate, the lookup map would keep only
     * the last constant declared with that token.
     */
    private String dlfTokenName;
    private String displayName;

    /**
     * Populated in the static block because an enum constructor may not reference the enum's own
     * non-constant static fields.
     */
    private static final Map<String, LicensingFeature> lookupMap =
                                       new HashMap<String, LicensingFeature>();
    private static final Logger log = Logger.getLogger();

    static {
        for (LicensingFeature s : EnumSet.allOf(LicensingFeature.class)) {
            lookupMap.put(s.getDlfTokenName(), s);
        }
    }

    private LicensingFeature(String dlfTokenName, String displayName) {
        this.dlfTokenName = dlfTokenName;
        this.displayName = displayName;
    }

    public String getDlfTokenName() {
        return dlfTokenName;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * "dfw" returns DFW. "DFW", "Dfw" or null is logged and raises InvalidArgumentException with
     * INVALID_DLF_TOKEN_NAME, since keys are the lowercase tokens and matching is case-sensitive.
     */
    public static LicensingFeature getLicensingFeatureFromTokenName(String dlfTokenName) {
        LicensingFeature type = lookupMap.get(dlfTokenName);
        if (type == null) {
            log.error("Invalid dlf token name {}", dlfTokenName);
            throw new InvalidArgumentException(ErrorCode.INVALID_DLF_TOKEN_NAME, dlfTokenName);
        }
        return type;
    }
}
