/*
 * Represents a distributed virtual switch event that lists hosts out of sync with it, and renders
 * itself as indented multi-line text. The full constructor passes thirteen values to DvsEventImpl,
 * which takes no template flag, and keeps the hostOutOfSync array here. The getter and setter hand
 * the same array reference in and out without copying, so changes made through either are seen by
 * toString, which prints the inherited fields first and the array last.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.OutOfSyncDvsHost;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class OutOfSyncDvsHostImpl extends
                               DvsEventImpl implements OutOfSyncDvsHost {
    /**
     * Fixed serialization version; changing it breaks deserialization of instances written under
     * the current value.
     */
    private static final long serialVersionUID = 1L;
    /**
     * May be null or empty; toString tells the two apart, printing null for the first and an empty
     * bracketed list for the second.
     */
    private com.vmware.vim.binding.vim.event.DvsOutOfSyncHostArgument[] hostOutOfSync;

    /**
     * Sets nothing; hostOutOfSync stays null and inherited values keep their defaults until set.
     */
    public OutOfSyncDvsHostImpl() {
    }

    /**
     * The thirteen inherited values go up unchanged and in order; the array is assigned only after
     * the super call, as Java requires, and is kept by reference.
     */
    public OutOfSyncDvsHostImpl(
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
          com.vmware.vim.binding.vim.event.DvsOutOfSyncHostArgument[] hostOutOfSync
          ) {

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
              changeTag
              );
        this.hostOutOfSync = hostOutOfSync;

    }
    /**
     * Returns the stored array itself, so a caller writing into it changes this event's contents.
     */
    @Override
    public com.vmware.vim.binding.vim.event.DvsOutOfSyncHostArgument[] getHostOutOfSync() {
        return this.hostOutOfSync;
    }

    /**
     * Keeps the caller's array rather than a copy; later writes by the caller show up in this
     * event.
     */
    @Override
    public void setHostOutOfSync(com.vmware.vim.binding.vim.event.DvsOutOfSyncHostArgument[] hostOutOfSync) {
        this.hostOutOfSync = hostOutOfSync;
    }

    /**
     * Emits the type name in parentheses, then one "name = value" entry per field, three spaces in
     * and separated by a comma and newline, ending with hostOutOfSync.
     */
    @Override
    public String toString() {

        // 640 is only a starting capacity; a long host list makes the builder grow without
        // changing the text.
        StringBuilder objString = new StringBuilder(640);
        objString.append("(vim.event.OutOfSyncDvsHost) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Elements go one per line, six spaces in; the comma test skips the last index. A null
            // element prints as null through the concatenation.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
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
        objString.append(getKey());
        objString.append(",\n");
        objString.append("   ");
        objString.append("chainId = ");
        objString.append(getChainId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("createdTime = ");
        objString.append(getCreatedTime());
        objString.append(",\n");
        objString.append("   ");
        objString.append("userName = ");
        objString.append(getUserName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("datacenter = ");
        // Nested arguments are null-checked so an absent one prints as null; present ones have
        // their text passed through StringUtil.indent with false.
        if (getDatacenter() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDatacenter(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("computeResource = ");
        if (getComputeResource() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getComputeResource(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("host = ");
        if (getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getHost(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("vm = ");
        if (getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("ds = ");
        if (getDs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDs(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("net = ");
        if (getNet() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getNet(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("dvs = ");
        if (getDvs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDvs(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("fullFormattedMessage = ");
        objString.append(getFullFormattedMessage());
        objString.append(",\n");
        objString.append("   ");
        objString.append("changeTag = ");
        objString.append(getChangeTag());
        objString.append(",\n");
        objString.append("   ");
        objString.append("hostOutOfSync = ");
        // Printed like dynamicProperty: a header naming the element type, then one line per
        // element six spaces in. With two elements the comma test i < 1 holds only for index 0, so
        // a comma follows the first entry alone, and the closing bracket sits three spaces in.
        if (getHostOutOfSync() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.event.DvsOutOfSyncHostArgument) [\n");
            for (int i = 0; i < getHostOutOfSync().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getHostOutOfSync()[i], true));
                if (i < getHostOutOfSync().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // hostOutOfSync is the last entry, so the output closes here with a newline and brace and
        // no comma.
        objString.append("\n}");

        return objString.toString();
    }

}
