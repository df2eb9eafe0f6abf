/*
 * Holds the inputs for adding extents to an existing VMFS datastore: the disk UUID kept by the
 * superclass, a partition specification and an array of extent partitions. It has the same shape
 * as the create spec minus the VMFS volume specification. The accessors pass references straight
 * through, so getExtent returns the very array that was set. toString renders every field as an
 * indented text block.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.DiskPartitionInfo;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.host.VmfsDatastoreExtendSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VmfsDatastoreExtendSpecImpl extends VmfsDatastoreSpecImpl implements VmfsDatastoreExtendSpec {
   private static final long serialVersionUID = 1L;

   private DiskPartitionInfo.Specification partition;
   /**
    * Null and empty are both allowed; toString prints null for the first and an opening and
    * closing bracket with no entries for the second.
    */
   private ScsiDisk.Partition[] extent;

   public VmfsDatastoreExtendSpecImpl() {
   }

   public VmfsDatastoreExtendSpecImpl(String diskUuid, DiskPartitionInfo.Specification partition,
         ScsiDisk.Partition[] extent) {
      super(diskUuid);
      this.partition = partition;
      this.extent = extent;
   }

   @Override
   public DiskPartitionInfo.Specification getPartition() {
      return this.partition;
   }

   @Override
   public void setPartition(DiskPartitionInfo.Specification partition) {
      this.partition = partition;
   }

   @Override
   public ScsiDisk.Partition[] getExtent() {
      return this.extent;
   }

   @Override
   public void setExtent(ScsiDisk.Partition[] extent) {
      this.extent = extent;
   }

   @Override
   public String toString() {
      // Initial capacity only; output longer than 200 characters still works.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.VmfsDatastoreExtendSpec) {\n");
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
      objString.append("diskUuid = ");
      objString.append(getDiskUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("partition = ");
      if (getPartition() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getPartition(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("extent = ");
      if (getExtent() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.Partition) [\n");
         // getExtent is read again on every pass, so the loop relies on the field not being
         // replaced while the string is built.
         for (int i = 0; i < getExtent().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getExtent()[i], true));
            // Comma on all but the last entry: a one-element array prints its entry with no comma.
            if (i < getExtent().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
