/*
 * Holds the data of a scheduled-task event with no fields beyond those of ScheduledTaskEventImpl,
 * and produces a readable multi-line dump of it. The constructors only delegate to the superclass,
 * which owns all state and accessors. toString emits the inherited values in a fixed order, one
 * "name = value" line each, wrapped in a block named after the event type. Nested arguments are
 * indented and null values are shown as null.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ScheduledTaskEventArgument;
import com.vmware.vim.binding.vim.event.ScheduledTaskStartedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class ScheduledTaskStartedEventImpl extends
        ScheduledTaskEventImpl implements ScheduledTaskStartedEvent {
    /**
     * Sets nothing, so every inherited value keeps its default until the inherited setters assign
     * it.
     */
    public ScheduledTaskStartedEventImpl() {
    }
    /**
     * Every parameter is forwarded unchanged and in order to ScheduledTaskEventImpl. Because key
     * and chainId share a type, as do fullFormattedMessage and changeTag, a swapped argument at a
     * call site compiles silently and ends up in the wrong field.
     */
    public ScheduledTaskStartedEventImpl(final int key,
        final int chainId,
        final Calendar createdTime,
        final String userName,
        final DatacenterEventArgument datacenter,
        final ComputeResourceEventArgument computeResource,
        final HostEventArgument host,
        final VmEventArgument vm,
        final DatastoreEventArgument ds,
        final NetworkEventArgument net,
        final DvsEventArgument dvs,
        final String fullFormattedMessage,
        final String changeTag,
        final ScheduledTaskEventArgument scheduledTask,
        final ManagedEntityEventArgument entity ) {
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
              scheduledTask,
              entity);
    }

    /**
     * Serialization stream identifier. Keeping it fixed lets serialized instances be read back
     * while the field layout stays compatible.
     */
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // 680 only sizes the initial buffer. Larger output is still produced in full as the
        // builder expands.
        final StringBuilder objString = new StringBuilder(680);
        objString.append("(vim.event.ScheduledTaskStartedEvent) {\n");
        objString.append("   ").append("dynamicType = ")
                .append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // When the array is null the word null is printed. When it is empty, the header and "   ]"
        // appear on consecutive lines with no entries.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // For an array of length n, the comma test i < n - 1 adds a comma to every entry but
            // the last. With n = 1, the single entry at index 0 gets none because 0 < 0 is false.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(""
                        + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("key = ").append(this.getKey())
                .append(",\n");
        objString.append("   ").append("chainId = ").append(this.getChainId())
                .append(",\n");
        // The Calendar is printed with its default toString, not a formatted date.
        objString.append("   ").append("createdTime = ")
                .append(this.getCreatedTime()).append(",\n");
        objString.append("   ").append("userName = ")
                .append(this.getUserName()).append(",\n");
        objString.append("   ").append("datacenter = ");
        // The null check writes null directly for an absent argument. Only a present one has its
        // toString text run through StringUtil.indent with false, and every argument field that
        // follows works the same way.
        if (this.getDatacenter() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDatacenter(),
                                               false));
        }
        objString.append(",\n");
        objString.append("   ").append("computeResource = ");
        if (this.getComputeResource() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""
                    + this.getComputeResource(), false));
        }
        objString.append(",\n");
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
        // No null branch is needed for String fields, because StringBuilder.append writes null as
        // the text null.
        objString.append("   ").append("fullFormattedMessage = ")
                .append(this.getFullFormattedMessage()).append(",\n");
        objString.append("   ").append("changeTag = ")
                .append(this.getChangeTag()).append(",\n");
        objString.append("   ").append("scheduledTask = ");
        if (this.getScheduledTask() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getScheduledTask(),
                                               false));
        }
        objString.append(",\n");
        objString.append("   ").append("entity = ");
        if (this.getEntity() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil
                    .indent("" + this.getEntity(), false));
        }
        // Because entity comes last, the text ends with it, then a newline and the closing brace,
        // with no trailing comma.
        objString.append("\n}");

        return objString.toString();
    }
}
