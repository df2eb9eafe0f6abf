/*
 * Holds the data of a scheduled-task event that also carries a record of configuration changes,
 * and renders it as indented text. The full constructor hands fifteen shared values to
 * ScheduledTaskEventImpl and keeps only configChanges here. The getter and setter read and replace
 * that one field. toString walks every inherited field in a fixed order and then configChanges,
 * producing one "name = value" line per field inside a block headed by the type name.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ChangesInfoEventArgument;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ScheduledTaskEventArgument;
import com.vmware.vim.binding.vim.event.ScheduledTaskReconfiguredEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class ScheduledTaskReconfiguredEventImpl extends
        ScheduledTaskEventImpl implements ScheduledTaskReconfiguredEvent {
    /**
     * Leaves configChanges null until setConfigChanges is called, and toString prints it as null
     * in that case.
     */
    public ScheduledTaskReconfiguredEventImpl() {
    }
    /**
     * Forwards all values except the last to ScheduledTaskEventImpl in parameter order, then
     * stores configChanges. Several neighbours share a type (key and chainId are both int,
     * fullFormattedMessage and changeTag are both String), so swapping them at a call site still
     * compiles but files each value under the other's name.
     */
    public ScheduledTaskReconfiguredEventImpl(final int key,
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
        final ManagedEntityEventArgument entity,
        final ChangesInfoEventArgument configChanges ) {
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
        this.configChanges = configChanges;
    }

    /**
     * Fixed stream identifier for Java serialization. Serialized instances stay readable across
     * builds only while it is unchanged and the field layout stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The only state this class adds on top of the inherited event fields.
     */
    private ChangesInfoEventArgument configChanges;

    @Override
    public ChangesInfoEventArgument getConfigChanges() {
        return this.configChanges;
    }

    @Override
    public void setConfigChanges(final ChangesInfoEventArgument configChanges) {
        // Keeps the passed reference itself, so later changes to that object show through this
        // event and its toString.
        this.configChanges = configChanges;
    }

    @Override
    public String toString() {
        // 720 is only a starting capacity. The builder grows when the rendered text is longer, so
        // the number affects allocation, not the output.
        final StringBuilder objString = new StringBuilder(720);
        objString.append("(vim.event.ScheduledTaskReconfiguredEvent) {\n");
        objString.append("   ").append("dynamicType = ")
                .append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints as the bare word null. An empty array still prints the header and a
        // closing bracket on the next line, with nothing between them.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each element goes on its own line after six spaces, and a comma follows every
            // element but the last. With two elements, index 0 gets a comma because 0 < 1, and
            // index 1 does not.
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
        // Appends the Calendar's own toString output, not a formatted date.
        objString.append("   ").append("createdTime = ")
                .append(this.getCreatedTime()).append(",\n");
        objString.append("   ").append("userName = ")
                .append(this.getUserName()).append(",\n");
        objString.append("   ").append("datacenter = ");
        // Object-valued fields are tested for null first, so null is written directly rather than
        // going through StringUtil.indent. Otherwise the object's toString text is passed to
        // indent with false. The same pattern repeats for every argument field below.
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
        // Plain strings need no branch, because StringBuilder.append writes a null String as the
        // text null.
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
        objString.append(",\n");
        objString.append("   ").append("configChanges = ");
        // configChanges is rendered like the other argument fields, but being last it is followed
        // by no comma.
        if (this.getConfigChanges() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""
                    + this.getConfigChanges(), false));
        }
        // Closes the block with a newline and a brace. A field added after configChanges would
        // need a ",\n" appended before this line.
        objString.append("\n}");

        return objString.toString();
    }
}
