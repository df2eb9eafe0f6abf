/*
 * Holds one event record built on HostEventImpl that adds no field, so its whole content is the
 * inherited event data plus its own printed label. Both constructors only call a superclass
 * constructor, so every value lives in inherited fields and is read back through getters. toString
 * walks those getters in a fixed order under the label vim.event.VimAccountPasswordChangedEvent.
 * Null nested values print as null, and the dynamicProperty array gets one line per element.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VimAccountPasswordChangedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class VimAccountPasswordChangedEventImpl
   extends HostEventImpl
   implements VimAccountPasswordChangedEvent
{

   /**
    * Java serialization checks this value when reading a stored instance, and it stays 1 however
    * the class changes.
    */
   private static final long serialVersionUID = 1L;

   /**
    * This constructor assigns nothing itself. toString on such an instance shows whatever the
    * superclass no-argument constructor left in place.
    */
   public VimAccountPasswordChangedEventImpl() {
   }

   /**
    * Arguments are forwarded in the exact order the HostEventImpl constructor takes them. Swapping
    * the two int values or two of the String values would compile but store the values under the
    * wrong names.
    */
   public VimAccountPasswordChangedEventImpl(final int key, final int chainId,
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
                                             final String changeTag)
   {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag);
   }


   @Override
   public String toString(){
      // 600 is only a starting capacity, and the builder enlarges itself when nested values make
      // the text longer.
      final StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.VimAccountPasswordChangedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null. A zero-length array prints the header line and the closing
      // bracket with nothing in between.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element goes on its own line, prefixed by six spaces and passed through
         // StringUtil.indent with true. A null element turns into the text null through the
         // concatenation with an empty string.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString
                     .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma is written after every element but the last. For four elements, indexes 0 to
            // 2 get one and index 3 does not.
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
      // Appending the Calendar uses its own toString, or prints null when unset.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Nested arguments are checked for null first and printed as null when missing. Otherwise
      // their text goes through StringUtil.indent with false, unlike the true used for array
      // elements.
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
      // changeTag is the final entry, so it is followed by the newline and closing brace rather
      // than a comma.
      objString.append("changeTag = ");
      objString.append(getChangeTag());
      objString.append("\n}");
      return objString.toString();
   }
}
