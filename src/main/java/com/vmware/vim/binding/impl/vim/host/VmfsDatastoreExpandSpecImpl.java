/*
 * Carries the inputs for growing a VMFS datastore in place: the disk UUID held by the superclass,
 * a partition specification and a single extent partition. Setters store references as given, with
 * no checks. toString prints the fields as an indented block, writing null for any unset object.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.DiskPartitionInfo;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.host.VmfsDatastoreExpandSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VmfsDatastoreExpandSpecImpl extends VmfsDatastoreSpecImpl implements VmfsDatastoreExpandSpec {
   private static final long serialVersionUID = 1L;

   private DiskPartitionInfo.Specification partition;
   /**
    * A single partition here, unlike the array in the create and extend specs, so toString prints
    * it as one nested block with no list brackets.
    */
   private ScsiDisk.Partition extent;

   public VmfsDatastoreExpandSpecImpl() {
   }

   /**
    * Any argument may be null; nothing is validated, and diskUuid is forwarded to the superclass.
    */
   public VmfsDatastoreExpandSpecImpl(String diskUuid, DiskPartitionInfo.Specification partition,
         ScsiDisk.Partition extent) {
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
   public ScsiDisk.Partition getExtent() {
      return this.extent;
   }

   @Override
   public void setExtent(ScsiDisk.Partition extent) {
      this.extent = extent;
   }

   @Override
   public String toString() {
      // Starting capacity only; longer output simply grows the builder.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.VmfsDatastoreExpandSpec) {\n");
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
         // Commas separate elements, but none follows the last: three properties yield commas
         // after indexes 0 and 1 only.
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
         // The extent goes through StringUtil.indent like partition, so its own multi-line text
         // nests under this block.
         objString.append(StringUtil.indent("" + getExtent(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
