/*
 * Extends HostEventImpl, not DvsEventImpl, and adds two values: a switchUuid string and a
 * HostMember.HealthCheckResult. The full constructor passes the thirteen common event values to
 * the superclass and then stores the two new ones. toString prints the common values in the same
 * order as the other events here and then appends the two new entries, labelled
 * vim.event.DvsHealthStatusChangeEvent. Getters and setters give plain read and write access with
 * no checks, so either new value may be null.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsHealthStatusChangeEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class DvsHealthStatusChangeEventImpl extends HostEventImpl implements DvsHealthStatusChangeEvent {
    /**
     * The serialization version stays fixed at 1L, so changing it breaks reading instances written
     * before.
     */
    private final static long serialVersionUID = 1L;

    /**
     * Both added values start as null with this constructor.
     */
    public DvsHealthStatusChangeEventImpl() {
    }

    /**
     * Java requires the super call first. The two added values are assigned afterwards, and only
     * here, not in HostEventImpl.
     */
    public DvsHealthStatusChangeEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, String switchUuid, HostMember.HealthCheckResult healthResult) {
         super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
        // Stored as given. An empty or null string is accepted, and the string is printed raw
        // without quotes.
        this.switchUuid = switchUuid;
        this.healthResult = healthResult;
    }

    /**
     * The identifier is kept as a plain String, unlike dvs, which holds an argument object.
     * toString appends it directly, and a null value prints as null.
     */
    private String switchUuid;

    @Override
    public String getSwitchUuid() {
        return this.switchUuid;
    }

    @Override
    public void setSwitchUuid(String switchUuid) {
        this.switchUuid = switchUuid;
    }

    /**
     * Kept as the object reference passed in, so later changes made through that reference show up
     * in toString.
     */
    private HostMember.HealthCheckResult healthResult;

    @Override
    public HostMember.HealthCheckResult getHealthResult() {
        return this.healthResult;
    }

    @Override
    public void setHealthResult(HostMember.HealthCheckResult healthResult) {
        this.healthResult = healthResult;
    }

    @Override
    public String toString() {
        // 680 leaves room for the two extra entries beyond the 600 used by the parent event dumps.
        // It is only a starting size.
        StringBuilder objString = new StringBuilder(680);
        objString.append("(vim.event.DvsHealthStatusChangeEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // With an empty array the loop body never runs, leaving the header and the closing
            // bracket on consecutive lines.
            for (int langArrayIdx = 0; langArrayIdx < this.getDynamicProperty().length; langArrayIdx++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[langArrayIdx], true));
                // Commas separate items without trailing: two items give one comma, after index 0.
                if (langArrayIdx < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
        objString.append("   ").append("chainId = ").append(this.getChainId()).append(",\n");
        // The Calendar prints through its own toString rather than a date format.
        objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",\n");
        objString.append("   ").append("userName = ").append(this.getUserName()).append(",\n");
        objString.append("   ").append("datacenter = ");
        if (this.getDatacenter() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDatacenter(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("computeResource = ");
        if (this.getComputeResource() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getComputeResource(), false));
        }
        objString.append(",\n");
        // The host slot is the one inherited from HostEventImpl. It is printed like the other
        // nested arguments, null or indented text.
        objString.append("   ").append("host = ");
        if (this.getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getHost(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("vm = ");
        if (this.getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("ds = ");
        if (this.getDs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDs(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("net = ");
        if (this.getNet() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getNet(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("dvs = ");
        if (this.getDvs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDvs(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("fullFormattedMessage = ").append(this.getFullFormattedMessage()).append(",\n");
        // This entry ends with a comma, unlike in DvsEventImpl, because switchUuid and
        // healthResult still follow.
        objString.append("   ").append("changeTag = ").append(this.getChangeTag()).append(",\n");
        objString.append("   ").append("switchUuid = ").append(this.getSwitchUuid()).append(",\n");
        objString.append("   ").append("healthResult = ");
        // healthResult is a nested object, so it is guarded against null and indented with the
        // single-value flag like the argument slots.
        if (this.getHealthResult() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getHealthResult(), false));
        }
        // The final entry gets only a newline before the closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
