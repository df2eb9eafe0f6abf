/*
 * Carries an event with two properties beyond VmEventImpl's: a message string and an array of
 * vim.vm.Message entries. The full constructor forwards the first fourteen arguments to the
 * superclass and stores the last two in this class's fields. The getters and setters read and
 * write those fields directly. toString prints the inherited properties first and these two last,
 * using the same layout for both arrays: a typed bracket header, one indented element per line,
 * and commas between elements.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.vm.Message;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@SuppressWarnings("all")
public class VmMessageErrorEventImpl extends com.vmware.vim.binding.impl.vim.event.VmEventImpl implements com.vmware.vim.binding.vim.event.VmMessageErrorEvent {
   /**
    * Default constructor. 
    */
   public VmMessageErrorEventImpl() {
      super();
   }

   /**
    * The first fourteen parameters must line up with VmEventImpl's constructor, and the last two
    * belong to this class. Because message is a String like several inherited parameters, a
    * misordered call still compiles.
    */
   public VmMessageErrorEventImpl(int key, 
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
         Message[] messageInfo) {
      // Superclass state is set before the two local fields are assigned, as the language requires
      // for a super call.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
      this.message = message;
      // The caller's array reference is kept as is, so later changes the caller makes to its
      // elements show up in this event and in toString.
      this.messageInfo = messageInfo;
   }

   /**
    * Fixes the serialization identity. Streams written under another value fail to deserialize
    * into this class.
    */
   private final static long serialVersionUID = 1L;

   /**
    * Stays null after the no-argument constructor until setMessage or the full constructor assigns
    * it.
    */
   private java.lang.String message;

   @Override()
   public java.lang.String getMessage() {
      return this.message;
   }

   @Override()
   public void setMessage(final java.lang.String message) {
      this.message = message;
   }

   /**
    * May be null or empty, and toString distinguishes the two cases. A null array prints null,
    * while an empty array prints an empty bracket block.
    */
   private com.vmware.vim.binding.vim.vm.Message[] messageInfo;

   @Override()
   public com.vmware.vim.binding.vim.vm.Message[] getMessageInfo() {
      // Returns the stored reference itself, so a caller that changes an element changes this
      // event's state.
      return this.messageInfo;
   }

   @Override()
   public void setMessageInfo(final com.vmware.vim.binding.vim.vm.Message[] messageInfo) {
      // Accepts null and stores whatever reference is given without copying it.
      this.messageInfo = messageInfo;
   }

   @Override()
   public String toString() {
      // 720 is a starting capacity only. The builder grows as needed, so the printed text is
      // unaffected.
      StringBuilder objString = new StringBuilder (720);
      objString.append ("(vim.event.VmMessageErrorEvent) {\n");
      objString.append ("   ");
      objString.append ("dynamicType = ");
      objString.append (this.getDynamicType());
      objString.append (",\n");
      objString.append ("   ");
      objString.append ("dynamicProperty = ");
      if (this.getDynamicProperty () == null) {
         objString.append ("null");
      } else {
         objString.append ("(vmodl.DynamicProperty) [\n");
         // Element i gets a comma only while i < length - 1. With three entries, indexes 0 and 1
         // get commas and index 2 does not.
         for (int i = 0; i < this.getDynamicProperty ().length; i++) {
            objString.append ("      ");
            objString.append (StringUtil.indent ("" + this.getDynamicProperty ()[i], true));
            if (i < this.getDynamicProperty ().length - 1) {
               objString.append (",");
            }
            objString.append ("\n");
         }
         objString.append ("   ");
         objString.append ("]");
      }
      objString.append (",\n");
      objString.append ("   ");
      objString.append ("key = ");
      objString.append (this.getKey());
      objString.append (",\n");
      objString.append ("   ");
      objString.append ("chainId = ");
      objString.append (this.getChainId());
      objString.append (",\n");
      objString.append ("   ");
      objString.append ("createdTime = ");
      objString.append (this.getCreatedTime());
      objString.append (",\n");
      objString.append ("   ");
      objString.append ("userName = ");
      objString.append (this.getUserName());
      objString.append (",\n");
      objString.append ("   ");
      objString.append ("datacenter = ");
      if (this.getDatacenter () == null) {
         objString.append ("null");
      } else {
         objString.append (StringUtil.indent ("" + this.getDatacenter (), false));
      }
      objString.append (",\n");
      objString.append ("   ");
      objString.append ("computeResource = ");
      if (this.getComputeResource () == null) {
         objString.append ("null");
      } else {
         objString.append (StringUtil.indent ("" + this.getComputeResource (), false));
      }
      objString.append (",\n");
      objString.append ("   ");
      objString.append ("host = ");
      if (this.getHost () == null) {
         objString.append ("null");
      } else {
         objString.append (StringUtil.indent ("" + this.getHost (), false));
      }
      objString.append (",\n");
      objString.append ("   ");
      objString.append ("vm = ");
      if (this.getVm () == null) {
         objString.append ("null");
      } else {
         objString.append (StringUtil.indent ("" + this.getVm (), false));
      }
      objString.append (",\n");
      objString.append ("   ");
      objString.append ("ds = ");
      if (this.getDs () == null) {
         objString.append ("null");
      } else {
         objString.append (StringUtil.indent ("" + this.getDs (), false));
      }
      objString.append (",\n");
      objString.append ("   ");
      objString.append ("net = ");
      if (this.getNet () == null) {
         objString.append ("null");
      } else {
         objString.append (StringUtil.indent ("" + this.getNet (), false));
      }
      objString.append (",\n");
      objString.append ("   ");
      objString.append ("dvs = ");
      if (this.getDvs () == null) {
         objString.append ("null");
      } else {
         objString.append (StringUtil.indent ("" + this.getDvs (), false));
      }
      objString.append (",\n");
      objString.append ("   ");
      objString.append ("fullFormattedMessage = ");
      objString.append (this.getFullFormattedMessage());
      objString.append (",\n");
      objString.append ("   ");
      objString.append ("changeTag = ");
      objString.append (this.getChangeTag());
      objString.append (",\n");
      objString.append ("   ");
      objString.append ("template = ");
      objString.append (this.isTemplate());
      // This separator is ",\n" because message and messageInfo follow template. Only the final
      // property ends with a bare "\n".
      objString.append (",\n");
      objString.append ("   ");
      objString.append ("message = ");
      // A null message prints as the text null, since StringBuilder.append writes that for a null
      // String.
      objString.append (this.getMessage());
      objString.append (",\n");
      objString.append ("   ");
      objString.append ("messageInfo = ");
      // Mirrors the dynamicProperty block: null prints null; otherwise a "(vim.vm.Message) ["
      // header, elements indented six spaces, and a closing "   ]".
      if (this.getMessageInfo () == null) {
         objString.append ("null");
      } else {
         objString.append ("(vim.vm.Message) [\n");
         for (int i = 0; i < this.getMessageInfo ().length; i++) {
            objString.append ("      ");
            // "" + element turns a null array slot into the text null before StringUtil.indent
            // receives it. The true flag matches the one used for dynamicProperty elements.
            objString.append (StringUtil.indent ("" + this.getMessageInfo ()[i], true));
            if (i < this.getMessageInfo ().length - 1) {
               objString.append (",");
            }
            objString.append ("\n");
         }
         objString.append ("   ");
         objString.append ("]");
      }
      // messageInfo is the last entry, so it ends without a comma before the closing brace.
      objString.append ("\n");
      objString.append ("}");
      return objString.toString();
   }
}
