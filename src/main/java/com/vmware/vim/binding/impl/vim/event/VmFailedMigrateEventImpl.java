/*
 * Extends the virtual-machine event with destination host, datacenter and datastore arguments and
 * an Exception kept as reason. The long constructor passes the first fourteen arguments to
 * VmEventImpl and stores the last four here; the no-argument form leaves all four null for the
 * setters to fill. toString prints the inherited fields in the order VmEventImpl uses, then this
 * class's four fields, under this type's header.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmFailedMigrateEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class VmFailedMigrateEventImpl extends VmEventImpl implements VmFailedMigrateEvent {
    private static final long serialVersionUID = 1L;

    /**
     * Kept apart from the inherited host, datacenter and ds, which have the same types; none of
     * the four is checked for null.
     */
    private HostEventArgument destHost;
    /**
     * Stored and returned as the same Exception object; it is data here and is never thrown by
     * this class.
     */
    private Exception reason;
    private DatacenterEventArgument destDatacenter;
    private DatastoreEventArgument destDatastore;

    /**
     * Leaves the four fields here null and template false; toString then prints null for each of
     * the four.
     */
    public VmFailedMigrateEventImpl() {
    }

    /**
     * destHost, destDatacenter and destDatastore share their types with host, datacenter and ds,
     * so the compiler cannot catch a swap between those pairs; callers must keep the positions
     * right.
     */
    public VmFailedMigrateEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template, HostEventArgument destHost, Exception reason, DatacenterEventArgument destDatacenter, DatastoreEventArgument destDatastore) {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
        this.destHost = destHost;
        this.reason = reason;
        this.destDatacenter = destDatacenter;
        this.destDatastore = destDatastore;
    }

    @Override
    public HostEventArgument getDestHost() {
        return destHost;
    }

    @Override
    public void setDestHost(HostEventArgument destHost) {
        this.destHost = destHost;
    }

    @Override
    public Exception getReason() {
        return reason;
    }

    @Override
    public void setReason(Exception reason) {
        this.reason = reason;
    }

    @Override
    public DatacenterEventArgument getDestDatacenter() {
        return destDatacenter;
    }

    @Override
    public void setDestDatacenter(DatacenterEventArgument destDatacenter) {
        this.destDatacenter = destDatacenter;
    }

    @Override
    public DatastoreEventArgument getDestDatastore() {
        return destDatastore;
    }

    @Override
    public void setDestDatastore(DatastoreEventArgument destDatastore) {
        this.destDatastore = destDatastore;
    }

    @Override
    public String toString() {
        // Starting capacity only, larger than VmEventImpl's 640; the builder grows if the text
        // runs longer.
        final StringBuilder objString = new StringBuilder(800);
        objString.append( "(vim.event.VmFailedMigrateEvent) {\n");
        objString.append( "   ").append( "dynamicType = ").append( getDynamicType()).append(",\n");
        objString.append( "   ").append( "dynamicProperty = ");
       if (getDynamicProperty() == null) {
          objString.append( "null");
       } else {
          objString.append( "(vmodl.DynamicProperty) [\n");
          // Example: two dynamic properties print as an opening bracket line, two indented entries
          // with a comma after the first only, and a closing bracket, then the separator below.
          for(int i = 0; i < getDynamicProperty().length; i++ ) {
             objString.append( "      ");
             objString.append( StringUtil.indent("" + getDynamicProperty()[i], true));
             if (i < getDynamicProperty().length-1) {
                objString.append( ",");
             }
             objString.append( "\n");
          }
          objString.append( "   ").append( "]");
       }
       objString.append( ",\n");
        objString.append( "   ").append( "key = ").append( getKey()).append(",\n");
        objString.append( "   ").append( "chainId = ").append( getChainId()).append(",\n");
        // createdTime prints via Calendar.toString, the long field dump, not a formatted date.
        objString.append( "   ").append( "createdTime = ").append( getCreatedTime()).append(",\n");
        objString.append( "   ").append( "userName = ").append( getUserName()).append(",\n");
        objString.append( "   ").append( "datacenter = ");
       if (getDatacenter() == null) {
          objString.append( "null");
       } else {
          objString.append( StringUtil.indent("" + getDatacenter(), false));
       }
       objString.append( ",\n");
        objString.append( "   ").append( "computeResource = ");
       if (getComputeResource() == null) {
          objString.append( "null");
       } else {
          objString.append( StringUtil.indent("" + getComputeResource(), false));
       }
       objString.append( ",\n");
        objString.append( "   ").append( "host = ");
       if (getHost() == null) {
          objString.append( "null");
       } else {
          objString.append( StringUtil.indent("" + getHost(), false));
       }
       objString.append( ",\n");
        objString.append( "   ").append( "vm = ");
       if (getVm() == null) {
          objString.append( "null");
       } else {
          objString.append( StringUtil.indent("" + getVm(), false));
       }
       objString.append( ",\n");
        objString.append( "   ").append( "ds = ");
       if (getDs() == null) {
          objString.append( "null");
       } else {
          objString.append( StringUtil.indent("" + getDs(), false));
       }
       objString.append( ",\n");
        objString.append( "   ").append( "net = ");
       if (getNet() == null) {
          objString.append( "null");
       } else {
          objString.append( StringUtil.indent("" + getNet(), false));
       }
       objString.append( ",\n");
        objString.append( "   ").append( "dvs = ");
       if (getDvs() == null) {
          objString.append( "null");
       } else {
          objString.append( StringUtil.indent("" + getDvs(), false));
       }
       objString.append( ",\n");
        objString.append( "   ").append( "fullFormattedMessage = ").append( getFullFormattedMessage()).append(",\n");
        objString.append( "   ").append( "changeTag = ").append( getChangeTag()).append(",\n");
        // Unlike in VmEventImpl, template ends with a comma here because the destination fields
        // and reason follow it.
        objString.append( "   ").append( "template = ").append( isTemplate()).append(",\n");
        objString.append( "   ").append( "destHost = ");
       // Same null guard as the inherited fields: a missing destination host prints as null rather
       // than going through StringUtil.indent.
       if (getDestHost() == null) {
          objString.append( "null");
       } else {
          objString.append( StringUtil.indent("" + getDestHost(), false));
       }
       objString.append( ",\n");
        // A reason prints as its toString text, which for Throwable is the class name with any
        // message, and then passes through StringUtil.indent; the stack trace is not included.
        objString.append( "   ").append( "reason = ");
       if (getReason() == null) {
          objString.append( "null");
       } else {
          objString.append( StringUtil.indent("" + getReason(), false));
       }
       objString.append( ",\n");
        objString.append( "   ").append( "destDatacenter = ");
       if (getDestDatacenter() == null) {
          objString.append( "null");
       } else {
          objString.append( StringUtil.indent("" + getDestDatacenter(), false));
       }
       objString.append( ",\n");
        // destDatastore is the last field, so a plain newline follows it; a field added after it
        // must change this line to the comma separator.
        objString.append( "   ").append( "destDatastore = ");
       if (getDestDatastore() == null) {
          objString.append( "null");
       } else {
          objString.append( StringUtil.indent("" + getDestDatastore(), false));
       }
       objString.append( "\n");
        objString.append( "}");
        return objString.toString();
    }
}
