/*
 * Stands in for the controller cluster API library: the facade interface of its "acl" resources,
 * with the operations the manager implements.
 */
package com.vmware.vshield.nvpapi.acl.facade;

import com.vmware.vshield.nvpapi.logicalapi.dto.ACLConfig;
import com.vmware.vshield.nvpapi.logicalapi.dto.ACLQueryParameters;
import com.vmware.vshield.nvpapi.logicalapi.dto.DefaultParams;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.QueryResult;

public interface AclFacade {

    QueryResult queryACLs(String X_Nvp_Wait_For_Config_Generation, ACLQueryParameters requestParams);

    ACLConfig createACL(String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams, ACLConfig requestBody);

    ACLConfig getACL(String acl_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);

    ACLConfig configureACL(String acl_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams, ACLConfig requestBody);

    void deleteACL(String acl_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);
}
