/*
 * Serves as a virtual-machine event type that adds no fields. It passes all fourteen constructor
 * values to VmEventImpl and prints them as an indented block headed by its own type name. Apart
 * from that header, its output has the same fields, order and layout as VmRelocateSpecEventImpl's.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmRemoteConsoleConnectedEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public
class VmRemoteConsoleConnectedEventImpl
   extends
      VmEventImpl
   implements
         VmRemoteConsoleConnectedEvent {
   /**
    * Fixed serialization identifier; altering it makes earlier serialized instances unreadable.
    */
   private static final long serialVersionUID = 1L;


   /**
    * Leaves every inherited field at whatever the superclass no-argument constructor sets, to be
    * filled through inherited setters.
    */
   public VmRemoteConsoleConnectedEventImpl() {
      super();
   }

   /**
    * The body only forwards its arguments, which must follow the superclass order. Same-typed
    * pairs such as key and chainId, or fullFormattedMessage and changeTag, would compile if
    * swapped but be stored in the wrong fields.
    */
   public VmRemoteConsoleConnectedEventImpl(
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
      boolean template) {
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

   }


   @Override
   public String toString() {
      // 640 is a starting capacity; the builder grows when a long message or many dynamic
      // properties exceed it.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.VmRemoteConsoleConnectedEvent) {\n");

      /* Add indentation */
      objString.append("   ");

      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      /* Add indentation */
      objString.append("   ");

      // A null array prints null. An empty array prints the opening line and then the bracket at
      // three spaces. With two properties, two six-space-indented lines sit between them, the
      // first ending with a comma.
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            /* Add indentation */
            objString.append("      ");
  
            // Elements pass true to indent, unlike the single objects below, which pass false; a
            // null element prints as null through concatenation.
            objString.append(StringUtil.indent(("" + getDynamicProperty()[i]), true));
            // Skips the comma after the final element, so the list has no trailing separator.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         /* Add indentation */
         objString.append("   ");

         objString.append("]");
      }
      objString.append(",\n");

      /* Add indentation */
      objString.append("   ");

      objString.append("key = ");
      // key and chainId are primitives, so they print as numbers and never as null.
      objString.append(getKey());
      objString.append(",\n");

      /* Add indentation */
      objString.append("   ");

      objString.append("chainId = ");
      objString.append(getChainId());
      objString.append(",\n");

      /* Add indentation */
      objString.append("   ");

      objString.append("createdTime = ");
      // Goes through String.valueOf: the Calendar's toString, or null when unset.
      objString.append(getCreatedTime());
      objString.append(",\n");

      /* Add indentation */
      objString.append("   ");

      objString.append("userName = ");
      // StringBuilder writes a null String as null, which is why this field has no explicit
      // branch.
      objString.append(getUserName());
      objString.append(",\n");

      /* Add indentation */
      objString.append("   ");

      objString.append("datacenter = ");
      // Checks for null first so indent is only called on an existing object's text.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getDatacenter()), false));
      }
      objString.append(",\n");

      /* Add indentation */
      objString.append("   ");

      objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getComputeResource()), false));
      }
      objString.append(",\n");

      /* Add indentation */
      objString.append("   ");

      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getHost()), false));
      }
      objString.append(",\n");

      /* Add indentation */
      objString.append("   ");

      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getVm()), false));
      }
      objString.append(",\n");

      /* Add indentation */
      objString.append("   ");

      objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getDs()), false));
      }
      objString.append(",\n");

      /* Add indentation */
      objString.append("   ");

      objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getNet()), false));
      }
      objString.append(",\n");

      /* Add indentation */
      objString.append("   ");

      objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getDvs()), false));
      }
      objString.append(",\n");

      /* Add indentation */
      objString.append("   ");

      objString.append("fullFormattedMessage = ");
      objString.append(getFullFormattedMessage());
      objString.append(",\n");

      /* Add indentation */
      objString.append("   ");

      objString.append("changeTag = ");
      objString.append(getChangeTag());
      objString.append(",\n");

      /* Add indentation */
      objString.append("   ");

      objString.append("template = ");
      // template is the last field, so it is followed by a newline and the closing brace instead
      // of a comma.
      objString.append(isTemplate());
      objString.append("\n}");

      return objString.toString();
   }

}
