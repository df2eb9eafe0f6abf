/*
 * Declares the data shape returned for a disk's block layout. It holds a size and a granularity, a
 * minimum and a provisioning block size, an optional window given by mapStart and mapLength, and a
 * list of mappings, each naming an element and carrying its extents. Every property is a
 * getter/setter pair. Primitive getters always yield a value, while getters marked @optional
 * return boxed types so that an absent value can be null.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/*
 *
 *@internal
 */
@data
@wsdlName("HostDiskBlockInfo")
@versionClass(version1.class)
@internal
@propertyOrder({ "size", "granularity", "minBlockSize",
"provisionBlockSize", "mapStart", "mapLength", "map" })
public interface DiskBlockInfo extends DynamicData {

   // size and granularity are primitive longs, so they cannot be absent; no unit is stated in this
   // interface.
   @versionClass(version1.class)
   public long getSize();
   @versionClass(version1.class)
   public void setSize(long sizeVal);

   @versionClass(version1.class)
   public long getGranularity();
   @versionClass(version1.class)
   public void setGranularity(long granularityVal);

   @versionClass(version1.class)
   public int getMinBlockSize();
   @versionClass(version1.class)
   public void setMinBlockSize(int minBlockSizeVal);

   // Unlike minBlockSize, which is a primitive int, provisionBlockSize is a boxed optional
   // Integer, so check it for null before unboxing or a NullPointerException follows.
   @versionClass(version1.class)
   public @optional Integer getProvisionBlockSize();
   @versionClass(version1.class)
   public @optional void setProvisionBlockSize(
         Integer provisionBlockSizeVal);

   // mapStart and mapLength are separate optional Longs, so either can be null independently of
   // the other; check both before using them as a pair.
   @versionClass(version1.class)
   public @optional Long getMapStart();
   @versionClass(version1.class)
   public @optional void setMapStart(Long mapStartVal);

   @versionClass(version1.class)
   public @optional Long getMapLength();
   @versionClass(version1.class)
   public @optional void setMapLength(Long mapLengthVal);

   // Elements are typed as Mapping but may be the VmfsMapping or ScsiMapping subtypes below, which
   // add no properties, so only instanceof tells them apart.
   @versionClass(version1.class)
   public @list Mapping []getMap();
   @versionClass(version1.class)
   public @list void setMap(Mapping []mapVal);

/*
 *
 *@internal
 */
   @data
   @wsdlName("HostDiskBlockInfoMapping")
   @versionClass(version1.class)
   @internal
   @propertyOrder({ "element", "extent" })
   public static interface Mapping extends DynamicData {

      // element is a required String, paired with a required @list array of Extent entries.
      @versionClass(version1.class)
      public String getElement();

      @versionClass(version1.class)
      public void setElement(String elementVal);

      @versionClass(version1.class)
      public @list Extent []getExtent();

      @versionClass(version1.class)
      public @list void setExtent(Extent []extentVal);
   }

   /*
    *
    *@internal
    */
      @data
      @internal
      @wsdlName("HostDiskBlockInfoVmfsMapping")
      @versionClass(version1.class)
   public static interface VmfsMapping extends Mapping {
   }

   /*
    *
    *@internal
    */
      @data
      @internal
      @wsdlName("HostDiskBlockInfoScsiMapping")
      @versionClass(version1.class)
   public static interface ScsiMapping extends Mapping {
   }

   /*
    *
    *@internal
    */
      @data
      @internal
      @wsdlName("HostDiskBlockInfoExtent")
      @versionClass(version1.class)
      @propertyOrder({ "logicalStart", "physicalStart", "length", "readOnly", "lazyZero" })
   public static interface Extent extends DynamicData {

      // logicalStart, physicalStart and length are three independent required longs; an extent
      // with logicalStart 0, physicalStart 2048 and length 16 is carried as exactly those numbers,
      // with no derived field.
      @versionClass(version1.class)
      public long getLogicalStart();

      @versionClass(version1.class)
      public void setLogicalStart(long logicalStartVal);

      @versionClass(version1.class)
      public long getPhysicalStart();

      @versionClass(version1.class)
      public void setPhysicalStart(long physicalStartVal);

      @versionClass(version1.class)
      public long getLength();

      @versionClass(version1.class)
      public void setLength(long lengthVal);

      // Deprecated is-form of the read-only flag; use getReadOnly, which has the same optional
      // Boolean type, so either can return null.
      @versionClass(version1.class)
      @Deprecated
      public @optional Boolean isReadOnly();

      @versionClass(version1.class)
      public @optional Boolean getReadOnly();

      @versionClass(version1.class)
      public @optional void setReadOnly(Boolean readOnlyVal);

      // Same pattern as the read-only flag: isLazyZero is deprecated in favour of getLazyZero, and
      // unboxing either when it is null throws.
      @versionClass(version1.class)
      @Deprecated
      public @optional Boolean isLazyZero();

      @versionClass(version1.class)
      public @optional Boolean getLazyZero();

      @versionClass(version1.class)
      public @optional void setLazyZero(Boolean lazyZeroVal);
   }

}
