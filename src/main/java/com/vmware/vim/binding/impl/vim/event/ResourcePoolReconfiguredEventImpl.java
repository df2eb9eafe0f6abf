/*
 * Represents a resource pool reconfiguration event, adding one changes-info argument,
 * configChanges, to the fields inherited from ResourcePoolEventImpl. The full constructor passes
 * the common event fields to the superclass and keeps configChanges locally; the no-argument
 * constructor leaves it for setConfigChanges. toString reads all values through their getters and
 * writes them as one brace-delimited block, one field per line, ending with configChanges.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ChangesInfoEventArgument;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ResourcePoolEventArgument;
import com.vmware.vim.binding.vim.event.ResourcePoolReconfiguredEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class ResourcePoolReconfiguredEventImpl extends ResourcePoolEventImpl implements ResourcePoolReconfiguredEvent {

    /**
     * Fixed serial version; altering it breaks deserialization of objects written with the current
     * value.
     */
    private static final long serialVersionUID   = 1L;
    /**
     * Description of what the reconfiguration changed; null until the full constructor or
     * setConfigChanges provides it.
     */
    private ChangesInfoEventArgument configChanges;

    /**
     * Leaves configChanges null, which toString prints as "null".
     */
    public ResourcePoolReconfiguredEventImpl() {
    }

    public ResourcePoolReconfiguredEventImpl(int key,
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
                                             ResourcePoolEventArgument resourcePool,
                                             ChangesInfoEventArgument configChanges) {
        // Inherited fields are forwarded in the superclass's parameter order; configChanges is the
        // only field this class sets itself.
        super(key,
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
              resourcePool);
        this.configChanges = configChanges;
    }

    @Override
    public ChangesInfoEventArgument getConfigChanges() {
        return this.configChanges;
    }

    @Override
    public void setConfigChanges(ChangesInfoEventArgument configChanges) {
        // Assigns the reference directly with no null check, so null is accepted and later printed
        // as "null".
        this.configChanges = configChanges;
    }

    @Override
    public String toString() {
        // Initial capacity of 680 is a hint; a longer rendering just makes the builder grow.
        StringBuilder objString = new StringBuilder(680);
        objString.append("(vim.event.ResourcePoolReconfiguredEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null dynamicProperty array prints null; an empty array yields the header line
        // immediately followed by the indented closing bracket.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // The comma test compares i with length minus one, so with three entries only the
            // first two lines carry a trailing comma.
            for (int i = 0;
                 i < getDynamicProperty().length;
                 i ++) {
                // Appending "" makes a null element print as null rather than throw; the flag
                // passed here is true, unlike the false given for single nested values.
                objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // Every field before the last is closed with a comma and newline.
        objString.append(",\n");
        objString.append("   ").append("key = ").append(getKey()).append(",\n");
        objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
        objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
        objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
        objString.append("   ").append("datacenter = ");
        // A null argument prints the literal null; otherwise its toString output passes through
        // StringUtil.indent so nested text sits inside this block.
        if (getDatacenter() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getDatacenter() + "", false));
        }
        objString.append(",\n");
        objString.append("   ").append("computeResource = ");
        if (getComputeResource() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getComputeResource() + "", false));
        }
        objString.append(",\n");
        objString.append("   ").append("host = ");
        if (getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getHost() + "", false));
        }
        objString.append(",\n");
        objString.append("   ").append("vm = ");
        if (getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getVm() + "", false));
        }
        objString.append(",\n");
        objString.append("   ").append("ds = ");
        if (getDs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getDs() + "", false));
        }
        objString.append(",\n");
        objString.append("   ").append("net = ");
        if (getNet() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getNet() + "", false));
        }
        objString.append(",\n");
        objString.append("   ").append("dvs = ");
        if (getDvs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getDvs() + "", false));
        }
        objString.append(",\n");
        objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
        objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
        objString.append("   ").append("resourcePool = ");
        if (getResourcePool() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getResourcePool() + "", false));
        }
        objString.append(",\n");
        // configChanges comes last, after resourcePool, matching its position in the constructor.
        objString.append("   ").append("configChanges = ");
        if (getConfigChanges() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getConfigChanges() + "", false));
        }
        // A plain newline instead of ",\n" keeps a trailing comma off the last field before the
        // closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
