/*
 * Represents a host event reporting ghost proxy switches, carrying the standard event properties
 * plus a list of switch UUID strings. The full constructor hands thirteen values to HostEventImpl
 * and keeps the UUID array itself. The getter and setter expose that array by reference. toString
 * renders every inherited property and then the UUID list as one brace-enclosed, indented text
 * block.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.GhostDvsProxySwitchDetectedEvent;

import java.util.Calendar;

public class GhostDvsProxySwitchDetectedEventImpl extends com.vmware.vim.binding.impl.vim.event.HostEventImpl
    implements GhostDvsProxySwitchDetectedEvent {

   /**
    * Fixed serialization version; changing it breaks compatibility with instances already
    * serialized.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Only state added over the superclass; may be null, empty, or contain null entries, and
    * toString handles all three.
    */
   private String[] switchUuid;


   /**
    * Leaves switchUuid null and the inherited properties at superclass defaults.
    */
   public GhostDvsProxySwitchDetectedEventImpl() {
       super();
   }

   /**
    * Unlike the general events, there is no message parameter; only the first thirteen arguments
    * go to HostEventImpl.
    */
   public GhostDvsProxySwitchDetectedEventImpl(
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
       // The superclass must be initialised before the local field can be assigned, as Java
       // requires for constructor order.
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

       // The caller's array is kept as is, so later changes the caller makes to its elements show
       // up in this event.
       this.switchUuid = switchUuid;

   }



   /**
    * Returns the stored array itself; a caller writing into it changes this event's state.
    */
   @Override
   public String[] getSwitchUuid() {
      return this.switchUuid;
   }

   /**
    * Replaces the reference without copying or validation; null is accepted and prints as null.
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

      // A starting capacity only; many UUIDs or long nested text expand the builder as needed.
      StringBuilder objString = new StringBuilder(640);

      objString.append("(vim.event.GhostDvsProxySwitchDetectedEvent) {\n");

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
         // A trailing comma follows every element but the last; with a single element, no comma is
         // written.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");

            // Empty-string concatenation means a null dynamic property prints as null instead of
            // failing inside StringUtil.indent.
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
      // The Calendar prints through its own toString; null yields null.
      objString.append(getCreatedTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("datacenter = ");
      // Each event argument is null-checked before being passed to StringUtil.indent.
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
      // The comma added here ends the change tag line, because switchUuid rather than changeTag is
      // now the last property in the block.
      objString.append(",\n");
      objString.append("   ");
      objString.append("switchUuid = ");
      // A null array prints null; otherwise a (STRING) labelled list follows, and an empty array
      // gives just the brackets.
      if (getSwitchUuid() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [" + "\n");
         for (int i = 0; i < getSwitchUuid().length; i++) {
            objString.append("      ");
            // Elements are appended raw with no StringUtil.indent call, since plain strings have
            // no nested lines; a null element prints as null.
            objString.append(getSwitchUuid()[i]);
            if (i < getSwitchUuid().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // Closes the block with no comma after the last list.
      objString.append("\n}");

      return objString.toString();
   }
}
