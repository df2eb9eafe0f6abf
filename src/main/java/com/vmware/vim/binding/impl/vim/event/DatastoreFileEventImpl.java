/*
 * Adds to the datastore event data held by DatastoreEventImpl the name of the file acted on, the
 * source of the operation, and a nullable success flag. DatastoreFileCopiedEventImpl and
 * DatastoreFileDeletedEventImpl extend it, passing the same seventeen constructor values through.
 * The full constructor forwards the first fourteen values to the superclass and stores the last
 * three here. State is plain mutable fields with getters and setters and no checks. toString
 * renders every inherited and local property as an indented, comma-separated block.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreFileEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class DatastoreFileEventImpl extends DatastoreEventImpl
         implements DatastoreFileEvent
{
    /**
     * Fixed serialization version; a different value would make stored instances of this class
     * unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Name of the file the event concerns; kept exactly as supplied, null included.
     */
    private String targetFile;

    /**
     * Free-form string naming where the operation came from; nothing here restricts its values.
     */
    private String sourceOfOperation;

    /**
     * Boxed rather than primitive, so it has three states: true, false, and null when the outcome
     * was never set.
     */
    private Boolean succeeded;
    /**
     * Leaves targetFile, sourceOfOperation and succeeded null, as well as the inherited fields set
     * by the superclass no-argument constructor.
     */
    public DatastoreFileEventImpl()
    {
        super();
    }

    /**
     * The first fourteen parameters belong to DatastoreEventImpl's constructor; subclasses call
     * this with all seventeen in this exact order.
     */
    public DatastoreFileEventImpl(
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
        // The superclass call must come first under Java rules, which is why the three local
        // fields are assigned afterwards.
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
                 datastore);
             // The three values are stored by reference without validation, so null is accepted
             // for each.
             this.targetFile = targetFile;
             this.sourceOfOperation = sourceOfOperation;
             this.succeeded = succeeded;
    }


    /**
     * Get the <code>targetFile</code> property.
     * <p><code>
     * targetFile
     * </code>
     * <br> The name of the file that is being operated on. If copying a file,
     * this will be the destination 
     * </p>
     */
    public String getTargetFile()
    {
        return this.targetFile;
    }

    /**
     * Set the <code>targetFile</code> property.
     * @see #getTargetFile
     */
    public void setTargetFile(String targetFile)
    {
        this.targetFile = targetFile;
    }

    /**
     * Get the <code>sourceOfOperation</code> property.
     * <p><code>
     * sourceOfOperation
     * </code>
     * <br> The source of the operation.
     * </p>
     */
    public String getSourceOfOperation()
    {
        return this.sourceOfOperation;
    }

    /**
     * Set the <code>sourceOfOperation</code> property.
     * @see #getSourceOfOperation
     */
    public void setSourceOfOperation(String sourceOfOperation)
    {
        this.sourceOfOperation = sourceOfOperation;
    }

    /**
     * Determine the <code>succeeded</code> property.
     * <p>
     * <code>
     * succeeded
     * </code>
     * <br> A flag to indicate success or failure of operation 
     * </p>
     */
    public Boolean isSucceeded()
    {
        return this.succeeded;
    }

    /**
     * Returns the same field as isSucceeded; both accessors exist, and they never differ because
     * they read one variable.
     */
    public Boolean getSucceeded()
    {
        return this.succeeded;
    }

    /**
     * Set the <code>succeeded</code> property.
     * @see #isSucceeded
     */
    public void setSucceeded(Boolean succeeded)
    {
        this.succeeded = succeeded;
    }

    public String toString()
    {
        // The number is only a starting capacity; the builder expands when the text is longer.
        StringBuilder objString = new StringBuilder(760);
        objString.append("(vim.event.DatastoreFileEvent) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // Null is printed literally so that a missing array and an empty one can be told apart in
        // the output.
        if (getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // The getter is re-read on every iteration and comparison; with one element no comma
            // is written, and an empty array produces only the header line and "   ]".
            for (int i = 0; i < getDynamicProperty().length; ++i) {
                objString.append("      ");
                // Adding "" converts the element, including a null one, to a string before
                // indenting, so a null entry prints as null.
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
        // This null check, repeated for each argument object, keeps null values out of
        // StringUtil.indent and prints the word null instead.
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
        // StringBuilder.append prints a null String as the text null, so no explicit check is
        // needed for the plain string fields.
        objString.append(getTargetFile());
        objString.append(",\n");
        objString.append("   ");
        objString.append("sourceOfOperation = ");
        objString.append(getSourceOfOperation());
        objString.append(",\n");
        objString.append("   ");
        objString.append("succeeded = ");
        // A null Boolean goes through append(Object) and prints as null.
        objString.append(isSucceeded());
        // The final property gets no comma; the closing brace is written on its own line.
        objString.append("\n}");
        return objString.toString();
    }
}
