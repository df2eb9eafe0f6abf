/*
 * Represents a migration warning event as a data object whose every value is stored by
 * MigrationEventImpl and its ancestors, since this class declares no fields of its own. The full
 * constructor passes all fifteen values unchanged to the superclass. The no-arg constructor leaves
 * them to be filled later through inherited setters. toString reads each value back through the
 * inherited getters and renders an indented, multi-line block tagged with the event type, so its
 * output reflects the state at the moment it is called.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.MigrationWarningEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@SuppressWarnings("all")
public class MigrationWarningEventImpl extends MigrationEventImpl implements MigrationWarningEvent {

   /**
    * Fixed version id for Java serialization; changing it makes previously serialized instances
    * fail to deserialize with an InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   public MigrationWarningEventImpl() {
      super();
   }

   public MigrationWarningEventImpl(int key,
      int chainId,
      Calendar createdTime,
      String userName,
      DatacenterEventArgument datacenter,
      ComputeResourceEventArgument computeResource,
      HostEventArgument host,
      VmEventArgument vm,
      DatastoreEventArgument ds,
      NetworkEventArgument net,
      DvsEventArgument dvs,
      String fullFormattedMessage,
      String changeTag,
      boolean template,
      Exception fault) {
      // Argument order must match the superclass constructor exactly: key and chainId are both
      // int, and userName, fullFormattedMessage and changeTag are all String, so a swap among them
      // would still compile and silently misassign values.
      super(key,
         chainId,
         createdTime,
         userName,
         datacenter,
         computeResource,
         host,
         vm,
         ds,
         net,
         dvs,
         fullFormattedMessage,
         changeTag,
         template,
         fault);

   }

   @Override
   public String toString() {
      // 680 is only an initial capacity; the builder grows if the rendered text is longer.
      final StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.MigrationWarningEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as the word null, while an empty array prints the opening header and
      // the closing bracket with no entries between.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Commas go between entries only: with two properties, index 0 gets one because 0 < 1,
         // and index 1 does not because 1 < 1 is false.
         for (int i0 = 0; i0 < getDynamicProperty().length; ++i0) {
            objString.append("      ");
            objString.append(StringUtil.indent(getDynamicProperty()[i0] + "", true));
            if (i0 < getDynamicProperty().length - 1) {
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
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("chainId = ");
      objString.append(getChainId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("createdTime = ");
      // The Calendar is appended through its own toString, or as null when unset.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Nested argument objects are null-checked and passed through StringUtil.indent. Plain
      // values such as ints, booleans and strings are appended directly, and a null string still
      // prints as null.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getDatacenter() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getComputeResource() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getHost() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getVm() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getDs() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getNet() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getDvs() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fullFormattedMessage = ");
      objString.append(getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(getChangeTag());
      objString.append(",\n");
      objString.append("   ");
      objString.append("template = ");
      objString.append(isTemplate());
      objString.append(",\n");
      objString.append("   ");
      objString.append("fault = ");
      if (getFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getFault() + "", false));
      }
      // fault is the last field, so it gets no trailing comma and the block closes with a newline
      // and brace; a field added after it needs its own ",\n" separator first.
      objString.append("\n}");
      return objString.toString();
   }

}
