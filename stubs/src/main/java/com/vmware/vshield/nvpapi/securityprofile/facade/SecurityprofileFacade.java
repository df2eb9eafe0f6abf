/*
 * Stands in for the controller cluster API library: the facade interface of its "securityprofile" resources,
 * with the operations the manager implements.
 */
package com.vmware.vshield.nvpapi.securityprofile.facade;

import com.vmware.vshield.nvpapi.logicalapi.dto.DefaultParams;
import com.vmware.vshield.nvpapi.logicalapi.dto.SecurityProfileConfig;
import com.vmware.vshield.nvpapi.logicalapi.dto.SecurityProfileQueryParameters;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.QueryResult;

public interface SecurityprofileFacade {

    QueryResult querySecurityProfiles( String X_Nvp_Wait_For_Config_Generation, SecurityProfileQueryParameters requestParams);

    SecurityProfileConfig createSecurityProfile( String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams, SecurityProfileConfig requestBody);

    SecurityProfileConfig getSecurityProfile(String security_profile_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);

    SecurityProfileConfig configureSecurityProfile( String security_profile_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams, SecurityProfileConfig requestBody);

    void deleteSecurityProfile(String security_profile_uuid, String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams);
}
