package com.vmware.vshield.vsm.usermgmt.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.aspects.security.CheckBlacklist;
import com.vmware.vshield.vsm.common.UserContext;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;
import com.vmware.vshield.vsm.security.service.AuthenticationBlacklistService;
import com.vmware.vshield.vsm.usermgmt.dto.AccessControlEntryDto;
import com.vmware.vshield.vsm.usermgmt.dto.ResourceListDto;
import com.vmware.vshield.vsm.usermgmt.dto.SecurityProfileDto;
import com.vmware.vshield.vsm.usermgmt.dto.UserInfoDto;
import com.vmware.vshield.vsm.usermgmt.dto.UserInfoListDto;
import com.vmware.vshield.vsm.usermgmt.facade.UserMgmtFacade;

import java.util.List;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * REST controller for local users, roles, access scoping objects, security profiles and password
 * reset. Every path is relative to BASE_URL. The securityprofile endpoints act on the user in
 * UserContext, while the password hint and reset endpoints act on the userId in the path.
 */
@Controller
@RequestMapping(value = UserMgmtController.BASE_URL + "/*")
@VsmPublicController
public class UserMgmtController extends BaseRestController {
    static final String BASE_URL = "/2.0/services/usermgmt";
    private UserMgmtFacade userMgmtFacade;

    @Autowired
    private AuthenticationBlacklistService authenticationBlacklistService;

    @Autowired
    private UserContext userContext;

    private static final Logger logger = Logger.getLogger();

    /**
     * The facade is set through this setter, while the blacklist service and user context are
     * injected as fields.
     */
    @Autowired
    public void setUserMgmtFacade(UserMgmtFacade userMgmtFacade) {
        this.userMgmtFacade = userMgmtFacade;
    }

    // User Management APIs

    /**
     * <pre>
     * Delete a local user.<br><br>
     * example request: <br>
     *  DELETE /2.0/services/usermgmt/user/{userId}<br>
     * example response: <br>
     *  204 No Content
     * </pre>
     * */
    @RequestMapping(value = "/user/{userId}", method = RequestMethod.DELETE)
    @ResponseStatus(HttpStatus.NO_CONTENT)
    public void deleteLocalUser(@PathVariable("userId") String userId) {
        logger.debug("Deleting user with user id : {}", userId);

        userMgmtFacade.deleteUser(userId);
    }

