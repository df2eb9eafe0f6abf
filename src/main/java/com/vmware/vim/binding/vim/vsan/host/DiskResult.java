/*
 * Describes one disk's result: the ScsiDisk, a state string, and optional vsanUuid, error and
 * degraded values. The nested State enum names three states, inUse, eligible and ineligible, but
 * getState returns a String. A caller comparing against the enum must therefore match by name, for
 * example State.inUse.name().
 */
package com.vmware.vim.binding.vim.vsan.host;

import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version9.class)
@wsdlName("VsanHostDiskResult")
@data
@propertyOrder({"disk","state","vsanUuid","error","degraded"})
public interface DiskResult extends DynamicData {
    @versionClass(version9.class)   ScsiDisk   getDisk();
    @versionClass(version9.class)   void       setDisk(ScsiDisk   disk);
    @versionClass(version9.class)   String     getState();
    @versionClass(version9.class)   void       setState(String     state);
    @optional
    @versionClass(version9.class)   String     getVsanUuid();
    @optional
    @versionClass(version9.class)   void       setVsanUuid(String     vsanUuid);
    @optional
    @versionClass(version9.class)   Exception  getError();
    @optional
    @versionClass(version9.class)   void       setError(Exception  error);
    // degraded is tagged version10 on a version9 type. Its is- reader is @Deprecated, and both
    // readers return a boxed Boolean, so the value can be null as well as true or false.
    @optional
    @versionClass(version10.class)
    @Deprecated Boolean  isDegraded();

    @optional
    @versionClass(version10.class)   Boolean  getDegraded();
    @optional
    @versionClass(version10.class)   void     setDegraded(Boolean  degraded);

    @versionClass(version9.class)
    @wsdlName("VsanHostDiskResultState")
    public static enum State {
        inUse,
        eligible,
        ineligible
    }

}
