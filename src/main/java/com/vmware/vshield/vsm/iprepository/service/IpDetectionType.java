/*
 * Records which discovery sources reported an IP as a 4-bit set, one bit per source: VMTOOLS 1,
 * DHCP 2, ARP 4 and TOFUARP 8. There is one constant for each of the 16 combinations, and its
 * value is the OR of its source bits. contains tests whether one set includes another, and
 * intToEnumIpDetectionConversion turns a stored integer back into its constant.
 */
package com.vmware.vshield.vsm.iprepository.service;

/**
 * 
 * IP discovery uses various sources to discover the IP address of a VM. These
 * sources/hints are VMtools, DHCP Snooping, ARP Snooping and TOFU-ARP
 * (Trust on first use ARP).
 * IpDetectionType is used to storesource(s) from which a particular IP 
 * was discovered.
 * 
 * 
 */
public enum IpDetectionType {

    NOT_APPLICABLE                          (0),
    VMTOOLS                                 (1),
    DHCP                                    (2),
    VMTOOLS_DHCP                            (3),
    ARP                                     (4),
    VMTOOLS_ARP                             (5),
    DHCP_ARP                                (6),
    VMTOOLS_DHCP_ARP                        (7),
    TOFUARP                                 (8),
    VMTOOLS_TOFUARP                         (9),
    DHCP_TOFUARP                            (10),
    VMTOOLS_DHCP_TOFUARP                    (11),
    ARP_TOFUARP                             (12),
    VMTOOLS_ARP_TOFUARP                     (13),
    DHCP_ARP_TOFUARP                        (14),
    VMTOOLS_DHCP_ARP_TOFUARP                (15);

    private int ipDetectionType;
    
    private static final int VMTOOLS_MASK = 1;
    private static final int DHCP_MASK = 2;
    private static final int ARP_MASK = 4;
    private static final int TOFUARP_MASK = 8;
    
    
    IpDetectionType(int ipDetectionType) {
        this.ipDetectionType = ipDetectionType;
    }
    
    public int getIpDetectionType() {
        return ipDetectionType;
    }

    /**
     * Returns true when every source bit of the argument is also set in this value. For example,
     * VMTOOLS_ARP (5) contains ARP (4) because 5 & 4 = 4, but not DHCP (2) because 5 & 2 = 0. A
     * null argument gives false, and NOT_APPLICABLE (0) is contained in every value because x & 0
     * = 0.
     */
    public boolean contains(IpDetectionType ipDetectionType) {
        if (ipDetectionType == null) {
            return false;
        }
        
        if ((this.getIpDetectionType() & ipDetectionType.getIpDetectionType())
                == ipDetectionType.getIpDetectionType()) {
            return true;
        }
        
        return false;
    }
    
    /**
     * Values outside 0 to 15, such as 16 or -1, map to NOT_APPLICABLE instead of throwing.
     */
    public static IpDetectionType intToEnumIpDetectionConversion(int ipDetectionType) {
        switch(ipDetectionType) {
        case 0: return NOT_APPLICABLE; 
        case 1: return VMTOOLS;
        case 2: return DHCP;
        case 3: return VMTOOLS_DHCP;
        case 4: return ARP;
        case 5: return VMTOOLS_ARP;
        case 6: return DHCP_ARP;
        case 7: return VMTOOLS_DHCP_ARP;
        case 8: return TOFUARP;
        case 9: return VMTOOLS_TOFUARP;
        case 10: return DHCP_TOFUARP;
        case 11: return VMTOOLS_DHCP_TOFUARP;
        case 12: return ARP_TOFUARP;
        case 13: return VMTOOLS_ARP_TOFUARP;
        case 14: return DHCP_ARP_TOFUARP; 
        case 15: return VMTOOLS_DHCP_ARP_TOFUARP;
        
        default: return NOT_APPLICABLE;
        }
    }

}
