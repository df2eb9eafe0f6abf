/*
 * Holds one event record that extends VmEventImpl and adds a single string, ticketType. The full
 * constructor forwards fourteen shared values, including the template flag, to VmEventImpl and
 * keeps ticketType locally. The no-argument constructor leaves ticketType null until setTicketType
 * is called. toString prints every value through getters under the label
 * vim.event.VmAcquiredTicketEvent, with template and then ticketType last.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmAcquiredTicketEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class VmAcquiredTicketEventImpl
   extends VmEventImpl
   implements VmAcquiredTicketEvent
{

   /**
    * Java serialization checks this value when reading a stored instance, and it stays 1 even when
    * fields change.
    */
   private static final long serialVersionUID = 1L;
   /**
    * This is the only state the class adds. It may be null, which toString prints as the text
    * null.
    */
   private String ticketType;

   public VmAcquiredTicketEventImpl() {
   }

   /**
    * The order is the fourteen inherited values, ending with template, followed by ticketType.
    * Swapping any two String arguments, such as changeTag and ticketType, compiles but stores each
    * value under the other's name.
    */
   public VmAcquiredTicketEventImpl(final int key, final int chainId,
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
                                    final String changeTag, final boolean template,
                                    final String ticketType)
   {
      // The superclass constructor must run before the local field is assigned, so ticketType is
      // set afterwards.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag, template);
      this.ticketType = ticketType;
   }

   @Override
   public String getTicketType() {
      return ticketType;
   }

   @Override
   public void setTicketType(final String ticketType) {
      this.ticketType = ticketType;
   }

   @Override
   public String toString(){
      // 680 is only the starting capacity, a little larger than in sibling classes that print
      // fewer entries, and it grows when exceeded.
      final StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.VmAcquiredTicketEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null. An empty one prints the header and the closing bracket with
      // nothing between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element is written on its own line after six spaces and passed through
         // StringUtil.indent with true. getDynamicProperty is called again on every check and for
         // every element.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString
                     .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Every element except the last is followed by a comma. With three elements, indexes 0
            // and 1 get one and index 2 does not.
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
      // The Calendar prints through its own toString, or as null when unset.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Each nested argument is null-checked and printed as null when missing. Otherwise its text
      // is passed through StringUtil.indent with false.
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
      objString.append(",\n");
      objString.append("   ");
      objString.append("template = ");
      // template prints as true or false. It is followed by a comma because ticketType comes after
      // it.
      objString.append(isTemplate());
      objString.append(",\n");
      objString.append("   ");
      // ticketType is the last entry, so the newline and closing brace follow it instead of a
      // comma.
      objString.append("ticketType = ");
      objString.append(getTicketType());
      objString.append("\n}");
      return objString.toString();
   }
}
