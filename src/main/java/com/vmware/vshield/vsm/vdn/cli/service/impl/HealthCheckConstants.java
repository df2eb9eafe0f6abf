/*
 * Holds shared display settings and the readable labels of host health checks: cluster and NSX
 * component installation, agents and configuration, controller connectivity, switch uplinks,
 * storage, host version, CPU and memory, and VXLAN settings. Every member is a public static field
 * read by name. None is final, so reassigning one anywhere changes it for every later reader in
 * the same class loader.
 */
package com.vmware.vshield.vsm.vdn.cli.service.impl;

public class HealthCheckConstants 
{
    /**
     * A single-space string kept here so every user of the separator shares one value.
     */
    public static String DisplaySeperator = " ";

    /**
     * The shared width setting kept next to the separator; changing it affects every reader.
     */
    public static int FixedWidth = 60;

    public static String ClusterChecker = "The host associated cluster check";

    public static String NSXComponentChecker = "The NSX component installation check";

    public static String NSXVDLChecker = "The NSX module VXLAN installation check";

    public static String NSXVDRBChecker = "The NSX module DLR installation check";

    public static String ESXNSXVChecker = "The NSX VIB installation check";

    public static String NETCPAChecker = "The control plane agent check";

    public static String VSHIELDChecker = "The firewall agent check";

    public static String NSXConfigChecker = "The NSX configuration file check";

    public static String HostToControllerChecker = "The host connection to controller check";

    public static String HostDVSSwitchChecker = "The Distributed Switch uplink check";

    public static String HostStandardSwitchChecker = "The Standard Switch uplink check";
    
    public static String StorageVolumeChecker = "The storage volume check";

    public static String HostVersionChecker = "The host version Check";

    public static String CPUAndMemParseChecker = "The CPU/Memory runtime info check";

    public static String MemoryOvercommitChecker = "The Memory overcommit check";
    
    public static String PhysicalCPULoadChecker = "The physical CPU load check";
    
    public static String FreememoryPercentChecker = "The free memory usage check";
        
    public static String VXLANVdsChecker = "The VXLAN VDS existence check";
    
    public static String VXLANVdsMTUChecker = "The VXLAN VDS MTU check";

    public static String VXLANGatewayIPCheck = "The VXLAN gateway IP/MAC check";
    
    /**
     * Has the same text as VXLANVMKNICChecker, so both checks print an identical label.
     */
    public static String VXLANVDSVmknicCheck = "The VXLAN vmknic check";

    public static String VXLANVDSUplinkCheck = "The VXLAN uplinks check";
    
    public static String VXLANConfigSyncCheck = "The VXLAN configuration check";
    
    public static String VXLANVmknicCheck = "The VXLAN vmknic IP address check";
    
    public static String VXLANOverlayChecker = "The VXLAN Overlay settings check";
    
    public static String VXLANVNIChecker = "The VXLAN vni settings check";
    
    public static String HostVMNICChecker = "The host vmnic check";
    
    public static String VXLANVMKNICChecker = "The VXLAN vmknic check";
}
