/*
 * Represents a successful-customization event as a value object that adds no state of its own. All
 * of its data is held and reached through the CustomizationEventImpl superclass chain. This class
 * supplies only the two constructors and a type-specific text dump. The full constructor hands its
 * fifteen arguments unchanged to the superclass. toString reads them back through the inherited
 * getters in the same order, so a new field needs changes in both places.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.CustomizationSucceeded;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Customization was successful.
 *
 */
public class CustomizationSucceededImpl extends CustomizationEventImpl implements CustomizationSucceeded {
   /**
    * Fixed serialization version; if it changes, instances serialized under the old value can no
    * longer be deserialized into this class.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Adds no initialization of its own, so the object starts with whatever state the superclass
    * no-argument constructor leaves; callers are expected to fill it through the inherited
    * setters.
    */
   public CustomizationSucceededImpl() {
   }

   /**
    * Every argument, including the event arguments and the strings, is passed on exactly as given
    * with no null check here, so how each value is stored is decided entirely by the superclass
    * chain.
    */
   public CustomizationSucceededImpl(int key,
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
                                     String logLocation) {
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
            logLocation);
   }

   @Override
   public String toString() {
      // The capacity is only a starting size; the builder grows when nested arguments or long
      // messages push the text past 680 characters, so output is never cut short.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.CustomizationSucceeded) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints the literal null, which keeps it distinguishable from an empty array:
      // an empty one prints the opening bracket line followed directly by the indented closing
      // bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // String concatenation turns each element into text, so a null element prints as null
            // instead of throwing; elements go through StringUtil.indent with true, whereas the
            // single event arguments below pass false.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Commas go only between elements: with three elements, indexes 0 and 1 get a trailing
            // comma and index 2 does not.
            if (i < getDynamicProperty().length - 1) objString.append(",");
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
      // Appended as an object, so the Calendar's own toString text appears, or null when the time
      // is unset.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      // Plain strings need no null check, because StringBuilder appends the text null for a null
      // reference.
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Each of the seven event arguments follows the same pattern: null prints as null, otherwise
      // its toString text is passed through StringUtil.indent with false.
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
      objString.append(isTemplate());
      objString.append(",\n");
      objString.append("   ");
      objString.append("logLocation = ");
      objString.append(getLogLocation());
      // The last field ends with a bare newline rather than a comma, so no trailing comma comes
      // before the closing brace; a field added after it must change this to a comma and newline.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
