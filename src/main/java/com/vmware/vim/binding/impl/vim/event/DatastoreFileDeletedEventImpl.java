/*
 * Represents a datastore file deletion event that adds no fields of its own beyond
 * DatastoreFileEventImpl. Both constructors only pass their arguments up the constructor chain.
 * toString overrides the parent version only to print this type's label, then lists the inherited
 * properties in the same order and format the parent uses, ending with the succeeded flag.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreFileDeletedEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class DatastoreFileDeletedEventImpl extends DatastoreFileEventImpl
         implements DatastoreFileDeletedEvent
{
    /**
     * Fixed serialization version; altering it breaks deserialization of instances written with
     * the current value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Creates an event with every inherited property unset, to be filled later through the
     * inherited setters.
     */
    public DatastoreFileDeletedEventImpl()
    {
        super();
    }

    /**
     * Takes the full inherited parameter list and nothing more, since a deletion event has no
     * extra state.
     */
    public DatastoreFileDeletedEventImpl(
            int key,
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
            DatastoreEventArgument datastore,
            String targetFile,
            String sourceOfOperation,
            Boolean succeeded)
    {
        // Arguments are forwarded unchanged and in the same order; swapping two same-typed
        // arguments such as ds and datastore would still compile.
        super(   key,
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
                 datastore,
                 targetFile,
                 sourceOfOperation,
                 succeeded);
    }

    /**
     * The body repeats the parent's dump line for line except for the opening label, so field
     * additions in the parent must be copied here too.
     */
    public String toString()
    {
        // 760 is an initial buffer capacity, not a limit; longer output just makes the builder
        // grow.
        StringBuilder objString = new StringBuilder(760);
        objString.append("(vim.event.DatastoreFileDeletedEvent) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints as null; a present but empty array prints the header and the closing
        // bracket with no entries.
        if (getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // A comma follows every element except the last, so three entries print two commas.
            for (int i = 0; i < getDynamicProperty().length; ++i) {
                objString.append("      ");
                // String concatenation converts a null entry to the text "null" before it reaches
                // StringUtil.indent.
                objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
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
        // Each object-valued argument is checked for null first, so only non-null values are
        // routed through StringUtil.indent.
        if (getDatacenter() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent(getDatacenter() + "", false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("computeResource = ");
        if (getComputeResource() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent(getComputeResource() + "", false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("host = ");
        if (getHost() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent(getHost() + "", false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("vm = ");
        if (getVm() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent(getVm() + "", false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("ds = ");
        if (getDs() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent(getDs() + "", false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("net = ");
        if (getNet() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent(getNet() + "", false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("dvs = ");
        if (getDvs() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent(getDvs() + "", false));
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
        if (getDatastore() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent(getDatastore() + "", false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("targetFile = ");
        objString.append(getTargetFile());
        objString.append(",\n");
        objString.append("   ");
        objString.append("sourceOfOperation = ");
        objString.append(getSourceOfOperation());
        objString.append(",\n");
        objString.append("   ");
        objString.append("succeeded = ");
        // isSucceeded returns a Boolean that can be null, printed as "null" when no outcome was
        // set.
        objString.append(isSucceeded());
        // The last property has no trailing comma before the closing brace.
        objString.append("\n}");
        return objString.toString();
    }
}
