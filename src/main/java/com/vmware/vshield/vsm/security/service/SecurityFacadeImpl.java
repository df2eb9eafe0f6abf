/*
 * Facade that delegates JWT token operations to TokenBasedAuthenticationService and the basic-auth
 * flag to AuthenticationManagementService. Each token operation writes an ACCESS_CONTROL audit
 * entry only after the delegate call returns, so a call that throws leaves no audit record. The
 * basic-auth methods add no audit entry here because AuthenticationManagementService writes its
 * own.
 */
package com.vmware.vshield.vsm.security.service;

import com.vmware.vshield.vsm.auditing.model.AuditLog;
import com.vmware.vshield.vsm.auditing.service.AuditingService;
import com.vmware.vshield.vsm.common.OperationStatus;
import com.vmware.vshield.vsm.common.UserContext;
import com.vmware.vshield.vsm.converter.AuthTokenDtoConverter;
import com.vmware.vshield.vsm.dto.AuthTokenDto;
import com.vmware.vshield.vsm.dto.AuthTokenExpiryDto;
import com.vmware.vshield.vsm.model.AuthTokenExpiry;
import com.vmware.vshield.vsm.security.dto.BasicAuthDto;
import com.vmware.vshield.vsm.security.dto.BasicAuthStatusDto;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("SecurityFacade")
public class SecurityFacadeImpl implements SecurityFacade {

    @Autowired
    private TokenBasedAuthenticationService service;

    @Autowired
    private AuthTokenDtoConverter authTokenDtoConverter;

    @Autowired
    private AuditingService auditingService;

    @Autowired
    private UserContext userContext;

    @Autowired
    private AuthenticationManagementService authService;

    @Transactional
    @Override
    public void setAuthenticationTokenDefaultExpiry(AuthTokenExpiryDto authTokenExpiryDto) {
        AuthTokenExpiry authTokenExpiry = authTokenDtoConverter.toDO(authTokenExpiryDto);
        service.setAuthenticationTokenDefaultExpiry(authTokenExpiry);
        // The audited object is the signed-in user taken from UserContext, not anything in the
        // DTO.
        String userId = userContext.getUserName();
        addAuditLog(userId, "UPDATE_DEFAULT_JWT_EXPIRATION_TIME");
    }

    @Override
    public AuthTokenExpiryDto getAuthenticationTokenDefaultExpiry() {
        // Returns the token service's DTO directly, with no conversion and no audit entry.
        return service.getAuthenticationTokenDefaultExpiry();
    }

    @Override
    public AuthTokenDto generateAuthenticationToken(String userId, long expiresIn) {
        AuthTokenDto result = service.generateAuthenticationToken(userId, expiresIn);
        // Here the audited object is the user the token was issued for, not the caller.
        addAuditLog(userId, "JSON_WEB_TOKEN_GENERATE");
        return result;
    }

    @Transactional
    @Override
    public void invalidateToken(String userId) {
        service.invalidateToken(userId);
        addAuditLog(userId, "INVALIDATE_JWT_TOKEN");
    }

    @Transactional
    private void addAuditLog(String userId, String operation) {
        AuditLog auditLog = new AuditLog();
        auditLog.setModule("ACCESS_CONTROL");
        auditLog.setOperation(operation);
        auditLog.setStatus(OperationStatus.SUCCESS.toString());
        // A null user ID leaves the object ID unset instead of storing null.
        if (userId != null) {
            auditLog.setObjectId(userId);
        }
        auditingService.addLog(auditLog);
    }

    /**
     * {@inheritDoc} .
     */

    @Override
    public void setBasicAuthDisable(BasicAuthDto basicAuthDto) {
        // The flag is passed on as its string form, so true becomes "true". That is the form
        // AuthenticationManagementService stores and forwards to the replicator.
        String disableBasicAuth = String.valueOf(basicAuthDto.getDisableBasicAuth());
        authService.setBasicAuthDisable(disableBasicAuth, basicAuthDto.getUsername());
    }

    /**
     * {@inheritDoc} .
     */
    @Override
    public BasicAuthStatusDto getBasicAuthDisable() {
        return authService.getBasicAuthDisable();
    }
}
