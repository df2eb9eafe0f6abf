/*
 * Holds a health-status-change event whose fields, switchUuid and healthResult among them, are all
 * stored through DvsHealthStatusChangeEventImpl, and prints them as a nested, indented text block.
 * The full constructor only forwards its fifteen arguments to the superclass. toString reads them
 * back through the inherited getters, in the order the constructor takes them. Its output differs
 * from TeamingMisMatchEventImpl's only in the type label on the first line.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class TeamingMatchEventImpl
    extends com.vmware.vim.binding.impl.vim.event.DvsHealthStatusChangeEventImpl
    implements com.vmware.vim.binding.vim.event.TeamingMatchEvent
{
    public TeamingMatchEventImpl() {}

    /**
     * The superclass receives the arguments in exactly this order. Two adjacent Strings swapped,
     * such as changeTag and switchUuid, would compile and silently store each value in the other
     * field.
     */
    public TeamingMatchEventImpl(
            int key,
            int chainId,
            java.util.Calendar createdTime,
            java.lang.String userName,
            com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter,
            com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,
            com.vmware.vim.binding.vim.event.HostEventArgument host,
            com.vmware.vim.binding.vim.event.VmEventArgument vm,
            com.vmware.vim.binding.vim.event.DatastoreEventArgument ds,
            com.vmware.vim.binding.vim.event.NetworkEventArgument net,
            com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
            java.lang.String fullFormattedMessage,
            java.lang.String changeTag,
            java.lang.String switchUuid,
            com.vmware.vim.binding.vim.dvs.HostMember.HealthCheckResult healthResult) {
        super(
                key,
                chainId,
                createdTime,
                userName,
                datacenter,
                computeResource,
                host,
                vm,
                ds,
                net,
                dvs,
                fullFormattedMessage,
                changeTag,
                switchUuid,
                healthResult);
    }

    /**
     * A constant serial version keeps Java serialization from deriving one from the class
     * structure, so instances written earlier stay readable after unrelated method changes.
     */
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // The capacity of 680 is only an initial size. It is larger than the task-timeout event's
        // 640, and the buffer grows if the text runs longer.
        StringBuilder objString = new StringBuilder(680);
        // Every field below is written as three spaces, the name, " = " and the value. Fields are
        // separated by ",\n", and the block is closed by "\n}" after healthResult.
        objString.append("(vim.event.TeamingMatchEvent) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // Null and empty differ in the output: null prints "null", while a zero-length array
        // prints the opening bracket line followed directly by "   ]".
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // The getter is called again on every pass. Each element is prefixed with six spaces
            // and indented via StringUtil.indent(…, true).
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(
                        "" + this.getDynamicProperty()[i], true));
                // A comma follows every element except the last; for two elements, only index 0
                // gets one.
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("key = ");
        objString.append(this.getKey());
        objString.append(",\n");
        objString.append("   ");
        objString.append("chainId = ");
        objString.append(this.getChainId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("createdTime = ");
        // The guard prints "null" for a missing time. A present Calendar is shown through its own
        // toString, not as a formatted date.
        objString.append(((this.getCreatedTime() == null)
                ? "null"
                : "" + this.getCreatedTime()));
        objString.append(",\n");
        objString.append("   ");
        objString.append("userName = ");
        // A null String is appended as "null", so this field, fullFormattedMessage, changeTag and
        // switchUuid print without checks.
        objString.append(this.getUserName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("datacenter = ");
        if (this.getDatacenter() == null) {
            objString.append("null");
        } else {
            // Non-null event arguments are concatenated into a String and passed through
            // StringUtil.indent with false before being appended.
            objString.append(StringUtil.indent("" + this.getDatacenter(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("computeResource = ");
        if (this.getComputeResource() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getComputeResource(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("host = ");
        if (this.getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getHost(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("vm = ");
        if (this.getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("ds = ");
        if (this.getDs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDs(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("net = ");
        if (this.getNet() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getNet(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("dvs = ");
        if (this.getDvs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDvs(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("fullFormattedMessage = ");
        objString.append(this.getFullFormattedMessage());
        objString.append(",\n");
        objString.append("   ");
        objString.append("changeTag = ");
        objString.append(this.getChangeTag());
        objString.append(",\n");
        objString.append("   ");
        objString.append("switchUuid = ");
        // switchUuid is a plain String and prints as is.
        objString.append(this.getSwitchUuid());
        objString.append(",\n");
        objString.append("   ");
        objString.append("healthResult = ");
        // healthResult gets the same null check and indent treatment as the event arguments, and
        // is the last field before the closing brace.
        if (this.getHealthResult() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getHealthResult(), false));
        }
        objString.append("\n}");
        return objString.toString();
    }
}
