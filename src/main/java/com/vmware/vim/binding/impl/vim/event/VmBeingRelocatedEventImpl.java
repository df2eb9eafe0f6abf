/*
 * Builds an event record that adds a destination host, datacenter and datastore to the fields
 * inherited from VmRelocateSpecEventImpl, and renders the whole record as indented text. The full
 * constructor passes the fourteen shared values to the superclass in order and stores the three
 * destination values itself. The no-argument constructor leaves those three null until the setters
 * fill them in. toString reads every value through its getter, so a subclass that overrides a
 * getter also changes the printed text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmBeingRelocatedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class VmBeingRelocatedEventImpl extends VmRelocateSpecEventImpl
      implements VmBeingRelocatedEvent
{

   /**
    * Serialization version, held at 1; if instances are serialized, changing it makes streams
    * written earlier fail to load.
    */
   private static final long serialVersionUID = 1L;
   /**
    * The three destination fields are plain references with no checks; null means unset, and
    * toString prints it as null.
    */
   private HostEventArgument destHost;
   private DatacenterEventArgument destDatacenter;
   private DatastoreEventArgument destDatastore;

   /**
    * All three destination fields stay null until a setter or the full constructor supplies them.
    */
   public VmBeingRelocatedEventImpl()
   {
      super();
   }

   /**
    * Arguments are positional. The first fourteen go to the superclass in the same order and the
    * last three go to this class. host and destHost share a type, as do datacenter and
    * destDatacenter, and ds and destDatastore, so the compiler cannot catch two swapped arguments.
    */
   public VmBeingRelocatedEventImpl(int key, int chainId, Calendar createdTime,
         String userName, DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource, HostEventArgument host,
         VmEventArgument vm, DatastoreEventArgument ds,
         NetworkEventArgument net, DvsEventArgument dvs,
         String fullFormattedMessage, String changeTag, boolean template,
         HostEventArgument destHost,
         DatacenterEventArgument destDatacenter,
         DatastoreEventArgument destDatastore)
   {
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
      this.destHost = destHost;
      this.destDatacenter = destDatacenter;
      this.destDatastore = destDatastore;
   }

   @Override
   public HostEventArgument getDestHost()
   {
      return destHost;
   }

   /**
    * Setters store the argument reference as given, with no copy and no null check, so the event
    * shares that object with the caller.
    */
   @Override
   public void setDestHost(HostEventArgument destHost)
   {
      this.destHost = destHost;
   }

   @Override
   public DatacenterEventArgument getDestDatacenter()
   {
      return destDatacenter;
   }

   @Override
   public void setDestDatacenter(DatacenterEventArgument destDatacenter)
   {
      this.destDatacenter = destDatacenter;
   }

   @Override
   public DatastoreEventArgument getDestDatastore()
   {
      return destDatastore;
   }

   @Override
   public void setDestDatastore(DatastoreEventArgument destDatastore)
   {
      this.destDatastore = destDatastore;
   }

   @Override
   public String toString()
   {
      // 760 is only the starting capacity; the builder grows when the text is longer, so this
      // number affects allocation, not output.
      StringBuilder objString = new StringBuilder(760);
      objString.append("(vim.event.VmBeingRelocatedEvent) {\n");
      // Each entry is three spaces, the name, " = ", the value and ",\n". Only the final entry
      // drops the comma.
      objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(",\n");
      // A null array prints as null. Otherwise each element goes on its own line after six spaces,
      // through StringUtil.indent with true, with a comma after all but the last element. Two
      // elements give "[", two element lines with a comma after the first, then "   ]". An empty
      // array prints "[" followed directly by a newline and "   ]".
      objString.append("   "); objString.append("dynamicProperty = "); if(getDynamicProperty() == null) {objString.append("null");} else
      {objString.append("(vmodl.DynamicProperty) [\n");for(int i = 0; i < getDynamicProperty().length; i++){objString.append("      ");objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));if(i < getDynamicProperty().length - 1){objString.append(",");}objString.append("\n");}objString.append("   ");objString.append("]");}objString.append(",\n");
      objString.append("   "); objString.append("key = "); objString.append(getKey()); objString.append(",\n");
      objString.append("   "); objString.append("chainId = "); objString.append(getChainId()); objString.append(",\n");
      // createdTime is appended as an Object, so it prints as the Calendar's own toString text, or
      // null.
      objString.append("   "); objString.append("createdTime = "); objString.append(getCreatedTime()); objString.append(",\n");
      objString.append("   "); objString.append("userName = "); objString.append(getUserName()); objString.append(",\n");
      // Object-valued fields are null-checked, then turned into a string with "" + value and
      // passed to StringUtil.indent with false, unlike the array elements above.
      objString.append("   "); objString.append("datacenter = "); if(getDatacenter() == null) {objString.append("null");} else {objString.append(StringUtil.indent("" + getDatacenter(), false));}objString.append(",\n");
      objString.append("   "); objString.append("computeResource = "); if(getComputeResource() == null) {objString.append("null");} else {objString.append(StringUtil.indent("" + getComputeResource(), false));}objString.append(",\n");
      objString.append("   "); objString.append("host = "); if(getHost() == null) {objString.append("null");} else {objString.append(StringUtil.indent("" + getHost(), false));}objString.append(",\n");
      objString.append("   "); objString.append("vm = "); if(getVm() == null) {objString.append("null");} else {objString.append(StringUtil.indent("" + getVm(), false));}objString.append(",\n");
      objString.append("   "); objString.append("ds = "); if(getDs() == null) {objString.append("null");} else {objString.append(StringUtil.indent("" + getDs(), false));}objString.append(",\n");
      objString.append("   "); objString.append("net = "); if(getNet() == null) {objString.append("null");} else {objString.append(StringUtil.indent("" + getNet(), false));}objString.append(",\n");
      objString.append("   "); objString.append("dvs = "); if(getDvs() == null) {objString.append("null");} else {objString.append(StringUtil.indent("" + getDvs(), false));}objString.append(",\n");
      objString.append("   "); objString.append("fullFormattedMessage = "); objString.append(getFullFormattedMessage()); objString.append(",\n");
      objString.append("   "); objString.append("changeTag = "); objString.append(getChangeTag()); objString.append(",\n");
      objString.append("   "); objString.append("template = "); objString.append(isTemplate()); objString.append(",\n");
      objString.append("   "); objString.append("destHost = "); if(getDestHost() == null) {objString.append("null");} else {objString.append(StringUtil.indent("" + getDestHost(), false));}objString.append(",\n");
      objString.append("   "); objString.append("destDatacenter = "); if(getDestDatacenter() == null) {objString.append("null");} else {objString.append(StringUtil.indent("" + getDestDatacenter(), false));}objString.append(",\n");
      // destDatastore is the final entry, so it ends with a bare newline. A field added after it
      // must change this to ",\n" and end with the bare newline itself.
      objString.append("   "); objString.append("destDatastore = "); if(getDestDatastore() == null) {objString.append("null");} else {objString.append(StringUtil.indent("" + getDestDatastore(), false));}objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
