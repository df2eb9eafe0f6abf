package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Data object type used for configuring replicaton settings of the VM.
 */
@versionClass(version7.class)
@wsdlName("ReplicationConfigSpec")
@data
@propertyOrder({
    "generation",
    "vmReplicationId",
    "destination",
    "port",
    "rpo",
    "quiesceGuestEnabled",
    "paused",
    "oppUpdatesEnabled",
    "netCompressionEnabled",
    "netEncryptionEnabled",
    "encryptionDestination",
    "encryptionPort",
    "remoteCertificateThumbprint",
    "disk",
})
public interface ReplicationConfigSpec extends DynamicData {

    /**
     * Replication configuration generation. When configuring
     * replication on the source VM, the client must make sure that
     * the VM configuration/settings are put in sync with the
     * settings that destination agent expects. Having a separate
     * generation number allows to identify the version of configured
     * settings.
     *
     * <p>The client should read/set the generation value of the source
     * VM using the API
     * VirtualMachine.configureReplication. The
     * plugin is required to validate the generation before
     * applying settings to the VM when creating template clones
     * for a replicated VM.
     * </p>
     *
     */
    @versionClass(version7.class)
    long getGeneration();

    /**
     * Replication configuration generation. When configuring
     * replication on the source VM, the client must make sure that
     * the VM configuration/settings are put in sync with the
     * settings that destination agent expects. Having a separate
     * generation number allows to identify the version of configured
     * settings.
     *
     * <p>The client should read/set the generation value of the source
     * VM using the API
     * VirtualMachine.configureReplication. The
     * plugin is required to validate the generation before
     * applying settings to the VM when creating template clones
     * for a replicated VM.
     * </p>
     *
     */
    @versionClass(version7.class)
    void setGeneration(long generation);

    /**
     * Replication ID of the VM configured for replication. The
     * source VM and the corresponding VM on the destination host
     * has the same replication ID value.
     *
     */
    @versionClass(version7.class)
    String getVmReplicationId();

    /**
     * Replication ID of the VM configured for replication. The
     * source VM and the corresponding VM on the destination host
     * has the same replication ID value.
     *
     */
    @versionClass(version7.class)
    void setVmReplicationId(String vmReplicationId);

    /**
     * Hostname/IP address of the destination host on which the
     * copy of the source VM is placed as part of replication.
     *
     */
    @versionClass(version7.class)
    String getDestination();

    /**
     * Hostname/IP address of the destination host on which the
     * copy of the source VM is placed as part of replication.
     *
     */
    @versionClass(version7.class)
    void setDestination(String destination);

    /**
     * Destination port
     *
     */
    @versionClass(version7.class)
    int getPort();

    /**
     * Destination port
     *
     */
    @versionClass(version7.class)
    void setPort(int port);

    /**
     * Recovery Point Objective (RPO).
     *
     * <p>Maximum acceptable (data) lag of the
     * destination VM from the source VM.
     * </p>
     *
     */
    @versionClass(version7.class)
    long getRpo();

    /**
     * Recovery Point Objective (RPO).
     *
     * <p>Maximum acceptable (data) lag of the
     * destination VM from the source VM.
     * </p>
     *
     */
    @versionClass(version7.class)
    void setRpo(long rpo);

    /**
     * Enables VSS quiesce of the guest OS before snapshotting.
     *
     * <p>This option is ignored if VMware Tools are not installed
     * in the guest OS. This is a default capability at the
     * cluster level, but can be disabled per VM if needed.
     * </p>
     *
     */
    @versionClass(version7.class)
    boolean isQuiesceGuestEnabled();

    /**
     * Enables VSS quiesce of the guest OS before snapshotting.
     *
     * <p>This option is ignored if VMware Tools are not installed
     * in the guest OS. This is a default capability at the
     * cluster level, but can be disabled per VM if needed.
     * </p>
     *
     */
    @versionClass(version7.class)
    void setQuiesceGuestEnabled(boolean quiesceGuestEnabled);

    /**
     * If true, pause replication on the VM. Default value is
     * false, i.e. replication is in progress.
     *
     */
    @versionClass(version7.class)
    boolean isPaused();

    /**
     * If true, pause replication on the VM. Default value is
     * false, i.e. replication is in progress.
     *
     */
    @versionClass(version7.class)
    void setPaused(boolean paused);

    /**
     * If true, enable incremental calculation of replication
     * bandwidth needed.
     *
     */
    @versionClass(version7.class)
    boolean isOppUpdatesEnabled();

    /**
     * If true, enable incremental calculation of replication
     * bandwidth needed.
     *
     */
    @versionClass(version7.class)
    void setOppUpdatesEnabled(boolean oppUpdatesEnabled);

