/*
 * Base for datastore file events, adding a target file, the source of the operation and a success
 * flag to DatastoreEvent. The type is tagged version5, while sourceOfOperation and succeeded carry
 * version11 and @optional.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("DatastoreFileEvent")
@data
@propertyOrder({ "targetFile", "sourceOfOperation", "succeeded" })
public interface DatastoreFileEvent extends DatastoreEvent {
    @versionClass(version5.class)
    String getTargetFile();
    @versionClass(version5.class)
    void setTargetFile(String targetFile);
    @versionClass(version11.class)
    @optional
    String getSourceOfOperation();
    @versionClass(version11.class)
    @optional
    void setSourceOfOperation(String sourceOfOperation);
    // Deprecated alias of getSucceeded for the same property; it is a boxed Boolean, so null means
    // the flag was not set.
    @versionClass(version11.class)
    @optional
    @Deprecated
    Boolean isSucceeded();
    @versionClass(version11.class)
    @optional
    Boolean getSucceeded();
    @versionClass(version11.class)
    @optional
    void setSucceeded(Boolean succeeded);
}
