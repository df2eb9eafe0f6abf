/*
 * Provides the security-profile facade as bodies that never read their arguments, so the
 * wait-for-config-generation header, uuids, request parameters and request bodies have no effect;
 * no state is kept and calls need no order.
 */
package com.vmware.vshield.vsm.ovsmanager.securityprofile;

import com.vmware.vshield.nvpapi.logicalapi.dto.DefaultParams;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.QueryResult;
import com.vmware.vshield.nvpapi.logicalapi.dto.SecurityProfileConfig;
import com.vmware.vshield.nvpapi.logicalapi.dto.SecurityProfileQueryParameters;
import com.vmware.vshield.nvpapi.securityprofile.facade.SecurityprofileFacade;

import org.springframework.stereotype.Service;

/**
 * Registered as a Spring service, so it is injected wherever a SecurityprofileFacade is required.
 * Every query method here returns null and delete has no effect, so callers must handle a null
 * result.
 */
@Service
public class SecurityProfileFacadeImpl implements SecurityprofileFacade {

    @Override
    public QueryResult querySecurityProfiles(
            String X_Nvp_Wait_For_Config_Generation,
            SecurityProfileQueryParameters requestParams) {
        // The filters in requestParams are never applied and no QueryResult is built.
        return null;
    }

    @Override
    public SecurityProfileConfig createSecurityProfile(
            String X_Nvp_Wait_For_Config_Generation,
            DefaultParams requestParams, SecurityProfileConfig requestBody) {
        // The requestBody is neither stored nor echoed back, so a caller gets no generated uuid.
        return null;
    }

    @Override
    public SecurityProfileConfig getSecurityProfile(String security_profile_uuid,
            String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams) {
        // The uuid is never looked up, so every id gets the same answer.
        return null;
    }

    @Override
    public SecurityProfileConfig configureSecurityProfile(
            String security_profile_uuid,
            String X_Nvp_Wait_For_Config_Generation,
            DefaultParams requestParams, SecurityProfileConfig requestBody) {
        // The changes in requestBody are discarded.
        return null;
    }

    /**
     * Returns normally for any uuid, null included, so a caller cannot tell whether anything was
     * removed.
     */
    @Override
    public void deleteSecurityProfile(String security_profile_uuid,
            String X_Nvp_Wait_For_Config_Generation, DefaultParams requestParams) {
    }

}
