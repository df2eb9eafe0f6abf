/*
 * Authenticates a request by its JSON Web Token: only a VsmAuthentication carrying a non-empty
 * auth token is handled, and the token must pass JWTAuthenticationUtils verification and then the
 * per-user invalidation check backed by UserTokenDao. The token subject is then looked up on vSM.
 * A known user gets its own role as the single authority. An unknown user is accepted only through
 * directory groups from UserGroupInfoAdapter that exist on vSM as enabled groups. Returning null
 * leaves the request to other providers, while the thrown exceptions end authentication.
 */
package com.vmware.vshield.vsm.security.service.impl;

import com.auth0.jwt.interfaces.DecodedJWT;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.CheckBlacklist;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.security.dao.UserTokenDao;
import com.vmware.vshield.vsm.security.exception.InvalidTokenException;
import com.vmware.vshield.vsm.security.exception.UserAccountDisabledException;
import com.vmware.vshield.vsm.security.model.UserTokenInfo;
import com.vmware.vshield.vsm.security.model.VsmAuthentication;
import com.vmware.vshield.vsm.security.service.UserGroupInfoAdapter;
import com.vmware.vshield.vsm.security.utils.JWTAuthenticationUtils;
import com.vmware.vshield.vsm.usermgmt.model.AccessControlEntry;
import com.vmware.vshield.vsm.usermgmt.model.UserInfo;
import com.vmware.vshield.vsm.usermgmt.service.UserMgmtService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.util.StringUtils;

/**
 * This class is responsible for authenticating users based on their JWT tokens.
 *
 */
public class JWTAuthenticationProvider implements AuthenticationProvider {
    
    @Autowired
    private UserTokenDao userTokenDao;
    
    @Autowired
    private UserMgmtService userMgmtService;
    
    @Autowired
    private UserGroupInfoAdapter userGroupInfoAdapter;
    
    private static final Logger logger = Logger.getLogger();
    
