/*
 * Groups two nested data types for disk dimensions. Chs holds cylinder, head and sector counts,
 * and Lba holds a block size and a block number; the outer type declares no properties of its own.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@wsdlName("HostDiskDimensions")
@versionClass(version1.class)
public interface DiskDimensions extends DynamicData {

      /**
       * cylinder is a long while head and sector are ints; all three are primitives, so none can
       * be absent.
       */
      @data
      @wsdlName("HostDiskDimensionsChs")
      @versionClass(version1.class)
      @propertyOrder({ "cylinder", "head", "sector" })
   public static interface Chs extends DynamicData {

      @versionClass(version1.class)
      public long getCylinder();

      @versionClass(version1.class)
      public void setCylinder(long cylinderVal);

      @versionClass(version1.class)
      public int getHead();

      @versionClass(version1.class)
      public void setHead(int headVal);

      @versionClass(version1.class)
      public int getSector();

      @versionClass(version1.class)
      public void setSector(int sectorVal);
   }

      /**
       * blockSize is an int and block a long, so any product of the two is promoted to long: 512 *
       * 4294967296L gives 2199023255552 with no int overflow.
       */
      @data
      @wsdlName("HostDiskDimensionsLba")
      @versionClass(version1.class)
      @propertyOrder({ "blockSize", "block" })
   public static interface Lba extends DynamicData {

      @versionClass(version1.class)
      public int getBlockSize();

      @versionClass(version1.class)
      public void setBlockSize(int blockSizeVal);

      @versionClass(version1.class)
      public long getBlock();

      @versionClass(version1.class)
      public void setBlock(long blockVal);
   }

}
