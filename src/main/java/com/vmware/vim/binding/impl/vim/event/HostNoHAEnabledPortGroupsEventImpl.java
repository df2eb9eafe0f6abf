/*
 * Defines an event type that carries no state of its own: every value it reports is held by the
 * HostDasEventImpl superclass. That state is filled either by the thirteen-argument constructor or
 * by the superclass's no-argument constructor. The class adds only toString, which reads each
 * inherited value through its getter and lays the values out as an indented block headed
 * vim.event.HostNoHAEnabledPortGroupsEvent. Event arguments and dynamic properties are rendered
 * through StringUtil.indent, while plain values are appended as they are.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostNoHAEnabledPortGroupsEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class HostNoHAEnabledPortGroupsEventImpl extends HostDasEventImpl
        implements HostNoHAEnabledPortGroupsEvent {
    /**
     * Fixed serialization version; changing it makes data written under the current value fail to
     * deserialize into this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     */
    public HostNoHAEnabledPortGroupsEventImpl() {
    }

    /**
     * Constructor.
     */
    public HostNoHAEnabledPortGroupsEventImpl(int key, int chainId,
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
        // Hands every argument to the superclass unchanged and in the same order, because this
        // class declares no fields to keep them in.
        super(key, chainId, createdTime, userName, datacenter, computeResource,
                host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
    }

    @Override
    public String toString() {
        // 600 is only the starting capacity; the builder grows by itself when the text runs
        // longer, so a long message or many properties cost a resize, never truncation.
        StringBuilder objString = new StringBuilder(600);
        objString.append("(vim.event.HostNoHAEnabledPortGroupsEvent) {\n");
        objString.append("   "); objString.append("dynamicType = ");
                objString.append(getDynamicType());
                objString.append(",\n");
        objString.append("   "); objString.append("dynamicProperty = ");
        // A null array prints the word null, while an empty array still prints the header line
        // followed by a closing bracket at the three-space indent.
        if (getDynamicProperty() == null)
            objString.append("null");
        else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null element into the text null instead of throwing;
            // each element gets six spaces of lead-in and is passed to StringUtil.indent with
            // true.
            objString.append("      "); objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // Only elements before the last get a comma: with two properties, index 0 gets one
                // and index 1 does not, so the list never ends in a dangling comma.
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
        // Each event argument is tested for null first, so a missing one prints null; a present
        // one goes through its own toString and then StringUtil.indent with false.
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
        // changeTag is the last field, so it gets no trailing comma; the newline and brace close
        // the block opened by the header line.
        objString.append("\n}");
        return objString.toString();
    }
}
