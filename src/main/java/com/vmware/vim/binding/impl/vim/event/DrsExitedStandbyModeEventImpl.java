/*
 * Concrete DrsExitedStandbyModeEvent that inherits all of its data and getters from
 * ExitedStandbyModeEventImpl and declares no instance fields. Both constructors only hand off to
 * the superclass. toString reads the fifteen inherited values through their getters and lays them
 * out as a block headed by the vim.event type name, with one "name = value" line per field.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DrsExitedStandbyModeEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class DrsExitedStandbyModeEventImpl
   extends ExitedStandbyModeEventImpl
   implements DrsExitedStandbyModeEvent
{
   /**
    * Pinned to 1 so serialization does not use a computed default; changing it stops older
    * serialized instances from deserializing.
    */
   private static final long serialVersionUID = 1L;
   
   // Default constructor
   public DrsExitedStandbyModeEventImpl()
   {
      // Sets nothing itself; every field starts as the superclass no-arg constructor leaves it.
      super();
   }
   
   /**
    * Passes all thirteen arguments to the superclass unchanged and in order; since several share a
    * type, swapping two here would still compile but store values in the wrong fields.
    */
   public DrsExitedStandbyModeEventImpl(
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
           String changeTag)
   {
      super(key,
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
   }
   
   // Implement toString
   @Override
   public String toString()
   {
      // 600 is only a starting capacity; the builder grows for longer output.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.DrsExitedStandbyModeEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null; an empty one prints just the header and a closing bracket,
      // "(vmodl.DynamicProperty) [\n   ]".
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(vmodl.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
          objString.append("      ");
          // Concatenating with "" turns a null element into the text null instead of throwing;
          // array elements pass true to StringUtil.indent where the single arguments below pass
          // false.
          objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
          // Commas separate elements but do not follow the last: with three properties, indices 0
          // and 1 get one and index 2 does not.
          if (i < getDynamicProperty().length - 1)
            objString.append(",");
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
      // Appended via Calendar.toString rather than as a formatted date; a null value becomes the
      // text null.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Each argument object is null-checked so an absent one prints as null; present ones are
      // indented with the false flag.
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
      // changeTag alone has no trailing comma; a field added after it must take over this newline
      // and closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
