/*
 * Base data object for migrate or relocate events: it extends VmEventImpl with one Exception
 * field, fault, and prints all inherited and own fields as an indented text block. The full
 * constructor sends every value except fault, including the template flag, to VmEventImpl and
 * keeps fault in this class, where getFault and setFault read and replace it.
 * MigrationErrorEventImpl builds on this class through the same constructor and repeats this
 * toString layout under its own header.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.MigrationEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Base event for migrate or relocate operations.
 */
public class MigrationEventImpl extends VmEventImpl implements MigrationEvent {
   /**
    * A fixed serialVersionUID keeps previously serialized instances readable, and changing it
    * breaks deserialization of existing streams.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Holds the error tied to the migration. Null is allowed and prints as null.
    */
   private Exception fault;

   /**
    * Leaves fault null and the inherited fields at VmEventImpl's defaults.
    */
   public MigrationEventImpl() {
   }

   /**
    * The arguments up to template must stay in VmEventImpl's constructor order, because they are
    * forwarded unchanged and several of them share types.
    */
   public MigrationEventImpl(int key, int chainId,
                                   Calendar createdTime, String userName,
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
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
      this.fault = fault;
   }

   // PROPERTY DECLARATIONS
   @Override
   public Exception getFault() {
      return this.fault;
   }

   @Override
   public void setFault(Exception fault) {
      // No validation is done, so any exception or null replaces the stored value.
      this.fault = fault;
   }

   @Override
   public String toString() {
      // 680 is only the initial capacity, and longer nested values make the builder grow.
      StringBuilder objString = new StringBuilder(680);

      // A subclass that overrides toString without calling this one, as MigrationErrorEventImpl
      // does, has to list any new field here and there separately.
      objString.append("(vim.event.MigrationEvent) {\n");

      /* Dynamic Type */
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      /* Dynamic property */
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints null. For two elements a and b, a and b appear on separate lines
      // indented six spaces, with a comma after a only, followed by a bracket indented three
      // spaces.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenation with an empty string prints a null element as null instead of
            // throwing.
            objString.append(StringUtil.indent(
                             "" + getDynamicProperty()[i], true));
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
      // key and chainId are ints, so they always print as numbers, while userName,
      // fullFormattedMessage and changeTag show null when unset.
      objString.append(getKey());
      objString.append(",\n");

      objString.append("   ");
      objString.append("chainId = ");
      objString.append(getChainId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("createdTime = ");
      // The Calendar prints through its own toString, and null when absent.
      objString.append(getCreatedTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("datacenter = ");
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         // Each nested argument is checked for null first, so a missing one prints as the plain
         // word null and is never passed to StringUtil.indent.
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(), false));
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
      // template is a primitive boolean read through isTemplate, so it always prints true or
      // false.
      objString.append(isTemplate());
      objString.append(",\n");

      objString.append("   ");
      objString.append("fault = ");
      // Fault is the last field, so it has no trailing comma, and the block closes with a newline
      // and a brace right after it.
      if (getFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFault(), false));
      }

      objString.append("\n}"); // end of MigrationEvent

      return objString.toString();
   }
}
