/*
 * Datastore file event for a copy, adding a source datastore and a source file alongside the
 * targetFile inherited from DatastoreFileEvent.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("DatastoreFileCopiedEvent")
@data
@propertyOrder({ "sourceDatastore", "sourceFile" })
public interface DatastoreFileCopiedEvent extends DatastoreFileEvent {
    // The source uses DatastoreEventArgument, the same wrapper DatastoreEvent uses for its own
    // datastore property; neither source property is @optional.
    @versionClass(version5.class)
    DatastoreEventArgument getSourceDatastore();
    @versionClass(version5.class)
    void setSourceDatastore(DatastoreEventArgument sourceDatastore);
    @versionClass(version5.class)
    String getSourceFile();
    @versionClass(version5.class)
    void setSourceFile(String sourceFile);
}
