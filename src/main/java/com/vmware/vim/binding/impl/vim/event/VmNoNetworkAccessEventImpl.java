/*
 * Represents a virtual-machine event that carries one extra host reference, destHost, on top of
 * the shared event fields held by VmEventImpl. The full constructor passes the shared fields up
 * and stores destHost; after the no-argument constructor, destHost stays null until its setter is
 * called. toString prints every inherited field and then destHost, each as null or as its own text
 * passed through StringUtil.indent, inside one braced block.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmNoNetworkAccessEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class VmNoNetworkAccessEventImpl
   extends VmEventImpl
   implements VmNoNetworkAccessEvent
{
   /**
    * Fixed serialization version; changing it makes instances serialized under the old value fail
    * to deserialize.
    */
   private static final long serialVersionUID = 1;

   /**
    * May be null; the getter returns it unchanged and toString prints null for it.
    */
   private HostEventArgument destHost;

   /**
    * destHost stays null here; inherited fields keep whatever the no-argument VmEventImpl
    * constructor gives them.
    */
   public VmNoNetworkAccessEventImpl() {
   }

   public VmNoNetworkAccessEventImpl(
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
      HostEventArgument destHost)
   {
      // The first fourteen arguments go to VmEventImpl in order; only destHost is stored in this
      // class.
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
         template);
      // The reference is kept as given, so the caller and this event share the same argument
      // object.
      this.destHost = destHost;
   }

     /**
    * @inheritDoc
    */
   public HostEventArgument getDestHost() {
      // Returns the stored reference, or null if it was never set.
      return this.destHost;
   }

     public void setDestHost(HostEventArgument destHost) {
      this.destHost = destHost;
   }

     @Override
   public String toString()
   {
      // 680 is only a starting capacity, sized for one field more than an event with no fields of
      // its own; the builder grows past it if needed.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.VmNoNetworkAccessEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty array prints as null, and a zero-length one as an empty bracket
      // pair.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Each element's text, or null for a null element, goes to StringUtil.indent with
            // true, the flag this method uses for array elements.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Commas go between elements only: with two elements, index 0 gets one and index 1
            // does not.
            if (i < getDynamicProperty().length-1) {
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
      // Single-valued arguments print as null or as their text passed to StringUtil.indent with
      // false, each ending with a comma and newline.
      objString.append("   ").append("datacenter = ");
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
      objString.append("   ").append("template = ").append(isTemplate()).append(",\n");
      // destHost follows template, so all inherited fields print before it.
      objString.append("   ").append("destHost = ");
      if (getDestHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDestHost(), false));
      }
      // destHost is the last field, so the block closes with a newline and brace instead of a
      // comma.
      objString.append("\n}");
      return objString.toString();
   }
}
