/*
 * Defines an event type whose values all come from the HostDasEventImpl superclass, since it
 * declares no instance fields. The thirteen-argument constructor passes its values up in one call.
 * toString then rebuilds a readable block from the inherited getters, labelled
 * vim.event.HostNotInClusterEvent. Each field appears on its own line with a three-space indent,
 * and nested objects are run through StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostNotInClusterEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class HostNotInClusterEventImpl extends HostDasEventImpl
        implements HostNotInClusterEvent {
    /**
     * Pinned serialization version; changing it makes previously written instances unreadable by
     * this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     */
    public HostNotInClusterEventImpl() {
    }

    /**
     * Constructor.
     */
    public HostNotInClusterEventImpl(int key, int chainId,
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
        // All thirteen values go to the superclass unchanged and in the same order; this class
        // stores none of them itself.
        super(key, chainId, createdTime, userName, datacenter, computeResource,
                host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
    }

    @Override
    public String toString() {
        // Sized at 600 characters up front; the builder still expands as needed, so this affects
        // only reallocation, not the result.
        StringBuilder objString = new StringBuilder(600);
        objString.append("(vim.event.HostNotInClusterEvent) {\n");
        objString.append("   "); objString.append("dynamicType = ");
                objString.append(getDynamicType());
                objString.append(",\n");
        objString.append("   "); objString.append("dynamicProperty = ");
        // Distinguishes null from empty: null prints null, while zero elements print the bracket
        // line and an empty closing bracket.
        if (getDynamicProperty() == null)
            objString.append("null");
        else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Re-reads the array through the getter on each pass, so it assumes the same array
            // comes back every time.
            for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenation with "" makes a null entry print as null rather than throw; the entry
            // is then handed to StringUtil.indent with true.
            objString.append("      "); objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // The comma is skipped only for the final index: with two entries, index 0 gets
                // one and index 1 does not.
                if (i < getDynamicProperty().length - 1)
            objString.append(",");
            objString.append("\n");
            }
            // The bracket closes at field level, and the separator after the if/else lets both
            // branches end with a comma.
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
        // A null datacenter prints null; otherwise its string form is indented with
        // StringUtil.indent using false.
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
                objString.append(getChangeTag());
        // changeTag is the final field, so the block closes here with a newline and brace instead
        // of a comma.
        objString.append("\n}");
        return objString.toString();
    }
}
