/*
 * Represents a resource violation event on a resource pool. It adds no fields of its own: both
 * constructors only reach ResourcePoolEventImpl, the full one passing every common field through
 * unchanged. Its one behaviour of its own is toString, which prints the inherited fields under its
 * own type tag, "(vim.event.ResourceViolatedEvent)", with resourcePool last.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ResourcePoolEventArgument;
import com.vmware.vim.binding.vim.event.ResourceViolatedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class ResourceViolatedEventImpl extends ResourcePoolEventImpl implements ResourceViolatedEvent {

    /**
     * Fixed serial version; changing it prevents reading instances serialized under this value.
     */
    private static final long serialVersionUID   = 1L;

    /**
     * Sets nothing here; every field keeps whatever default the superclass gives until setters
     * fill it.
     */
    public ResourceViolatedEventImpl() {
    }

    public ResourceViolatedEventImpl(int key,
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
                                     ResourcePoolEventArgument resourcePool) {
        // Pure pass-through: the argument order must match ResourcePoolEventImpl's constructor,
        // since this class stores nothing itself.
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
    }

    @Override
    public String toString() {
        // Capacity 640 is smaller than in the subclasses that add fields; it only affects how soon
        // the builder grows.
        StringBuilder objString = new StringBuilder(640);
        // The type tag at the top is the only text that tells this dump apart from a sibling event
        // with the same inherited fields.
        objString.append("(vim.event.ResourceViolatedEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // Null prints as the word null; an empty array gives the bracket header and then "   ]"
        // with no elements between them.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // One element per line, with a comma after every element except the one at index
            // length minus one.
            for (int i = 0;
                 i < getDynamicProperty().length;
                 i ++) {
                // The + "" concatenation makes a null element print as null instead of throwing;
                // true is passed to StringUtil.indent here but false for single nested values.
                objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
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
        // Nested arguments are printed as null when absent, otherwise as their toString output
        // passed through StringUtil.indent.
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
        // changeTag is appended raw, so a null value prints as the word null through
        // StringBuilder.append.
        objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
        objString.append("   ").append("resourcePool = ");
        if (getResourcePool() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getResourcePool() + "", false));
        }
        // resourcePool is the last field, so it ends with a bare newline and no comma before the
        // closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
