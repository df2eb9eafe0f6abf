/*
 * Declares a DvsEvent subtype that records two switches, a source and a destination, each as a
 * DvsEventArgument. Both are required, and @propertyOrder puts the source first.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("DvsMergedEvent")
@data
@propertyOrder({"sourceDvs", "destinationDvs"})
public interface DvsMergedEvent extends DvsEvent {
    // Both sides use the same argument type, so only the property name tells the source from the
    // destination.
    @versionClass(version5.class)
    DvsEventArgument getSourceDvs();

    @versionClass(version5.class)
    void setSourceDvs(DvsEventArgument sourceDvs);

    @versionClass(version5.class)
    DvsEventArgument getDestinationDvs();

    @versionClass(version5.class)
    void setDestinationDvs(DvsEventArgument destinationDvs);

}