    /**
     * If true, enable network compression of data during replication.
     *
     */
    @optional
    @versionClass(version10.class)
    @Deprecated
    Boolean isNetCompressionEnabled();

    /**
     * If true, enable network compression of data during replication.
     *
     * <p>Null is not equivalent to False.
     * Unset means the user has not changed network compression state.
     * </p>
     */
    @optional
    @versionClass(version10.class)
    Boolean getNetCompressionEnabled();

    /**
     * If true, enable network compression of data during replication.
     *
     * <p>Null is not equivalent to False.
     * Unset means the user has not changed network compression state.
     * </p>
     */
    @optional
    @versionClass(version10.class)
    void setNetCompressionEnabled(Boolean netCompressionEnabled);

    /**
     * If true, enable network encryption of data during replication.
     *
     */
    @optional
    @versionClass(version12.class)
    @Deprecated
    Boolean isNetEncryptionEnabled();

    /**
     * If true, enable network encryption of data during replication.
     *
     * <p>Null is not equivalent to False.
     * Unset means the user has not changed network encryption state.
     * </p>
     */
    @optional
    @versionClass(version12.class)
    Boolean getNetEncryptionEnabled();

    /**
     * If true, enable network encryption of data during replication.
     *
     * <p>Null is not equivalent to False.
     * Unset means the user has not changed network encryption state.
     * </p>
     */
    @optional
    @versionClass(version12.class)
    void setNetEncryptionEnabled(Boolean netEncryptionEnabled);

    /**
     * Hostname/IP address of the destination host on which the
     * copy of the source VM is placed as part of replication.
     *
     * <p>If not specified the destination for source VM will be the
     * value of destination.
     * </p>
     */
    @optional
    @versionClass(version12.class)
    String getEncryptionDestination();

    /**
     * Hostname/IP address of the destination host on which the
     * copy of the source VM is placed as part of replication.
     *
     * <p>If not specified the destination for source VM will be the
     * value of destination.
     * </p>
     */
    @optional
    @versionClass(version12.class)
    void setEncryptionDestination(String encryptionDestination);

    /**
     * Destination encryption port.
     *
     * <p>If not specified, the encryption port will be set to default
     * port.
     * </p>
     */
    @optional
    @versionClass(version12.class)
    Integer getEncryptionPort();

    /**
     * Destination encryption port.
     *
     * <p>If not specified, the encryption port will be set to default
     * port.
     * </p>
     */
    @optional
    @versionClass(version12.class)
    void setEncryptionPort(Integer encryptionPort);

    /**
     * Thumbprint of the certificate of the destination
     * vCenter Server. The thumbprint is a SHA hash of the remote
     * certificate and is represented in pairs of hexadecimal digits,
     * separated by colons.
     *
     */
    @optional
    @versionClass(version12.class)
    String getRemoteCertificateThumbprint();

    /**
     * Thumbprint of the certificate of the destination
     * vCenter Server. The thumbprint is a SHA hash of the remote
     * certificate and is represented in pairs of hexadecimal digits,
     * separated by colons.
     *
     */
    @optional
    @versionClass(version12.class)
    void setRemoteCertificateThumbprint(String remoteCertificateThumbprint);

    /**
     * Disk replication settings.
     *
     */
    @map
    @optional
    @versionClass(version7.class)
    DiskSettings[] getDisk();

    /**
     * Disk replication settings.
     *
     */
    @map
    @optional
    @versionClass(version7.class)
    void setDisk(DiskSettings[] disk);

    /**
     * Disk replication settings.
     *
     * <p>Allows the configuration of individual disks for replication.
     * Disks are identified by the key field which is the key
     * of the virtual disk. To enable replication, the client sets
     * a unique value to the diskReplcationId
     * field. The ID is used to identify replication instance
     * for every disk that is to be replicated.
     * </p>
     *
     */
    @versionClass(version7.class)
    @wsdlName("ReplicationInfoDiskSettings")
    @data
    @propertyOrder({
        "key",
        "diskReplicationId",
    })
    public static interface DiskSettings extends DynamicData {

        /**
         * Disk key
         *
         */
        @versionClass(version7.class)
        int getKey();

        /**
         * Disk key
         *
         */
        @versionClass(version7.class)
        void setKey(int key);

        /**
         * Disk replication ID
         *
         */
        @versionClass(version7.class)
        String getDiskReplicationId();

        /**
         * Disk replication ID
         *
         */
        @versionClass(version7.class)
        void setDiskReplicationId(String diskReplicationId);
    }
}
