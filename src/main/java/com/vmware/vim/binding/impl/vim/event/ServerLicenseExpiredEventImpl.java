/*
 * Holds the data of a license event that adds the name of an expired product, and renders it as
 * indented text. The full constructor gives thirteen shared values to LicenseEventImpl and keeps
 * product here. The getter and setter read and replace product. toString writes every inherited
 * value in a fixed order followed by product, one "name = value" line each, inside a block headed
 * by the type name.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ServerLicenseExpiredEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class ServerLicenseExpiredEventImpl extends
        LicenseEventImpl implements ServerLicenseExpiredEvent {
    /**
     * product stays null until setProduct is called, and toString then prints it as null.
     */
    public ServerLicenseExpiredEventImpl() {
    }
    /**
     * The first thirteen parameters go unchanged and in order to LicenseEventImpl, and only
     * product is stored here. Since fullFormattedMessage, changeTag and product are all String,
     * swapping any two at a call site compiles but stores them under the wrong names.
     */
    public ServerLicenseExpiredEventImpl(final int key,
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
        final String product ) {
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
              changeTag);
        this.product = product;
    }

    /**
     * Serialization stream identifier. Serialized instances stay readable only while it is
     * unchanged and the field layout is compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The single field added to the inherited license event data.
     */
    private String product;

    @Override
    public String getProduct() {
        return this.product;
    }

    @Override
    public void setProduct(final String product) {
        this.product = product;
    }

    @Override
    public String toString() {
        // 640 is an initial capacity hint. The builder expands if the rendered text is longer.
        final StringBuilder objString = new StringBuilder(640);
        objString.append("(vim.event.ServerLicenseExpiredEvent) {\n");
        objString.append("   ").append("dynamicType = ")
                .append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints as null. An empty array prints the header and then "   ]" on the
        // next line with no entries.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Entries are separated by commas except after the last. For an array of length 3,
            // indices 0 and 1 get a comma and index 2 does not.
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
        objString.append("   ").append("createdTime = ")
                .append(this.getCreatedTime()).append(",\n");
        objString.append("   ").append("userName = ")
                .append(this.getUserName()).append(",\n");
        objString.append("   ").append("datacenter = ");
        // A missing nested argument is written as null directly, and a present one has its
        // toString text indented through StringUtil.indent with false. The remaining argument
        // fields repeat this.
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
        objString.append("   ").append("fullFormattedMessage = ")
                .append(this.getFullFormattedMessage()).append(",\n");
        objString.append("   ").append("changeTag = ")
                .append(this.getChangeTag()).append(",\n");
        // product is a String, so a null value prints as null with no branch. Being the final
        // field, it is followed by no comma.
        objString.append("   ").append("product = ")
                .append(this.getProduct());
        // Ends the block. Another field after product would need a ",\n" appended before this
        // closing text.
        objString.append("\n}");

        return objString.toString();
    }
}
