package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.ExtensibleManagedObject;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.link;
import com.vmware.vim.binding.vmodl.linkType;
import com.vmware.vim.binding.vmodl.linkable;
import com.vmware.vim.binding.vmodl.managed;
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
 * VirtualNicManager provides configuration management support for the virtual network adapter
 * instances of the Host. The interface is based on the notion of
 * vNic types, for which candidate vNics can be selected and deselected.
 *
 * 
 */
@fullyQualifiedVmodlName("vim.host.VirtualNicManager")
@managed
@versionClass(version5.class)
@wsdlName("HostVirtualNicManager")
public interface VirtualNicManager extends ExtensibleManagedObject {

    /**
     * Property referencing the configuration info associated with
     * this manager.
     */
    @name("info")
    @versionClass(version5.class)
    @readonly
    void getInfo(
        Future<VirtualNicManagerInfo> returnValue
    );

    /**
     * Property referencing the configuration info associated with
     * this manager.
     */
    @name("info")
    VirtualNicManagerInfo getInfo();

    /**
     * Method to query the network configuration (candidate and selected
     * vnic instances) for a given vNic nicType.
     * 
     * @param nicType - The nic type whose configuration is being requested.
     */
    @versionClass(version5.class)
    @wsdlName("QueryNetConfig")
    @faults({"HostConfigFault", "InvalidArgument"})
    @privilege("System.Read")
    void queryNetConfig(
        @name("nicType") @versionClass(version5.class) String nicType,
        @optional Future<NetConfig> returnValue
    );

    /**
     * Method to query the network configuration (candidate and selected
     * vnic instances) for a given vNic nicType.
     * 
     * @param nicType - The nic type whose configuration is being requested.
     */
    @wsdlName("QueryNetConfig")
    @optional
    NetConfig queryNetConfig(
        String nicType
    ) throws HostConfigFault,InvalidArgument;

    /**
     * Method to mark a candidate vnic as selected
     * vnic for a given vnic type.
     * 
     * @param nicType - The vnic type for which the device is to be marked selected.
     * @param device - The device name to be marked with nicType.
     */
    @versionClass(version5.class)
    @wsdlName("SelectVnicForNicType")
    @faults({"HostConfigFault", "InvalidArgument"})
    @privilege("Host.Config.Network")
    void selectVnic(
        @name("nicType") @versionClass(version5.class) String nicType,
        @name("device") @versionClass(version5.class) String device,
        Future<Void> returnValue
    );

    /**
     * Method to mark a candidate vnic as selected
     * vnic for a given vnic type.
     * 
     * @param nicType - The vnic type for which the device is to be marked selected.
     * @param device - The device name to be marked with nicType.
     */
    @wsdlName("SelectVnicForNicType")
    void selectVnic(
        String nicType,
        String device
    ) throws HostConfigFault,InvalidArgument;

    /**
     * Method to de-select a candidate vnic for use as selected
     * vnic for a given vnic type.
     * 
     * @param nicType - The vnic type for which the device is to be unmarked for use as selected.
     * @param device - The device name to be unmarked.
     */
    @versionClass(version5.class)
    @wsdlName("DeselectVnicForNicType")
    @faults({"HostConfigFault", "InvalidArgument"})
    @privilege("Host.Config.Network")
    void deselectVnic(
        @name("nicType") @versionClass(version5.class) String nicType,
        @name("device") @versionClass(version5.class) String device,
        Future<Void> returnValue
    );

    /**
     * Method to de-select a candidate vnic for use as selected
     * vnic for a given vnic type.
     * 
     * @param nicType - The vnic type for which the device is to be unmarked for use as selected.
     * @param device - The device name to be unmarked.
     */
    @wsdlName("DeselectVnicForNicType")
    void deselectVnic(
        String nicType,
        String device
    ) throws HostConfigFault,InvalidArgument;

