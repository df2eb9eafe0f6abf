/*
 * Datastore file event for a move, pairing a source datastore and source file with the inherited
 * targetFile. Its members match those of the copy event but belong to a separate type.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("DatastoreFileMovedEvent")
@data
@propertyOrder({ "sourceDatastore", "sourceFile" })
public interface DatastoreFileMovedEvent extends DatastoreFileEvent {
    // Neither source property is marked @optional here, unlike the new properties on
    // DatastoreFileEvent.
    @versionClass(version5.class)
    DatastoreEventArgument getSourceDatastore();
    @versionClass(version5.class)
    void setSourceDatastore(DatastoreEventArgument sourceDatastore);
    @versionClass(version5.class)
    String getSourceFile();
    @versionClass(version5.class)
    void setSourceFile(String sourceFile);
}
