/*
 * Describes a template upgrade that failed: everything TemplateUpgradeEventImpl carries, plus the
 * Exception given as the reason. The constructor forwards fourteen values, legacyTemplate
 * included, to the parent and keeps only reason itself. toString does not call the parent's
 * version; it rebuilds the whole listing so that reason can follow legacyTemplate inside the same
 * braces, which means any field added higher up must also be added here by hand to appear in this
 * output.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.TemplateUpgradeFailedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public
class TemplateUpgradeFailedEventImpl extends TemplateUpgradeEventImpl implements TemplateUpgradeFailedEvent {
   /**
    * Declared again so this class's serialized form carries its own fixed id rather than a
    * computed one.
    */
   private static final long serialVersionUID = 1L;

   /**
    * May be null, either from the no-argument constructor or a null argument; toString prints null
    * for it.
    */
   private Exception reason;

   /**
    * Both legacyTemplate and reason start out null here.
    */
   public
   TemplateUpgradeFailedEventImpl() {
      super();
   }
   
   /**
    * The trailing reason is the only argument stored at this level; the rest are passed up in the
    * same order they arrive.
    */
   public
   TemplateUpgradeFailedEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, String legacyTemplate, Exception reason) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, legacyTemplate);
      this.reason = reason;
   }

   public
   java.lang.Exception getReason() {
      return this.reason;
   }

   public
   void setReason(java.lang.Exception reason) {
      this.reason = reason;
   }

   public
   String toString() {
    StringBuilder objString = 
      new StringBuilder(680);

      objString.append("(vim.event.TemplateUpgradeFailedEvent) {\n");
      objString.append(   "   "); objString.append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append(   "   ");
      objString.append("dynamicProperty = ");
      // Elements are listed one per line, each prefixed with six spaces, and the closing bracket
      // is indented by three.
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
      objString.append(getCreatedTime()).append(",\n");
      objString.append("   "); objString.append("userName = ");
      objString.append(getUserName()).append(",\n");
      objString.append("   "); objString.append("datacenter = ");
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
      // Unlike the parent's listing, legacyTemplate is followed by a comma here because reason
      // comes after it.
      objString.append(getLegacyTemplate()).append(",\n");
      objString.append("   "); objString.append("reason = ");
      // reason is checked for null before indenting; otherwise its string form, the exception's
      // toString, is indented as a nested value.
      if (getReason() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getReason()), false));
      }
      // The closing newline and brace are appended once, after reason, the final field.
      objString.append("\n}");

      return objString.toString(); }

}
