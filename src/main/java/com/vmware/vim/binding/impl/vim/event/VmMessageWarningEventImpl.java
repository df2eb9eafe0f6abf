/*
 * Holds a virtual-machine warning-message event: the shared event fields handed to VmEventImpl,
 * plus a message string and an array of Message entries, each with its own getter and setter.
 * Values arrive either all at once through the full constructor, or one by one through the setters
 * after the no-argument constructor; nothing is checked or copied on the way in. toString reads
 * every value back through the getters, inherited fields first in constructor order, and renders
 * them as one braced, indented block with one field per line.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmMessageWarningEvent;
import com.vmware.vim.binding.vim.vm.Message;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class VmMessageWarningEventImpl
   extends VmEventImpl
   implements VmMessageWarningEvent
{
   /**
    * Fixed serialization version; changing it makes instances serialized under the old value fail
    * to deserialize.
    */
   private static final long serialVersionUID = 1;

   private String message;
   /**
    * May be null. toString prints null for a null array and an empty bracket pair for a
    * zero-length one.
    */
   private Message[] messageInfo;

   /**
    * Leaves message and messageInfo null until the setters fill them; the inherited fields keep
    * whatever the no-argument VmEventImpl constructor gives them.
    */
   public VmMessageWarningEventImpl() {
   }

   public VmMessageWarningEventImpl(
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
      String message,
      Message[] messageInfo)
   {
      // The first fourteen arguments go to VmEventImpl in the same order; only the last two are
      // kept in this class.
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
      this.message = message;
      // The array reference is kept as given, so later changes the caller makes to its elements
      // show up through getMessageInfo and toString.
      this.messageInfo = messageInfo;
   }

     /**
    * @inheritDoc
    */
   public String getMessage() {
      return this.message;
   }

     public void setMessage(String message) {
      this.message = message;
   }

     /**
    * @inheritDoc
    */
   public Message[] getMessageInfo() {
      // Returns the stored reference itself, or null if it was never set.
      return this.messageInfo;
   }

     public void setMessageInfo(Message[] messageInfo) {
      this.messageInfo = messageInfo;
   }

     @Override
   public String toString()
   {
      // 720 is only the starting capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(720);
      objString.append("(vim.event.VmMessageWarningEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty array prints as the literal null rather than as an empty list.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // String concatenation turns each element into text, so a null element prints as null;
            // the text then goes to StringUtil.indent with true, the flag this method uses for
            // array elements.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Only elements before the last get a comma. With three elements, indices 0 and 1 get
            // one and index 2 does not.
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
      // The message string is appended directly, so a null message prints as null without a
      // separate branch.
      objString.append("   ").append("message = ").append(getMessage()).append(",\n");
      objString.append("   ").append("messageInfo = ");
      if (getMessageInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.Message) [\n");
         for (int i = 0; i < getMessageInfo().length; i++) {
            // Same element layout as the dynamicProperty loop above: indented text per entry, and
            // commas between entries only.
            objString.append("      ").append(StringUtil.indent("" + getMessageInfo()[i], true));
            if (i < getMessageInfo().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // messageInfo is the last field, so the block closes with a newline and brace instead of a
      // comma.
      objString.append("\n}");
      return objString.toString();
   }
}
