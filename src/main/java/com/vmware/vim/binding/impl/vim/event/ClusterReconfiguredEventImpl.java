/*
 * Represents a cluster reconfiguration event. It extends ClusterEventImpl and adds one mutable
 * field, configChanges, of type ChangesInfoEventArgument. The full constructor first lets the
 * parent take the thirteen common event values and then stores configChanges, which can later be
 * read or replaced through the getter and setter. toString prints the inherited fields in the same
 * order as ClusterEventImpl and then configChanges as the last entry. Because configChanges comes
 * last, the separator after changeTag becomes a comma.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ChangesInfoEventArgument;
import com.vmware.vim.binding.vim.event.ClusterReconfiguredEvent;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class ClusterReconfiguredEventImpl extends ClusterEventImpl implements ClusterReconfiguredEvent {

    private static final long serialVersionUID = 1L;

    /**
     * Holds whatever reference the constructor or setter last received; after the no-argument
     * constructor it stays null until setConfigChanges is called.
     */
    private ChangesInfoEventArgument configChanges;

    /**
     * Constructor for ClusterReconfiguredEventImpl.
     */
    public ClusterReconfiguredEventImpl() {
        // This explicit super() behaves the same as the implicit call in the sibling classes;
        // configChanges keeps its default of null.
        super();
    }

    /**
     * Constructor for ClusterReconfiguredEventImpl.
     */
    public ClusterReconfiguredEventImpl(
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
            String changeTag,
            ChangesInfoEventArgument configChanges) {
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
                fullFormattedMessage, changeTag);
        // Assigned only after super returns, because Java requires the parent constructor call to
        // come first; a null argument is stored as is.
        this.configChanges = configChanges;
    }

    // property accessors

    @Override
    public ChangesInfoEventArgument getConfigChanges() {
        // Returns the stored reference itself, not a copy, so any change made through it, where
        // the type allows one, is seen by this event.
        return this.configChanges;
    }

    @Override
    public void setConfigChanges(ChangesInfoEventArgument val) {
        // Replaces the reference with no null check; passing null makes toString print
        // configChanges = null.
        this.configChanges = val;
    }

    @Override
    public String toString() {
        // Starting capacity is 640, above the 600 used by the sibling classes; since the builder
        // grows as needed, this value affects allocation only, never the text.
        final StringBuilder objString = new StringBuilder(640);
        objString.append("(vim.event.ClusterReconfiguredEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int ii = 0; ii < getDynamicProperty().length; ii++) {
                // Array elements are indented with flag true and prefixed by six spaces; a null
                // element prints as null through the string concatenation.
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
        // Unlike the sibling classes, changeTag ends with a comma here because configChanges
        // follows. Removing or reordering that entry means restoring the bare newline.
        objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
        objString.append("   ").append("configChanges = ");
        // Read through the getter rather than the field, so a subclass that overrides
        // getConfigChanges controls what is printed.
        if (getConfigChanges() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getConfigChanges(), false));
        }
        // The final entry ends with a newline and no comma before the closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