    /**
     * The supported vnic types.
     */
    @wsdlName("HostVirtualNicManagerNicType")
    @versionClass(version5.class)
    public static enum NicType {
        /**
         * Constant names are the values sent and received as nicType strings. queryNetConfig,
         * selectVnic and deselectVnic take a plain String, and NetConfig.nicType and
         * NicTypeSelection.nicType hold plain Strings. Renaming a constant therefore changes the
         * text exchanged with the server, so a renamed constant no longer matches what the server
         * sends or accepts. The server reports an unknown or misspelled type as InvalidArgument.
         * Keep the spelling and case exactly as written.
         */
        vmotion,
        /**
         * Mixed-case names such as this one must keep their exact case, because the string
         * comparison is on the literal text.
         */
        faultToleranceLogging,
        /**
         * This constant and the next differ only by a suffix. Use the exact constant, since each
         * one names a separate nic type.
         */
        vSphereReplication,
        vSphereReplicationNFC,
        /**
         * NetConfig.multiSelectAllowed is reported per nic type. Whether more than one vNic can be
         * selected for a type is read from that flag, not from this enum.
         */
        management,
        /**
         * This constant and vsanWitness and vsanReplication are distinct types. Selecting a vNic
         * for one does not select it for the others.
         */
        vsan,
        vSphereProvisioning,
        vsanWitness,
        vSphereBackupNFC,
        ptp,
        vsanReplication,
        nvmeTcp,
        nvmeRdma,
        /**
         * The trailing comma before the semicolon lets new constants be appended without touching
         * existing lines. Code that switches on this enum should handle values it does not know,
         * because a newer server may return nic type strings with no constant here.
         */
        ;
    }

    /**
     * VirtualNicManagerNetConfig represents the Virtual Nic configuration for
     * a given nicType.
     *
     * 
     */
    @wsdlName("VirtualNicManagerNetConfig")
    @versionClass(version5.class)
    @data
    @propertyOrder({
        "nicType",
        "multiSelectAllowed",
        "candidateVnic",
        "selectedVnic"
    })
    public static interface NetConfig extends DynamicData {

        /**
         * The nic type of this configuration.
         */
        @versionClass(version5.class)
        String getNicType();

        /**
         * The nic type of this configuration.
         */
        @versionClass(version5.class)
        void setNicType(String nicType);

        /**
         * Flag to indicate support for multiple selected Vnic instances for a given
         * nicType.
         */
        @versionClass(version5.class)
        boolean isMultiSelectAllowed();

        /**
         * Flag to indicate support for multiple selected Vnic instances for a given
         * nicType.
         */
        @versionClass(version5.class)
        void setMultiSelectAllowed(boolean multiSelectAllowed);

        /**
         * The list of virtual nic stack instances that support this nicType.
         */
        @optional
        @versionClass(version5.class)
        @map
        @linkable
        VirtualNic[] getCandidateVnic();

        /**
         * The list of virtual nic stack instances that support this nicType.
         */
        @optional
        @versionClass(version5.class)
        @map
        @linkable
        void setCandidateVnic(VirtualNic[] candidateVnic);

        /**
         * List of vnic instances selected for this nicType.
         */
        @optional
        @versionClass(version5.class)
        @map
        @link
        @linkType("com.vmware.vim.binding.vim.host.VirtualNic")
        String[] getSelectedVnic();

        /**
         * List of vnic instances selected for this nicType.
         */
        @optional
        @versionClass(version5.class)
        @map
        @link
        @linkType("com.vmware.vim.binding.vim.host.VirtualNic")
        void setSelectedVnic(String[] selectedVnic);
    }

    /**
     * VirtualNicManagerNicTypeSelection data object is used to specify the
     * selected nic types for a virtual nic instance.
     * A virtual nic instance may be used for one or more nic types.
     *
     * 
     */
    @wsdlName("HostVirtualNicManagerNicTypeSelection")
    @versionClass(version5.class)
    @data
    @propertyOrder({
        "vnic",
        "nicType"
    })
    public static interface NicTypeSelection extends DynamicData {

        /**
         * The virtual nic of this selection.
         */
        @versionClass(version5.class)
        VirtualNicConnection getVnic();

        /**
         * The virtual nic of this selection.
         */
        @versionClass(version5.class)
        void setVnic(VirtualNicConnection vnic);

        /**
         * The nic types for this virtual nic.
         */
        @optional
        @versionClass(version5.class)
        @map
        String[] getNicType();

        /**
         * The nic types for this virtual nic.
         */
        @optional
        @versionClass(version5.class)
        @map
        void setNicType(String[] nicType);
    }
}
