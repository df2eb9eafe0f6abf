package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.version.dataService_pbm;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Base of the ways a caller proves who it is to the profile service; a subclass carries the
 * credentials.
 */
@internal
@versionClass(dataService_pbm.class)
@wsdlName("PbmUserAuth")
@data
public class UserAuth extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;
}
