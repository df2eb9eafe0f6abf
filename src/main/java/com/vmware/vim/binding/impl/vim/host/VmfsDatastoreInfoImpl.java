/*
 * Describes an existing VMFS datastore. It extends the general datastore info, to which the long
 * constructor passes twelve values unchanged, and adds two optional RDM file size limits, the VMFS
 * volume and an array of LUN entries. The nested ScsiLunInfoImpl implements the element type of
 * that array, holding a key, canonical name and UUID. Every accessor stores or returns the
 * reference it was given without checks. toString prints the inherited fields first and the LUN
 * entries last, each entry rendered by its own toString.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vim.Datastore_Impl;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.VmfsDatastoreInfo;
import com.vmware.vim.binding.vim.host.VmfsVolume;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class VmfsDatastoreInfoImpl extends Datastore_Impl.InfoImpl implements VmfsDatastoreInfo {
   private static final long serialVersionUID = 1L;

   /**
    * Boxed Long so the limit can be absent and print as null, whereas freeSpace and maxFileSize
    * reach the constructor as primitive long and always carry a number.
    */
   private Long maxPhysicalRDMFileSize;
   private Long maxVirtualRDMFileSize;
   private VmfsVolume vmfs;
   /**
    * Entries are typed by the interface, so any ScsiLunInfo implementation can be stored; toString
    * prints each through its own toString.
    */
   private VmfsDatastoreInfo.ScsiLunInfo[] lun;

   public VmfsDatastoreInfoImpl() {
   }

   /**
    * The first twelve parameters go to the superclass constructor in the same order; only the last
    * four are stored by this class.
    */
   public VmfsDatastoreInfoImpl(String name, String url, long freeSpace, long maxFileSize,
         Long maxVirtualDiskCapacity, Long maxMemoryFileSize, Calendar timestamp, String containerId,
         String aliasOf, String datastoreFormat, Integer logicalSectorSize, Integer physicalSectorSize, Long maxPhysicalRDMFileSize,
         Long maxVirtualRDMFileSize, VmfsVolume vmfs, VmfsDatastoreInfo.ScsiLunInfo[] lun) {
      super(name, url, freeSpace, maxFileSize, maxVirtualDiskCapacity, maxMemoryFileSize, timestamp, containerId,
            aliasOf, datastoreFormat, logicalSectorSize, physicalSectorSize);
      this.maxPhysicalRDMFileSize = maxPhysicalRDMFileSize;
      this.maxVirtualRDMFileSize = maxVirtualRDMFileSize;
      this.vmfs = vmfs;
      this.lun = lun;
   }

   /**
    * One entry of the outer lun array. It extends DynamicDataImpl directly, so it carries
    * dynamicType and dynamicProperty but none of the datastore fields.
    */
   public static class ScsiLunInfoImpl extends DynamicDataImpl implements VmfsDatastoreInfo.ScsiLunInfo {
      private static final long serialVersionUID = 1L;

      private String key;
      private String canonicalName;
      private String uuid;

      public ScsiLunInfoImpl() {
      }

      /**
       * All three strings may be null; no format of key, canonicalName or uuid is checked.
       */
      public ScsiLunInfoImpl(String key, String canonicalName, String uuid) {
         this.key = key;
         this.canonicalName = canonicalName;
         this.uuid = uuid;
      }

      @Override
      public String getKey() {
         return this.key;
      }

      @Override
      public void setKey(String key) {
         this.key = key;
      }

      @Override
      public String getCanonicalName() {
         return this.canonicalName;
      }

      @Override
      public void setCanonicalName(String canonicalName) {
         this.canonicalName = canonicalName;
      }

      @Override
      public String getUuid() {
         return this.uuid;
      }

      @Override
      public void setUuid(String uuid) {
         this.uuid = uuid;
      }

      @Override
      public String toString() {
         // Starting capacity only; the builder grows if the strings are long.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.host.ScsiLunInfo) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("key = ");
         // Strings are appended directly, so a null key prints as null rather than failing.
         objString.append(getKey());
         objString.append(",\n");
         objString.append("   ");
         objString.append("canonicalName = ");
         objString.append(getCanonicalName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("uuid = ");
         objString.append(getUuid());
         objString.append("\n}");
         return objString.toString();
      }
   }

   @Override
   public Long getMaxPhysicalRDMFileSize() { return this.maxPhysicalRDMFileSize; }

   @Override
   public void setMaxPhysicalRDMFileSize(Long maxPhysicalRDMFileSize) {
      this.maxPhysicalRDMFileSize = maxPhysicalRDMFileSize;
   }

   @Override
   public Long getMaxVirtualRDMFileSize() { return this.maxVirtualRDMFileSize; }

   @Override
   public void setMaxVirtualRDMFileSize(Long maxVirtualRDMFileSize) {
      this.maxVirtualRDMFileSize = maxVirtualRDMFileSize;
   }

   @Override
   public VmfsVolume getVmfs() {
      return this.vmfs;
   }

   @Override
   public void setVmfs(VmfsVolume vmfs) {
      this.vmfs = vmfs;
   }

   @Override
   public VmfsDatastoreInfo.ScsiLunInfo[] getLun() {
      return this.lun;
   }

   @Override
   public void setLun(VmfsDatastoreInfo.ScsiLunInfo[] lun) {
      this.lun = lun;
   }

   @Override
   public String toString() {
      // Starting capacity, not a limit.
      StringBuilder objString = new StringBuilder(720);
      objString.append("(vim.host.VmfsDatastoreInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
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
      objString.append(getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("url = ");
      objString.append(getUrl());
      objString.append(",\n");
      objString.append("   ");
      objString.append("freeSpace = ");
      // Size values are appended as returned, with no unit conversion.
      objString.append(getFreeSpace());
      objString.append(",\n");
      objString.append("   ");
      objString.append("maxFileSize = ");
      objString.append(getMaxFileSize());
      objString.append(",\n");
      objString.append("   ");
      objString.append("maxVirtualDiskCapacity = ");
      objString.append(getMaxVirtualDiskCapacity());
      objString.append(",\n");
      objString.append("   ");
      objString.append("maxMemoryFileSize = ");
      objString.append(getMaxMemoryFileSize());
      objString.append(",\n");
      objString.append("   ");
      objString.append("timestamp = ");
      // The timestamp is appended through its own toString rather than through a date format.
      objString.append(getTimestamp());
      objString.append(",\n");
      objString.append("   ");
      objString.append("containerId = ");
      objString.append(getContainerId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("aliasOf = ");
      objString.append(getAliasOf());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastoreFormat = ");
      objString.append(getDatastoreFormat());
      objString.append(",\n");
      objString.append("   ");
      objString.append("logicalSectorSize = ");
      objString.append(getLogicalSectorSize());
      objString.append(",\n");
      objString.append("   ");
      objString.append("physicalSectorSize = ");
      objString.append(getPhysicalSectorSize());
      objString.append(",\n");
      objString.append("   ");
      objString.append("maxPhysicalRDMFileSize = ");
      // Prints null when the limit is unset, since the field is a boxed Long.
      objString.append(getMaxPhysicalRDMFileSize());
      objString.append(",\n");
      objString.append("   ");
      objString.append("maxVirtualRDMFileSize = ");
      objString.append(getMaxVirtualRDMFileSize());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmfs = ");
      if (getVmfs() == null) {
         objString.append("null");
      } else {
         // The volume's own multi-line text is indented to nest inside this block.
         objString.append(StringUtil.indent("" + getVmfs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("lun = ");
      if (getLun() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.ScsiLunInfo) [\n");
         // One LUN per line with commas between entries: two LUNs print as the first entry
         // followed by a comma, then the second without one.
         for (int i = 0; i < getLun().length; i++) {
            objString.append("      ");
            // Each entry's text comes from its own toString, so a ScsiLunInfoImpl appears as a
            // nested vim.host.ScsiLunInfo block.
            objString.append(StringUtil.indent("" + getLun()[i], true));
            if (i < getLun().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // Closes the outer block; lun is the last field, so no comma precedes the brace.
      objString.append("\n}");
      return objString.toString();
   }
}
