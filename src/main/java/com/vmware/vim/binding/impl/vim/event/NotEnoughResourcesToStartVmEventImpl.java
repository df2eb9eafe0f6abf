/*
 * Represents a virtual machine event that also carries a free-text reason, and renders it as
 * indented multi-line text. The full constructor passes the first fourteen values to VmEventImpl
 * and keeps only reason in this class; the getter and setter read and replace that one field.
 * toString prints the inherited fields first and reason last, so it shows whatever reason holds at
 * the time of the call, including null.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.NotEnoughResourcesToStartVmEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class NotEnoughResourcesToStartVmEventImpl extends
                               VmEventImpl implements NotEnoughResourcesToStartVmEvent {
    /**
     * Fixed serialization version; changing it breaks deserialization of instances written under
     * the current value.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The only state held in this class; it is null when the empty constructor is used and
     * setReason is never called, or when null is passed in.
     */
    private java.lang.String reason;

    /**
     * Sets nothing; reason stays null and inherited values stay at their defaults until set.
     */
    public NotEnoughResourcesToStartVmEventImpl() {
    }

    /**
     * Java requires the super call first, so the fourteen inherited values reach VmEventImpl
     * before reason is assigned; reason is the fifteenth argument and is not passed upward.
     */
    public NotEnoughResourcesToStartVmEventImpl(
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
          boolean template,
          java.lang.String reason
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
              template
              );
        this.reason = reason;

    }
    @Override
    public java.lang.String getReason() {
        return this.reason;
    }

    /**
     * Replaces reason without any check; null and empty strings are stored as given.
     */
    @Override
    public void setReason(java.lang.String reason) {
        this.reason = reason;
    }

    /**
     * Emits the type name in parentheses, then one "name = value" entry per field, three spaces in
     * and separated by a comma and newline, ending with reason.
     */
    @Override
    public String toString() {

        // Starts at 680 rather than 640, leaving room for the extra reason entry; the builder
        // still grows if the text runs longer.
        StringBuilder objString = new StringBuilder(680);
        objString.append("(vim.event.NotEnoughResourcesToStartVmEvent) {\n");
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
            // One element per line, six spaces in; the comma test skips the last index, so two
            // elements give a single comma after the first. A null element prints as null through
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
        // their text passed through StringUtil.indent with false, and the six after this one
        // repeat the pattern.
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
        // template is not the last entry here, so it is followed by a comma and reason is printed
        // after it.
        objString.append("template = ");
        objString.append(isTemplate());
        objString.append(",\n");
        objString.append("   ");
        objString.append("reason = ");
        // A null reason prints as null through StringBuilder's handling of null strings, so no
        // check is needed.
        objString.append(getReason());
        objString.append("\n}");

        return objString.toString();
    }

}
