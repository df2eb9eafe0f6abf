/*
 * Represents a host event that holds an Exception as its reason next to the values stored by
 * HostEventImpl, and formats all of them as indented multi-line text. The full constructor hands
 * the inherited values to the superclass and keeps reason here. The getter and setter give direct
 * access to that reference. toString reads everything back through getters and lists reason last.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostSyncFailedEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@SuppressWarnings("all")
public class HostSyncFailedEventImpl extends HostEventImpl implements HostSyncFailedEvent {

   private static final long serialVersionUID = 1L;

   /**
    * The Exception is kept as data. Nothing in this class throws or rethrows it, and it may be
    * null.
    */
   private Exception reason;

   /**
    * Leaves reason null and relies on the superclass no-argument constructor; the event is meant
    * to be completed through setters.
    */
   public HostSyncFailedEventImpl() {

   }

   /**
    * Takes the thirteen inherited event values followed by the reason, in that order.
    */
   @SuppressWarnings("checkstyle:parametername")
   public HostSyncFailedEventImpl(int key,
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
                                  Exception reason
                                  ) {
      // This is positional forwarding, so the order must match HostEventImpl exactly. Several
      // neighbouring parameters share a type (two int, three String), so a misordering would
      // compile silently.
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


      // Stored after super because the superclass call must be the first statement in a
      // constructor.
      this.reason = reason;

   }

   /**
    * Getter for reason.
    */
   public Exception getReason() {
      // Hands out the same Exception instance that was stored, not a copy.
      return this.reason;
   }

   /**
    * Setter for reason.
    */
   public void setReason(Exception reason) {
      // Replaces the reason without checks; null is allowed and later prints as null.
      this.reason = reason;
   }

   /**
    * Returns a string representation
    */
   @Override
   public String toString() {

      // Sets the starting buffer size only; longer output simply makes the builder grow.
      StringBuilder objString = new StringBuilder( 640 );
      objString.append("(vim.event.HostSyncFailedEvent) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Prints null for a missing array; each present element is indented on its own line, with
      // commas between elements but none after the last.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
      // Appending the Calendar uses its toString, so the output is the calendar's full field dump
      // rather than a formatted date.
      objString.append(getCreatedTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("datacenter = ");
      // Each optional argument is null-checked so null prints literally, and only non-null values
      // are passed to StringUtil.indent with false.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("fullFormattedMessage = ");
      objString.append(getFullFormattedMessage());
      objString.append(",\n");

      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(getChangeTag());
      objString.append(",\n");

      objString.append("   ");
      objString.append("reason = ");
      // For a non-null reason, "" + getReason() uses Throwable.toString. That gives the exception
      // class name, plus ': ' and the localized message when one exists, and the text is then
      // passed to StringUtil.indent.
      if (getReason() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getReason(), false));
      }
      // reason is the last entry, so a newline and closing brace end the text; any entry added
      // after it needs its predecessor to end with ',\n' instead.
      objString.append("\n}");

      return objString.toString();
   }
}
