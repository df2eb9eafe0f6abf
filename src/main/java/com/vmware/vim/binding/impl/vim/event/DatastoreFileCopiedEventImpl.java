/*
 * Holds a datastore file event that also records where a copy came from: a source datastore
 * argument and a source file name, on top of the target file, operation source and success flag
 * kept by DatastoreFileEventImpl. The full constructor forwards every inherited value up the
 * constructor chain and then stores the two source fields. The fields can also be filled one at a
 * time through the setters after the no-argument constructor. toString builds a multi-line,
 * indented dump of every inherited and local property and ends with the two source fields.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreFileCopiedEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class DatastoreFileCopiedEventImpl extends DatastoreFileEventImpl
         implements DatastoreFileCopiedEvent
{
    /**
     * Fixed serialization version; changing it makes previously serialized instances of this class
     * fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Datastore the file was copied from; it may be null, and toString prints it as "null" in that
     * case.
     */
    private DatastoreEventArgument sourceDatastore;

    /**
     * Name of the file on the source datastore; it is a plain string with no validation, so null
     * and empty values are kept as given.
     */
    private String sourceFile;

    /**
     * Leaves sourceDatastore and sourceFile null; callers are expected to fill them through the
     * setters.
     */
    public DatastoreFileCopiedEventImpl()
    {
        super();
    }

    /**
     * Parameter order mirrors DatastoreFileEventImpl's constructor with the two source values
     * appended, so a positional mistake between datastore and ds or between sourceDatastore
     * compiles silently because the types match.
     */
    public DatastoreFileCopiedEventImpl(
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
            Boolean succeeded,
            DatastoreEventArgument sourceDatastore,
            String sourceFile)
    {
        // Java requires the superclass call first, so the inherited state is set before this
        // class's own fields.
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
             // Stored by reference; the argument object is not copied, so later changes to it show
             // through this event.
             this.sourceDatastore = sourceDatastore;
             this.sourceFile = sourceFile;
    }

    public DatastoreEventArgument getSourceDatastore()
    {
        return this.sourceDatastore;
    }

    public void setSourceDatastore(DatastoreEventArgument sourceDatastore)
    {
        this.sourceDatastore = sourceDatastore;
    }

    public String getSourceFile()
    {
        return this.sourceFile;
    }

    public void setSourceFile(String sourceFile)
    {
        this.sourceFile = sourceFile;
    }

    /**
     * The layout repeats the parent's field by field rather than calling super.toString(), so a
     * change to DatastoreFileEventImpl.toString is not picked up here and must be mirrored by
     * hand.
     */
    public String toString()
    {
        // 840 is only an initial capacity; the builder grows automatically when the dump is
        // longer.
        StringBuilder objString = new StringBuilder(840);
        objString.append("(vim.event.DatastoreFileCopiedEvent) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null dynamic property array is printed as the word null instead of an empty bracket
        // list, so null and empty stay distinguishable.
        if (getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // The getter is called again on each pass and in the comma test. With two elements the
            // output is the header, "      a,", a newline, "      b", a newline, then "   ]"; an
            // empty array yields just the header followed by "   ]".
            for (int i = 0; i < getDynamicProperty().length; ++i) {
                objString.append("      ");
                // Concatenating with "" turns a null element into the text "null" instead of
                // throwing before StringUtil.indent is called.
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
        // succeeded is a Boolean, so an unset flag appends "null" rather than true or false.
        objString.append(isSucceeded());
        objString.append(",\n");
        objString.append("   ");
        objString.append("sourceDatastore = ");
        if (getSourceDatastore() == null) {
            objString.append("null");
        }
        else {
            // Nested arguments are indented with the false flag, unlike the dynamic property
            // entries, which use true.
            objString.append(StringUtil.indent(getSourceDatastore() + "", false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("sourceFile = ");
        objString.append(getSourceFile());
        // As the final property, sourceFile gets no trailing comma; the closing brace follows on
        // its own line.
        objString.append("\n}");
        return objString.toString();
    }
}