    /**
     * <pre>
     * Get a user.<br><br>
     * 
     * Returns information about a specified local user.<br><br>
     * example request: <br>
     *  GET /2.0/services/usermgmt/user/{userId}
     * </pre>
     * */
    @RequestMapping(value = "/user/{userId}", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public UserInfoDto getUserInfo(@PathVariable("userId") String userId) {

        logger.debug("Fetching user information for user : {}",
                userId);
        UserInfoDto userDto = userMgmtFacade.getUserInfo(userId);
        return userDto;
    }

    /**
     * <pre>
     * Enable or disable a user.<br><br>
     * 
     * Modifies the enabled/disabled state of a specified user. The enabled/disabled state is sent as part of the URI. <br>
     * Any value other than 0 or 1 is rejected.<br><br>
     * example request: Setting an enabled state of "disabled"<br>
     *  PUT /2.0/services/usermgmt/user/{userId}/enablestate/0<br><br>
     * example response: <br>
     *  204 No Content<br><br>
     * example request: Setting an enabled state of "enabled"<br>
     *  PUT /2.0/services/usermgmt/user/{userId}/enablestate/1<br><br>
     * example response: <br>
     *  204 No Content
     * </pre>
     * */
    @RequestMapping(value = "/user/{userId}/enablestate/{value}", method = RequestMethod.PUT)
    @ResponseStatus(HttpStatus.NO_CONTENT)
    public void setUserState(@PathVariable("userId") String userId,
            @PathVariable("value") String value) {
        // Only the exact strings "0" and "1" are accepted. Values such as "00", " 1", "true" or
        // "false" fall through to the error branch.
        boolean enabled;
        if (value.equals("0")) {
            enabled = false;
        } else if (value.equals("1")) {
            enabled = true;
        } else {
            logger.warn(
                    "Enabled state value provided for user {} is neither 0 nor 1.",
                    userId);
            throw new InvalidParameterException();
        }

        // Reached only after value has been mapped to a boolean. Invalid values never reach the
        // facade.
        userMgmtFacade.setUserState(userId, enabled);
    }

    /**
     * <pre>
     * Get list of all users.<br><br>
     * 
     * Returns a list of all users.<br><br>
     * example request: <br>
     *  GET /2.0/services/usermgmt/users/vsm
     * </pre>
     * */
    @RequestMapping(value = "/users/vsm", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public UserInfoListDto getVsmUsers() {

        List<UserInfoDto> users = userMgmtFacade.getVsmUsers();
        // The facade's list is wrapped in a UserInfoListDto to form the response body.
        UserInfoListDto vsmUsers = new UserInfoListDto(users);
        return vsmUsers;
    }

    // RBAC APIs

    // AddUserRole
    /**
     * <pre>
     * Add a role to a user.<br><br>
     * 
     * Adds a role to a user or, with isGroup, to a group.<br><br>
     * example request: <br>
     *  POST /2.0/services/usermgmt/role/{userId}<br>
     * example response: <br>
     *  204 No Content
     * </pre>
     * */
    @RequestMapping(value = "/role/{userId}", method = RequestMethod.POST)
    @ResponseStatus(HttpStatus.NO_CONTENT)
    public void addUserRole(@RequestBody AccessControlEntryDto accessControlEntryDto,
            @PathVariable("userId") String userId,
            @RequestParam(value = "isGroup", required = false, defaultValue = "false") boolean isGroup,
            @RequestParam(value = "isCli", required = false, defaultValue = "false") boolean isCli) {

        logger.debug("Adding role for user : {}", userId);

        // isGroup and isCli default to false when absent, so a request without them adds the role
        // to a user.
        userMgmtFacade.addUserRole(userId, isGroup, isCli,
                accessControlEntryDto);
    }

    // DeleteUserRole
    /**
     * <pre>
     * Delete a user role.<br><br>
     * 
     * Deletes the role of a specified user.<br><br>
     * example request: <br>
     *  DELETE /2.0/services/usermgmt/role/{userId}<br>
     * example response: <br>
     *  204 No Content
     * </pre>
     * */
    @RequestMapping(value = "/role/{userId}", method = RequestMethod.DELETE)
    @ResponseStatus(HttpStatus.NO_CONTENT)
    public void deleteUserRole(@PathVariable("userId") String userId) {
        logger.debug("Deleting role for user : {}", userId);

        userMgmtFacade.deleteUserRole(userId);
    }

    /**
     * <pre>
     * Update role for a user.<br><br>
     * 
     * Updates the role for an existing user and returns the updated entry.<br><br>
     * example request: <br>
     *  PUT /2.0/services/usermgmt/role/{userId}
     * </pre>
     * */
    @RequestMapping(value = "/role/{userId}", method = RequestMethod.PUT)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public AccessControlEntryDto updateUserRole(
            @RequestBody AccessControlEntryDto accessControlEntryDto,
            @PathVariable("userId") String userId) {

        logger.debug("Updating role for user : {}", userId);

        AccessControlEntryDto acEntry = userMgmtFacade.updateUserRole(userId,
                accessControlEntryDto);

        return acEntry;
    }

    // Get user role
    /**
     * <pre>
     * Get role for a user.<br><br>
     * 
     * Returns the role for a user.<br><br>
     * example request: <br>
     *  GET /2.0/services/usermgmt/role/{userId}
     * </pre>
     * */
    @RequestMapping(value = "/role/{userId}", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public AccessControlEntryDto getUserRole(@PathVariable("userId") String userId) {

        logger.debug("Fetching role information for user : {}",
                userId);
        UserInfoDto userDto = userMgmtFacade.getUserInfo(userId);
        // The role is taken from the full user record. There is no separate role lookup.
        AccessControlEntryDto roleDto = userDto.getAccessControlEntry();

        return roleDto;
    }

    // Get supported roles
    /**
     * <pre>
     * List VSM roles.<br><br>
     * 
     * Returns a list of the VSM roles.<br><br>
     * example request: <br>
     *    GET /2.0/services/usermgmt/roles
     * </pre>
     * */
    @RequestMapping(value = "/roles", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public List<String> getVsmRoles() {

        List<String> roleNames = userMgmtFacade.getVsmRoles();
        return roleNames;
    }

    // Get access scoping objects
    /**
     * <pre>
     * List object scopes.<br><br>
     * 
     * Returns a list of the access scoping objects.<br><br>
     * Example Request: <br>
     *  GET /2.0/services/usermgmt/scopingobjects
     * </pre>
     * */
    @RequestMapping(value = "/scopingobjects", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public ResourceListDto getAccessScopingObjects() {

        // A raw Set is taken from the facade and handed straight to ResourceListDto.
        Set resources = userMgmtFacade.getUserAccessScopingObjects();
        ResourceListDto scopingObjects = new ResourceListDto(resources);
        return scopingObjects;
    }

    /**
     * <pre>
     * Update the current user's security profile.<br><br>
     * 
     * Sets the password hint questions and answers of the current user
     * and returns the resulting security profile.<br><br>
     *  example request: <br>
     *   PUT /2.0/services/usermgmt/securityprofile
     * </pre>
     * */
    @RequestMapping(value = "/securityprofile", method = RequestMethod.PUT)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public SecurityProfileDto updateSecurityProfile(
            @RequestBody SecurityProfileDto securityProfileDto) {
        // userId comes from the caller's context, not from the request. Here it is used only in
        // the log message.
        String userId = userContext.getUserName();
        logger.debug(
                "Updating security profile for user : {}", userId);
        userMgmtFacade
                .setPasswordHintQuestionAnswers(securityProfileDto.getPasswordHintQuestionAnswers());
        // The profile is read back after the update, so the response shows the stored state rather
        // than echoing the request body. Both calls act on the current user and take no userId.
        return userMgmtFacade.getUserInfo().getSecurityProfile();
    }

    /**
     * <pre>
     * Get user's security profile.<br><br>
     * 
     * Returns the security profile for the current user.<br>
     * example request: <br>
     *  GET /2.0/services/usermgmt/securityprofile
     * </pre>
     * */
    @RequestMapping(value = "/securityprofile", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public SecurityProfileDto getSecurityProfile() {
        // As with the update, the profile returned is the current user's. No user can be named in
        // this request.
        String userId = userContext.getUserName();
        logger.debug(
                "Fetching security profile for user : {}", userId);
        return userMgmtFacade.getUserInfo().getSecurityProfile();
    }

    /**
     * <pre>
     * Get user's password hint.<br><br>
     * 
     * Returns hint questions for a specified user to enable password reset if necessary.<br>
     * example request: <br>
     *  GET /2.0/services/usermgmt/passwordhint/{userId}
     * </pre>
     * */
    @RequestMapping(value = "/passwordhint/{userId}", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    @ResponseBody
    public SecurityProfileDto getPasswordHint(@PathVariable("userId") String userId) {
        logger.debug(
                "Fetching security profile for user : {}", userId);
        // A new DTO is filled with the hint questions only. Its other fields, including the new
        // password, stay unset.
        SecurityProfileDto securityProfileDto = new SecurityProfileDto();
        securityProfileDto.setPasswordHintQuestionAnswers(
                userMgmtFacade.getPasswordHintQuestions(userId));
        return securityProfileDto;
    }

    /**
     * <pre>
     * Reset user password.<br><br>
     * 
     * Checks the given hint answers, reports the attempt to the authentication
     * blacklist and resets the user's password to the new password.<br><br>
     *  example request: <br>
     *   PUT /2.0/services/usermgmt/password/{userId}<br>
     *  example response: <br>
     *   204 No Content<br>
     * </pre>
     * */
    @CheckBlacklist(userId = "#userId", remoteAddress = "#request.getRemoteAddr")
    @RequestMapping(value = "/password/{userId}", method = RequestMethod.PUT)
    @ResponseStatus(HttpStatus.NO_CONTENT)
    public void resetPassword(@PathVariable("userId") String userId,
            @RequestBody SecurityProfileDto securityProfileDto,
            HttpServletRequest request) {

        // @CheckBlacklist reads the same remote address through its #request.getRemoteAddr
        // expression. This local copy is what gets reported below, so both see one source.
        String remoteAddress = request.getRemoteAddr();

        boolean isAuthenticated = userMgmtFacade.verifyHintQuestionAnswers(userId,
                securityProfileDto.getPasswordHintQuestionAnswers());

        // The attempt is reported before the result is acted on, and for both outcomes. A wrong
        // answer is therefore recorded even though the request then fails. Moving this call after
        // the throw would leave failed attempts unreported to the blacklist service.
        authenticationBlacklistService.reportAuthenticationAttempt(userId,
                remoteAddress, isAuthenticated);

        // On a mismatch the request fails with InvalidParameterException and the password is left
        // as it was.
        if (!isAuthenticated) {
            logger.warn(
                    "Password hint answers provided for user {} do not match.",
                    userId);
            throw new InvalidParameterException();
        }

        logger.debug(
                "Resetting password for user : {}", userId);
        String password = securityProfileDto.getNewPassword();
        // The hint answers are passed again together with the new password. The reset call itself
        // receives the answers, not just a prior verification result.
        userMgmtFacade.resetPassword(userId,
                securityProfileDto.getPasswordHintQuestionAnswers(), password);
    }
}
