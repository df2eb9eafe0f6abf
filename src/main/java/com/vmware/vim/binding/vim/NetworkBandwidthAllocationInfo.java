package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.host.NetworkPolicy;
import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This class specializes ResourceAllocationInfo
 * to describe network bandwidth resource allocation info for the Network Resource Pool.
 **/
@versionClass(disabled.class)
@wsdlName("NetworkBandwidthAllocationInfo")
@data
@propertyOrder({"distributedVirtualSwitch", "distributedVirtualPort", "inShapingPolicy", "outShapingPolicy"})
public interface NetworkBandwidthAllocationInfo extends ResourceAllocationInfo {

    /**
     * Reference to the DVS operated on this Network Resource Pool.
     **/
    @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
    @optional
    @versionClass(disabled.class)
    ManagedObjectReference getDistributedVirtualSwitch();

    /**
     * Reference to the DVS operated on this Network Resource Pool.
     **/
    @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
    @optional
    @versionClass(disabled.class)
    void setDistributedVirtualSwitch(ManagedObjectReference value);

    /**
     * The allocation configuration for distributed virtual port.
     **/
    @optional
    @versionClass(disabled.class)
    DistributedVirtualPort getDistributedVirtualPort();

    /**
     * The allocation configuration for distributed virtual port.
     **/
    @optional
    @versionClass(disabled.class)
    void setDistributedVirtualPort(DistributedVirtualPort value);

    /**
     * The in shaping (receive) policy
     **/
    @optional
    @versionClass(disabled.class)
    NetworkPolicy.TrafficShapingPolicy getInShapingPolicy();

    /**
     * The in shaping (receive) policy
     **/
    @optional
    @versionClass(disabled.class)
    void setInShapingPolicy(NetworkPolicy.TrafficShapingPolicy value);

    /**
     * The out shaping (send) policy
     **/
    @optional
    @versionClass(disabled.class)
    NetworkPolicy.TrafficShapingPolicy getOutShapingPolicy();

    /**
     * The out shaping (send) policy
     **/
    @optional
    @versionClass(disabled.class)
    void setOutShapingPolicy(NetworkPolicy.TrafficShapingPolicy value);

}
