/*
 * Ways a NIC gets its IP: DHCP, static, or an IP pool.
 */
package com.vmware.vshield.vsm.si.model;

public enum NicIpAllocationType {
    DHCP , STATIC, IP_POOL;
}
