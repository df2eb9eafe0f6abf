package com.vmware.vcloud.common.model;

/**
 * Family of an IP address.
 */
public enum IpType {
   IPv4,
   IPv6
}
