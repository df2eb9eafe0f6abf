/*
 * Represents a cluster event that its text form labels vim.event.DasDisabledEvent. It declares no
 * fields of its own, so every value it holds and every getter it reads comes from
 * ClusterEventImpl. Callers either build it empty and fill it through inherited setters, or pass
 * all thirteen values to the full constructor, which forwards them unchanged. toString reads the
 * inherited fields in a fixed order and renders them as one indented block in braces.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DasDisabledEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class DasDisabledEventImpl extends ClusterEventImpl
                                        implements DasDisabledEvent
{
    /**
     * Kept at 1L; changing it makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    public DasDisabledEventImpl() {
    }

    public DasDisabledEventImpl(int key, int chainId, Calendar createdTime, String userName,
            DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
            HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds,
            NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage,
            String changeTag)
    {
        // Arguments must follow the superclass parameter order exactly; key and chainId are both
        // int and userName, fullFormattedMessage and changeTag are all String, so a swap still
        // compiles but stores values under the wrong field.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
                fullFormattedMessage, changeTag);
    }

    @Override
    public String toString() {
        // 600 is only the starting capacity; the builder grows when nested arguments print long,
        // so the number affects reallocation, never the output.
        StringBuilder objString = new StringBuilder(600);
        objString.append("(vim.event.DasDisabledEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints the word null, while an empty array prints the header line followed
        // by "   ]".
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                // Concatenating with "" turns a null element into "null" instead of throwing;
                // array elements pass true to StringUtil.indent, whereas the single nested values
                // below pass false.
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // Every element except the last gets a comma; with three elements, indexes 0 and 1
                // get one and index 2 does not.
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
        // The null check comes before StringUtil.indent so that a missing argument prints just
        // "null"; each nested argument below repeats the same guard.
        if (getDatacenter() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDatacenter(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("computeResource = ");
        if (getComputeResource() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getComputeResource(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("host = ");
        if (getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getHost(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("vm = ");
        if (getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("ds = ");
        if (getDs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDs(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("net = ");
        if (getNet() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getNet(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("dvs = ");
        if (getDvs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDvs(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
        // changeTag is the last field, so it gets no trailing comma; any field printed after it
        // needs this line to append ",\n".
        objString.append("   ").append("changeTag = ").append(getChangeTag());
        objString.append("\n}");
        return objString.toString();
    }
}
