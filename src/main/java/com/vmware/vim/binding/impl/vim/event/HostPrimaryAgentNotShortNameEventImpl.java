/*
 * Holds the data of a HostPrimaryAgentNotShortNameEvent: the thirteen values passed up to
 * HostDasEventImpl plus one extra String, primaryAgent. An instance is built either empty, through
 * the no-argument constructor and then filled with setters, or all at once, through the long
 * constructor, which hands the shared values to the superclass before it stores primaryAgent.
 * toString reads every value back through the getters, in a fixed order, and turns them into a
 * multi-line, indented text dump of the event.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostPrimaryAgentNotShortNameEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class HostPrimaryAgentNotShortNameEventImpl
      extends HostDasEventImpl
      implements HostPrimaryAgentNotShortNameEvent
{
   /**
    * A fixed serial version keeps the serialized form stable, so the JVM does not compute an id
    * from the class shape, which changes whenever members change.
    */
   private static final long        serialVersionUID = 1L;

   /**
    * This stays null after the no-argument constructor until setPrimaryAgent is called, and
    * toString then prints "null" for it.
    */
   private String                   primaryAgent;

   public HostPrimaryAgentNotShortNameEventImpl()
   {
   }

   public HostPrimaryAgentNotShortNameEventImpl(int key, int chainId,
                                                Calendar createdTime, String userName,
                                                DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
                                                HostEventArgument host, VmEventArgument vm,
                                                DatastoreEventArgument ds, NetworkEventArgument net,
                                                DvsEventArgument dvs, String fullFormattedMessage,
                                                String changeTag, String primaryAgent)
   {
      // The superclass takes the shared values in exactly this order. Several of them are Strings
      // (userName, fullFormattedMessage, changeTag), so swapping two of them still compiles but
      // stores each in the wrong field.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host,
            vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.primaryAgent = primaryAgent;
   }

   public String getPrimaryAgent()
   {
      return this.primaryAgent;
   }

   /**
    * No check is made, so null or an empty string is stored as given.
    */
   public void setPrimaryAgent(String primaryAgent)
   {
      this.primaryAgent = primaryAgent;
   }

   @Override
   public String toString()
   {
      // 640 is only a starting capacity, and the builder grows when the text runs longer.
      StringBuilder objString = new StringBuilder(640);
      // The dump opens with the type name in parentheses and a brace. Every field line then starts
      // with three spaces and ends with ",\n", except the last one.
      objString.append("(vim.event.HostPrimaryAgentNotShortNameEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints "null". An empty array prints the header line followed directly by "
      // ]", with no elements.
      if(this.getDynamicProperty() == null) {
         objString.append("null"); }
      else {
         objString
               .append("(vmodl.DynamicProperty) [\n"); for(int i = 0; i < this
               .getDynamicProperty().length; i++) {
                  // Each element goes on its own line at six spaces. Here StringUtil.indent gets
                  // true, while single arguments below pass false. With two elements a and b the
                  // block reads "[\n      a,\n      b\n   ]", because the check against length - 1
                  // leaves the comma off the last index.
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
      // The Calendar goes through StringBuilder.append(Object), so the text is the Calendar's own
      // toString output rather than a formatted date, and a null value prints "null".
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Each event argument is null-checked first, so a missing one prints "null". Otherwise its
      // toString text, made by concatenating it with "", is passed through StringUtil.indent
      // before it is appended.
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
      objString.append("changeTag = ");
      objString.append(getChangeTag());
      objString.append(",\n");
      objString.append("   ");
      // primaryAgent is the last field, so it ends with a bare "\n" instead of ",\n" before the
      // closing brace. A field added after it must move the comma up to this line.
      objString.append("primaryAgent = ");
      objString.append(getPrimaryAgent());
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

}
