/*
 * Holds a customization-failure event made of the fifteen event values passed to
 * CustomizationEventImpl plus a free-text reason string kept here. The full constructor forwards
 * the first fifteen arguments to the parent in order and stores reason itself. The no-arg
 * constructor and setReason let callers fill the object in later. toString reads every value back
 * through getters and renders a multi-line block headed by the type name, with one name = value
 * line per field and nested objects and the dynamic-property array indented beneath.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.CustomizationFailed;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class CustomizationFailedImpl extends CustomizationEventImpl
   implements CustomizationFailed {

   /**
    * Fixed at 1 so the serialization version check does not rely on a computed value; changing it
    * stops objects serialized before the change from being read back.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The only field this class adds: null until the full constructor or setReason sets it, and
    * printed last by toString.
    */
   private String reason ;

   /**
    * Leaves reason null so the object can be filled in through setters afterwards.
    */
   public CustomizationFailedImpl() { }

   public CustomizationFailedImpl(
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
         String logLocation,
         String reason) {
      // Argument order must match the parent constructor exactly: key and chainId are both int,
      // and userName, fullFormattedMessage, changeTag and logLocation are all String, so a swap
      // among them would still compile.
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
            template,
            logLocation);
      this.reason = reason;
   }

   public String getReason() {
      return this.reason;
   }

   public void setReason(String reason) {
      this.reason = reason;
   }

   @Override
   public String toString() {
      // 720 is only a starting capacity; the builder grows when nested values make the text
      // longer.
      StringBuilder objString = new StringBuilder(720);
      objString.append("(vim.event.CustomizationFailed) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null, while an empty array prints the bracket header
      // followed directly by the closing "   ]" line.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            // A comma follows every element except the last: with three entries, indexes 0 and 1
            // get one and index 2 does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      // The Calendar is appended through its own toString, so a null value prints as null.
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // An absent nested argument prints literally as null; otherwise its toString text goes
      // through StringUtil.indent with false, unlike the true used for array entries.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getDatacenter() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getComputeResource() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getHost() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getVm() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getDs() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getNet() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getDvs() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
      objString.append("   ").append("template = ").append(isTemplate()).append(",\n");
      objString.append("   ").append("logLocation = ").append(getLogLocation()).append(",\n");
      // As the last field, reason ends with a bare newline instead of ",\n", so no trailing comma
      // comes before the closing brace.
      objString.append("   ").append("reason = ").append(getReason()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
