/*
 * Models a host virtual switch as data interfaces made of paired getters and setters. The switch
 * reports its name, key, port counts, MTU and the keys of its port groups and physical NICs, and
 * it holds a Specification. A Specification gives the port count, an optional Bridge, a
 * NetworkPolicy and an MTU. Config pairs a switch name and a change operation with an optional
 * Specification. Bridge has no properties of its own and is extended by the auto, simple and bond
 * variants.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.link;
import com.vmware.vim.binding.vmodl.linkType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Each name in propertyOrder matches an accessor pair declared below, in the same order.
 */
@versionClass(version1.class)
@wsdlName("HostVirtualSwitch")
@data
@propertyOrder({"name", "key", "numPorts", "numPortsAvailable", "mtu", "portgroup", "pnic", "spec"})
public interface VirtualSwitch extends DynamicData {
    @versionClass(version1.class)
    public String getName();
    @versionClass(version1.class)
    public void setName(String value);
    
    @versionClass(version1.class)
    public String getKey();
    @versionClass(version1.class)
    public void setKey(String value);
    
    @versionClass(version1.class)
    public int getNumPorts();
    @versionClass(version1.class)
    public void setNumPorts(int value);
    
    @versionClass(version1.class)
    public int getNumPortsAvailable();
    @versionClass(version1.class)
    public void setNumPortsAvailable(int value);
    
    // Unlike the int port counts, mtu is a boxed Integer marked optional, so null can stand for an
    // unset value; it is also tagged with a later version class than the other switch properties.
    @optional
    @versionClass(version2.class)
    public Integer getMtu();
    @optional
    @versionClass(version2.class)
    public void setMtu(Integer value);
    
    // The array holds strings marked as links of the PortGroup type, not PortGroup objects
    // themselves.
    @link
    @linkType("com.vmware.vim.binding.vim.host.PortGroup")
    @map
    @optional
    @versionClass(version1.class)
    public String[] getPortgroup();
    @link
    @linkType("com.vmware.vim.binding.vim.host.PortGroup")
    @map
    @optional
    @versionClass(version1.class)
    public void setPortgroup(String[] value);
    
    // This follows the same link pattern as portgroup, with entries marked as links to
    // PhysicalNic.
    @link
    @linkType("com.vmware.vim.binding.vim.host.PhysicalNic")
    @map
    @optional
    @versionClass(version1.class)
    public String[] getPnic();
    @link
    @linkType("com.vmware.vim.binding.vim.host.PhysicalNic")
    @map
    @optional
    @versionClass(version1.class)
    public void setPnic(String[] value);
    
    // Unlike Config's spec, this spec has no optional marker.
    @versionClass(version1.class)
    public Specification getSpec();
    @versionClass(version1.class)
    public void setSpec(Specification value);
    
    // Bridge declares no properties and is the declared type of Specification.getBridge; the
    // subtypes below add the fields.
    @versionClass(version1.class)
    @wsdlName("HostVirtualSwitchBridge")
    @data
    public interface Bridge extends DynamicData {
    }
    
    @versionClass(version1.class)
    @wsdlName("HostVirtualSwitchAutoBridge")
    @data
    @propertyOrder({"excludedNicDevice"})
    public interface AutoBridge extends VirtualSwitch.Bridge {
        // excludedNicDevice is tagged version2, while AutoBridge itself is tagged version1.
        @map
        @optional
        @versionClass(version2.class)
        public String[] getExcludedNicDevice();
        @map
        @optional
        @versionClass(version2.class)
        public void setExcludedNicDevice(String[] value);
    }
    
    @versionClass(version1.class)
    @wsdlName("HostVirtualSwitchSimpleBridge")
    @data
    @propertyOrder({"nicDevice"})
    public interface SimpleBridge extends VirtualSwitch.Bridge {
        @versionClass(version1.class)
        public String getNicDevice();
        @versionClass(version1.class)
        public void setNicDevice(String value);
    }
    
    @versionClass(version1.class)
    @wsdlName("HostVirtualSwitchBondBridge")
    @data
    @propertyOrder({"nicDevice", "beacon", "linkDiscoveryProtocolConfig"})
    public interface BondBridge extends VirtualSwitch.Bridge {
        // Unlike SimpleBridge, which names a single device as a String, BondBridge takes an array
        // of device names, and that array is not marked optional.
        @map
        @versionClass(version1.class)
        public String[] getNicDevice();
        @map
        @versionClass(version1.class)
        public void setNicDevice(String[] value);
        
        @optional
        @versionClass(version1.class)
        public VirtualSwitch.BeaconConfig getBeacon();
        @optional
        @versionClass(version1.class)
        public void setBeacon(VirtualSwitch.BeaconConfig value);

        // This property is tagged version5, the latest version class in this interface, and is
        // optional.
        @optional
        @versionClass(version5.class)
        public LinkDiscoveryProtocolConfig getLinkDiscoveryProtocolConfig();
        @optional
        @versionClass(version5.class)
        public void setLinkDiscoveryProtocolConfig(LinkDiscoveryProtocolConfig value);
    }
    
    @versionClass(version1.class)
    @wsdlName("HostVirtualSwitchBeaconConfig")
    @data
    @propertyOrder({"interval"})
    public interface BeaconConfig extends DynamicData {
        // interval is a primitive int, so it cannot be null.
        @versionClass(version1.class)
        public int getInterval();
        @versionClass(version1.class)
        public void setInterval(int value);
    }
    
    // Both the switch's spec and Config's spec use this type; numPorts is its only property
    // without an optional marker.
    @versionClass(version1.class)
    @wsdlName("HostVirtualSwitchSpec")
    @data
    @propertyOrder({"numPorts", "bridge", "policy", "mtu"})
    public interface Specification extends DynamicData {
        @versionClass(version1.class)
        public int getNumPorts();
        @versionClass(version1.class)
        public void setNumPorts(int value);

        // The declared type is the base Bridge, so an AutoBridge, SimpleBridge or BondBridge can
        // be set here.
        @optional
        @versionClass(version1.class)
        public VirtualSwitch.Bridge getBridge();
        @optional
        @versionClass(version1.class)
        public void setBridge(VirtualSwitch.Bridge value);

        @optional
        @versionClass(version1.class)
        public NetworkPolicy getPolicy();
        @optional
        @versionClass(version1.class)
        public void setPolicy(NetworkPolicy value);
        
        // This matches the switch's own mtu: a boxed Integer, optional, tagged version2.
        @optional
        @versionClass(version2.class)
        public Integer getMtu();
        @optional
        @versionClass(version2.class)
        public void setMtu(Integer value);
    }

    @versionClass(version1.class)
    @wsdlName("HostVirtualSwitchConfig")
    @data
    @propertyOrder({"changeOperation", "name", "spec"})
    public interface Config extends DynamicData {
        // changeOperation is a plain String, and this interface declares no set of allowed values
        // for it.
        @optional
        @versionClass(version1.class)
        public String getChangeOperation();
        @optional
        @versionClass(version1.class)
        public void setChangeOperation(String value);
        
        @versionClass(version1.class)
        public String getName();
        @versionClass(version1.class)
        public void setName(String value);

        @optional
        @versionClass(version1.class)
        public Specification getSpec();
        @optional
        @versionClass(version1.class)
        public void setSpec(Specification value);
    }
}
