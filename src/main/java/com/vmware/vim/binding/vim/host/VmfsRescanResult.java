package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * One result per host rescanned. host is required. fault is optional and holds the error met on
 * that host, so null means the rescan there raised no error.
 */
@versionClass(version5.class)
@wsdlName("HostVmfsRescanResult")
@data
@propertyOrder({"host", "fault"})
public interface VmfsRescanResult extends DynamicData {
    /**
     * The host on which the rescan was performed
     *
     * @return
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version5.class)
    public ManagedObjectReference getHost();
    /**
     * The host on which the rescan was performed
     *
     * @param value
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version5.class)
    public void setHost(ManagedObjectReference value);

    /**
     * If an error was encountered on the host while rescanning
     * for VMFS the fault is returned here.
     *
     * @return
     */
    @optional
    @versionClass(version5.class)
    public Exception getFault();
    /**
     * If an error was encountered on the host while rescanning
     * for VMFS the fault is returned here.
     *
     * @param value
     */
    @optional
    @versionClass(version5.class)
    public void setFault(Exception value);
}
