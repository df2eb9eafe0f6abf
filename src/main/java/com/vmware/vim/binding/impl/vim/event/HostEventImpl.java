/*
 * Base for host events that adds no state of its own. It passes the thirteen common event values
 * to the general event base class and renders them as indented multi-line text headed
 * "(vim.event.HostEvent)". The two subclasses in this document that extend it directly each
 * override toString with their own full listing instead of calling this one. A field added to the
 * shared event state must therefore be printed in each of those listings too.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * <p>Base implementation for events about a host.</p>
 */
public class HostEventImpl extends EventImpl implements HostEvent {
   /**
    * Serialization version fixed at 1; this class adds no serialized fields of its own.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Relies entirely on the superclass default; no host-specific state exists to set.
    */
   public HostEventImpl() {
      super();
   }

   public HostEventImpl(int key,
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
                        String changeTag) {
      // A pure pass-through; the order must match the superclass constructor, since several
      // neighbouring arguments share a type and a swap would still compile.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }

   @Override
   public String toString() {
      // A smaller starting capacity than the subclasses, since no extra field follows changeTag.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.HostEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the bare word null.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // With two properties, i = 0 gets a trailing comma and i = 1, equal to length - 1, does
         // not; an empty array prints the header followed directly by "   ]".
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // A null element prints as null through the "" concatenation.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(this.getChainId()).append(",\n");
      // The Calendar is appended through its own toString, not formatted as a date.
      objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(this.getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      if (this.getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (this.getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         // When the argument is a HostEventArgumentImpl, its own multi-line
         // "(vim.event.HostEventArgument)" listing is nested here.
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (this.getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (this.getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (this.getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(this.getFullFormattedMessage()).append(",\n");
      // changeTag is the last field here, so no comma follows; the subclasses add ",\n" after it
      // because they print one more field.
      objString.append("   ").append("changeTag = ").append(this.getChangeTag());
      objString.append("\n}");
      return objString.toString();
   }
}
