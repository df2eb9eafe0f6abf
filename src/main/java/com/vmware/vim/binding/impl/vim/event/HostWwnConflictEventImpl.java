/*
 * Carries a host event reporting one conflicting WWN, together with the virtual machines and hosts
 * found to share it. The inherited event fields go to HostEventImpl through the full constructor.
 * The wwn is a primitive long, while the two lists are arrays held by reference, so they may be
 * null or empty. toString reads all values back through the getters and writes them in the same
 * indented layout as HostWwnChangedEventImpl, with the two arrays shown as bracketed lists of
 * nested objects.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostWwnConflictEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records the fact that a conflicting WWN (world wide name) has been
 * detected.
 * 
 */
public class HostWwnConflictEventImpl extends HostEventImpl
                                      implements HostWwnConflictEvent {

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * The conflicted vms
    */
   private VmEventArgument[] conflictedVms;

   /**
    * The conflicted hosts
    */
   private HostEventArgument[] conflictedHosts;

   /**
    * World wide name conflicted
    */
   private long wwn;

   /**
    * Empty Constructor
    */
   public HostWwnConflictEventImpl() {
      // Leaves both arrays null and wwn at 0, so an event built this way prints wwn = 0 until
      // setWwn is called.
      super();
   }

   /**
    * The thirteen leading arguments pass straight to super in order, and the last three fill the
    * conflict fields. Nothing checks that either array is non-empty or that the wwn is non-zero.
    */
   public HostWwnConflictEventImpl(int key, 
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
           VmEventArgument[] conflictedVms, 
           HostEventArgument[] conflictedHosts, 
           long wwn) {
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
            changeTag);
      // Both arrays are kept by reference, not copied, so later edits by the caller show up in the
      // getters and in toString.
      this.conflictedVms = conflictedVms;
      this.conflictedHosts = conflictedHosts;
      this.wwn = wwn;
   }

   /**
    * Get the conflictedVms property.
    * 
    * The conflicted vms
    * 
    * @return VmEventArgument[]
    */
   @Override
   public VmEventArgument[] getConflictedVms() {
      // Returns the stored array itself, or null when none was set.
      return this.conflictedVms;
   }

   /**
    * Set the conflictedVms property.
    * 
    * The conflicted vms
    * 
    * @param conflictedVms See {@link #getConflictedVms}.
    */
   @Override
   public void setConflictedVms(VmEventArgument[] conflictedVms) {
      this.conflictedVms = conflictedVms;
   }

   /**
    * Get the conflictedHosts property.
    * 
    * The conflicted hosts
    * 
    * @return HostEventArgument[]
    */
   @Override
   public HostEventArgument[] getConflictedHosts() {
      return this.conflictedHosts;
   }

   /**
    * Set the conflictedHosts property.
    * 
    * The conflicted hosts
    * 
    * @param conflictedHosts See {@link #getConflictedHosts}.
    */
   @Override
   public void setConflictedHosts(HostEventArgument[] conflictedHosts) {
      this.conflictedHosts = conflictedHosts;
   }

   /**
    * Get the wwn property.
    * 
    * World wide name conflicted
    * 
    * @return long
    */
   @Override
   public long getWwn() {
      // Because wwn is primitive it can never be null, and 0 cannot be told apart from a value
      // that was never set.
      return this.wwn;
   }

   /**
    * Set the wwn property.
    * 
    * World wide name conflicted
    * 
    * @param wwn See {@link #getWwn}.
    */
   @Override
   public void setWwn(long wwn) {
      this.wwn = wwn;
   }

   /**
    * Returns String representation of this object.
    * 
    * @return String
    */
   @Override
   public String toString() {
      // This is only the initial capacity; long conflict lists just make the builder grow.
      StringBuilder objString = new StringBuilder(720);
      objString.append("(vim.event.HostWwnConflictEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Dynamic properties print the same way as the conflict lists below: null prints as
            // null, otherwise each entry goes on its own indented line with commas between
            // entries.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
      objString.append("   ").append("datacenter = ").append(getDatacenter() == null ? "null" : StringUtil.indent("" + getDatacenter(), false)).append(",\n");
      objString.append("   ").append("computeResource = ").append(getComputeResource() == null ? "null" : StringUtil.indent("" + getComputeResource(), false)).append(",\n");
      objString.append("   ").append("host = ").append(getHost() == null ? "null" : StringUtil.indent("" + getHost(), false)).append(",\n");
      objString.append("   ").append("vm = ").append(getVm() == null ? "null" : StringUtil.indent("" + getVm(), false)).append(",\n");
      objString.append("   ").append("ds = ").append(getDs() == null ? "null" : StringUtil.indent("" + getDs(), false)).append(",\n");
      objString.append("   ").append("net = ").append(getNet() == null ? "null" : StringUtil.indent("" + getNet(), false)).append(",\n");
      objString.append("   ").append("dvs = ").append(getDvs() == null ? "null" : StringUtil.indent("" + getDvs(), false)).append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
      // The conflicted VMs print as a "(vim.event.VmEventArgument) [" header, then one element per
      // line indented six spaces with commas between elements, then a closing bracket indented
      // three spaces; a null array prints as null.
      objString.append("   ").append("conflictedVms = ");
      if(getConflictedVms() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.event.VmEventArgument) [\n");
         for (int i = 0; i < getConflictedVms().length; i++) {
            // The "" + concatenation turns a null element into the text null instead of throwing,
            // so an array such as {vmA, null} still prints both entries, the second one as null.
            objString.append("      ").append(StringUtil.indent("" + getConflictedVms()[i], true));
            if (i < getConflictedVms().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("conflictedHosts = ");
      if(getConflictedHosts() == null) {
         objString.append("null");
      }
      else {
         // The hosts use the same list layout as the VMs, with their own type label in the header.
         objString.append("(vim.event.HostEventArgument) [\n");
         for (int i = 0; i < getConflictedHosts().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getConflictedHosts()[i], true));
            if (i < getConflictedHosts().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The wwn is printed last, in signed decimal, with no comma before the closing brace; a
      // value with its top bit set appears negative.
      objString.append("   ").append("wwn = ").append(getWwn()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
