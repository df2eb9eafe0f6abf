/*
 * Represents another customization-failure subtype that adds no state of its own. The full
 * constructor forwards all sixteen values, including reason, to CustomizationFailedImpl. toString
 * writes the complete parent field listing again under this type's own header instead of
 * delegating to the parent, so both listings must change together when a field is added.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.CustomizationNetworkSetupFailed;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class CustomizationNetworkSetupFailedImpl extends CustomizationFailedImpl
   implements CustomizationNetworkSetupFailed {

   /**
    * Kept at 1 for Java serialization; a different value would reject instances serialized under
    * the old one.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Creates an empty instance whose reason and event values are set later through the inherited
    * setters.
    */
   public CustomizationNetworkSetupFailedImpl() { }

   public CustomizationNetworkSetupFailedImpl(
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
      // The order of the sixteen arguments is positional only: swapping two int or two String
      // parameters compiles without error but puts data in the wrong fields.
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
            logLocation,
            reason);
   }

   @Override
   public String toString() {
      // Initial buffer size only; the StringBuilder expands when the rendered text exceeds 720
      // characters.
      StringBuilder objString = new StringBuilder(720);
      objString.append("(vim.event.CustomizationNetworkSetupFailed) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // With no array the line reads null. An empty array still opens the bracket and closes it on
      // the next line.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            // Separators sit between elements only; with two entries, one comma follows index 0
            // and nothing follows index 1.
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
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // The null check prints the word null directly. A present value is converted to text and
      // indented through StringUtil.indent with false.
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
      // The final field line ends in "\n" alone, so the closing brace follows without a dangling
      // comma.
      objString.append("   ").append("reason = ").append(getReason()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
