package com.vmware.vshield.firewall.model;

/**
 * This class represents the container of a firewall rule.
 */
public class FirewallContainerInfo {

    /**
     * The unique id of the container
     */
    private long id;

    /**
     * The rule id related to the container
     */
    private long ruleId;

    /**
     * Config id of the firewall rule
     */
    private long configId;

    /**
     * The type of the container in the source/destination field
     */
    private String containerType;

    /**
     * The value of the container in the source/destination field. In the case of a CIDR/IP containers,
     * this value is represented by a CIDR value or IP address.
     */
    private String containerValue;

}
