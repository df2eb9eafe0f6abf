/*
 * Adds no state to DvsEventImpl. Its only own behavior is a toString that prints the inherited
 * event values under the label vim.event.DvsDestroyedEvent. Instances are built either empty, to
 * be filled through inherited setters, or through the full constructor, which hands all thirteen
 * common values up the hierarchy. Every value is read back through getters, so the text shows
 * whatever the parent classes currently store.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsDestroyedEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class DvsDestroyedEventImpl extends DvsEventImpl implements DvsDestroyedEvent {
    /**
     * Java serialization checks this stamp when reading an instance, so streams written with
     * another value are rejected.
     */
    private final static long serialVersionUID = 1L;

    /**
     * Leaves every inherited value at its default, null or 0, until setters fill it.
     */
    public DvsDestroyedEventImpl() {
    }

    /**
     * Forwards all thirteen arguments to DvsEventImpl in the same order. Nothing is checked or
     * copied here, so null arguments are stored as given.
     */
    public DvsDestroyedEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag) {
         super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
    }

    @Override
    public String toString() {
        // 600 is only a starting capacity, and the builder grows when nested arguments print
        // longer text.
        StringBuilder objString = new StringBuilder(600);
        objString.append("(vim.event.DvsDestroyedEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints as null. An empty array prints the bracket header followed at once
        // by the closing bracket.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each element becomes text through string concatenation, which calls its toString.
            // That text is passed to StringUtil.indent with the flag true, the form used here for
            // array items, and placed after six spaces.
            for (int langArrayIdx = 0; langArrayIdx < this.getDynamicProperty().length; langArrayIdx++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[langArrayIdx], true));
                // Only the last element skips the comma: with three elements, indices 0 and 1 get
                // one and index 2 does not.
                if (langArrayIdx < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Numbers and Strings are appended directly, and StringBuilder writes a null String as
        // null, so these entries need no guard.
        objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
        objString.append("   ").append("chainId = ").append(this.getChainId()).append(",\n");
        // A Calendar is appended through its own toString, which lists its internal fields rather
        // than a formatted date.
        objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",\n");
        objString.append("   ").append("userName = ").append(this.getUserName()).append(",\n");
        objString.append("   ").append("datacenter = ");
        // Nested argument objects are tested for null first, so a missing one prints as null
        // instead of being indented. A present one goes through StringUtil.indent with false, the
        // form used for single values.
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
        // changeTag is the last entry, so it ends with a bare newline and the block has no
        // trailing comma.
        objString.append("   ").append("changeTag = ").append(this.getChangeTag()).append("\n");
        objString.append("}");
        return objString.toString();
    }

}
