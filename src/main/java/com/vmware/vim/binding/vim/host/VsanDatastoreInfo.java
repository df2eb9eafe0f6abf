/*
 * Extends Datastore.Info with two optional properties, membershipUuid and accessGenNo, both tagged
 * v7_0_1_0 and listed in that order in @propertyOrder.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.version.v7_0_1_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(v7_0_1_0.class)
@wsdlName("VsanDatastoreInfo")
@data
@propertyOrder({"membershipUuid", "accessGenNo"})
public interface VsanDatastoreInfo extends Datastore.Info { 

@optional
@versionClass(v7_0_1_0.class)
public String getMembershipUuid();
@optional
@versionClass(v7_0_1_0.class)
public void setMembershipUuid(String uuid);

// Boxed Integer marked @optional, so callers must allow for null.
@optional
@versionClass(v7_0_1_0.class)
public Integer getAccessGenNo();
@optional
@versionClass(v7_0_1_0.class)
public void setAccessGenNo(Integer accessGenNo);

}
