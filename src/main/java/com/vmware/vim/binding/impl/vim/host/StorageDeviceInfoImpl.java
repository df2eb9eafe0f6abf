/*
 * Holds a host's storage picture as a plain data bean: arrays of host bus adapters and SCSI LUNs,
 * SCSI and NVMe topology objects, multipath and plug-store data, and a software iSCSI flag. The
 * full constructor and every setter store the given value as is, with no checks or copies, so
 * callers share arrays with this object. toString reads each value back through its getter. It
 * then builds a nested, indented text block, starting with the dynamicType and dynamicProperty
 * values inherited from DynamicDataImpl.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.HostBusAdapter;
import com.vmware.vim.binding.vim.host.MultipathInfo;
import com.vmware.vim.binding.vim.host.NvmeTopology;
import com.vmware.vim.binding.vim.host.PlugStoreTopology;
import com.vmware.vim.binding.vim.host.ScsiLun;
import com.vmware.vim.binding.vim.host.ScsiTopology;
import com.vmware.vim.binding.vim.host.StorageDeviceInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class StorageDeviceInfoImpl extends DynamicDataImpl implements StorageDeviceInfo {
   private static final long serialVersionUID = 1L;
   /**
    * Null and empty are distinct here: toString prints a null array as the word null, but an empty
    * array as a type tag with an empty bracket pair.
    */
   private HostBusAdapter[] hostBusAdapter;
   private ScsiLun[] scsiLun;
   private ScsiTopology scsiTopology;
   private NvmeTopology nvmeTopology;
   private MultipathInfo multipathInfo;
   private PlugStoreTopology plugStoreTopology;
   /**
    * Primitive, so it can never be unset; the no-argument constructor leaves it false.
    */
   private boolean softwareInternetScsiEnabled;

   /**
    * Leaves every reference field null and the flag false, so a bean built this way is filled only
    * through the setters.
    */
   public StorageDeviceInfoImpl() {
   }

   /**
    * Assigns all seven values in one step without validation; null arguments are kept and later
    * printed as null.
    */
   public StorageDeviceInfoImpl(HostBusAdapter[] hostBusAdapter, ScsiLun[] scsiLun, ScsiTopology scsiTopology, NvmeTopology nvmeTopology, MultipathInfo multipathInfo, PlugStoreTopology plugStoreTopology, boolean softwareInternetScsiEnabled) {
      this.hostBusAdapter = hostBusAdapter;
      this.scsiLun = scsiLun;
      this.scsiTopology = scsiTopology;
      this.nvmeTopology = nvmeTopology;
      this.multipathInfo = multipathInfo;
      this.plugStoreTopology = plugStoreTopology;
      this.softwareInternetScsiEnabled = softwareInternetScsiEnabled;
   }

   @Override
   public HostBusAdapter[] getHostBusAdapter() {
      return this.hostBusAdapter;
   }

   @Override
   public void setHostBusAdapter(HostBusAdapter[] hostBusAdapter) {
      this.hostBusAdapter = hostBusAdapter;
   }

   @Override
   public ScsiLun[] getScsiLun() {
      return this.scsiLun;
   }

   @Override
   public void setScsiLun(ScsiLun[] scsiLun) {
      this.scsiLun = scsiLun;
   }

   @Override
   public ScsiTopology getScsiTopology() {
      return this.scsiTopology;
   }

   @Override
   public void setScsiTopology(ScsiTopology scsiTopology) {
      this.scsiTopology = scsiTopology;
   }

   @Override
   public NvmeTopology getNvmeTopology() {
      return this.nvmeTopology;
   }

   @Override
   public void setNvmeTopology(NvmeTopology nvmeTopology) {
      this.nvmeTopology = nvmeTopology;
   }

   @Override
   public MultipathInfo getMultipathInfo() {
      return this.multipathInfo;
   }

   @Override
   public void setMultipathInfo(MultipathInfo multipathInfo) {
      this.multipathInfo = multipathInfo;
   }

   @Override
   public PlugStoreTopology getPlugStoreTopology() {
      return this.plugStoreTopology;
   }

   @Override
   public void setPlugStoreTopology(PlugStoreTopology plugStoreTopology) {
      this.plugStoreTopology = plugStoreTopology;
   }

   @Override
   public boolean isSoftwareInternetScsiEnabled() {
      return this.softwareInternetScsiEnabled;
   }

   @Override
   public void setSoftwareInternetScsiEnabled(boolean softwareInternetScsiEnabled) {
      this.softwareInternetScsiEnabled = softwareInternetScsiEnabled;
   }

   @Override
   public String toString() {
      // 360 is only the starting capacity; the builder grows as the text gets longer.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.host.StorageDeviceInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      // Fields inherited from DynamicDataImpl come first, in the same key = value layout as this
      // class's own fields.
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         // Each element goes on its own line, indented six spaces, with a comma after every
         // element but the last: for two elements, i = 0 gets a comma because 0 < 1, and i = 1
         // does not.
         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            // The empty-string concatenation turns a null element into the text null instead of
            // throwing.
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
      objString.append("hostBusAdapter = ");
      if (this.getHostBusAdapter() == null) {
         objString.append("null");
      } else {
         // Array fields get a type tag before the bracket; an empty array prints the tag, a
         // newline, three spaces and the closing bracket, with no entries.
         objString.append("(vim.host.HostBusAdapter) [\n");

         for(int i = 0; i < this.getHostBusAdapter().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getHostBusAdapter()[i], true));
            if (i < this.getHostBusAdapter().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("scsiLun = ");
      if (this.getScsiLun() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.ScsiLun) [\n");

         for(int i = 0; i < this.getScsiLun().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getScsiLun()[i], true));
            if (i < this.getScsiLun().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("scsiTopology = ");
      if (this.getScsiTopology() == null) {
         objString.append("null");
      } else {
         // Single nested objects get no type tag and are passed to StringUtil.indent with false,
         // while array elements pass true.
         objString.append(StringUtil.indent("" + this.getScsiTopology(), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("nvmeTopology = ");
      if (this.getNvmeTopology() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getNvmeTopology(), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("multipathInfo = ");
      if (this.getMultipathInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getMultipathInfo(), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("plugStoreTopology = ");
      if (this.getPlugStoreTopology() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getPlugStoreTopology(), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("softwareInternetScsiEnabled = ");
      // The last field ends with a bare newline instead of a comma, so the closing brace follows
      // directly.
      objString.append(this.isSoftwareInternetScsiEnabled());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
