/*
 * Adds no state of its own to VmEventImpl. Both constructors hand everything to the superclass,
 * and the one override, toString, renders the inherited event properties as a multi-line block
 * headed by the vim.event.VmMaxFTRestartCountReached type name. toString reads each property
 * through its inherited getter at call time and in a fixed order. Nested objects and arrays are
 * formatted through StringUtil.indent, and null references print as the word null.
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
public class VmMaxFTRestartCountReachedImpl extends com.vmware.vim.binding.impl.vim.event.VmEventImpl implements com.vmware.vim.binding.vim.event.VmMaxFTRestartCountReached {
   /**
    * Default constructor. 
    */
   public VmMaxFTRestartCountReachedImpl() {
      super();
   }

   /**
    * Passes all fourteen arguments through in the same order. key and chainId are both int, and
    * userName, fullFormattedMessage and changeTag are all String, so swapping any of them still
    * compiles. The positional order must therefore match VmEventImpl's constructor exactly.
    */
   public VmMaxFTRestartCountReachedImpl(int key, 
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
    * Fixed stream identifier for Java serialization. Changing it makes instances serialized under
    * the old value fail to deserialize with InvalidClassException.
    */
   private final static long serialVersionUID = 1L;

   @Override()
   public String toString() {
      // 640 is only the starting capacity. The builder grows when the text is longer, so this
      // value affects allocation, not output.
      StringBuilder objString = new StringBuilder (640);
      objString.append ("(vim.event.VmMaxFTRestartCountReached) {\n");
      objString.append ("   ");
      objString.append ("dynamicType = ");
      objString.append (this.getDynamicType());
      objString.append (",\n");
      objString.append ("   ");
      objString.append ("dynamicProperty = ");
      // A null array prints as null. An empty array prints the bracket header and then the closing
      // "   ]" with no lines between them.
      if (this.getDynamicProperty () == null) {
         objString.append ("null");
      } else {
         objString.append ("(vmodl.DynamicProperty) [\n");
         // Elements go one per line, indented six spaces. The test i < length - 1 withholds the
         // comma from the last element: with two elements, i = 0 gets a comma and i = 1 does not.
         for (int i = 0; i < this.getDynamicProperty ().length; i++) {
            objString.append ("      ");
            // Concatenating with "" yields the text null for a null element instead of throwing.
            // Array elements pass true to StringUtil.indent, while single nested objects below
            // pass false.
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
      // Calendar goes through String.valueOf, so a null createdTime prints null and any other
      // value prints the Calendar's own toString text.
      objString.append (this.getCreatedTime());
      objString.append (",\n");
      objString.append ("   ");
      objString.append ("userName = ");
      objString.append (this.getUserName());
      objString.append (",\n");
      objString.append ("   ");
      objString.append ("datacenter = ");
      // The six nested arguments are null-checked first, so StringUtil.indent is only reached with
      // a real object's text.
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
      // The last property ends with "\n" rather than ",\n", so the block has no trailing comma. A
      // property appended after this one must switch this separator to ",\n".
      objString.append (this.isTemplate());
      objString.append ("\n");
      objString.append ("}");
      return objString.toString();
   }
}
