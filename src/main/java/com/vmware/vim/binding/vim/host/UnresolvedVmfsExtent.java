package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Information on a VMFS extent that could not be resolved
 * uniquely.
 */
@data
@wsdlName("HostUnresolvedVmfsExtent")
@versionClass(version5.class)
@propertyOrder(value = {"device", "devicePath", "vmfsUuid", "isHeadExtent", "ordinal", "startBlock", "endBlock", "reason"})
public interface UnresolvedVmfsExtent extends DynamicData {
   /**
    * The partition containing the ambiguous extent.
    */
   @versionClass(version5.class)
   ScsiDisk.Partition getDevice();

   /**
    * The partition containing the ambiguous extent.
    */
   @versionClass(version5.class)
   void setDevice(ScsiDisk.Partition device);

   /**
    * The unique path to the ambiguous extent.
    */
   @versionClass(version5.class)
   java.lang.String getDevicePath();

   /**
    * The unique path to the ambiguous extent.
    */
   @versionClass(version5.class)
   void setDevicePath(java.lang.String devicePath);

   /**
    * The UUID of the VMFS volume
    * that the extent was formerly a part of.
    */
   @versionClass(version5.class)
   java.lang.String getVmfsUuid();

   /**
    * The UUID of the VMFS volume
    * that the extent was formerly a part of.
    */
   @versionClass(version5.class)
   void setVmfsUuid(java.lang.String vmfsUuid);

   /**
    * Whether this extent was the head extent.
    */
   @versionClass(version5.class)
   boolean isIsHeadExtent();

   /**
    * Whether this extent was the head extent.
    */
   @versionClass(version5.class)
   void setIsHeadExtent(boolean isHeadExtent);

   /**
    * If this extent was not the head extent,
    * then this is its position in the volume.
    */
   @versionClass(version5.class)
   int getOrdinal();

   /**
    * If this extent was not the head extent,
    * then this is its position in the volume.
    */
   @versionClass(version5.class)
   void setOrdinal(int ordinal);

   /**
    * The starting block of the extent.
    */
   @versionClass(version5.class)
   int getStartBlock();

   /**
    * The starting block of the extent.
    */
   @versionClass(version5.class)
   void setStartBlock(int startBlock);

   /**
    * The ending block of the extent.
    */
   @versionClass(version5.class)
   int getEndBlock();

   /**
    * The ending block of the extent.
    */
   @versionClass(version5.class)
   void setEndBlock(int endBlock);

   /**
    * The reason why the extent has been determined ambiguous.
    */
   @versionClass(version5.class)
   java.lang.String getReason();

   /**
    * The reason why the extent has been determined ambiguous.
    */
   @versionClass(version5.class)
   void setReason(java.lang.String reason);


   // The reason property is a plain String, and these constants name the values it is expected to
   // match. A reason outside this list still reads through, because the field is not typed as the
   // enum. The wsdlName ties this enum to its wire type, so renaming a constant changes what is
   // matched on the wire.
   @versionClass(version5.class)
   @wsdlName("HostUnresolvedVmfsExtentUnresolvedReason")
   public enum UnresolvedReason {
      diskIdMismatch,
      uuidConflict,
   }

}
