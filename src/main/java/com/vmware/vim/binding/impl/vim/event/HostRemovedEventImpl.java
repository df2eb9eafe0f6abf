/*
 * Holds the data of a HostRemovedEvent, a HostEventImpl subtype with no extra field. An instance
 * is built either empty or through the thirteen-argument constructor, which passes every value up
 * unchanged. toString pulls each value back through the superclass getters in a fixed order and
 * formats them as a brace-enclosed, indented text block that ends with changeTag.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostRemovedEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class HostRemovedEventImpl
      extends HostEventImpl
      implements HostRemovedEvent
{
   /**
    * Pinning the serial version keeps serialized instances readable even if a computed id would
    * change.
    */
   private static final long    serialVersionUID = 1L;

   public HostRemovedEventImpl()
   {
   }

   public HostRemovedEventImpl(int key, int chainId, Calendar createdTime,
                               String userName, DatacenterEventArgument datacenter,
                               ComputeResourceEventArgument computeResource, HostEventArgument host,
                               VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net,
                               DvsEventArgument dvs, String fullFormattedMessage, String changeTag)
   {
      // Values go to the superclass in its declared order. The String parameters userName,
      // fullFormattedMessage and changeTag would still compile if swapped, but each would end up
      // in the wrong field.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host,
            vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }

   @Override
   public String toString()
   {
      // 600 is an initial capacity, not a limit, and the builder expands for longer dumps.
      StringBuilder objString = new StringBuilder(600);
      // After this header each field is written as three spaces, "name = value" and ",\n", and
      // only the last field drops the comma.
      objString.append("(vim.event.HostRemovedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A missing array prints "null". An empty one prints just the header and "   ]".
      if(this.getDynamicProperty() == null) {
         objString.append("null"); }
      else {
         objString
               .append("(vmodl.DynamicProperty) [\n"); for(int i = 0; i < this
               .getDynamicProperty().length; i++) {
                  // Elements are placed one per line at six spaces via StringUtil.indent with
                  // true. For two elements, index 0 gets a comma and index 1, equal to length - 1,
                  // does not.
                  objString.append("      ");
                  objString.append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
                  if(i < this.getDynamicProperty().length - 1) {
                     objString.append(","); }
                  objString.append("\n"); }
         objString.append("   ");
         objString.append("]"); }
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
      // The Calendar is appended as an Object, which gives its own toString text, or "null".
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Each nested argument is null-checked so an absent one shows as "null". Otherwise it is
      // stringified with + "" and passed through StringUtil.indent with false.
      if(this.getDatacenter() == null) {
         objString.append("null"); }
      else {
         objString.append(StringUtil.indent(this.getDatacenter() + "",
                                            false)); }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource = ");
      if(this.getComputeResource() == null) {
         objString.append("null"); }
      else {
         objString.append(StringUtil.indent(this
                                             .getComputeResource() + "", false)); }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if(this.getHost() == null) {
         objString.append("null"); }
      else {
         objString.append(StringUtil.indent(this.getHost() + "",
                                            false)); }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if(this.getVm() == null) {
         objString.append("null"); }
      else {
         objString.append(StringUtil.indent(this.getVm() + "", false)); }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ds = ");
      if(this.getDs() == null) {
         objString.append("null"); }
      else {
         objString.append(StringUtil.indent(this.getDs() + "", false)); }
      objString.append(",\n");
      objString.append("   ");
      objString.append("net = ");
      if(this.getNet() == null) {
         objString.append("null"); }
      else {
         objString.append(StringUtil.indent(this.getNet() + "", false)); }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvs = ");
      if(this.getDvs() == null) {
         objString.append("null"); }
      else {
         objString.append(StringUtil.indent(this.getDvs() + "", false)); }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fullFormattedMessage = ");
      objString.append(getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ");
      // As the last field, changeTag is followed by a bare "\n" and the closing brace, not ",\n".
      objString.append("changeTag = ");
      objString.append(getChangeTag());
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

}
