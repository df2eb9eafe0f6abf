/*
 * Holds the data of a HostReconnectionFailedEvent, which adds no field of its own to
 * HostEventImpl. Its two constructors either leave every value at its default or pass all thirteen
 * shared values straight up to the superclass. toString reads those values back through the
 * inherited getters in a fixed order and lays them out as an indented, one-field-per-line text
 * dump that ends with changeTag.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostReconnectionFailedEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class HostReconnectionFailedEventImpl
      extends HostEventImpl
      implements HostReconnectionFailedEvent
{
   /**
    * A fixed serial version stops the JVM from computing an id from the class shape, so serialized
    * forms stay compatible.
    */
   private static final long  serialVersionUID = 1L;

   public HostReconnectionFailedEventImpl()
   {
   }

   public HostReconnectionFailedEventImpl(int key, int chainId,
                                          Calendar createdTime, String userName, DatacenterEventArgument datacenter,
                                          ComputeResourceEventArgument computeResource, HostEventArgument host,
                                          VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net,
                                          DvsEventArgument dvs, String fullFormattedMessage, String changeTag)
   {
      // The arguments are forwarded unchanged and in the superclass's order. Because several are
      // Strings, a reordering would still compile but would mix up userName, fullFormattedMessage
      // and changeTag.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host,
            vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }

   @Override
   public String toString()
   {
      // The starting capacity is 600, lower than in subclasses that add a field. It is only a
      // hint, and the builder grows as needed.
      StringBuilder objString = new StringBuilder(600);
      // Every field line after the header is three spaces, "name = value", and ",\n". With a key
      // of 42 the key line reads "   key = 42,\n".
      objString.append("(vim.event.HostReconnectionFailedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // null gives "null". A zero-length array gives the header and a closing "   ]" with nothing
      // between them.
      if(this.getDynamicProperty() == null) {
         objString.append("null"); }
      else {
         objString
               .append("(vmodl.DynamicProperty) [\n"); for(int i = 0; i < this
               .getDynamicProperty().length; i++) {
                  // Each element takes its own line at six spaces through StringUtil.indent with
                  // true. The comma is added only while i is below length - 1, so a single-element
                  // array prints no comma at all.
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
      // Appending the Calendar as an Object prints its own toString text, or "null" when it is
      // unset.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // The nested arguments are null-checked one by one, so that a missing one reads "null". The
      // others are converted with + "" and passed to StringUtil.indent with false.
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
      // changeTag is the final field and takes a plain "\n" before the brace. Adding a field after
      // it means changing this line to ",\n".
      objString.append("changeTag = ");
      objString.append(getChangeTag());
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

}
