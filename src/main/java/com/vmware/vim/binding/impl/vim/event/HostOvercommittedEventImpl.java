/*
 * Defines an event type extending ClusterOvercommittedEventImpl that adds no fields, so every
 * value it reports is inherited. The thirteen-argument constructor hands all state to that
 * superclass. toString reads the values back through the getters and prints them one per line
 * under the label vim.event.HostOvercommittedEvent. Dynamic properties and event arguments are
 * formatted with StringUtil.indent, while numbers, dates and strings are appended as they are.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostOvercommittedEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class HostOvercommittedEventImpl extends ClusterOvercommittedEventImpl
        implements HostOvercommittedEvent {
    /**
     * Serialization version held at 1; changing it stops instances serialized under this value
     * from deserializing.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     */
    public HostOvercommittedEventImpl() {
    }

    /**
     * Constructor.
     */
    public HostOvercommittedEventImpl(int key, int chainId,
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
        // Passes every argument upward untouched and in order; there are no checks here, so nulls
        // are stored as given.
        super(key, chainId, createdTime, userName, datacenter, computeResource,
                host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
    }

    @Override
    public String toString() {
        // Initial capacity of 600 characters; text beyond that makes the builder grow rather than
        // cut the output short.
        StringBuilder objString = new StringBuilder(600);
        objString.append("(vim.event.HostOvercommittedEvent) {\n");
        objString.append("   "); objString.append("dynamicType = ");
                objString.append(getDynamicType());
                objString.append(",\n");
        objString.append("   "); objString.append("dynamicProperty = ");
        // For a null array the word null is written; an empty array still gets its opening line
        // and a closing bracket.
        if (getDynamicProperty() == null)
            objString.append("null");
        else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
            // Each entry is indented six spaces; "" + entry yields null for a null element instead
            // of throwing, and StringUtil.indent receives true.
            objString.append("      "); objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // A comma follows each entry except the last; with three entries, indexes 0 and 1
                // get one and index 2 does not.
                if (i < getDynamicProperty().length - 1)
            objString.append(",");
            objString.append("\n");
            }
            // Closing bracket at field indent; the comma after it is appended outside the if/else
            // so both branches stay consistent.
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
        // A missing host prints null; a present one is rendered by its own toString, then indented
        // with StringUtil.indent using false.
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
                objString.append(getChangeTag());
        // No comma after changeTag because it is the last field; this newline and brace close the
        // block.
        objString.append("\n}");
        return objString.toString();
    }
}
