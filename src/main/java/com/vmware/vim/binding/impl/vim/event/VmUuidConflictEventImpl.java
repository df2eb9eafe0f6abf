/*
 * Holds a virtual machine event reporting that two machines share one UUID: conflictedVm is the
 * other machine involved and uuid the duplicated value, beside the fields inherited from
 * VmEventImpl. The no-arg constructor plus setters and the full constructor are two ways to fill
 * the same state; the full constructor delegates shared fields upward and stores the two conflict
 * fields locally. toString walks the getters in a fixed order and builds a nested, indented text
 * view, printing null for any absent reference.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmUuidConflictEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Event for a Virtual Machine that has the same UUID as another Virtual Machine.
 */
public class VmUuidConflictEventImpl extends VmEventImpl implements VmUuidConflictEvent {

   /**
    * Serialization version marker; altering it breaks deserialization of instances written
    * earlier, which then fail with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Reference to the other machine's event argument; null until set, and rendered in toString as
    * a nested, indented block.
    */
   private VmEventArgument conflictedVm;

   /**
    * Shared UUID string; no check ties it to either machine argument.
    */
   private String uuid;

   /**
    * Creates an event with conflictedVm and uuid null and inherited fields left to the superclass
    * default constructor.
    */
   public VmUuidConflictEventImpl() {
      super();
   }

   public VmUuidConflictEventImpl(
      int key,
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
      VmEventArgument conflictedVm,
      String uuid
   ) {
      // Several neighbouring parameters share a type (two ints, three Strings), so keeping this
      // order identical to the superclass signature is what keeps values in the right fields; the
      // compiler will not catch a swap.
      super(
         key,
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
         template
      );
      // Both conflict fields are stored as passed, without copying or validation.
      this.conflictedVm = conflictedVm;
      this.uuid = uuid;
   }

   @Override
   public VmEventArgument getConflictedVm() {
      return this.conflictedVm;
   }

   @Override
   public void setConflictedVm(VmEventArgument conflictedVm) {
      this.conflictedVm = conflictedVm;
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
      // Initial buffer capacity only; longer output makes the builder expand rather than truncate.
      final StringBuilder objString = new StringBuilder(720);
      // First line tags the output with the event type so a logged dump identifies which event it
      // came from.
      objString.append("(vim.event.VmUuidConflictEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Without this guard the length reads below would throw NullPointerException on an absent
      // array.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element goes on its own line with six leading spaces, and a comma is appended only
         // when i is below length - 1; with three elements, indices 0 and 1 get commas and index 2
         // does not.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // The "" prefix makes a null element render as null rather than failing inside indent.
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
      objString.append("key = ");
      objString.append(this.getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("chainId = ");
      objString.append(this.getChainId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("createdTime = ");
      // A null createdTime is printed as null because append(Object) uses String.valueOf.
      objString.append(this.getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(this.getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Each event-argument reference below follows one pattern: null prints the word null,
      // otherwise its text is indented with the false flag so it nests under this field's line.
      if (this.getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource = ");
      if (this.getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ds = ");
      if (this.getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("net = ");
      if (this.getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvs = ");
      if (this.getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fullFormattedMessage = ");
      objString.append(this.getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(this.getChangeTag());
      objString.append(",\n");
      objString.append("   ");
      objString.append("template = ");
      // Boolean appended directly, so it always prints true or false.
      objString.append(this.isTemplate());
      objString.append(",\n");
      objString.append("   ");
      objString.append("conflictedVm = ");
      // The conflicting machine is rendered the same way as the other event arguments, so a null
      // reference never reaches indent.
      if (this.getConflictedVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getConflictedVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("uuid = ");
      // Final field: no comma after it, and "\n}" closes the block.
      objString.append(this.getUuid());
      objString.append("\n}");
      return objString.toString();
   }
}
