/*
 * Represents a datastore event that adds no fields of its own and renders itself as indented
 * multi-line text. The full constructor passes fourteen values to DatastoreEventImpl, the last
 * being a separate datastore argument alongside the generic ds argument. toString reads every
 * value back through inherited getters and lists the fields in a fixed order, closing with
 * datastore.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.NonVIWorkloadDetectedOnDatastoreEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class NonVIWorkloadDetectedOnDatastoreEventImpl extends
                               DatastoreEventImpl implements NonVIWorkloadDetectedOnDatastoreEvent {
    /**
     * Fixed serialization version; changing it breaks deserialization of instances serialized
     * under the current value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Sets nothing itself; inherited values stay at their defaults until set later.
     */
    public NonVIWorkloadDetectedOnDatastoreEventImpl() {
    }

    /**
     * Both ds and datastore have type DatastoreEventArgument, so the compiler cannot catch them
     * being swapped; all fourteen arguments are passed to DatastoreEventImpl unchanged, in the
     * order received.
     */
    public NonVIWorkloadDetectedOnDatastoreEventImpl(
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
          com.vmware.vim.binding.vim.event.DatastoreEventArgument datastore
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
              changeTag,
              datastore
              );

    }

    /**
     * Emits the type name in parentheses, then one "name = value" entry per field, three spaces in
     * and separated by a comma and newline; the final entry ends with a newline and brace instead.
     */
    @Override
    public String toString() {

        // 640 is a starting capacity only; longer output makes the builder grow without changing
        // the text.
        StringBuilder objString = new StringBuilder(640);
        objString.append("(vim.event.NonVIWorkloadDetectedOnDatastoreEvent) {\n");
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
            // Elements go one per line, six spaces in; the comma test i < length - 1 skips the
            // last index, so four elements get three commas. A null element prints as null through
            // the concatenation.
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
        // A null Calendar or String is appended as null by StringBuilder, so these plain fields
        // need no check, unlike the nested arguments below.
        objString.append("createdTime = ");
        objString.append(getCreatedTime());
        objString.append(",\n");
        objString.append("   ");
        objString.append("userName = ");
        objString.append(getUserName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("datacenter = ");
        // Each nested argument is null-checked so an absent one prints as null; a present one has
        // its text passed through StringUtil.indent with false.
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
        objString.append("datastore = ");
        // datastore gets the same null check as ds but is the last entry, so the line after it
        // closes with a newline and brace rather than a comma.
        if (getDatastore() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDatastore(), false));
        }
        objString.append("\n}");

        return objString.toString();
    }

}
