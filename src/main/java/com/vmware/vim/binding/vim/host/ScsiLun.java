/*
 * Describes a SCSI logical unit as paired getter and setter properties with no behaviour of its
 * own, extending Device and nesting the value types and enums that its properties refer to. Each
 * property carries a versionClass tag, so version1 fields sit beside ones tagged version2,
 * version5, version6, version10, version14 and v7_0. Several values are held as plain Strings even
 * though an enum is declared beside them, such as lunType with ScsiLunType and operationalState
 * with State. DurableName, Descriptor and Capabilities are the nested structures reached through
 * durableName, alternateName, descriptor and capabilities.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version14;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The names in propertyOrder match the accessor pairs below one for one and in the same order,
 * from key through clusteredVmdkSupported, so keep the list and the accessors in step when adding
 * a property.
 */
@versionClass(version1.class)
@wsdlName("ScsiLun")
@data
@propertyOrder(value={"key", "uuid", "descriptor", "canonicalName", "displayName", "lunType", "vendor", "model", "revision", "scsiLevel", "serialNumber", "durableName", "alternateName", "standardInquiry", "queueDepth", "operationalState", "capabilities", "vStorageSupport", "protocolEndpoint", "perenniallyReserved", "clusteredVmdkSupported"})
public interface ScsiLun
extends Device {
    @versionClass(version1.class)
    @optional
    public String getKey();

    @versionClass(version1.class)
    @optional
    public void setKey(String key);

    // uuid, lunType and operationalState carry no @optional, unlike key and most other properties
    // here.
    @versionClass(version1.class)
    public String getUuid();

    @versionClass(version1.class)
    public void setUuid(String uuid);

    // descriptor is an optional list in which each Descriptor pairs an id string with a quality
    // string.
    @list
    @versionClass(version5.class)
    @optional
    public Descriptor[] getDescriptor();

    @list
    @versionClass(version5.class)
    @optional
    public void setDescriptor(Descriptor[] descriptor);

    @versionClass(version1.class)
    @optional
    public String getCanonicalName();

    @versionClass(version1.class)
    @optional
    public void setCanonicalName(String canonicalName);

    @versionClass(version5.class)
    @optional
    public String getDisplayName();

    @versionClass(version5.class)
    @optional
    public void setDisplayName(String displayName);

    // lunType is a plain String, so the type itself does not limit it to the ScsiLunType constant
    // names.
    @versionClass(version1.class)
    public String getLunType();

    @versionClass(version1.class)
    public void setLunType(String lunType);

    @versionClass(version1.class)
    @optional
    public String getVendor();

    @versionClass(version1.class)
    @optional
    public void setVendor(String vendor);

    @versionClass(version1.class)
    @optional
    public String getModel();

    @versionClass(version1.class)
    @optional
    public void setModel(String model);

    @versionClass(version1.class)
    @optional
    public String getRevision();

    @versionClass(version1.class)
    @optional
    public void setRevision(String revision);

    // scsiLevel and queueDepth use boxed Integer, so an unset value reads as null rather than 0,
    // and unboxing one without a check throws NullPointerException.
    @versionClass(version1.class)
    @optional
    public Integer getScsiLevel();

    @versionClass(version1.class)
    @optional
    public void setScsiLevel(Integer scsiLevel);

    @versionClass(version1.class)
    @optional
    public String getSerialNumber();

    @versionClass(version1.class)
    @optional
    public void setSerialNumber(String serialNumber);

    // durableName holds a single DurableName, while alternateName below holds further DurableName
    // entries as a list.
    @versionClass(version1.class)
    @optional
    public DurableName getDurableName();

    @versionClass(version1.class)
    @optional
    public void setDurableName(DurableName durableName);

    @list
    @versionClass(version2.class)
    @optional
    public DurableName[] getAlternateName();

    @list
    @versionClass(version2.class)
    @optional
    public void setAlternateName(DurableName[] alternateName);

    // standardInquiry is kept as Java bytes, which are signed, so any byte of 0x80 or above reads
    // back negative; for example 0xA0 reads as -96.
    @list
    @versionClass(version2.class)
    @optional
    public byte[] getStandardInquiry();

    @list
    @versionClass(version2.class)
    @optional
    public void setStandardInquiry(byte[] standardInquiry);

    @versionClass(version1.class)
    @optional
    public Integer getQueueDepth();

    @versionClass(version1.class)
    @optional
    public void setQueueDepth(Integer queueDepth);

    // operationalState is a String array tagged @map; the State enum below is declared alongside,
    // but the array type does not limit its entries to those names.
    @map
    @versionClass(version1.class)
    public String[] getOperationalState();

    @map
    @versionClass(version1.class)
    public void setOperationalState(String[] operationalState);

    @versionClass(version5.class)
    @optional
    public Capabilities getCapabilities();

    @versionClass(version5.class)
    @optional
    public void setCapabilities(Capabilities capabilities);

    // vStorageSupport is a String; VStorageSupportStatus is declared alongside, but the String
    // type does not limit the value to its three constant names.
    @versionClass(version6.class)
    @optional
    public String getVStorageSupport();

    @versionClass(version6.class)
    @optional
    public void setVStorageSupport(String vStorageSupport);

    // protocolEndpoint, perenniallyReserved and clusteredVmdkSupported each have a deprecated
    // is-form and a non-deprecated get-form, both returning a boxed Boolean that can be null;
    // prefer the get-form.
    @Deprecated
    @versionClass(version10.class)
    @optional
    public Boolean isProtocolEndpoint();

    @versionClass(version10.class)
    @optional
    public Boolean getProtocolEndpoint();

    @versionClass(version10.class)
    @optional
    public void setProtocolEndpoint(Boolean protocolEndpoint);

    @Deprecated
    @versionClass(version14.class)
    @optional
    public Boolean isPerenniallyReserved();

    @versionClass(version14.class)
    @optional
    public Boolean getPerenniallyReserved();

    @versionClass(version14.class)
    @optional
    public void setPerenniallyReserved(Boolean perenniallyReserved);

    @Deprecated
    @versionClass(v7_0.class)
    @optional
    public Boolean isClusteredVmdkSupported();

    @versionClass(v7_0.class)
    @optional
    public Boolean getClusteredVmdkSupported();

    @versionClass(v7_0.class)
    @optional
    public void setClusteredVmdkSupported(Boolean clusteredVmdkSupported);

    // Thirteen constants, from disk through unknown, matching no field type directly since lunType
    // is a String.
    @versionClass(version1.class)
    @wsdlName("ScsiLunType")
    public static enum ScsiLunType {
        disk,
        tape,
        printer,
        processor,
        worm,
        cdrom,
        scanner,
        opticalDevice,
        mediaChanger,
        communications,
        storageArrayController,
        enclosure,
        unknown;

    }

    // The single flag is a primitive boolean, so unlike the optional Boolean properties of ScsiLun
    // it cannot be null through this interface.
    @versionClass(version5.class)
    @wsdlName("ScsiLunCapabilities")
    @data
    @propertyOrder(value={"updateDisplayNameSupported"})
    public static interface Capabilities
    extends DynamicData {
        @versionClass(version5.class)
        public boolean isUpdateDisplayNameSupported();

        @versionClass(version5.class)
        public void setUpdateDisplayNameSupported(boolean updateDisplayNameSupported);
    }

    // namespace and namespaceId are required, while data is an optional byte list that may be
    // absent.
    @versionClass(version1.class)
    @wsdlName("ScsiLunDurableName")
    @data
    @propertyOrder(value={"namespace", "namespaceId", "data"})
    public static interface DurableName
    extends DynamicData {
        @versionClass(version1.class)
        public String getNamespace();

        @versionClass(version1.class)
        public void setNamespace(String namespace);

        // namespaceId is a signed Java byte ranging from -128 to 127; an identifier of 200 stored
        // here reads back as -56.
        @versionClass(version1.class)
        public byte getNamespaceId();

        @versionClass(version1.class)
        public void setNamespaceId(byte namespaceId);

        @list
        @versionClass(version1.class)
        @optional
        public byte[] getData();

        @list
        @versionClass(version1.class)
        @optional
        public void setData(byte[] data);
    }

    @versionClass(version1.class)
    @wsdlName("ScsiLunState")
    public static enum State {
        unknownState,
        ok,
        error,
        off,
        quiesced,
        degraded,
        lostCommunication,
        timeout;

    }

    // Runs from highQuality down to lowQuality with unknownQuality last; Descriptor.quality is a
    // String, so the ordinal of this enum is never stored.
    @versionClass(version5.class)
    @wsdlName("ScsiLunDescriptorQuality")
    public static enum DescriptorQuality {
        highQuality,
        mediumQuality,
        lowQuality,
        unknownQuality;

    }

    @versionClass(version5.class)
    @wsdlName("ScsiLunDescriptor")
    @data
    @propertyOrder(value={"quality", "id"})
    public static interface Descriptor
    extends DynamicData {
        // quality is required and held as a String rather than a DescriptorQuality.
        @versionClass(version5.class)
        public String getQuality();

        @versionClass(version5.class)
        public void setQuality(String quality);

        @versionClass(version5.class)
        public String getId();

        @versionClass(version5.class)
        public void setId(String id);
    }

    @versionClass(version6.class)
    @wsdlName("ScsiLunVStorageSupportStatus")
    public static enum VStorageSupportStatus {
        vStorageSupported,
        vStorageUnsupported,
        vStorageUnknown;

    }
}
