/*
 * Marks a template upgrade that completed, carrying exactly the fields of TemplateUpgradeEventImpl
 * and nothing new. Both constructors only pass their arguments upward, so all state lives in the
 * parent classes. The one change is toString, which produces the same listing as the parent under
 * the header vim.event.TemplateUpgradedEvent, so the printed type tells a successful upgrade apart
 * from its sibling event types.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.TemplateUpgradedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public
class TemplateUpgradedEventImpl extends TemplateUpgradeEventImpl implements TemplateUpgradedEvent {
   /**
    * A fixed serialization id for this subclass; serialized instances depend on it staying 1.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Adds nothing to the parent's no-argument setup; legacyTemplate remains null until set.
    */
   public
   TemplateUpgradedEventImpl() {
      super();
   }
   
   /**
    * All fourteen arguments go straight to TemplateUpgradeEventImpl in unchanged order; nothing is
    * stored here.
    */
   public
   TemplateUpgradedEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, String legacyTemplate) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, legacyTemplate);
   }

   public
   String toString() {
    StringBuilder objString = 
      new StringBuilder(640);

      // The header is the only text that differs from the parent's output; every field line below
      // is the same.
      objString.append("(vim.event.TemplateUpgradedEvent) {\n");
      objString.append(   "   "); objString.append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append(   "   ");
      objString.append("dynamicProperty = ");
      // For example, a two-element array prints the header line, two indented entries with a comma
      // after the first only, then a three-space-indented closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(("" + this.getDynamicProperty()[i]), true));
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); objString.append("key = ");
      objString.append(getKey()).append(",\n");
      objString.append("   "); objString.append("chainId = ");
      objString.append(getChainId()).append(",\n");
      objString.append("   "); objString.append("createdTime = ");
      // createdTime and userName are appended directly, so a null value shows as null through
      // StringBuilder.append.
      objString.append(getCreatedTime()).append(",\n");
      objString.append("   "); objString.append("userName = ");
      objString.append(getUserName()).append(",\n");
      objString.append("   "); objString.append("datacenter = ");
      // Nested event arguments are indented as blocks; only the null case bypasses
      // StringUtil.indent.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getDatacenter()), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getComputeResource()), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getHost()), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getVm()), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getDs()), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getNet()), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getDvs()), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("fullFormattedMessage = ");
      objString.append(getFullFormattedMessage()).append(",\n");
      objString.append("   "); objString.append("changeTag = ");
      objString.append(getChangeTag()).append(",\n");
      objString.append("   "); objString.append("legacyTemplate = ");
      // legacyTemplate is the final field, so it ends with the closing brace and no trailing
      // comma.
      objString.append(getLegacyTemplate()).append("\n}");

      return objString.toString(); }

}
