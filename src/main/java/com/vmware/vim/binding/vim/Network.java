/*
 * Declares the remote interface for a network managed entity: three read-only properties (summary,
 * host and vm), a deprecated destroy operation, and the nested Summary data object. Each property
 * and the operation come in two forms, one that delivers its result through a Future handler and
 * one that returns it directly, paired by the same @name or @wsdlName. The host and vm lists hold
 * ManagedObjectReference values whose @managedObjectType limits them to HostSystem and
 * VirtualMachine objects.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.fault.ResourceInUse;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Managed entity that represents a network.
 **/
@fullyQualifiedVmodlName("vim.Network")
@managed
@versionClass(version1.class)
@wsdlName("Network")
public interface Network extends ManagedEntity {

    /**
     * Information about the network.
     **/
    @readonly
    @name("summary")
    @versionClass(version1.class)
    void getSummary(Future<Summary> handler);

    @name("summary")
    Summary getSummary();

    /**
     * All hosts that have access to this network.
     **/
    @readonly
    @name("host")
    @versionClass(version1.class)
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @map
    void getHost(@optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") Future<ManagedObjectReference[]> handler);

    @name("host")
    ManagedObjectReference[] getHost();

    /**
     * Virtual machines backed by this network.
     **/
    @readonly
    @name("vm")
    @versionClass(version1.class)
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @map
    void getVm(@optional @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") Future<ManagedObjectReference[]> handler);

    /**
     * Same pattern as host, but the references point to virtual machines.
     */
    @name("vm")
    ManagedObjectReference[] getVm();

    @versionClass(version1.class)
    @wsdlName("DestroyNetwork")
    @privilege("Network.Delete")
    @faults("ResourceInUse")
    @Deprecated
    void destroyNetwork(Future<Void> handler);

    /**
     * Destroys the network.
     *
     * @throws ResourceInUse
     **/
    @wsdlName("DestroyNetwork")
    @Deprecated
    void destroyNetwork() throws ResourceInUse;

    @versionClass(version1.class)
    @wsdlName("NetworkSummary")
    @data
    @propertyOrder({"network", "name", "accessible", "ipPoolName", "ipPoolId"})
    public interface Summary extends DynamicData {

        /**
         * Reference to the network being summarized.
         **/
        @managedObjectType("com.vmware.vim.binding.vim.Network")
        @optional
        @versionClass(version1.class)
        ManagedObjectReference getNetwork();

        // The network reference is @optional and restricted to Network objects by
        // @managedObjectType.
        @managedObjectType("com.vmware.vim.binding.vim.Network")
        @optional
        @versionClass(version1.class)
        void setNetwork(ManagedObjectReference value);

        /**
         * Name of the network.
         **/
        @versionClass(version1.class)
        String getName();

        @versionClass(version1.class)
        void setName(String value);

        /**
         * Indicates whether the network is accessible.
         **/
        @versionClass(version1.class)
        boolean isAccessible();

        // Takes a primitive boolean, so unlike the optional fields it cannot be left null.
        @versionClass(version1.class)
        void setAccessible(boolean value);

        /**
         * Name of the IP pool used on this network.
         **/
        @optional
        @versionClass(version5.class)
        String getIpPoolName();

        @optional
        @versionClass(version5.class)
        void setIpPoolName(String value);

        /**
         * Identifier of the IP pool used on this network.
         **/
        @optional
        @versionClass(version8.class)
        Integer getIpPoolId();

        // Boxed Integer so the id can be null, as @optional allows.
        @optional
        @versionClass(version8.class)
        void setIpPoolId(Integer value);

    }

}
