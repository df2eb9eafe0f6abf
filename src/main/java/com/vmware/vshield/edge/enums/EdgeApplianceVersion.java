/*
 * Enumerates edge appliance releases, each tied to a version string, and answers ordering
 * questions between them. Every comparison goes through Enum.compareTo, so the order is
 * declaration order, not the numeric string: V513 ("5.1.3") is declared after V55 ("5.5.0") and so
 * counts as later. A static map built at class load turns a version string back into a constant,
 * and the range helpers test a constant against fixed boundary constants.
 */
package com.vmware.vshield.edge.enums;

import java.util.HashMap;
import java.util.Map;

public enum EdgeApplianceVersion {
	V1("1.0"),
	V2("2.0"),
	V3("5.1.0"),
	V4("5.1.1"),
	V5("5.1.2"),
	V55("5.5.0"),
	V513("5.1.3"),
	V551("5.5.1"),
	V514("5.1.4"),
	V552("5.5.2"),
	V5141("5.1.4"),
	V5521("5.5.2"),
	V5142("5.1.4"),
	V553("5.5.3"),
	V5143("5.1.4"),
	V5531("5.5.3"),
	V554("5.5.4"),
	V5541("5.5.4"),
	V5542("5.5.4"),
	V5543("5.5.4"),
	V6("6.0.0"),
	V602("6.0.2"),
	V603("6.0.3"), 
	V604("6.0.4"),
	V605("6.0.5"),
	V606("6.0.6"),
	V607("6.0.7"),
	V608("6.0.8"),
	V61("6.1.0"),
	V611("6.1.1"),
	V612("6.1.2"),
	V613("6.1.3"),
	V614("6.1.4"),
	V615("6.1.5"),
	V6151("6.1.5"),
	V616("6.1.6"),
	V617("6.1.7"),
	V62("6.2.0"),
	V621("6.2.1"),
	V6211("6.2.1"),
	V622("6.2.2"),
	V623("6.2.3"),
	V6231("6.2.3"),
	V624("6.2.4"),
	V625("6.2.5"),
	V626("6.2.6"),
	V627("6.2.7"),
	V628("6.2.8"),
	V629("6.2.9"),
	V63("6.3.0"),
	V631("6.3.1"),
	V632("6.3.2"),
	V633("6.3.3"),
	V634("6.3.4"),
	V635("6.3.5"), 
	V636("6.3.6"),
	V637("6.3.7"),
	V64("6.4.0"),
	V6401("6.4.0"),
	V641("6.4.1"),
	V642("6.4.2"),
    V643("6.4.3"),
    V644("6.4.4"),
    V645("6.4.5");

	
	/**
	 * Several constants share one string, and the loop runs in declaration order, so the last one
	 * wins: "5.1.4" maps to V5143, "5.5.4" to V5543 and "6.4.0" to V6401.
	 */
	private static final Map<String, EdgeApplianceVersion> versionEnumMap = new HashMap<String, EdgeApplianceVersion>();
	
	static {
         for(EdgeApplianceVersion type : EdgeApplianceVersion.class.getEnumConstants()) {
        	 versionEnumMap.put(type.getString(), type);
         }
    }
	
	private String vmVersion;
	
	
	EdgeApplianceVersion(String aVersion) {
		vmVersion = aVersion;
	}
	
	 public String getString() {
		 return vmVersion;
	 }
	 
	 public String toString() {
		 return getString();
	 }
	 
	 /**
	  * Needs an exact string match; null returns null without touching the map, and an unlisted
	  * string such as "5.1" also returns null.
	  */
	 public static EdgeApplianceVersion getEdgeApplianceVersion(String version) {
		 if (version == null) {
			 return null;
		 }
		 return versionEnumMap.get(version);
	 }

    /**
     * Return the latest supported appliance version in the backend,
     * which is the last version added in the enum type.
     */
	 public static EdgeApplianceVersion getLatest() {
		 return V645;
	 }

    /**
     * Return the latest appliance version for VCNS edges.
     */
     public static EdgeApplianceVersion getLatestVersionForVCNS() {
         return V5543;
     }



	/**
	 * A null argument makes compareTo throw NullPointerException here and in laterThan; only
	 * laterThanOrEqual treats null as satisfied.
	 */
	public boolean previousTo(EdgeApplianceVersion vseVersion) {
		if(this.compareTo(vseVersion) < 0) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean laterThan(EdgeApplianceVersion vseVersion) {
		if(this.compareTo(vseVersion) > 0) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean laterThanOrEqual(EdgeApplianceVersion vseVersion) {
		if (vseVersion == null) {
			return true;
		} else if (this == vseVersion) {
			return true;
		} else {
			if(this.compareTo(vseVersion) >= 0) {
				return true;
			} else {
				return false;
			}			
		}

	}
	
	/**
	 * A null version throws NullPointerException here and in the next four checks. V513 and V514
	 * are declared after V55, so they return false here.
	 */
	public static boolean isSpockVersion(EdgeApplianceVersion version) {
		// spock is before V55
		if (version.compareTo(EdgeApplianceVersion.V55) < 0) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Half-open range from V55 up to but not including V6, by declaration order, which takes in
	 * V513 through V5543 as well as V55.
	 */
	public static boolean isMorpheusVersion(EdgeApplianceVersion version) {
		// Morpheus is between V55(5.5) and V6(6.0.0)
		if (version.compareTo(EdgeApplianceVersion.V6) < 0
				&& version.compareTo(EdgeApplianceVersion.V55) >= 0) {
			return true;
		} else {
			return false;
		}
	}
	
	public static boolean isNSXVersion(EdgeApplianceVersion version) {
		// NSX versions are later or equal V6
		if (version.compareTo(EdgeApplianceVersion.V6) >= 0) {
			return true;
		} else {
			return false;
		}
	}
	
	public static boolean isNSXAndPreviousToV61(EdgeApplianceVersion version) {
		if (version.compareTo(EdgeApplianceVersion.V61) < 0
				&& version.compareTo(EdgeApplianceVersion.V6) >= 0) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Matches V62 alone; V621 and V6211, though also 6.2.x strings, return false.
	 */
	public static boolean isAgentSmithVersion(EdgeApplianceVersion version) {
		// Agent smith is 6.2.0
		if (version.compareTo(EdgeApplianceVersion.V62) == 0) {
			return true;
		} else {
			return false;
		}
	}

    /**
     * Admin down operation is supported from 6.2.3
     */
    public static boolean isAdminDownSupported(EdgeApplianceVersion version) {
        // A null version counts as unsupported instead of throwing.
        if (version != null && version.compareTo(EdgeApplianceVersion.V623) >= 0) {
            return true;
        } else {
            return false;
        }
    }
}
