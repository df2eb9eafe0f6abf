/*
 * Holds one event record that extends VmEventImpl without adding any field, so it carries the
 * shared event values plus the template flag taken by that superclass. The full constructor
 * forwards all fourteen arguments unchanged. The no-argument constructor assigns nothing. toString
 * prints every value through getters under the label vim.event.VmAcquiredMksTicketEvent, ending
 * with template. Nested values and the dynamicProperty array are null-checked so that missing data
 * prints as null instead of failing.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmAcquiredMksTicketEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class VmAcquiredMksTicketEventImpl
   extends VmEventImpl
   implements VmAcquiredMksTicketEvent
{

   /**
    * Java serialization checks this value when reading a stored instance, and it stays 1
    * regardless of later changes to the class.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Nothing is assigned here. toString on such an instance shows whatever the VmEventImpl
    * no-argument constructor left.
    */
   public VmAcquiredMksTicketEventImpl() {
   }

   /**
    * The arguments mirror the VmEventImpl constructor, with the boolean template last. Because
    * several neighbours share a type, a swapped pair such as fullFormattedMessage and changeTag
    * would compile and be stored under the wrong names.
    */
   public VmAcquiredMksTicketEventImpl(final int key, final int chainId,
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
                                       final String changeTag, final boolean template)
   {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag, template);
   }

   @Override
   public String toString(){
      // 640 is only the starting capacity, and the builder grows as the nested values require.
      final StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.VmAcquiredMksTicketEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null. An empty array prints the header and the closing bracket with
      // no element lines.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element gets a line of its own after six spaces, its text passed through
         // StringUtil.indent with true.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString
                     .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma separates elements but does not follow the last one. With a single element,
            // index 0 is also the last and gets no comma.
            if (i < (getDynamicProperty().length - 1)) {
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
      // This prints the Calendar's toString text, or null when it is unset.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // A missing nested argument prints as null. A present one is converted to text and passed
      // through StringUtil.indent with false.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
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
      // changeTag is no longer last here, so it gets a trailing comma before template.
      objString.append(",\n");
      objString.append("   ");
      objString.append("template = ");
      // The boolean prints as true or false.
      objString.append(isTemplate());
      objString.append("\n}");
      return objString.toString();
   }
}
