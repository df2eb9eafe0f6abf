/*
 * Models a host's SCSI topology as a tree of plain data objects: the root holds Interface entries,
 * each Interface holds Target entries, and each Target holds Lun entries, with a String key at
 * every level. The tree refers outward rather than embedding devices: Interface.adapter is a
 * String link typed to HostBusAdapter and Lun.scsiLun is a String link typed to ScsiLun, so
 * following a path means resolving those strings against objects held elsewhere. Target.transport
 * attaches a TargetTransport such as SerialAttachedTargetTransport.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.link;
import com.vmware.vim.binding.vmodl.linkType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("HostScsiTopology")
@data
@propertyOrder(value={"adapter"})
public interface ScsiTopology
extends DynamicData {
    @map
    @versionClass(version1.class)
    @optional
    public Interface[] getAdapter();

    @map
    @versionClass(version1.class)
    @optional
    public void setAdapter(Interface[] adapter);

    @versionClass(version1.class)
    @wsdlName("HostScsiTopologyInterface")
    @data
    @propertyOrder(value={"key", "adapter", "target"})
    public static interface Interface
    extends DynamicData {
        @versionClass(version1.class)
        public String getKey();

        @versionClass(version1.class)
        public void setKey(String key);

        // adapter is a reference string, not a HostBusAdapter object; its linkType names the type
        // that the string points at.
        @link
        @linkType("com.vmware.vim.binding.vim.host.HostBusAdapter")
        @versionClass(version1.class)
        public String getAdapter();

        @link
        @linkType("com.vmware.vim.binding.vim.host.HostBusAdapter")
        @versionClass(version1.class)
        public void setAdapter(String adapter);

        @map
        @versionClass(version1.class)
        @optional
        public Target[] getTarget();

        @map
        @versionClass(version1.class)
        @optional
        public void setTarget(Target[] target);
    }

    @versionClass(version1.class)
    @wsdlName("HostScsiTopologyTarget")
    @data
    @propertyOrder(value={"key", "target", "lun", "transport"})
    public static interface Target
    extends DynamicData {
        @versionClass(version1.class)
        public String getKey();

        @versionClass(version1.class)
        public void setKey(String key);

        // target here and lun in Lun are primitive ints, so they are never null, unlike the
        // optional arrays beside them.
        @versionClass(version1.class)
        public int getTarget();

        @versionClass(version1.class)
        public void setTarget(int target);

        @map
        @versionClass(version1.class)
        @optional
        public Lun[] getLun();

        @map
        @versionClass(version1.class)
        @optional
        public void setLun(Lun[] lun);

        // transport is optional and typed by the TargetTransport base, so it can hold subtypes
        // such as SerialAttachedTargetTransport; code needing the subtype must check with
        // instanceof.
        @versionClass(version1.class)
        @optional
        public TargetTransport getTransport();

        @versionClass(version1.class)
        @optional
        public void setTransport(TargetTransport transport);
    }

    @versionClass(version1.class)
    @wsdlName("HostScsiTopologyLun")
    @data
    @propertyOrder(value={"key", "lun", "scsiLun"})
    public static interface Lun
    extends DynamicData {
        @versionClass(version1.class)
        public String getKey();

        @versionClass(version1.class)
        public void setKey(String key);

        @versionClass(version1.class)
        public int getLun();

        @versionClass(version1.class)
        public void setLun(int lun);

        // Holds only a reference string to a ScsiLun; reading vendor, model or other LUN details
        // means finding the ScsiLun it names.
        @link
        @linkType("com.vmware.vim.binding.vim.host.ScsiLun")
        @versionClass(version1.class)
        public String getScsiLun();

        @link
        @linkType("com.vmware.vim.binding.vim.host.ScsiLun")
        @versionClass(version1.class)
        public void setScsiLun(String scsiLun);
    }
}
