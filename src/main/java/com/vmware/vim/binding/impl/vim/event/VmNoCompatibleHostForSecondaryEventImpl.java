/*
 * Represents a virtual-machine event that adds no fields of its own: both constructors only
 * delegate to VmEventImpl, and every value comes from the inherited state. toString prints those
 * inherited values through their getters as one braced, indented block headed by the event type
 * name, turning null argument references into the literal null.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmNoCompatibleHostForSecondaryEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class VmNoCompatibleHostForSecondaryEventImpl
   extends VmEventImpl
   implements VmNoCompatibleHostForSecondaryEvent
{
   /**
    * Fixed serialization version; changing it makes instances serialized under the old value fail
    * to deserialize.
    */
   private static final long serialVersionUID = 1;


   /**
    * Adds nothing to the no-argument VmEventImpl constructor, since this class has no fields to
    * set.
    */
   public VmNoCompatibleHostForSecondaryEventImpl() {
   }

   public VmNoCompatibleHostForSecondaryEventImpl(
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
      boolean template)
   {
      // All fourteen arguments are passed straight through in the same order; this class keeps no
      // state of its own.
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
         template);
   }

     @Override
   public String toString()
   {
      // 640 is the smallest starting capacity among these event classes because only inherited
      // fields are printed; the builder still grows if needed.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.VmNoCompatibleHostForSecondaryEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty array prints as null, and a zero-length one as an empty bracket
      // pair.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Each element's text, or null for a null element, goes to StringUtil.indent with
            // true, the flag this method uses for array elements.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Commas separate elements only: with three elements, indices 0 and 1 get one and
            // index 2 does not.
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      // Each single-valued argument below prints as null or as its text passed to
      // StringUtil.indent with false, and ends with a comma and newline.
      objString.append("   ").append("datacenter = ");
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
      // template is the last field printed, so it ends with the closing newline and brace instead
      // of a comma.
      objString.append("   ").append("template = ").append(isTemplate()).append("\n}");
      return objString.toString();
   }
}
