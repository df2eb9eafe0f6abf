package com.vmware.vshield.vsm.sso.service;

import com.vmware.vshield.vsm.sso.model.SSOConfig;

import org.springframework.stereotype.Service;

/**
 * SSOConfigService This interface is a service layer interface which is
 * used to perform crud operation on SSOConfig
 */
@Service("ssoConfigService")
public interface SSOConfigService {

	void save(SSOConfig ssoConfig);

	SSOConfig read();

	void delete();

	void unconfigureSSO(SSOConfig ssoConfig);
}
