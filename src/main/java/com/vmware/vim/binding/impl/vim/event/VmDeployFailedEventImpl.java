/*
 * A failed-deploy VM event that adds four values to the inherited VmEventImpl state: a destination
 * datastore, the failure reason as an Exception, a destination datacenter and a destination host.
 * The full constructor passes the common event fields to the superclass and keeps the four extras
 * in this object. The getters and setters read and write those fields directly. toString renders
 * the inherited properties followed by the four extras in a single text block headed
 * "vim.event.VmDeployFailedEvent".
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.EntityEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmDeployFailedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class VmDeployFailedEventImpl extends VmEventImpl implements
      VmDeployFailedEvent {

   /**
    * Fixed so that Java serialization uses this value instead of computing one from the class
    * structure.
    */
   private static final long serialVersionUID = 1L;
   /**
    * These four fields belong to this class alone. None of them is checked on input, so each may
    * be null, and toString prints null for any that is.
    */
   private com.vmware.vim.binding.vim.event.EntityEventArgument destDatastore;
   private java.lang.Exception reason;
   private com.vmware.vim.binding.vim.event.DatacenterEventArgument destDatacenter;
   private com.vmware.vim.binding.vim.event.HostEventArgument destHost;

   /**
    * Leaves the four destination and reason fields null and inherited properties as the
    * superclass's no-argument constructor sets them.
    */
   public VmDeployFailedEventImpl() {
   }

   public VmDeployFailedEventImpl(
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
         EntityEventArgument destDatastore,
         Exception reason,
         DatacenterEventArgument destDatacenter,
         HostEventArgument destHost) {
      // The first fourteen arguments go to VmEventImpl unchanged; only the last four are kept
      // here.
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
      // The references are stored as given, not copied, so later changes to these argument objects
      // show through the getters.
      this.destDatastore = destDatastore;
      this.reason = reason;
      this.destDatacenter = destDatacenter;
      this.destHost = destHost;
   }

   @Override
   public com.vmware.vim.binding.vim.event.EntityEventArgument getDestDatastore() {
      return destDatastore;
   }

   
   /**
    * Accepts null and replaces the current value without any check.
    */
   @Override
   public void setDestDatastore(com.vmware.vim.binding.vim.event.EntityEventArgument destDatastore) {
      this.destDatastore = destDatastore;
   }

   @Override
   public java.lang.Exception getReason() {
      return reason;
   }

   
   /**
    * Accepts null and replaces the current value without any check.
    */
   @Override
   public void setReason(java.lang.Exception reason) {
      this.reason = reason;
   }

   @Override
   public com.vmware.vim.binding.vim.event.DatacenterEventArgument getDestDatacenter() {
      return destDatacenter;
   }

   
   /**
    * Accepts null and replaces the current value without any check.
    */
   @Override
   public void setDestDatacenter(com.vmware.vim.binding.vim.event.DatacenterEventArgument destDatacenter) {
      this.destDatacenter = destDatacenter;
   }

   @Override
   public com.vmware.vim.binding.vim.event.HostEventArgument getDestHost() {
      return destHost;
   }

   
   /**
    * Accepts null and replaces the current value without any check.
    */
   @Override
   public void setDestHost(com.vmware.vim.binding.vim.event.HostEventArgument destHost) {
      this.destHost = destHost;
   }

   /**
    * Returns a string representation of {@link com.vmware.vim.binding.vim.event.VmDeployFailedEvent}.
    */
   @Override
   public String toString() {
      // 800 is only the initial capacity; it is larger than the 640 used by the field-less events,
      // which leaves room for the four extra entries.
      StringBuilder objString = new StringBuilder(800);
      objString.append("(vim.event.VmDeployFailedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints the word null; an empty array prints the bracket header followed
      // directly by the closing "]" line.
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent(getDynamicProperty()[i] + "", true));
            // A comma goes after every element except the last: with two elements, a comma follows
            // index 0 only.
            if ( i < getDynamicProperty().length - 1) {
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
      if (getDatacenter() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent(getDatacenter() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent(getComputeResource() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent(getHost() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent(getVm() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent(getDs() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent(getNet() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent(getDvs() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
      // Unlike the field-less events, template is no longer the last entry here, so it ends with
      // ",\n" and the extra fields follow.
      objString.append("   ").append("template = ").append(isTemplate()).append(",\n");
      objString.append("   ").append("destDatastore = ");
      if (getDestDatastore() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent(getDestDatastore() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("reason = ");
      // The reason is rendered through the Exception's own toString, then passed to
      // StringUtil.indent, the same way as the event-argument fields.
      if (getReason() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent(getReason() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("destDatacenter = ");
      if (getDestDatacenter() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent(getDestDatacenter() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("destHost = ");
      if (getDestHost() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent(getDestHost() + "", false));
      }
      // destHost is the final entry and ends with a bare newline, so there is no comma before the
      // closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
