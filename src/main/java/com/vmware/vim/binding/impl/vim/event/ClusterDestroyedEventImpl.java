/*
 * Implements ClusterDestroyedEvent as a subclass of ClusterEventImpl that adds no state of its
 * own. Both constructors pass straight through to the parent. The only behavior the class defines
 * is a toString that renders every inherited event field as a labeled, brace-delimited block. It
 * reads the fields through the inherited getters in a fixed order: dynamic type and properties
 * first, then key, chain id, creation time, user, the seven entity arguments, message and change
 * tag. An absent nested argument is written as null, and a present one is run through
 * StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ClusterDestroyedEvent;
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
 * Declares no fields, so an instance differs from a plain ClusterEventImpl only in the interface
 * it implements and the header its toString writes.
 */
public class ClusterDestroyedEventImpl extends ClusterEventImpl implements ClusterDestroyedEvent {

    /**
     * Fixed serialization version id; it matters only if a parent type is Serializable, and
     * changing it stops older serialized instances from being read back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor for ClusterDestroyedEventImpl.
     */
    public ClusterDestroyedEventImpl() {
    }

    /**
     * Constructor for ClusterDestroyedEventImpl.
     */
    public ClusterDestroyedEventImpl(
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
        // Hands all thirteen values to the parent in declared order without checking them, so a
        // null or out-of-range value is kept exactly as passed as far as this class is concerned.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
                fullFormattedMessage, changeTag);
    }

    @Override
    public String toString() {
        // 600 is only a starting capacity; the builder grows past it when nested argument strings
        // are long, so the number affects allocation, not the output.
        final StringBuilder objString = new StringBuilder(600);
        objString.append("(vim.event.ClusterDestroyedEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int ii = 0; ii < getDynamicProperty().length; ii++) {
                // Each element is turned into text with "" + so a null entry prints as the word
                // null instead of throwing; array elements pass true to StringUtil.indent, while
                // the single nested arguments below pass false.
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[ii], true));
                // A comma follows every element but the last: with two properties the block is the
                // open bracket line, then p0 with a comma, then p1 without one, then the closing
                // bracket; an empty array yields just the open bracket line and the closing
                // bracket.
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
        // The Calendar is appended through its own toString, and a null time prints as null by way
        // of StringBuilder's append(Object).
        objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
        objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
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
        objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
        // changeTag is the last field, so it ends with a bare newline instead of the
        // comma-and-newline separator used between the earlier fields.
        objString.append("   ").append("changeTag = ").append(getChangeTag()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
