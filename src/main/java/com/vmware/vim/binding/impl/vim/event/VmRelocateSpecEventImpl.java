/*
 * Serves as a virtual-machine event type that adds no fields of its own. It forwards all fourteen
 * constructor values to VmEventImpl and prints them as an indented block headed by its type name.
 * VmRelocateFailedEventImpl and VmRelocatedEventImpl extend it, and each overrides toString,
 * repeating these same leading fields and then appending their own.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmRelocateSpecEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public
class VmRelocateSpecEventImpl
   extends
      VmEventImpl
   implements
         VmRelocateSpecEvent {
   /**
    * Fixed serialization identifier; changing it breaks reading instances that were serialized
    * earlier.
    */
   private static final long serialVersionUID = 1L;


   /**
    * Leaves every inherited field at whatever the superclass no-argument constructor sets; setters
    * fill them later.
    */
   public VmRelocateSpecEventImpl() {
      super();
   }

   /**
    * The body only forwards its arguments. Their order must follow the superclass signature
    * exactly, since swapped values of the same type, such as key and chainId or
    * fullFormattedMessage and changeTag, would compile but land in the wrong fields.
    */
   public VmRelocateSpecEventImpl(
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
      // 640 is a starting capacity, below the subclasses' figures because fewer fields are
      // printed; the builder grows past it if needed.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.VmRelocateSpecEvent) {\n");

      /* Add indentation */
      objString.append("   ");

      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      /* Add indentation */
      objString.append("   ");

      // With three properties the block is the opening line, then three lines each indented six
      // spaces with commas after the first two, then the bracket at three spaces. A null array
      // prints just null.
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            /* Add indentation */
            objString.append("      ");
  
            // Array elements pass true to indent, unlike the single objects below; a null element
            // becomes the text null through concatenation.
            objString.append(StringUtil.indent(("" + getDynamicProperty()[i]), true));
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
      // Primitive fields append as plain decimal numbers and need no null check.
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
      // Appended through String.valueOf, giving either the Calendar's toString or null.
      objString.append(getCreatedTime());
      objString.append(",\n");

      /* Add indentation */
      objString.append("   ");

      objString.append("userName = ");
      // A null userName appends as null without a branch, because StringBuilder handles a null
      // String that way.
      objString.append(getUserName());
      objString.append(",\n");

      /* Add indentation */
      objString.append("   ");

      objString.append("datacenter = ");
      // Each object field is checked for null first, so indent only ever receives a real value's
      // text.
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
      objString.append(isTemplate());
      // template is the last field here, so it closes with a newline and brace; the subclasses
      // write a comma at this point and keep going.
      objString.append("\n}");

      return objString.toString();
   }

}