    /**
     * This function authenticates users based on JWT Tokens passed .
     * The JSON Web Token passed is validated and the user or the user's groups
     * are looked up on vSM.
     * 
     * @param authentication
     * @return -
     *  1) <code> Authentication </code> - An Authentication object that has been Authenticated who is logged into vSM
     *  2) <code> Null</code> - if no JSON Web Token was passed.
     * @throws AuthenticationException
     */    
    @SetSecurityContext(role = "system_urm")
    @Override
    @CheckBlacklist
    public Authentication authenticate(Authentication authentication)
            throws AuthenticationException {


        //First check if authentication object is a UsernamePasswordAuthenticationToken
        if (!(authentication instanceof UsernamePasswordAuthenticationToken))  {
            return null;
        }

        //We will only handle VSMAuthentication tokens
        String authToken = null;
        VsmAuthentication vsmInputAuthentication = null;
        
        VsmAuthentication authResult = null;

        // Only a VsmAuthentication carries the JWT; a plain UsernamePasswordAuthenticationToken
        // leaves authToken null and returns null at the length check below, so password logins go
        // on to other providers.
        if (authentication instanceof VsmAuthentication) { 
            vsmInputAuthentication = (VsmAuthentication) authentication;

            authToken = vsmInputAuthentication.getAuthToken();
        }     

        if(!StringUtils.hasLength(authToken)) {
            logger.info("auth token is null");
            return null;
        }
        
        // A null result means the token did not verify, and that is reported as bad credentials
        // instead of being passed to another provider.
        DecodedJWT token = JWTAuthenticationUtils.authenticateToken(authToken);
        
        if (token == null) {
            logger.error("Bad Credentials presented ");
            throw new BadCredentialsException("Bad Credentials presented");
        }
        
        String userId = token.getSubject();

        // The invalidation check needs the subject, so it can only run after the token has been
        // decoded.
        if (!isTokenValid(token)) {
            logger.error("JWT token passed for user is either invalid or expired");
            throw new InvalidTokenException("JWT token passed for user is either invalid or expired");
        }

        //Get the identifier for the user.
        String objId = userMgmtService.getIdentifier(userId.trim());

        // objid is null means that there is no user with that name on vsm exists.
        if(objId == null) {
            
            //authentication succeeded, find the groups user is member of.
            Collection<String> groupNames = null;
            Collection<UserInfo> groupInfos = null;
            
            // convertUserId rewrites a domain-prefixed subject into user@domain form for the group
            // lookup, while the vSM user lookup above uses the trimmed subject as given.
            String[] groups = userGroupInfoAdapter.getGroupNames(convertUserId(userId));

            logger.info("Groups that user belongs to : {}", Arrays.toString(groups));
            // groupNames stays null when the adapter returns null or an empty array, which leads
            // to the disabled-account exception below.
            if(groups != null && groups.length != 0) {              
                //get the list of groups on vsm that match the ones detected.
                groupNames = userMgmtService.getIdentifiers(groups); 
                logger.debug("Groups with role : {}", groupNames);
            }

            if(groupNames == null || groupNames.isEmpty()) {
                logger.info("There are no Groups with role on vSM");
            }
            else {
                //get the UserInfoList and check if the groups are enabled or not.
                groupInfos = userMgmtService.getUserInfos(groupNames.toArray(new String[0]));

                // Each entry that is disabled or is not a group is dropped from both collections,
                // so groupNames and groupInfos keep the same members; removing through the
                // iterator is what allows removal while looping.
                Iterator<UserInfo> iter = groupInfos.iterator();

                while(iter.hasNext()) {
                    UserInfo userInfo = iter.next();
                    if(!userInfo.isEnabled() || !userInfo.isGroup()) {
                        iter.remove();
                        groupNames.remove(userInfo.getIdentifier().getId());
                    }
                }
            }

            // This also throws when groupInfos was never fetched, so a user unknown to vSM needs
            // at least one matching enabled group to log in.
            if(groupInfos == null || groupInfos.isEmpty()) {
                logger.info("User {} account is disabled", userId);
                throw new UserAccountDisabledException(
                        LocaleUtils.getLocalizedMessage(ErrorCode.USER_ACCOUNT_DISABLED));
            }
        
            List<GrantedAuthority> listGAs = new ArrayList<GrantedAuthority>();

            // The group path grants no authorities here; the surviving group identifiers and group
            // infos are attached to the result instead, with an empty string as credentials.
            authResult = new VsmAuthentication(userId, "", listGAs);

            //save the authentication details
            authResult.setDetails(authentication.getDetails());
            
            authResult.setGroups(groupNames);
            
            authResult.setGroupInfos(groupInfos);
            logger.info("User {} Authenticated by JSON Web Token ", userId);
        }
        else {
            //Get the user Info object from userMgmtService
            UserInfo userInfo = userMgmtService.getUserInfo(objId);
                        
            logger.info("userInfo = " + userInfo);

            // A known but disabled account is rejected even when its token is valid.
            if(!userInfo.isEnabled()) {
                logger.info("User {} account is disabled", userId);
                throw new UserAccountDisabledException(
                        LocaleUtils.getLocalizedMessage(ErrorCode.USER_ACCOUNT_DISABLED));
            }

            AccessControlEntry accessCntrlEntry = userInfo.getAccessControlEntry();

            List<GrantedAuthority> listGAs = new ArrayList<GrantedAuthority>();

            // A user without an access control entry is still authenticated, just with an empty
            // authority list.
            if (accessCntrlEntry != null) {
                listGAs.add(new SimpleGrantedAuthority(accessCntrlEntry.getRole()));
            }

            // No password is involved with a JWT, so the credentials are an empty string.
            authResult = new VsmAuthentication(userInfo.getUserId(), "", listGAs);

            //save the authentication details
            authResult.setDetails(authentication.getDetails());


            logger.info("User {} Authenticated by JSON Web Token ", userInfo.getUserId());
        }
        return authResult;
    }
    
    private String convertUserId(String userName) {
        if(userName != null) {
            char[] userNameChars = userName.toCharArray();

            //getuserName splitting at the first occurrence of '\'
            for(int i = 0; i < userNameChars.length; i++) {
                if(userNameChars[i] == '\\') {
                    return userName.substring(i + 1) + "@" + userName.substring(0, i);
                }
            }      
        }
        return userName;
    }
    
    /**
     * A token is rejected only when a stored record exists for its subject and either the token
     * has no issued-at claim or the stored invalidation time is later than the issue time. For
     * example, an invalidation time of 5000 against an issue time of 4000 rejects, and against
     * 6000 accepts. Subjects with no stored record always pass.
     */
    private boolean isTokenValid(DecodedJWT token) {
        UserTokenInfo userTokenInfo = userTokenDao.getUserTokenInfoById(token.getSubject());

        logger.info("Validating token for user");
        if(userTokenInfo != null &&
                (token.getIssuedAt() == null || 
                userTokenInfo.getTokenInvalidationTime() > token.getIssuedAt().getTime())) {
            logger.info("Token is invalid");
            return false;
        }
        logger.debug("Token is valid");
        return true;
    }

    @Override
    public boolean supports(Class<? extends Object> authentication) {
        // Every UsernamePasswordAuthenticationToken subtype is claimed, VsmAuthentication
        // included, and authenticate narrows this further by requiring a JWT.
        return UsernamePasswordAuthenticationToken.class.isAssignableFrom(authentication);
    }
}
