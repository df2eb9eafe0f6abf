/*
 * Gathers string constants: property keys for a gateway, DNS and two numbered IP and netmask
 * pairs, messaging credentials, peer and topic names, switch and port group names, a service VM
 * name, and fixed link-local addresses for a VMkernel interface and a control network.
 */
package com.vmware.vshield.vsm.si.service.impl;

public interface BlueprintConstants {

    public static final String GATEWAY_KEY = "gateway";
    public static final String DNS_KEY = "DNS";
    /**
     * The IP and netmask keys pair by their trailing digit, so ip0 goes with netmask0 and ip1 with
     * netmask1.
     */
    public static final String IP0_KEY = "ip0";
    public static final String NETMASK0_KEY = "netmask0";
    public static final String IP1_KEY = "ip1";
    public static final String NETMASK1_KEY = "netmask1";
    public static final String CONNECTION_INFO_KEY = "RabbitConnectionInfo";
    /**
     * This concatenation of two constants is itself a compile-time constant whose value is
     * "guestinfo.RabbitConnectionInfo".
     */
    public static final String GUESTINFO_CONNECTION_INFO_KEY ="guestinfo."+ CONNECTION_INFO_KEY;
    public static final String RabbitClientToken= "usvm-token";
    public static final String UsvmRabbitMessagingSystemAccount = "usvm-admin";
    public static final String RabbitMessagingSystemAccountPassword="default";
    public static final String RabbitPeerName="usvm-peer";
    public static final String RabbitTopic= "usvm-topic";
    public static final String vmServiceVswitch = "vmservice-vswitch";
    public static final String vmServiceVmknicPg = "vmservice-vmknic-pg";
    
    public static final String vmServiceVshieldPg ="vmservice-vshield-pg";
    public static final String VmKernelIpAddress="169.254.1.1";
    public static final String VmKernelIpMask = "255.255.255.0";

    public static final String USVM_CONTROL_NETOWORK_IP = "169.254.1.24";
    public static final String USVM_CONTROL_NETWORK_MASK = "255.255.255.0";

    public static final String USVM_SERVICE_VM_NAME="VMware_USVM";
    public static final String VMNAME_KEY = "vmname";
    public static final String PASSWORD_KEY = "extraInfo";
    public static final String APPLIANCE_PASSWORD_KEY = "EpsecAppliancePassword";
    
}
