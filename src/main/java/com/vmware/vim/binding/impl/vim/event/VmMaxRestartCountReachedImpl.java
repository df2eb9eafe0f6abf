/*
 * Extends VmEventImpl without adding fields. The constructors only forward to the superclass, and
 * toString lists the inherited properties under a vim.event.VmMaxRestartCountReached header.
 * Properties appear in a fixed order, each on its own line indented three spaces as "name =
 * value". Only properties appended in toString appear in the text, so anything new in the
 * superclass stays out until it is added there by hand.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@SuppressWarnings("all")
public class VmMaxRestartCountReachedImpl extends com.vmware.vim.binding.impl.vim.event.VmEventImpl implements com.vmware.vim.binding.vim.event.VmMaxRestartCountReached {
   /**
    * Default constructor. 
    */
   public VmMaxRestartCountReachedImpl() {
      // Leaves all inherited properties as the superclass no-argument constructor sets them.
      // toString then prints those values, showing null for unset references.
      super();
   }

   /**
    * Forwards the fourteen values unchanged. Several neighbouring parameters share a type, so a
    * mistake in argument order would not be caught at compile time.
    */
   public VmMaxRestartCountReachedImpl(int key, 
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
         boolean template) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
   }

   /**
    * Pinning the value keeps the serialized form's identity stable. A different value here breaks
    * reading streams written with 1L.
    */
   private final static long serialVersionUID = 1L;

   @Override()
   public String toString() {
      StringBuilder objString = new StringBuilder (640);
      // Every entry after the header is written as three spaces, "name = ", the value and a
      // separator. The separator is ",\n" for all but the final entry.
      objString.append ("(vim.event.VmMaxRestartCountReached) {\n");
      objString.append ("   ");
      objString.append ("dynamicType = ");
      objString.append (this.getDynamicType());
      objString.append (",\n");
      objString.append ("   ");
      objString.append ("dynamicProperty = ");
      // The array getter is called afresh for the null test, the loop bound and each element. An
      // array that is empty but not null still prints the "(vmodl.DynamicProperty) [" line
      // followed by "   ]".
      if (this.getDynamicProperty () == null) {
         objString.append ("null");
      } else {
         objString.append ("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty ().length; i++) {
            objString.append ("      ");
            // "" + element avoids a NullPointerException for a null slot and prints null there
            // instead. The true flag is used only for array elements in this method.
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
      // A null createdTime prints as null through StringBuilder.append(Object), without needing
      // the explicit check used for the nested arguments.
      objString.append (this.getCreatedTime());
      objString.append (",\n");
      objString.append ("   ");
      objString.append ("userName = ");
      // StringBuilder.append writes null for a null String, so userName, fullFormattedMessage and
      // changeTag need no guard.
      objString.append (this.getUserName());
      objString.append (",\n");
      objString.append ("   ");
      objString.append ("datacenter = ");
      // Each nested argument shows null when absent. Otherwise its own toString text is passed to
      // StringUtil.indent with false.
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
      // isTemplate returns a primitive, so this line always prints true or false. The plain "\n"
      // marks it as the final entry before the closing brace.
      objString.append (this.isTemplate());
      objString.append ("\n");
      objString.append ("}");
      return objString.toString();
   }
}
