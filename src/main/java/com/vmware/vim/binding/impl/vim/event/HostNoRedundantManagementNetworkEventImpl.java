/*
 * Defines an event type whose data all comes from the HostDasEventImpl superclass, since it
 * declares no instance fields of its own. Callers build it either empty or with the thirteen
 * values the constructor forwards. The class's own behavior is toString, which prints each
 * inherited value in a fixed order, from dynamicType to changeTag. Each value appears on its own
 * line, and the whole block is labelled vim.event.HostNoRedundantManagementNetworkEvent. Nested
 * objects are formatted with StringUtil.indent, and simple values are written as they are.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostNoRedundantManagementNetworkEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records the host losing Management Network connectivity redundancy.
 *
 */
public class HostNoRedundantManagementNetworkEventImpl extends HostDasEventImpl
        implements HostNoRedundantManagementNetworkEvent {
    /**
     * Serialization version pinned at 1; altering it breaks deserialization of instances stored
     * under the current value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     */
    public HostNoRedundantManagementNetworkEventImpl() {
    }

    /**
     * Constructor for this event.
     */
    public HostNoRedundantManagementNetworkEventImpl(int key, int chainId,
                                    Calendar createdTime, String userName,
                                    DatacenterEventArgument datacenter,
                                    ComputeResourceEventArgument computeResource,
                                    HostEventArgument host,
                                    VmEventArgument vm,
                                    DatastoreEventArgument ds,
                                    NetworkEventArgument net,
                                    DvsEventArgument dvs,
                                    String fullFormattedMessage,
                                    String changeTag) {
        // Passes all thirteen values straight through in declaration order; nothing is checked or
        // copied here, so null arguments reach the superclass as null.
        super(key, chainId, createdTime, userName, datacenter, computeResource,
                host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
    }

    @Override
    public String toString() {
        // Starting capacity of 600 characters, not a limit; StringBuilder enlarges itself if the
        // dump outgrows it.
        StringBuilder objString = new StringBuilder(600);
        objString.append("(vim.event.HostNoRedundantManagementNetworkEvent) {\n");
        objString.append("   "); objString.append("dynamicType = ");
                objString.append(getDynamicType());
                objString.append(",\n");
        objString.append("   "); objString.append("dynamicProperty = ");
        // Null and empty are told apart: null prints null, while an empty array prints an opening
        // bracket line and a bare closing bracket.
        if (getDynamicProperty() == null)
            objString.append("null");
        else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // The getter is called again for every loop test and comma check, so the loop relies
            // on it returning the same array each time.
            for (int i = 0; i < getDynamicProperty().length; i++) {
            // Each element is turned into text by concatenation with "", which yields null for a
            // null entry rather than throwing, then indented via StringUtil.indent with true.
            objString.append("      "); objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // The comma goes after every element except the last; with three properties,
                // indexes 0 and 1 get one and index 2 does not.
                if (i < getDynamicProperty().length - 1)
            objString.append(",");
            objString.append("\n");
            }
            objString.append("   "); objString.append("]");
        }
                objString.append(",\n");
        objString.append("   "); objString.append("key = ");
                objString.append(getKey());
                objString.append(",\n");
        objString.append("   "); objString.append("chainId = ");
                objString.append(getChainId());
                objString.append(",\n");
        objString.append("   "); objString.append("createdTime = ");
                objString.append(getCreatedTime());
                objString.append(",\n");
        objString.append("   "); objString.append("userName = ");
                objString.append(getUserName());
                objString.append(",\n");
        objString.append("   "); objString.append("datacenter = ");
        // Same null guard as the other event arguments: a missing datacenter prints null,
        // otherwise its string form passes through StringUtil.indent with false.
        if (getDatacenter() == null)
            objString.append("null");
        else
            objString.append(StringUtil.indent("" + getDatacenter(), false));
                objString.append(",\n");
        objString.append("   "); objString.append("computeResource = ");
        if (getComputeResource() == null)
            objString.append("null");
        else
            objString.append(StringUtil.indent("" + getComputeResource(), false));
                objString.append(",\n");
        objString.append("   "); objString.append("host = ");
        if (getHost() == null)
            objString.append("null");
        else
            objString.append(StringUtil.indent("" + getHost(), false));
                objString.append(",\n");
        objString.append("   "); objString.append("vm = ");
        if (getVm() == null)
            objString.append("null");
        else
            objString.append(StringUtil.indent("" + getVm(), false));
                objString.append(",\n");
        objString.append("   "); objString.append("ds = ");
        if (getDs() == null)
            objString.append("null");
        else
            objString.append(StringUtil.indent("" + getDs(), false));
                objString.append(",\n");
        objString.append("   "); objString.append("net = ");
        if (getNet() == null)
            objString.append("null");
        else
            objString.append(StringUtil.indent("" + getNet(), false));
                objString.append(",\n");
        objString.append("   "); objString.append("dvs = ");
        if (getDvs() == null)
            objString.append("null");
        else
            objString.append(StringUtil.indent("" + getDvs(), false));
                objString.append(",\n");
        objString.append("   "); objString.append("fullFormattedMessage = ");
                objString.append(getFullFormattedMessage());
                objString.append(",\n");
        objString.append("   "); objString.append("changeTag = ");
                // Last field, so it is followed by the closing newline and brace instead of a
                // comma; a null tag prints as null.
                objString.append(getChangeTag());
        objString.append("\n}");
        return objString.toString();
    }
}
