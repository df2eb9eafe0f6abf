/*
 * Serves as the shared supertype that most switch event interfaces here extend; it adds no
 * properties to Event.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("DvsEvent")
@data
public interface DvsEvent extends Event {
    /**
     * The nested enum is tagged version11, later than the interface's version5, and has its own
     * WSDL name, DvsEventPortBlockState.
     */
    @versionClass(version11.class)
    @wsdlName("DvsEventPortBlockState")
    public enum PortBlockState {
        unset,
        blocked,
        unblocked,
        unknown
    }
}
