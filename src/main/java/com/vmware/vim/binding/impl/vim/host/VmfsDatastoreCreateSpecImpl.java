/*
 * Holds the inputs for a VMFS datastore creation request: a disk UUID forwarded to the superclass
 * by super(diskUuid), a partition specification, a VMFS volume specification and an array of
 * extent partitions. The accessors store and return exactly the references they are given, with no
 * validation or copying. A caller that edits an array after setting it therefore changes this
 * object too. toString renders every field, the ones not declared here first, as an indented block
 * in which null fields print as the word null.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.DiskPartitionInfo;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.host.VmfsDatastoreCreateSpec;
import com.vmware.vim.binding.vim.host.VmfsVolume;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VmfsDatastoreCreateSpecImpl extends VmfsDatastoreSpecImpl implements VmfsDatastoreCreateSpec {
   private static final long serialVersionUID = 1L;

   private DiskPartitionInfo.Specification partition;
   private VmfsVolume.Specification vmfs;
   /**
    * May be null or empty; toString prints null for the first and an empty bracket pair for the
    * second.
    */
   private ScsiDisk.Partition[] extent;

   public VmfsDatastoreCreateSpecImpl() {
   }

   /**
    * Any argument may be null. diskUuid goes to the superclass, which is why toString reads it
    * through getDiskUuid rather than a field of this class.
    */
   public VmfsDatastoreCreateSpecImpl(String diskUuid, DiskPartitionInfo.Specification partition,
         VmfsVolume.Specification vmfs, ScsiDisk.Partition[] extent) {
      super(diskUuid);
      this.partition = partition;
      this.vmfs = vmfs;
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
   public VmfsVolume.Specification getVmfs() {
      return this.vmfs;
   }

   @Override
   public void setVmfs(VmfsVolume.Specification vmfs) {
      this.vmfs = vmfs;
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
      // 240 is only the starting capacity; the builder grows as needed for long nested values.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.host.VmfsDatastoreCreateSpec) {\n");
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
         // Each element sits on its own line, and a comma follows all but the last: with two
         // properties, index 0 gets a comma and index 1 does not.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with the empty string turns a null element into the text null instead
            // of throwing.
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
         // Nested objects print through their own toString, so a partition spec appears as its own
         // brace block inside this one.
         objString.append(StringUtil.indent("" + getPartition(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmfs = ");
      if (getVmfs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVmfs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("extent = ");
      if (getExtent() == null) {
         objString.append("null");
      } else {
         // The list label is a fixed string and does not follow the Java type name
         // ScsiDisk.Partition.
         objString.append("(vim.host.Partition) [\n");
         for (int i = 0; i < getExtent().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getExtent()[i], true));
            if (i < getExtent().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The last field gets no trailing comma before the closing brace ends the block.
      objString.append("\n}");
      return objString.toString();
   }
}
