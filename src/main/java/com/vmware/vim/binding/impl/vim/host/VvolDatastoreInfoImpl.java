/*
 * Holds one datastore information record that adds a single VvolVolume object to the twelve
 * inherited datastore values. It is built either empty and then filled through setVvolDS, or from
 * all thirteen values by position, with no checks or copying. toString renders the inherited
 * values through their getters and then nests the volume's own string form. Its output therefore
 * depends on the VvolVolume implementation's toString.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vim.Datastore_Impl;
import com.vmware.vim.binding.vim.host.VvolDatastoreInfo;
import com.vmware.vim.binding.vim.host.VvolVolume;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public
class VvolDatastoreInfoImpl
   extends Datastore_Impl.InfoImpl
   implements VvolDatastoreInfo
{

   private static final long serialVersionUID = 1L;

   /**
    * Holds the reference passed in rather than a copy, so changes made to that volume object
    * elsewhere show up here and in toString.
    */
   private VvolVolume vvolDS;

   public
   VvolDatastoreInfoImpl()
   {
      // vvolDS stays null until setVvolDS is called.
      super();
   }

   public
   VvolDatastoreInfoImpl(
      String name,
      String url,
      long freeSpace,
      long maxFileSize,
      Long maxVirtualDiskCapacity,
      long maxMemoryFileSize,
      Calendar timestamp,
      String containerId,
      String aliasOf,
      String datastoreFormat,
      Integer logicalSectorSize,
      Integer physicalSectorSize,
      VvolVolume vvolDS
   ) {
      // The superclass receives these arguments by position. Several neighbouring parameters share
      // a type (three longs and two Integers), so a reordering would compile and silently mix up
      // values.
      super(
         name,
         url,
         freeSpace,
         maxFileSize,
         maxVirtualDiskCapacity,
         maxMemoryFileSize,
         timestamp,
         containerId,
         aliasOf,
         datastoreFormat,
         logicalSectorSize,
         physicalSectorSize
      );
      this.vvolDS = vvolDS;
   }

   public VvolVolume
   getVvolDS()
   {
      return this.vvolDS;
   }

   public void
   setVvolDS(VvolVolume vvolDS)
   {
      this.vvolDS = vvolDS;
   }



   public String
   toString()
   {
      // 600 is only a starting capacity; the builder expands when the text is longer.
      final StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.host.VvolDatastoreInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Writes a comma-separated element list: with three properties, the first two lines end
         // in a comma and the third does not.
         for (int i = 0; i < this.getDynamicProperty().length; i ++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("url = ");
      objString.append(this.getUrl());
      objString.append(",\n");
      objString.append("   ");
      objString.append("freeSpace = ");
      objString.append(this.getFreeSpace());
      objString.append(",\n");
      objString.append("   ");
      objString.append("maxFileSize = ");
      objString.append(this.getMaxFileSize());
      objString.append(",\n");
      objString.append("   ");
      objString.append("maxVirtualDiskCapacity = ");
      objString.append(this.getMaxVirtualDiskCapacity());
      objString.append(",\n");
      objString.append("   ");
      objString.append("maxMemoryFileSize = ");
      objString.append(this.getMaxMemoryFileSize());
      objString.append(",\n");
      objString.append("   ");
      objString.append("timestamp = ");
      objString.append(this.getTimestamp());
      objString.append(",\n");
      objString.append("   ");
      objString.append("containerId = ");
      objString.append(this.getContainerId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("aliasOf = ");
      objString.append(this.getAliasOf());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastoreFormat = ");
      objString.append(this.getDatastoreFormat());
      objString.append(",\n");
      objString.append("   ");
      objString.append("logicalSectorSize = ");
      objString.append(this.getLogicalSectorSize());
      objString.append(",\n");
      objString.append("   ");
      objString.append("physicalSectorSize = ");
      objString.append(this.getPhysicalSectorSize());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vvolDS = ");
      // The explicit null test prints null directly. Otherwise the nested object's text goes
      // through StringUtil.indent with false, unlike the array elements above, which use true.
      if (this.getVvolDS() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVvolDS(), false));
      }
      // No comma follows the final field; the block's closing brace comes straight after it.
      objString.append("\n}");
      return objString.toString();
   }

}
