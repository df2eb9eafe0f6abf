/*
 * Holds an event that extends EventImpl directly and adds a single free-text message to the common
 * event fields. The full constructor forwards thirteen common values to EventImpl and keeps the
 * message locally, with a plain getter and setter that accept null. toString prints all fields in
 * a fixed order, ending with the message, as an indented block named vim.event.UpgradeEvent.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.UpgradeEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * {@link UpgradeEvent}
 */
public class UpgradeEventImpl
    extends EventImpl
    implements UpgradeEvent {

   /**
    * Serialization id held fixed at 1 rather than derived from the class structure.
    */
   private static final long serialVersionUID = 1L;

   /**
    * May be null; nothing here checks or trims it, and toString prints a null message as the word
    * null.
    */
   private String message;

   /**
    * Produces an event with a null message and superclass-default common fields, to be filled in
    * through setters.
    */
   public UpgradeEventImpl() {
   }

   public UpgradeEventImpl(
      int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
      HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage,
      String changeTag, String message) {
      // The thirteen common values must be passed in the same order the superclass constructor
      // declares. Only the message is stored by this class.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.message = message;
   }

   public String getMessage(){
      return this.message;
   }

   /**
    * Replaces the message outright; passing null clears it.
    */
   public void setMessage(String message){
      this.message = message;
   }

   @Override
   public String toString() {
      // Initial builder capacity; it is a sizing hint, so a longer message only causes the builder
      // to grow.
      StringBuilder objString = new StringBuilder(634 + 6);
      objString.append("(vim.event.UpgradeEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Checked first so that a null array never reaches the length read in the loop below.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            // The empty-string concatenation turns each element into text, and a null element
            // becomes null, before StringUtil.indent is applied with true.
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
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Absent nested arguments print as null. Present ones print their toString through
      // StringUtil.indent with false, the same treatment given to every nested argument that
      // follows.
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
      // Appended as is, so a null message text prints as null rather than being skipped.
      objString.append(getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(getChangeTag());
      objString.append(",\n");
      objString.append("   ");
      objString.append("message = ");
      // String values are appended without quotes, so a message of done shows as message = done.
      objString.append(getMessage());
      // Closes the block after the last field with a newline and brace, without the trailing comma
      // used between fields.
      objString.append("\n}");
      return objString.toString();
   }

}
