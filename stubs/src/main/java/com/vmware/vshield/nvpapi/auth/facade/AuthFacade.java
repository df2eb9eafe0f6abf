/*
 * Stands in for the controller cluster API library: the facade interface of its "auth" resources,
 * with the operations the manager implements.
 */
package com.vmware.vshield.nvpapi.auth.facade;

import com.vmware.vshield.nvpapi.logicalapi.dto.DefaultParams;

public interface AuthFacade {

    void login(DefaultParams requestParams);

    void logout(DefaultParams requestParams);
}
