/*
 * Holds an event that extends SessionEventImpl with two strings: message for the new text and
 * prevMessage for the text it replaced. An instance is either created empty and filled through the
 * setters, or built at once by the full constructor. That constructor passes the thirteen shared
 * values to the superclass and then stores its own pair. toString reads every value back through
 * getters and lays them out one per line inside braces. Nested arguments are rendered by their own
 * toString and re-indented through StringUtil.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.GlobalMessageChangedEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class GlobalMessageChangedEventImpl extends
      SessionEventImpl
      implements GlobalMessageChangedEvent {
   /**
    * Java serialization checks this number when reading an object back, so changing it makes
    * previously written streams of this class fail to load.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Both strings stay null until the full constructor or a setter assigns them, and nothing here
    * rejects null or empty text.
    */
   private String message;
   private String prevMessage;

   /**
    * Leaves message and prevMessage null and the inherited values as the superclass no-argument
    * constructor sets them, so callers are expected to fill them through the setters.
    */
   public GlobalMessageChangedEventImpl()
   {
   }

   public GlobalMessageChangedEventImpl(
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
         String message,
         String prevMessage)
   {
      // Java requires the superclass call first, so the inherited values are in place before the
      // two fields of this class are assigned.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.message = message;
      this.prevMessage = prevMessage;
   }

   @Override
   public String getMessage()
   {
      return this.message;
   }

   @Override
   public void setMessage(String message)
   {
      this.message = message;
   }

   @Override
   public String getPrevMessage()
   {
      return this.prevMessage;
   }

   @Override
   public void setPrevMessage(String prevMessage)
   {
      this.prevMessage = prevMessage;
   }

   @Override
   public String toString()
   {
      // 680 is only a starting capacity; the builder grows when the text is longer, so the number
      // changes allocation, not the output.
      final StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.GlobalMessageChangedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
         // A null array prints the word null, while an empty array prints the header line and the
         // closing bracket with nothing between them.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Commas go only between elements: with two elements the first line ends in a comma
            // and the second does not, and a single element gets none.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ")
                        .append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ")
                     .append("]");
         }
         // This comma closes the dynamicProperty entry in both branches, so the next field always
         // starts on a fresh line.
         objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      // The Calendar is appended through its own toString, not a formatted date.
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
         // Each nested argument is handled alike: null prints as the word, otherwise its text goes
         // through StringUtil.indent with false, unlike the true passed for array elements.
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
      objString.append("   ").append("message = ").append(getMessage()).append(",\n");
      // prevMessage is the last entry, so it ends with a bare newline instead of a comma before
      // the closing brace.
      objString.append("   ").append("prevMessage = ").append(getPrevMessage()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
