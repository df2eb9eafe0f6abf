/*
 * Declares a host capability record as a data interface of 25 named flags, which an implementation
 * fills through setters and readers query through getters. Five early flags are primitive booleans
 * with is/set pairs, and one is a deprecated optional String array. The other nineteen are
 * optional Boolean values, each with a deprecated is-getter, a get-getter and a setter of the same
 * type. @propertyOrder fixes the sequence of property names, and every accessor carries a
 * @versionClass tag naming its version class.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.NFC_STREAM_OVER_VMOTION;
import com.vmware.vim.binding.vim.version.ocmSupportedForReconfigure;
import com.vmware.vim.binding.vim.version.v6_9_1;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v7_0_1_0;
import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@internal
@versionClass(version5.class)
@data
@wsdlName("HostInternalCapability")
@propertyOrder({
   "enumerateExtentsSupported",
   "fastSuspendResumeSupported",
   "svmVmxDiskCopySupported",
   "evcSoftwareSupported",
   "compatibleEVCModeKeys",
   "lunDisplayNameSupported",
   "virtualDiskDigestSupported",
   "hostProfileEngineSupported",
   "controllableStatsCountersSupported",
   "nfcCopyRawDiskMappingSupported",
   "nfcCopyDeltaDiskSupported",
   "vmotionHostLogStateSupported",
   "operationCleanupManagerSupported",
   "operationCleanupManagerSupportedForCreate",
   "queryMigrationIdsSupported",
   "instantCloneSupported",
   "instantCloneNoDummyDisksSupported",
   "ocmSupportedForReconfigure",
   "instantCloneVMcryptSupported",
   "instantCloneVgpuSupported",
   "nfcDisabledOnVpxa",
   "evcGraphicsSupported",
   "nfcStreamingAbortSupported",
   "nfcStreamingOverVmotion",
   "deviceHandoffSupported",
})
public interface InternalCapability extends DynamicData
{

   // The version5 flags return a primitive boolean, so they cannot report an absent value the way
   // the optional Boolean flags further down can.
   @versionClass(version5.class)
   public boolean isEnumerateExtentsSupported();
   @versionClass(version5.class)
   public void setEnumerateExtentsSupported(final boolean enumerateExtentsSupported);
   @versionClass(version5.class)
   public boolean isFastSuspendResumeSupported();
   @versionClass(version5.class)
   public void setFastSuspendResumeSupported(final boolean fastSuspendResumeSupported);
   @versionClass(version5.class)
   public boolean isSvmVmxDiskCopySupported();
   @versionClass(version5.class)
   public void setSvmVmxDiskCopySupported(final boolean svmVmxDiskCopySupported);
   @versionClass(version5.class)
   public boolean isEvcSoftwareSupported();
   @versionClass(version5.class)
   public void setEvcSoftwareSupported(final boolean evcSoftwareSupported);
   // This array is the only property that is not a boolean flag. Being @optional it may come back
   // null, so guard it before reading its length or iterating. Both of its accessors are
   // deprecated.
   @map @optional @versionClass(version5.class) @Deprecated
   public String[] getCompatibleEVCModeKeys();
   @map @optional @versionClass(version5.class) @Deprecated
   public void setCompatibleEVCModeKeys(final String[] compatibleEVCModeKeys);
   @versionClass(version5.class)
   public boolean isLunDisplayNameSupported();
   @versionClass(version5.class)
   public void setLunDisplayNameSupported(final boolean lunDisplayNameSupported);
   // From here on each flag has two readers: this deprecated is-form and the get-form on the next
   // declaration, with the same Boolean return type and version tag. The value is @optional and
   // boxed, so it may be null. A test such as if (c.getVirtualDiskDigestSupported()) unboxes it
   // and throws NullPointerException on null, so compare with Boolean.TRUE instead.
   @optional @versionClass(version7.class) @Deprecated
   public Boolean isVirtualDiskDigestSupported();
   @optional @versionClass(version7.class)
   public Boolean getVirtualDiskDigestSupported();
   // The setter takes the boxed Boolean, so null can be passed here, which the primitive setters
   // above cannot accept.
   @optional @versionClass(version7.class)
   public void setVirtualDiskDigestSupported(final Boolean virtualDiskDigestSupported);
   @optional @versionClass(version7.class) @Deprecated
   public Boolean isHostProfileEngineSupported();
   @optional @versionClass(version7.class)
   public Boolean getHostProfileEngineSupported();
   @optional @versionClass(version7.class)
   public void setHostProfileEngineSupported(final Boolean hostProfileEngineSupported);
   @optional @versionClass(version7.class) @Deprecated
   public Boolean isControllableStatsCountersSupported();
   @optional @versionClass(version7.class)
   public Boolean getControllableStatsCountersSupported();
   @optional @versionClass(version7.class)
   public void setControllableStatsCountersSupported(final Boolean controllableStatsCountersSupported);
   @optional @versionClass(version7.class) @Deprecated
   public Boolean isNfcCopyRawDiskMappingSupported();
   @optional @versionClass(version7.class)
   public Boolean getNfcCopyRawDiskMappingSupported();
   @optional @versionClass(version7.class)
   public void setNfcCopyRawDiskMappingSupported(final Boolean nfcCopyRawDiskMappingSupported);
   @optional @versionClass(version7.class) @Deprecated
   public Boolean isNfcCopyDeltaDiskSupported();
   @optional @versionClass(version7.class)
   public Boolean getNfcCopyDeltaDiskSupported();
   @optional @versionClass(version7.class)
   public void setNfcCopyDeltaDiskSupported(final Boolean nfcCopyDeltaDiskSupported);
   @optional @versionClass(version7.class) @Deprecated
   public Boolean isVmotionHostLogStateSupported();
   @optional @versionClass(version7.class)
   public Boolean getVmotionHostLogStateSupported();
   @optional @versionClass(version7.class)
   public void setVmotionHostLogStateSupported(final Boolean vmotionHostLogStateSupported);

   // operationCleanupManagerSupported is tagged version10 while its ForCreate sibling below is
   // tagged version11, so related flags do not share a version tag; check each accessor's own tag.
   @optional @versionClass(version10.class) @Deprecated
   public Boolean isOperationCleanupManagerSupported();
   @optional @versionClass(version10.class)
   public Boolean getOperationCleanupManagerSupported();
   @optional @versionClass(version10.class)
   public void setOperationCleanupManagerSupported(final Boolean operationCleanupManagerSupported);

   @optional @versionClass(version11.class) @Deprecated
   public Boolean isOperationCleanupManagerSupportedForCreate();
   @optional @versionClass(version11.class)
   public Boolean getOperationCleanupManagerSupportedForCreate();
   @optional @versionClass(version11.class)
   public void setOperationCleanupManagerSupportedForCreate(final Boolean operationCleanupManagerSupportedForCreate);

   @optional @versionClass(version11.class) @Deprecated
   public Boolean isQueryMigrationIdsSupported();
   @optional @versionClass(version11.class)
   public Boolean getQueryMigrationIdsSupported();
   @optional @versionClass(version11.class)
   public void setQueryMigrationIdsSupported(final Boolean queryMigrationIdsSupported);

   @optional @versionClass(version12.class) @Deprecated
   public Boolean isInstantCloneSupported();
   @optional @versionClass(version12.class)
   public Boolean getInstantCloneSupported();
   @optional @versionClass(version12.class)
   public void setInstantCloneSupported(final Boolean instantCloneSupported);

   @optional @versionClass(v7_0.class) @Deprecated
   public Boolean isInstantCloneNoDummyDisksSupported();
   @optional @versionClass(v7_0.class)
   public Boolean getInstantCloneNoDummyDisksSupported();
   @optional @versionClass(v7_0.class)
   public void setInstantCloneNoDummyDisksSupported(final Boolean instantCloneNoDummyDisksSupported);

   // ocmSupportedForReconfigure, like NFC_STREAM_OVER_VMOTION further down, is a version class
   // named after a feature rather than a numbered version, and it shares its name with the
   // property it tags.
   @optional @versionClass(ocmSupportedForReconfigure.class) @Deprecated
   public Boolean isOcmSupportedForReconfigure();
   @optional @versionClass(ocmSupportedForReconfigure.class)
   public Boolean getOcmSupportedForReconfigure();
   @optional @versionClass(ocmSupportedForReconfigure.class)
   public void setOcmSupportedForReconfigure(final Boolean ocmSupportedForReconfigure);

   @optional @versionClass(v7_0.class) @Deprecated
   public Boolean isInstantCloneVMcryptSupported();
   @optional @versionClass(v7_0.class)
   public Boolean getInstantCloneVMcryptSupported();
   @optional @versionClass(v7_0.class)
   public void setInstantCloneVMcryptSupported(final Boolean instantCloneVMcryptSupported);

   // Tagged v6_9_1 although it sits after flags tagged v7_0, so neither the declaration order nor
   // @propertyOrder follows version order.
   @optional @versionClass(v6_9_1.class) @Deprecated
   public Boolean isInstantCloneVgpuSupported();
   @optional @versionClass(v6_9_1.class)
   public Boolean getInstantCloneVgpuSupported();
   @optional @versionClass(v6_9_1.class)
   public void setInstantCloneVgpuSupported(final Boolean instantCloneVgpuSupported);

   // This is the only property whose name ends in Disabled rather than Supported. Nothing in the
   // Boolean type marks its sense, so the name is the only guide when combining it with the
   // Supported flags.
   @optional @versionClass(v7_0_1_0.class) @Deprecated
   public Boolean isNfcDisabledOnVpxa();
   @optional @versionClass(v7_0_1_0.class)
   public Boolean getNfcDisabledOnVpxa();
   @optional @versionClass(v7_0_1_0.class)
   public void setNfcDisabledOnVpxa(final Boolean nfcDisabledOnVpxa);

   @optional @versionClass(v7_0_1_0.class) @Deprecated
   public Boolean isEvcGraphicsSupported();
   @optional @versionClass(v7_0_1_0.class)
   public Boolean getEvcGraphicsSupported();
   @optional @versionClass(v7_0_1_0.class)
   public void setEvcGraphicsSupported(final Boolean evcGraphicsSupported);

   @optional @versionClass(v7_0_3_0.class) @Deprecated
   public Boolean isNfcStreamingAbortSupported();
   @optional @versionClass(v7_0_3_0.class)
   public Boolean getNfcStreamingAbortSupported();
   @optional @versionClass(v7_0_3_0.class)
   public void setNfcStreamingAbortSupported(final Boolean nfcStreamingAbortSupported);

   // The version class is imported as NFC_STREAM_OVER_VMOTION while the property is
   // nfcStreamingOverVmotion; the accessor-derived property name, not the class name, is what
   // appears in @propertyOrder.
   @optional @versionClass(NFC_STREAM_OVER_VMOTION.class) @Deprecated
   public Boolean isNfcStreamingOverVmotion();
   @optional @versionClass(NFC_STREAM_OVER_VMOTION.class)
   public Boolean getNfcStreamingOverVmotion();
   @optional @versionClass(NFC_STREAM_OVER_VMOTION.class)
   public void setNfcStreamingOverVmotion(final Boolean nfcStreamingOverVmotion);

   @optional @versionClass(v7_0_3_0.class) @Deprecated
   public Boolean isDeviceHandoffSupported();
   @optional @versionClass(v7_0_3_0.class)
   public Boolean getDeviceHandoffSupported();
   @optional @versionClass(v7_0_3_0.class)
   public void setDeviceHandoffSupported(final Boolean deviceHandoffSupported);

}
