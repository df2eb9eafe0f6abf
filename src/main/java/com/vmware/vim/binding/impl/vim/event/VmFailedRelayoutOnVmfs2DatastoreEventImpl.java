/*
 * Represents a virtual machine event that adds no state of its own: every value lives in the
 * fields inherited from VmEventImpl. The full constructor fills them in one call, and toString
 * reads them back through the inherited getters. toString renders the object as a brace-delimited
 * block with one "name = value" line per field, embedding the text of nested argument objects and
 * dynamic properties. No call order is required; an instance can be built empty or fully
 * populated.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmFailedRelayoutOnVmfs2DatastoreEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class VmFailedRelayoutOnVmfs2DatastoreEventImpl extends VmEventImpl
      implements VmFailedRelayoutOnVmfs2DatastoreEvent {
   /**
    * Fixed value, so serialized instances stay readable as long as the class shape is compatible;
    * changing it makes previously written streams fail to deserialize with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Sets nothing itself; inherited fields keep whatever the implicit superclass no-argument
    * constructor leaves them as.
    */
   public VmFailedRelayoutOnVmfs2DatastoreEventImpl() {
   }

   /**
    * Parameter order must match the superclass constructor exactly; key and chainId are adjacent
    * ints, and userName, fullFormattedMessage and changeTag are Strings, so a swap still compiles
    * but stores values in the wrong fields.
    */
   public VmFailedRelayoutOnVmfs2DatastoreEventImpl(
         final int key,
         final int chainId,
         final Calendar createdTime,
         final String userName,
         final DatacenterEventArgument datacenter,
         final ComputeResourceEventArgument computeResource,
         final HostEventArgument host,
         final VmEventArgument vm,
         final DatastoreEventArgument ds,
         final NetworkEventArgument net,
         final DvsEventArgument dvs,
         final String fullFormattedMessage,
         final String changeTag,
         final boolean template) {
      // All storage is delegated to VmEventImpl, since this class declares no instance field to
      // set.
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
            template);
   }

   public String toString() {
      // 640 is only the starting capacity; the builder grows by itself when nested objects make
      // the text longer, so the number affects reallocation, not output.
      final StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.VmFailedRelayoutOnVmfs2DatastoreEvent) {\n");
      // Each field line starts with three spaces, and every field but the last ends with ",\n".
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints the literal null, while an empty array prints the bracketed header and
      // a closing bracket with nothing between, so the two cases stay distinguishable.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Each element goes on its own line indented six spaces; "" + element makes a null
            // element print as null instead of throwing.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Commas go only between elements: with three elements, i = 0 and i = 1 get one and i
            // = 2 does not.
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
      // Appended through String.valueOf, so the Calendar's own toString text appears, or null when
      // unset.
      objString.append(this.getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(this.getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Nested arguments are null-checked first so a missing one prints null; otherwise their text
      // passes through StringUtil.indent with false, unlike the true used for array elements.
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
      // The last field has no trailing comma; the closing brace goes on its own line.
      objString.append(this.isTemplate());
      objString.append("\n}");
      return objString.toString();
   }
}
