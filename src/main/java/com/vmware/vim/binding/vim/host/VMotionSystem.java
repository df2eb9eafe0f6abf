package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.ExtensibleManagedObject;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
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
 * This managed object type is legacy context.
 * VMotionSystem is a managed object type that maintains configuration information
 * of the VMotion IP stack. This class provides information and methods to manage
 * the Vmotion subsystem, for example to specify the vNic to use for Vmotion
 * and to change the IP configuration of the Vmotion vNic.
 * 
 */
@fullyQualifiedVmodlName("vim.host.VMotionSystem")
@managed
@versionClass(version1.class)
@wsdlName("HostVMotionSystem")
@Deprecated
public interface VMotionSystem extends ExtensibleManagedObject {

    /**
     * Asynchronous read of the netConfig property. Both the future and the delivered value are
     * optional, so a completed future may carry null.
     */
    @name("netConfig")
    @versionClass(version1.class)
    @readonly
    @Deprecated
    @optional
    void getNetConfig(
        @optional Future<NetConfig> returnValue
    );

    /**
     * Synchronous form of the same netConfig property. It may return null.
     */
    @name("netConfig")
    NetConfig getNetConfig();

    /**
     * Asynchronous read of ipConfig. The delivered value may be null.
     */
    @name("ipConfig")
    @versionClass(version1.class)
    @readonly
    @Deprecated
    @optional
    void getIpConfig(
        @optional Future<IpConfig> returnValue
    );

    /**
     * Synchronous form of the ipConfig property. It may return null.
     */
    @name("ipConfig")
    IpConfig getIpConfig();

    /**
     * Asynchronous form of UpdateIpConfig. The caller needs the Host.Config.Network privilege, and
     * NotFound or HostConfigFault arrive through the future instead of being thrown.
     */
    @Deprecated
    @versionClass(version1.class)
    @wsdlName("UpdateIpConfig")
    @faults({"NotFound", "HostConfigFault"})
    @privilege("Host.Config.Network")
    void updateIpConfig(
        @name("ipConfig") @versionClass(version1.class) IpConfig ipConfig,
        Future<Void> returnValue
    );

    /**
     * Same remote operation as the overload above, but it blocks and throws NotFound or
     * HostConfigFault directly.
     */
    @Deprecated
    @wsdlName("UpdateIpConfig")
    void updateIpConfig(
        IpConfig ipConfig
    ) throws NotFound,HostConfigFault;

    /**
     * Asynchronous SelectVnic. The device name should match a candidate vNic, and a
     * HostConfigFault arrives through the future.
     */
    @Deprecated
    @versionClass(version1.class)
    @wsdlName("SelectVnic")
    @faults("HostConfigFault")
    @privilege("Host.Config.Network")
    void selectVnic(
        @name("device") @versionClass(version1.class) String device,
        Future<Void> returnValue
    );

    @Deprecated
    @wsdlName("SelectVnic")
    void selectVnic(
        String device
    ) throws HostConfigFault;

    /**
     * Takes no device because NetConfig holds a single selectedVnic, so this clears that one
     * selection.
     */
    @Deprecated
    @versionClass(version1.class)
    @wsdlName("DeselectVnic")
    @faults("HostConfigFault")
    @privilege("Host.Config.Network")
    void deselectVnic(
        Future<Void> returnValue
    );

    /**
     * Blocking form of DeselectVnic. It throws HostConfigFault.
     */
    @Deprecated
    @wsdlName("DeselectVnic")
    void deselectVnic(
    ) throws HostConfigFault;

    /**
     * This legacy data object provides specification of the Vmotion
     * network configuration.
     * 
     */
    @versionClass(version1.class)
    @wsdlName("HostVMotionNetConfig")
    @data
    @propertyOrder({ "candidateVnic", "selectedVnic" })
    public static interface NetConfig extends DynamicData {

        /**
         * The list of Vmotion enabled candidate vNic stack instances for vmotion.
         */
        @optional
        @versionClass(version1.class)
        @map
        @linkable
        VirtualNic[] getCandidateVnic();

        /**
         * The list of Vmotion enabled candidate vNic stack instances for vmotion.
         */
        @optional
        @versionClass(version1.class)
        @map
        @linkable
        void setCandidateVnic(VirtualNic[] candidateVnic);

        /**
         * The selected vNic for vmotion.
         */
        @optional
        @versionClass(version1.class)
        @link
        @linkType("com.vmware.vim.binding.vim.host.VirtualNic")
        String getSelectedVnic();

        /**
         * The selected vNic for vmotion.
         */
        @optional
        @versionClass(version1.class)
        @link
        @linkType("com.vmware.vim.binding.vim.host.VirtualNic")
        void setSelectedVnic(String selectedVnic);
    }
}
