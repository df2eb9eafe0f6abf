package com.vmware.vshield.vsm.security.service;

import com.vmware.vshield.vsm.dto.AuthTokenDto;
import com.vmware.vshield.vsm.dto.AuthTokenExpiryDto;
import com.vmware.vshield.vsm.model.AuthTokenExpiry;
import com.vmware.vshield.vsm.security.dao.UserTokenDao;
import com.vmware.vshield.vsm.security.model.UserTokenInfo;
import com.vmware.vshield.vsm.security.utils.JWTAuthenticationUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * JSON Web Tokens of the AUTHTOKEN login: JWTAuthenticationUtils signs them and keeps their
 * default expiry; an invalidation stores the time before which every token of the user is
 * refused (JWTAuthenticationProvider compares each token's issue time with it).
 */
@Service("TokenBasedAuthenticationService")
public class TokenBasedAuthenticationServiceImpl implements TokenBasedAuthenticationService {

    @Autowired
    private UserTokenDao userTokenDao;

    @Override
    public AuthTokenDto generateAuthenticationToken(String userId, long expiresIn) {
        return JWTAuthenticationUtils.generateAuthenticationToken(userId, expiresIn);
    }

    @Override
    public void setAuthenticationTokenDefaultExpiry(AuthTokenExpiry authTokenExpiry) {
        JWTAuthenticationUtils.setTokenDefaultExpiryTimeMinutes(authTokenExpiry.getExpiresIn());
    }

    @Override
    public AuthTokenExpiryDto getAuthenticationTokenDefaultExpiry() {
        AuthTokenExpiryDto authTokenExpiryDto = new AuthTokenExpiryDto();
        authTokenExpiryDto.setExpiresIn(String.valueOf(JWTAuthenticationUtils.getTokenDefaultExpiryTimeMinutes()));
        return authTokenExpiryDto;
    }

    @Override
    public void invalidateToken(String userId) {
        UserTokenInfo userTokenInfo = new UserTokenInfo();
        userTokenInfo.setUserId(userId);
        userTokenInfo.setTokenInvalidationTime(System.currentTimeMillis());
        userTokenDao.update(userTokenInfo);
    }
}
