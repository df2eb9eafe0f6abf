package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.SelectionSet;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * A data structure to identify which <code>HostMember</code>
 *  should be returned.
 */
@internal
@versionClass(version7.class)
@wsdlName("HostMemberSelection")
@data
@propertyOrder({ "dvsUuid", "host" })
public interface HostMemberSelection extends SelectionSet {
    /**
     * <code>dvsUuid</code>
     *  of the DVS for which we want to know the status of certain host
     */
    @versionClass(version7.class)
    public String getDvsUuid();

    /**
     * Setter for property: {@link #getDvsUuid}
     * 
     * @param dvsUuid
     *           <code>dvsUuid</code>
     *     of the DVS for which we want to know the status of certain host
     * @see #getDvsUuid
     */
    @versionClass(version7.class)
    public void setDvsUuid(String dvsUuid);

    /**
     * <code>HostSystem</code>
     *  managed object id.
     */
    @versionClass(version7.class)
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    public ManagedObjectReference getHost();

    /**
     * Setter for property: {@link #getHost}
     * 
     * @param host
     *           <code>HostSystem</code>
     *     managed object id.
     * @see #getHost
     */
    @versionClass(version7.class)
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    public void setHost(ManagedObjectReference host);
}
