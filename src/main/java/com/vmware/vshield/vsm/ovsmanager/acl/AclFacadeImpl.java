/*
 * Spring service that answers ACL facade calls with no backing store: query, create, lookup and
 * configure yield null and delete returns normally, whatever acl_uuid or body is passed.
 */
package com.vmware.vshield.vsm.ovsmanager.acl;

import com.vmware.vshield.nvpapi.acl.facade.AclFacade;
import com.vmware.vshield.nvpapi.logicalapi.dto.ACLConfig;
import com.vmware.vshield.nvpapi.logicalapi.dto.ACLQueryParameters;
import com.vmware.vshield.nvpapi.logicalapi.dto.DefaultParams;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.QueryResult;

import org.springframework.stereotype.Service;

@Service
// Stub implementation of the AclFacade interface;
// every method returns null or does nothing.
public class AclFacadeImpl implements AclFacade {

	/**
	 * Returns null, not an empty QueryResult, so callers that iterate the results need a null
	 * check.
	 */
	@Override
	public QueryResult queryACLs(String X_Nvp_Wait_For_Config_Generation,
			ACLQueryParameters requestParams) {
		return null;
	}

	@Override
	public ACLConfig createACL(String X_Nvp_Wait_For_Config_Generation,
			DefaultParams requestParams, ACLConfig requestBody) {
		return null;
	}

	@Override
	public ACLConfig getACL(String acl_uuid,
			String X_Nvp_Wait_For_Config_Generation,
			DefaultParams requestParams) {
		return null;
	}

	/**
	 * Because createACL and configureACL keep nothing, a later getACL for the same uuid still
	 * returns null.
	 */
	@Override
	public ACLConfig configureACL(String acl_uuid,
			String X_Nvp_Wait_For_Config_Generation,
			DefaultParams requestParams, ACLConfig requestBody) {
		return null;
	}

	/**
	 * An unknown or null acl_uuid raises no error because the body is empty.
	 */
	@Override
	public void deleteACL(String acl_uuid,
			String X_Nvp_Wait_For_Config_Generation,
			DefaultParams requestParams) {
	}
}
