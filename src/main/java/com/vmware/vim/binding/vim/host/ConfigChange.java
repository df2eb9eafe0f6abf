package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Holds no properties of its own. Mode chooses between incremental change (modify) and full
 * replacement (replace). Operation names the action taken on a single instance, and its ignore
 * value leaves an instance unchanged.
 */
@versionClass(com.vmware.vim.binding.vim.version.version1.class)
@wsdlName("HostConfigChange")
@data
public interface ConfigChange extends DynamicData {
    
    /**
     * Type used to specify the change mode for configuration changes.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version1.class)
    @wsdlName("HostConfigChangeMode")
    public enum Mode {
        /**
         * Incremental changes are made.
         */
        modify,
        /**
         * The complete set is replaced with the new set.
         */
        replace,
    }
    
    /**
     * Type used to specify the change operation for incremental changes.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version1.class)
    @wsdlName("HostConfigChangeOperation")
    public enum Operation {
        /**
         * A new instance is being added.
         */
        add,
        /**
         * The specified instance is being removed.
         */
        remove,
        /**
         * The specified instance is being changed.
         */
        edit,
        /**
         * The specified instance is being left as is.
         */
        ignore,
    }
    
}
