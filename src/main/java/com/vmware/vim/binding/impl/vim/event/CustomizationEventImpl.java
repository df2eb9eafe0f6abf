/*
 * Extends the virtual machine event held by VmEventImpl with one more value, logLocation, and
 * passes the template flag along with the general event data. The constructor sends everything
 * except logLocation to the superclass and stores logLocation here after that call. toString
 * prints the inherited entries, then template read through isTemplate, then logLocation last, in
 * the same indented format the other event classes use.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.CustomizationEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public
class CustomizationEventImpl
   extends VmEventImpl
   implements CustomizationEvent
{
   /**
    * Explicit serialization id. Keeping it constant lets previously serialized objects remain
    * readable.
    */
   private final static long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public
   CustomizationEventImpl()
   {
   }

   /**
    * Parameterized constructor
    */
   public
   CustomizationEventImpl(final int key, final int chainId,
                          final Calendar createdTime, final String userName,
                          final DatacenterEventArgument datacenter,
                          final ComputeResourceEventArgument computeResource,
                          final HostEventArgument host,
                          final VmEventArgument vm,
                          final DatastoreEventArgument ds,
                          final NetworkEventArgument net,
                          final DvsEventArgument dvs,
                          final String fullFormattedMessage,
                          final String changeTag,
                          final boolean template,
                          final String logLocation)
   {
      // template is the last argument to VmEventImpl, after the values shared by the other event
      // constructors. logLocation is not passed up and is assigned after the super call.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
      this.logLocation = logLocation;
   }

   /**
    * The location the log file is saved in.
    */
   private String logLocation;

   @Override
   public String getLogLocation()
   {
      // Null for an event made with the default constructor until setLogLocation runs.
      return logLocation;
   }

   @Override
   public void setLogLocation(String logLocation)
   {
      // The string is stored unchanged, with no check on its form or on null.
      this.logLocation = logLocation;
   }

   /**
    * Returns a string representing the vim.event.CustomizationEvent.
    * object in human readable format.
    *
    * @return Object's string representation
    */
   @Override
   public String toString()
   {
      // 680 is only an initial capacity. A longer result makes the builder grow, with no effect on
      // the text.
      final StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.CustomizationEvent) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array is written as null. Otherwise each element is printed on its own line between
      // a header and a closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
            StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               // Only elements before the last get a comma: with four elements, indices 0 to 2 get
               // one and index 3 does not.
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ");
      objString.append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ");
      objString.append(getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ");
      objString.append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ");
      objString.append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Each nested argument from datacenter to dvs is null-checked, so only present values go
      // through StringUtil.indent with false.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(
         StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(
         StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(
         StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(
         StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(
         StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(
         StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(
         StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ");
      objString.append(getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ");
      objString.append(getChangeTag()).append(",\n");
      objString.append("   ").append("template = ");
      // template is read through the inherited isTemplate and sits before logLocation, matching
      // the order of the constructor arguments.
      objString.append(isTemplate()).append(",\n");
      objString.append("   ").append("logLocation = ");
      // logLocation closes the block with a newline and brace rather than a comma, so any entry
      // added after it needs this line changed.
      objString.append(getLogLocation()).append("\n}");
      return objString.toString();
   }
}
