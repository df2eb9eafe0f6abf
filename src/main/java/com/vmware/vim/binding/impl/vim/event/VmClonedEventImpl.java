/*
 * Extends the clone event with one extra reference, sourceVm, of the same VmEventArgument type as
 * the inherited vm field. The full constructor forwards the fourteen shared values to
 * VmCloneEventImpl and keeps sourceVm. The no-argument form leaves it null until setSourceVm is
 * called. toString rebuilds the full inherited listing itself, under this type's header, and ends
 * with the sourceVm entry.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmClonedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The virtual machine clone operation succeeded.
 */
public class VmClonedEventImpl extends VmCloneEventImpl
      implements VmClonedEvent
{

   /**
    * Serialization version, held at 1; if instances are serialized, changing it stops earlier
    * streams from loading.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Shares its type with the inherited vm field, so mixing the two up compiles without warning.
    * Null means unset and prints as null.
    */
   private VmEventArgument sourceVm;

   /**
    * sourceVm stays null here.
    */
   public VmClonedEventImpl()
   {
      super();
   }

   /**
    * sourceVm comes last, after the fourteen values passed on to the superclass. Since vm is also
    * a VmEventArgument, passing them in swapped positions still compiles.
    */
   public VmClonedEventImpl(int key, int chainId, Calendar createdTime,
         String userName, DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource, HostEventArgument host,
         VmEventArgument vm, DatastoreEventArgument ds,
         NetworkEventArgument net, DvsEventArgument dvs,
         String fullFormattedMessage, String changeTag, boolean template,
         VmEventArgument sourceVm)
   {
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
      this.sourceVm = sourceVm;
   }

   @Override
   public VmEventArgument getSourceVm()
   {
      return sourceVm;
   }

   /**
    * Stores the reference as given, with no copy and no null check.
    */
   @Override
   public void setSourceVm(VmEventArgument sourceVm)
   {
      this.sourceVm = sourceVm;
   }

   @Override
   public String toString()
   {
      // Starting capacity only; the builder grows if the rendered text is longer.
      StringBuilder objString = new StringBuilder(680);
      // The superclass toString is not called, so every inherited entry is written again below
      // with this type's header.
      objString.append("(vim.event.VmClonedEvent) {\n");
      objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(",\n");
      // Null prints as null. Otherwise each element goes on a six-space-indented line, with commas
      // only between elements; an empty array gives "[" then "   ]".
      objString.append("   "); objString.append("dynamicProperty = "); if(getDynamicProperty() == null) {objString.append("null");} else
      {objString.append("(vmodl.DynamicProperty) [\n");for(int i = 0; i < getDynamicProperty().length; i++){objString.append("      ");objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));if(i < getDynamicProperty().length - 1){objString.append(",");}objString.append("\n");}objString.append("   ");objString.append("]");}objString.append(",\n");
      objString.append("   "); objString.append("key = "); objString.append(getKey()); objString.append(",\n");
      objString.append("   "); objString.append("chainId = "); objString.append(getChainId()); objString.append(",\n");
      // Appended as an Object, so it prints the Calendar's own toString, or null.
      objString.append("   "); objString.append("createdTime = "); objString.append(getCreatedTime()); objString.append(",\n");
      objString.append("   "); objString.append("userName = "); objString.append(getUserName()); objString.append(",\n");
      // Reference entries are null-checked, then passed through StringUtil.indent with false.
      objString.append("   "); objString.append("datacenter = "); if(getDatacenter() == null) {objString.append("null");} else {objString.append(StringUtil.indent("" + getDatacenter(), false));}objString.append(",\n");
      objString.append("   "); objString.append("computeResource = "); if(getComputeResource() == null) {objString.append("null");} else {objString.append(StringUtil.indent("" + getComputeResource(), false));}objString.append(",\n");
      objString.append("   "); objString.append("host = "); if(getHost() == null) {objString.append("null");} else {objString.append(StringUtil.indent("" + getHost(), false));}objString.append(",\n");
      objString.append("   "); objString.append("vm = "); if(getVm() == null) {objString.append("null");} else {objString.append(StringUtil.indent("" + getVm(), false));}objString.append(",\n");
      objString.append("   "); objString.append("ds = "); if(getDs() == null) {objString.append("null");} else {objString.append(StringUtil.indent("" + getDs(), false));}objString.append(",\n");
      objString.append("   "); objString.append("net = "); if(getNet() == null) {objString.append("null");} else {objString.append(StringUtil.indent("" + getNet(), false));}objString.append(",\n");
      objString.append("   "); objString.append("dvs = "); if(getDvs() == null) {objString.append("null");} else {objString.append(StringUtil.indent("" + getDvs(), false));}objString.append(",\n");
      objString.append("   "); objString.append("fullFormattedMessage = "); objString.append(getFullFormattedMessage()); objString.append(",\n");
      objString.append("   "); objString.append("changeTag = "); objString.append(getChangeTag()); objString.append(",\n");
      // template is no longer the final entry here, so it keeps its trailing comma.
      objString.append("   "); objString.append("template = "); objString.append(isTemplate()); objString.append(",\n");
      // sourceVm is the final entry and ends with a bare newline rather than ",\n".
      objString.append("   "); objString.append("sourceVm = "); if(getSourceVm() == null) {objString.append("null");} else {objString.append(StringUtil.indent("" + getSourceVm(), false));}objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
