/*
 * Represents a failed clone by adding six values to the clone event: a destination folder, name,
 * host, datacenter and datastore, plus an Exception held as reason. The full constructor passes
 * the fourteen shared values to VmCloneEventImpl and stores the six extra ones. The no-argument
 * form leaves them null for the setters to fill. toString does not call the superclass version. It
 * rebuilds every inherited entry itself, then appends the six extras in the order they are
 * declared.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.FolderEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmCloneFailedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Failure of cloning a VM.
 */
public class VmCloneFailedEventImpl extends VmCloneEventImpl
      implements VmCloneFailedEvent
{

   /**
    * Serialization version, held at 1; if instances are serialized, changing it stops streams
    * written earlier from loading.
    */
   private static final long serialVersionUID = 1L;
   /**
    * None of the six extra fields is checked for null. toString prints null for each one that is
    * unset.
    */
   private FolderEventArgument destFolder;
   private String destName;
   private HostEventArgument destHost;
   /**
    * Holds the Exception object itself rather than its message. toString prints it through
    * Throwable's toString, which gives the class name and, when one is set, the message.
    */
   private Exception reason;
   private DatacenterEventArgument destDatacenter;
   private DatastoreEventArgument destDatastore;

   /**
    * Leaves all six extra fields null.
    */
   public VmCloneFailedEventImpl()
   {
      super();
   }

   /**
    * The six extra arguments follow the fourteen shared ones in declaration order. host and
    * destHost share a type, as do datacenter and destDatacenter, and ds and destDatastore, so
    * swapping them still compiles. Keep the order exact.
    */
   public VmCloneFailedEventImpl(int key, int chainId, Calendar createdTime,
         String userName, DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource, HostEventArgument host,
         VmEventArgument vm, DatastoreEventArgument ds,
         NetworkEventArgument net, DvsEventArgument dvs,
         String fullFormattedMessage, String changeTag, boolean template,
         FolderEventArgument destFolder, String destName,
         HostEventArgument destHost, Exception reason,
         DatacenterEventArgument destDatacenter,
         DatastoreEventArgument destDatastore)
   {
      // Superclass values are set first, then the extras. No extra field depends on them, so the
      // order only follows the argument list.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
      this.destFolder = destFolder;
      this.destName = destName;
      this.destHost = destHost;
      this.reason = reason;
      this.destDatacenter = destDatacenter;
      this.destDatastore = destDatastore;
   }

   @Override
   public FolderEventArgument getDestFolder()
   {
      return destFolder;
   }

   @Override
   public void setDestFolder(FolderEventArgument destFolder)
   {
      this.destFolder = destFolder;
   }

   @Override
   public String getDestName()
   {
      return destName;
   }

   @Override
   public void setDestName(String destName)
   {
      this.destName = destName;
   }

   @Override
   public HostEventArgument getDestHost()
   {
      return destHost;
   }

   @Override
   public void setDestHost(HostEventArgument destHost)
   {
      this.destHost = destHost;
   }

   @Override
   public Exception getReason()
   {
      return reason;
   }

   /**
    * Stores the given Exception reference directly; passing null clears it, and toString then
    * prints null.
    */
   @Override
   public void setReason(Exception reason)
   {
      this.reason = reason;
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
      // Starting capacity only. It is the largest of these classes because this event prints the
      // most entries.
      StringBuilder objString = new StringBuilder(880);
      // Header names this type. The inherited entries are repeated here because VmCloneEventImpl's
      // toString is not reused.
      objString.append("(vim.event.VmCloneFailedEvent) {\n");
      objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(",\n");
      // Null prints as null. Otherwise each element gets its own six-space-indented line, with
      // commas only between elements; empty prints "[" then "   ]".
      objString.append("   "); objString.append("dynamicProperty = "); if(getDynamicProperty() == null) {objString.append("null");} else
      {objString.append("(vmodl.DynamicProperty) [\n");for(int i = 0; i < getDynamicProperty().length; i++){objString.append("      ");objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));if(i < getDynamicProperty().length - 1){objString.append(",");}objString.append("\n");}objString.append("   ");objString.append("]");}objString.append(",\n");
      objString.append("   "); objString.append("key = "); objString.append(getKey()); objString.append(",\n");
      objString.append("   "); objString.append("chainId = "); objString.append(getChainId()); objString.append(",\n");
      // Printed as the Calendar's own toString text, or null.
      objString.append("   "); objString.append("createdTime = "); objString.append(getCreatedTime()); objString.append(",\n");
      objString.append("   "); objString.append("userName = "); objString.append(getUserName()); objString.append(",\n");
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
      // Each reference field is null-checked, then formatted with StringUtil.indent and false.
      objString.append("   "); objString.append("destFolder = "); if(getDestFolder() == null) {objString.append("null");} else {objString.append(StringUtil.indent("" + getDestFolder(), false));}objString.append(",\n");
      // destName is a String appended directly. StringBuilder writes a null String as "null", so
      // no explicit check is needed.
      objString.append("   "); objString.append("destName = "); objString.append(getDestName()); objString.append(",\n");
      objString.append("   "); objString.append("destHost = "); if(getDestHost() == null) {objString.append("null");} else {objString.append(StringUtil.indent("" + getDestHost(), false));}objString.append(",\n");
      // Exception output can run to several words or lines of message, so it goes through
      // StringUtil.indent like the other reference entries.
      objString.append("   "); objString.append("reason = "); if(getReason() == null) {objString.append("null");} else {objString.append(StringUtil.indent("" + getReason(), false));}objString.append(",\n");
      objString.append("   "); objString.append("destDatacenter = "); if(getDestDatacenter() == null) {objString.append("null");} else {objString.append(StringUtil.indent("" + getDestDatacenter(), false));}objString.append(",\n");
      // destDatastore is the final entry and ends with a bare newline. Any entry added after it
      // must take over that ending.
      objString.append("   "); objString.append("destDatastore = "); if(getDestDatastore() == null) {objString.append("null");} else {objString.append(StringUtil.indent("" + getDestDatastore(), false));}objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
