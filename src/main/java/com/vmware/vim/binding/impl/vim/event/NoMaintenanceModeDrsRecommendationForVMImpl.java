/*
 * Represents a virtual machine event that adds no fields of its own and renders itself as indented
 * multi-line text. The empty constructor sets nothing, and the full one passes fourteen values to
 * VmEventImpl. toString reads every value back through inherited getters, so its output follows
 * the current state and lists the fields in a fixed order ending with template.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.NoMaintenanceModeDrsRecommendationForVM;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class NoMaintenanceModeDrsRecommendationForVMImpl extends
                               VmEventImpl implements NoMaintenanceModeDrsRecommendationForVM {
    /**
     * Fixed serialization version; changing it makes instances serialized under the current value
     * fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Sets nothing itself; every inherited value stays at the superclass default until it is set
     * later.
     */
    public NoMaintenanceModeDrsRecommendationForVMImpl() {
    }

    /**
     * All fourteen arguments go to VmEventImpl unchanged and in the same positional order, so
     * swapping two same-typed arguments such as key and chainId, or userName and changeTag, still
     * compiles but stores each in the other's place.
     */
    public NoMaintenanceModeDrsRecommendationForVMImpl(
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
          boolean template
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

    }

    /**
     * Emits the type name in parentheses, then one "name = value" entry per field, three spaces in
     * and separated by a comma and newline; the last entry ends with a newline and brace instead.
     */
    @Override
    public String toString() {

        // 640 is only a starting capacity; the builder grows for longer output, so this number
        // affects allocation, not content.
        StringBuilder objString = new StringBuilder(640);
        objString.append("(vim.event.NoMaintenanceModeDrsRecommendationForVM) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints as null; an empty one prints an opening "[" line followed directly
        // by the indented closing "]".
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each element sits on its own line six spaces in; the comma test skips the last
            // index, so three elements get commas after the first two only. A null element still
            // prints as null through the string concatenation.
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
        // Nested arguments are checked for null so an absent one prints as null; the six arguments
        // after this one follow the same pattern, passing their text through StringUtil.indent
        // with false.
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
        objString.append("template = ");
        objString.append(isTemplate());
        objString.append("\n}");

        return objString.toString();
    }

}
