/*
 * Represents a virtual-machine event that holds no fields of its own: all its state is kept by
 * VmEventImpl and EventImpl and read through their getters. The full constructor forwards every
 * argument unchanged to VmEventImpl. toString rebuilds the same block VmEventImpl prints, but
 * under this type's header, so printed output names the concrete event type.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEndReplayingEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class VmEndReplayingEventImpl extends VmEventImpl implements VmEndReplayingEvent {
    /**
     * Fixed stream version for Java serialization; changing it makes instances serialized earlier
     * fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The no-argument constructor leaves template false and the inherited fields as EventImpl's
     * no-argument constructor sets them, so callers fill the event through setters.
     */
    public VmEndReplayingEventImpl() {
    }

    public VmEndReplayingEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template) {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
    }

    @Override
    public String toString() {
        // 640 is only the starting capacity; the builder grows past it when nested values make the
        // text longer.
        final StringBuilder objString = new StringBuilder(640);
        objString.append( "(vim.event.VmEndReplayingEvent) {\n");
        objString.append( "   ").append( "dynamicType = ").append( getDynamicType()).append(",\n");
        objString.append( "   ").append( "dynamicProperty = ");
       // A null array prints as the word null. An empty array prints an opening bracket line and a
       // closing bracket with nothing between. With two entries, each gets its own line, and only
       // the first is followed by a comma.
       if (getDynamicProperty() == null) {
          objString.append( "null");
       } else {
          objString.append( "(vmodl.DynamicProperty) [\n");
          for(int i = 0; i < getDynamicProperty().length; i++ ) {
             objString.append( "      ");
             // The empty-string concatenation turns each entry into its toString text, or the text
             // null for a null entry, before it is passed to StringUtil.indent with flag true.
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
        // template is the last field, so it ends with a bare newline instead of a comma; a field
        // printed after it must switch this line to the comma separator.
        objString.append( "   ").append( "template = ").append( isTemplate()).append("\n");
        objString.append( "}");
        return objString.toString();
    }
}
