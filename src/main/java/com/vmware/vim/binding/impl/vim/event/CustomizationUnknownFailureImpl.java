/*
 * Represents a customization failure whose cause is not classified further. It reuses the
 * CustomizationFailedImpl state unchanged and adds no fields. The full constructor passes its
 * sixteen arguments, ending with the failure reason string, straight to the superclass. The only
 * behaviour defined here is toString, which reads each value back through the inherited getters.
 * It lays them out as labelled lines inside braces, headed by the
 * vim.event.CustomizationUnknownFailure type name.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.CustomizationUnknownFailure;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Customization failed due to an unknown failure.
 *
 */
public class CustomizationUnknownFailureImpl extends CustomizationFailedImpl implements CustomizationUnknownFailure {
   /**
    * Fixed serialization version; altering it makes earlier serialized instances unreadable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Adds nothing beyond the superclass no-argument constructor, so all values must come from
    * inherited setters.
    */
   public CustomizationUnknownFailureImpl() {
   }

   /**
    * Arguments are forwarded unchanged and unchecked; nulls for any reference argument are passed
    * straight through.
    */
   public CustomizationUnknownFailureImpl(int key,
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
                                          String logLocation,
                                          String reason) {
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
            logLocation,
            reason);
   }

   @Override
   public String toString() {
      // Starting capacity sits between the succeeded and sysprep variants because one extra field,
      // reason, is printed; the builder grows as needed.
      StringBuilder objString = new StringBuilder(720);
      objString.append("(vim.event.CustomizationUnknownFailure) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints null, while an empty one prints an opening bracket line and then the
      // closing bracket, so the two stay distinct.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenation turns a null element into the text null instead of throwing; elements
            // use the true flag of StringUtil.indent, unlike the event arguments below.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // The comma is skipped for the last index only, so three elements produce two commas.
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
      // The Calendar is appended through its own toString, or as null when unset.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Each event argument prints null when absent, otherwise its toString text indented with the
      // false flag.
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
      // No null check is needed for strings, because StringBuilder writes null for a null
      // reference.
      objString.append(getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(getChangeTag());
      objString.append(",\n");
      objString.append("   ");
      objString.append("template = ");
      // A primitive boolean, so it always prints true or false.
      objString.append(isTemplate());
      objString.append(",\n");
      objString.append("   ");
      objString.append("logLocation = ");
      objString.append(getLogLocation());
      objString.append(",\n");
      objString.append("   ");
      objString.append("reason = ");
      // Reason is the last field, so it is followed by a bare newline rather than a comma; any
      // field appended later must change this separator.
      objString.append(getReason());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
