/*
 * Reports an outcome for one DiskMapping: the mapping itself, an optional per-disk DiskResult
 * array, and an optional Exception that covers the mapping as a whole.
 */
package com.vmware.vim.binding.vim.vsan.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version9.class)
@wsdlName("VsanHostDiskMapResult")
@data
@propertyOrder({"mapping","diskResult","error"})
public interface DiskMapResult extends DynamicData {
    @versionClass(version9.class)   DiskMapping   getMapping();
    @versionClass(version9.class)   void          setMapping(DiskMapping   mapping);
    @list
    @optional
    @versionClass(version9.class)   DiskResult[]  getDiskResult();
    @list
    @optional
    @versionClass(version9.class)   void          setDiskResult(DiskResult[]  diskResult);
    // This error sits beside diskResult, and each DiskResult can carry its own error, so a failure
    // may appear at either level; the mapping is the only property not marked @optional.
    @optional
    @versionClass(version9.class)   Exception     getError();
    @optional
    @versionClass(version9.class)   void          setError(Exception     error);

}
