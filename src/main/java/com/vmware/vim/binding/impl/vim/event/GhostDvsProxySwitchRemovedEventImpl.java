/*
 * Represents a host event reporting that ghost proxy switches were removed, with the usual event
 * properties and an array of switch UUID strings. Construction forwards thirteen values to
 * HostEventImpl and keeps the UUID array locally. The accessors hand that array in and out by
 * reference. toString prints the inherited properties, then the UUIDs, as one indented block
 * enclosed in braces.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.GhostDvsProxySwitchRemovedEvent;

import java.util.Calendar;

public class GhostDvsProxySwitchRemovedEventImpl extends com.vmware.vim.binding.impl.vim.event.HostEventImpl
    implements GhostDvsProxySwitchRemovedEvent {

   /**
    * Serialization version held at 1; a different value would reject streams written with this
    * one.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Sole field beyond the superclass; null, empty, and null-element arrays are all rendered by
    * toString without error.
    */
   private String[] switchUuid;


   /**
    * switchUuid starts null, and inherited properties keep their superclass defaults.
    */
   public GhostDvsProxySwitchRemovedEventImpl() {
       super();
   }

   /**
    * Takes no message argument; thirteen values go to HostEventImpl, and the UUID array stays in
    * this class.
    */
   public GhostDvsProxySwitchRemovedEventImpl(
    int key,
    int chainId,
    Calendar createdTime,
    String userName,
    com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter,
    com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,
    com.vmware.vim.binding.vim.event.HostEventArgument host,
    com.vmware.vim.binding.vim.event.VmEventArgument vm,
    com.vmware.vim.binding.vim.event.DatastoreEventArgument ds,
    com.vmware.vim.binding.vim.event.NetworkEventArgument net,
    com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
    String fullFormattedMessage,
    String changeTag, String[] switchUuid) {
       // Superclass initialisation has to come first, because Java forbids touching instance
       // fields before the super call.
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
        changeTag);

       // No defensive copy is made, so the event shares the array with whoever built it.
       this.switchUuid = switchUuid;

   }



   /**
    * Exposes the internal array directly, so mutating the result mutates the event.
    */
   @Override
   public String[] getSwitchUuid() {
      return this.switchUuid;
   }

   /**
    * Stores the given reference unchecked, including null.
    */
   @Override
   public void setSwitchUuid(String[] switchUuid) {
      this.switchUuid = switchUuid;
   }


   /**
   * Generates a string representation of the object's data
   * that is appropriate on the SDK client side.
   */
   @Override
   public String toString() {

      // Sizing hint only; the builder expands for longer content.
      StringBuilder objString = new StringBuilder(640);

      objString.append("(vim.event.GhostDvsProxySwitchRemovedEvent) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [" + "\n");
         // Commas separate elements; for four elements, indices 0 to 2 get one and index 3 does
         // not.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");

            // A null dynamic property becomes the text null through the concatenation, so
            // formatting continues.
            objString.append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));

            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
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
      // Uses the Calendar's default string form; null prints as null.
      objString.append(getCreatedTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("datacenter = ");
      // Every event argument below is null-guarded before StringUtil.indent.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("fullFormattedMessage = ");
      objString.append(getFullFormattedMessage());
      objString.append(",\n");

      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(getChangeTag());
      // This comma is needed because switchUuid, not changeTag, is the final property here.
      objString.append(",\n");
      objString.append("   ");
      objString.append("switchUuid = ");
      // Null prints null; a non-null array, even an empty one, prints the (STRING) label and
      // brackets.
      if (getSwitchUuid() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [" + "\n");
         for (int i = 0; i < getSwitchUuid().length; i++) {
            objString.append("      ");
            // UUID strings are written unindented, one per line; null entries appear as null.
            objString.append(getSwitchUuid()[i]);
            if (i < getSwitchUuid().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // Ends the block after the list with a newline and brace, leaving no dangling comma.
      objString.append("\n}");

      return objString.toString();
   }
}
