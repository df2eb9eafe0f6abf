/*
 * Represents a cluster event, labelled vim.event.DasHostFailedEvent in its text form, that carries
 * one extra HostEventArgument, failedHost, on top of the fields held by ClusterEventImpl. The full
 * constructor forwards the thirteen common values to the superclass and then stores failedHost,
 * while the empty constructor leaves failedHost null until setFailedHost is called. toString
 * prints the inherited fields first and failedHost last, using the same null guard and indentation
 * for it as for the other nested arguments.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DasHostFailedEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class DasHostFailedEventImpl extends ClusterEventImpl
                                        implements DasHostFailedEvent
{
    /**
     * Kept at 1L so that serialized instances stay readable; changing it rejects streams that were
     * written with the old id.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Holds the reference exactly as passed in, including null; the getter returns that same
     * reference.
     */
    private HostEventArgument failedHost;

    public DasHostFailedEventImpl() {
    }

    public DasHostFailedEventImpl(int key, int chainId, Calendar createdTime, String userName,
            DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
            HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds,
            NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage,
            String changeTag, HostEventArgument failedHost)
    {
        // Superclass fields are set first, in the superclass parameter order; failedHost, the last
        // parameter, is stored afterwards and is not passed up.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
                fullFormattedMessage, changeTag);
        this.failedHost = failedHost;
    }

    @Override
    public HostEventArgument getFailedHost() {
        return failedHost;
    }

    /**
     * Setter for failedHost property.
     */
    @Override
    public void setFailedHost(HostEventArgument failedHost) {
        // Replaces the reference with no check, so null is accepted and later prints as "null".
        this.failedHost = failedHost;
    }

    @Override
    public String toString() {
        // 640 rather than 600 leaves room for the extra failedHost entry; it is only a starting
        // capacity.
        StringBuilder objString = new StringBuilder(640);
        objString.append("(vim.event.DasHostFailedEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints "null", and a zero-length array prints the header and the closing
        // bracket with nothing between them.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                // Array elements pass true to StringUtil.indent while single nested values pass
                // false; "" + element writes "null" for a null entry.
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // The comma goes after every entry but the last, so with one element none is
                // written.
                if (i < getDynamicProperty().length - 1) {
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
        // For each nested argument, null is printed as the word and skips StringUtil.indent.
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
        // changeTag now ends in ",\n" because failedHost follows it; removing failedHost from the
        // output would require dropping this separator.
        objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
        objString.append("   ").append("failedHost = ");
        // failedHost is printed last, with the same null guard as the inherited arguments, and no
        // comma comes before the closing brace.
        if (getFailedHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFailedHost(), false));
        }
        objString.append("\n}");
        return objString.toString();
    }
}
