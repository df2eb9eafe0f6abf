/*
 * Serves as the shared parent of the three cluster event classes shown here. It extends EventImpl
 * without adding state, forwards both constructors to it, and overrides toString to print the
 * inherited fields. Each subclass replaces toString with its own full copy that changes the
 * header, and the reconfigured event also appends one extra field. Because no subclass calls
 * super.toString, a field added here or in EventImpl shows up in none of their output until each
 * copy is edited as well.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ClusterEvent;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Public and concrete, so it can also be created directly; its toString labels such instances
 * vim.event.ClusterEvent.
 */
public class ClusterEventImpl extends EventImpl implements ClusterEvent {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor for ClusterEventImpl.
     */
    public ClusterEventImpl() {
    }

    /**
     * Constructor for ClusterEventImpl.
     */
    public ClusterEventImpl(
            int key,
            int chainId,
            Calendar createdTime,
            String userName,
            DatacenterEventArgument datacenter,
            ComputeResourceEventArgument computeResource,
            HostEventArgument host,
            VmEventArgument vm,
            DatastoreEventArgument ds,
            NetworkEventArgument net,
            DvsEventArgument dvs,
            String fullFormattedMessage,
            String changeTag) {
        // Arguments go straight to EventImpl in declared order. Swapping two same-typed
        // parameters, such as key and chainId or fullFormattedMessage and changeTag, would still
        // compile and silently mix up the values.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
                fullFormattedMessage, changeTag);
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(600);
        objString.append("(vim.event.ClusterEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // The array is null-checked before the loop: a missing array prints null, while an empty
        // one prints an open and a closing bracket with nothing between.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int ii = 0; ii < getDynamicProperty().length; ii++) {
                // Six spaces place each element one level deeper than the three-space field
                // labels.
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[ii], true));
                if (ii < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("key = ").append(getKey()).append(",\n");
        objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
        objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
        objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
        // Every nested event argument follows the same pattern. The label comes first, then either
        // the literal null or the argument's own string passed through StringUtil.indent with the
        // flag false.
        objString.append("   ").append("datacenter = ");
        if (getDatacenter() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDatacenter(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("computeResource = ");
        if (getComputeResource() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getComputeResource(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("host = ");
        if (getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getHost(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("vm = ");
        if (getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("ds = ");
        if (getDs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDs(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("net = ");
        if (getNet() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getNet(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("dvs = ");
        if (getDvs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDvs(), false));
        }
        objString.append(",\n");
        // Message and change tag are appended with no guard, so null values appear as the text
        // null.
        objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
        objString.append("   ").append("changeTag = ").append(getChangeTag()).append("\n");
        objString.append("}");
        // The closing brace gets no trailing newline, so whatever follows is up to the caller.
        return objString.toString();
    }
}
