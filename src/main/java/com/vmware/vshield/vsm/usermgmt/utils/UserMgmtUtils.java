package com.vmware.vshield.vsm.usermgmt.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.modelsupport.UniqueIdGenerator;
import com.vmware.vshield.vsm.scope.ScopeRegistry;
import com.vmware.vshield.vsm.service.GlobalRootService;
import com.vmware.vshield.vsm.usermgmt.model.AccessControlEntry;
import com.vmware.vshield.vsm.usermgmt.model.HintQuestionAnswer;
import com.vmware.vshield.vsm.usermgmt.model.Resource;
import com.vmware.vshield.vsm.usermgmt.model.UserInfo;
import com.vmware.vshield.vsm.usermgmt.service.RoleInformationProvider;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.hibernate.validator.internal.constraintvalidators.hv.EmailValidator;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * As a Spring component its postConstruct writes MAX_USER_ID_LENGTH, a static field, so the
 * configured limit is shared by every reader of that field.
 */
@Component
public class UserMgmtUtils {

    
    /**
     * Set through setUniqueIdGenerator; getUniqueIdentifier depends on it for the object ids that
     * populateResources assigns.
     */
    private UniqueIdGenerator uniqueIdGenerator;

    @Autowired
    LifecycleManager lifecycleManager;

    @Autowired
    private GlobalRootService globalRootService;

    @Autowired
    public void setUniqueIdGenerator(UniqueIdGenerator generator) {
        uniqueIdGenerator = generator;
    }

    /**
     * Supplies the valid role lists, the global-scope test for a role and the permission a role
     * implies for objects.
     */
    private RoleInformationProvider roleInformationProvider;
    
    /**
     * Holds parent and child links between resources and their objects; used only by addParents.
     */
    private RelationshipManager relationshipManager;

    @Autowired
    public void setRoleInformationProvider(RoleInformationProvider roleInformationProvider) {
        this.roleInformationProvider = roleInformationProvider;
    }

    @Autowired
    public void setRelationshipManager(RelationshipManager relationshipManager) {
        this.relationshipManager = relationshipManager;
    }

    private static final Logger logger = Logger.getLogger();

    /**
     * Static and not final, so postConstruct can replace this default of 256 with the configured
     * value; until that runs, the default applies.
     */
    public static int MAX_USER_ID_LENGTH = 256;
    public static int MAX_USER_NAME_LENGTH = 256;
    public static int MAX_USER_EMAIL_LENGTH = 256;
    
    /**
     * Domain that formatUsernameAndDomain puts in when a user id carries none.
     */
    public static String LOCALOS_DOMAIN = "localos";

    @Autowired
    private Properties configProperties;

    @Autowired
    private ScopeRegistry scopeRegistry;

    @PostConstruct
    private void postConstruct() {
        // The property must hold a decimal integer: Integer.parseInt throws NumberFormatException
        // on a missing (null) or non-numeric value, and that exception fails bean initialization.
        String maxUserIdLen = configProperties.getProperty("usermgmt.max_user_id_length");
        MAX_USER_ID_LENGTH = Integer.parseInt(maxUserIdLen);
    }

    /**
     * Function to validate an incoming object of type UserInfo
     * 
     * @param userInfo
     *            Value object of the type UserInfo
     * @param isPasswordValidationNeeded
     *            whether the password is validated as well
     */
    public void validateUserInfo(UserInfo userInfo, boolean isPasswordValidationNeeded) {
        if (userInfo == null) {
            throw new InvalidParameterException();
        }

        // Fields are checked in this order and the first failure throws, so a request with several
        // bad fields reports only the earliest one.
        validateUserId(userInfo.getUserId());
        validateUsername(userInfo.getFullname());
        validateEmailId(userInfo.getEmail());
        // With false the password is not looked at, so a null password passes.
        if (isPasswordValidationNeeded) {
            validatePassword(userInfo.getPassword());
        }
        AccessControlEntry accessControlEntry = userInfo.getAccessControlEntry();
        // validateRole may change this entry's resources in place, so the UserInfo can leave
        // validation modified.
        validateRole(accessControlEntry, userInfo.isLocal(), userInfo.getUserId());
    }

    /**
     * Function to validate the unique user id for mandatory field userId
     * 
     * @param userId
     */
    public void validateUserId(String userId) {

        if (!StringUtils.hasLength(userId)) {
            logger.error(ErrorCode.INVALID_PARAMETER_VALUE.getId(), "Null or empty parameter : '{}'", userId);
            // If user id is null then parameter should have value
            // "UserId" for message correctness.
            String parameter = (userId == null) ? "UserId" : userId;
            throw new InvalidParameterException(parameter);
        }

        // trim drops leading and trailing characters up to U+0020, so ' ops' (4 chars, 3 after
        // trim) is rejected here; a non-empty all-space id also fails here.
        if (userId.trim().length() != userId.length()) {
            logger.error(ErrorCode.INVALID_USERID.getId(),
                    "User Id should not contain only white spaces or should not have leading and trailing white spaces : '{}'",
                    userId);
            throw new InvalidParameterException(ErrorCode.INVALID_USERID, userId);
        }

        // Only the configured system user name is reserved, and the match is exact and
        // case-sensitive.
        List<String> reservedUserIds = new ArrayList<String>();
        reservedUserIds.add(configProperties.getProperty("system_user.name"));

        if (reservedUserIds.contains(userId)) {
            throw new InvalidParameterException(ErrorCode.RESERVED_USERID, reservedUserIds.toString());
        }

        // Length is checked last, against the configured limit, so an over-long id that is also
        // reserved reports the reserved error.
        if (userId.length() > MAX_USER_ID_LENGTH) {
            throw new InvalidParameterException(ErrorCode.INVALID_USER_ID_LENGTH, userId.length(),
                    MAX_USER_ID_LENGTH);
        }
    }

    /**
     * Function to validate the optional field username
     * 
     * @param username
     */
    public void validateUsername(String username) {
        // username is not a mandatory parameter so if null just return
        if (!StringUtils.hasLength(username)) {
            return;
        }

        // The name is non-empty here, so hasText fails only when every character is whitespace,
        // e.g. three spaces.
        if (!StringUtils.hasText(username)) {
            logger.error(ErrorCode.INVALID_PARAMETER_VALUE.getId(),
                    "'{}' should contain at least one non-whitespace character", "Username");
            throw new InvalidParameterException(username);
        }

        // username may contain any combination of alphabets, numerics,
        // spaces and special characters, but it should not be greater
        // than MAX value.
        if (username.length() > MAX_USER_NAME_LENGTH) {
            throw new InvalidParameterException(ErrorCode.INVALID_USER_NAME_LENGTH, username.length(),
                    MAX_USER_NAME_LENGTH);
        }
    }

    /**
     * Function to validate the optional field emailId
     * 
     * @param emailId
     */
    public void validateEmailId(String emailId) {
        // email is not a mandatory parameter so return if not present.
        if (!StringUtils.hasLength(emailId)) {
            return;
        }
        // Whitespaces are not allowed anywhere
        if (StringUtils.containsWhitespace(emailId)) {
            logger.error(ErrorCode.INVALID_PARAMETER_VALUE.getId(),
                    "Whitespaces are not allowed for parameter : '{}'", "EmailId");
            throw new InvalidParameterException(emailId);
        }

        // The validator is called with a null context and checks only the address syntax; the
        // length limit is applied only after the format passes.
        EmailValidator validator = new EmailValidator();
        boolean isValid = validator.isValid(emailId, null);
        if (!isValid) {
            logger.error(ErrorCode.INVALID_PARAMETER_VALUE.getId(), "Invalid parameter : '{}'", emailId);
            throw new InvalidParameterException(ErrorCode.INVALID_PARAMETER_VALUE, emailId);
        }
        if (emailId.length() > MAX_USER_EMAIL_LENGTH) {
            throw new InvalidParameterException(ErrorCode.INVALID_USER_EMAIL_LENGTH, emailId.length(),
                    MAX_USER_EMAIL_LENGTH);
        }
    }

    /**
     * Function to validate password for mandatory field password
     * 
     * @param password
     */
    public void validatePassword(String password) {
        if (!StringUtils.hasLength(password)) {
            logger.error(ErrorCode.INVALID_PARAMETER_VALUE.getId(), "Empty or null parameter : '{}'", "password");
            throw new InvalidParameterException();
        }
        // An empty password was rejected above, so this catches a non-empty password made only of
        // characters trim removes, such as three spaces; no other strength rule is applied here.
        if (password.trim().length() == 0) {
            logger.error(ErrorCode.INVALID_PARAMETER_VALUE.getId(),
                    "'{}' should not contain only white spaces", "Password");
            throw new InvalidParameterException(ErrorCode.INVALID_PASSWORD);
        }

    }

    /**
     * API to validate a role. For local or CLI users the role must be one of the local user roles,
     * otherwise one of all known roles.
     * 
     * @param accessControlEntry
     *            ACE for a user
     * @param isLocalorCli
     *            is local user true or false
     * @param userId
     *            user reported when no resources are specified
     */
    public void validateRole(AccessControlEntry accessControlEntry, boolean isLocalorCli, String userId) {
        // A missing entry is reported as no role given, before any role lookup.
        if (accessControlEntry == null) {
            throw new InvalidParameterException(ErrorCode.USER_ROLE_NOT_SPECIFIED);
        }

        List<String> validRoles;
        List<String> displayValidRoles;
        // Local or CLI users are checked against getLocalUserRoles(false), while the error message
        // lists getLocalUserRoles(true); other users use getRoles() for both.
        if (isLocalorCli) {
            validRoles = roleInformationProvider.getLocalUserRoles(false);
            displayValidRoles = roleInformationProvider.getLocalUserRoles(true);

        } else {
            validRoles = roleInformationProvider.getRoles();
            displayValidRoles = validRoles;
        }

        String role = accessControlEntry.getRole();

        if (!validRoles.contains(role)) {
            /* error code invalid user role */
            logger.error(ErrorCode.INVALID_USER_ROLE_SPECIFIED.getId(), "Invalid role specified : '{}'", role);
            throw new InvalidParameterException(ErrorCode.INVALID_USER_ROLE_SPECIFIED, role,
                    displayValidRoles.toString());
        }

        // if object access scope is global then we need to ignore the passed
        // resources
        if (roleInformationProvider.isObjectAccessScopeGlobal(role)) {
            // The entry now holds an immutable empty set; populateResources and getResourceIds
            // return early on it, and addParents does nothing.
            accessControlEntry.setResources(Collections.<Resource> emptySet());
            return;
        }

        // resources are mandatory
        Set<Resource> resourceList = accessControlEntry.getResources();

        if (resourceList == null || resourceList.isEmpty()) {
            throw new InvalidParameterException(ErrorCode.NO_RESOURCE, userId);
        }

        Resource vsmRoot = null;
        // Each resource is validated until the first one whose id equals the global root id; the
        // loop stops there.
        for (Resource resource : resourceList) {
            validateResource(resource);
            if (resource.getResourceId().equals(this.globalRootService.getGlobalRoot().getId())) {
                vsmRoot = resource;
                break;
            }
        }

        // if the global root is present ignore other objects
        if (vsmRoot != null) {
            // This clears the entry's own set, which must therefore be mutable; e.g. {root, obj-1}
            // becomes {root}.
            accessControlEntry.getResources().clear();
            accessControlEntry.getResources().add(vsmRoot);
        }

    }

    /**
     * API to validate a user specified object. The id must be present and a valid scope.
     * 
     * @param res
     */
    public void validateResource(Resource res) {
        // A null resource is accepted without error.
        if (res == null) {
            return;
        }

        String resourceId = res.getResourceId();

        if (resourceId == null) {
            logger.error(ErrorCode.INVALID_PARAMETER_VALUE.getId(), "Empty or null parameter : '{}'",
                    "resourceId");
            throw new InvalidParameterException();
        }

        // The id must be known to ScopeRegistry; a non-null but unknown id is rejected with that
        // id in the error.
        if (!scopeRegistry.validateScope(resourceId)) {
            logger.error(ErrorCode.INVALID_PARAMETER_VALUE.getId(), "'{}' is not a valid object", resourceId);
            throw new InvalidParameterException(ErrorCode.INVALID_PARAMETER_VALUE, resourceId);
        }
    }

    /**
     * Function which populates the necessary details of the resources: it sets the permission
     * implied by the role and an objectId where none is set
     * 
     * @param accessControlEntry
     */
    public void populateResources(AccessControlEntry accessControlEntry) {
        if (accessControlEntry == null) {
            return;
        }

        Set<Resource> resources = accessControlEntry.getResources();

        if (resources.isEmpty()) {
            return;
        }

        // Every resource gets the same permission, derived from the role alone, replacing any
        // permission it had.
        String permission = roleInformationProvider.getImplicitPermissionForObjects(accessControlEntry
                .getRole());

        for (Resource resource : resources) {
            resource.setPermission(permission);
            // Existing object ids are kept, so a second call assigns no new ids.
            if (resource.getObjectId() == null) {
                resource.setObjectId(getUniqueIdentifier(Resource.class));
            }
        }

    }

    /**
     * Needs each resource to have an objectId, which populateResources assigns, so that runs
     * first. An object that already has a parent is skipped, so repeated calls add no second link;
     * otherwise its resource id becomes the parent of its object id.
     */
    public void addParents(AccessControlEntry accessControlEntry) {
        if (accessControlEntry == null) {
            return;
        }

        Set<Resource> resources = accessControlEntry.getResources();

        for (Resource resource : resources) {
            if (relationshipManager.getParent(resource.getObjectId()) == null) {
                relationshipManager.addParentChild(resource.getResourceId(), resource.getObjectId(),
                        true, false);
            }
        }
    }

    /**
     * Ids come out in the set's iteration order; putResourceIds relies on that same order to write
     * ids back.
     */
    public List<String> getResourceIds(AccessControlEntry accessControlEntry) {
        if (accessControlEntry == null) {
            return Collections.emptyList();
        }

        Set<Resource> resources = accessControlEntry.getResources();

        if (resources.isEmpty()) {
            return Collections.emptyList();
        }

        List<String> resourceIds = new ArrayList<String>();

        for (Resource resource : resources) {
            resourceIds.add(resource.getResourceId());
        }

        return resourceIds;
    }

    public void putResourceIds(AccessControlEntry accessControlEntry, List<String> resourceIds) {
        if (accessControlEntry == null) {
            return;
        }

        Set<Resource> resources = accessControlEntry.getResources();

        // A size mismatch returns without changing anything.
        if (resources.isEmpty() || resources.size() != resourceIds.size()) {
            return;
        }

        int index = 0;

        // Ids are matched by position: with resources iterated as r1, r2 and ids [x, y], r1 gets x
        // and r2 gets y, which matches only if the set iterates in the order used when the ids
        // were read.
        for (Resource resource : resources) {
            resource.setResourceId(resourceIds.get(index++));
        }

    }

    /**
     * Function that prepares the unique identifier for the object based on the object class passed
     * 
     * @param cls
     * @return
     */
    public String getUniqueIdentifier(Class<?> cls) {
        // The generator builds the id from the class's type name as given by Utils.getTypeName.
        String classType = Utils.getTypeName(cls);
        return uniqueIdGenerator.getUniqueIdentifier(classType);
    }

    private UserInfo convertUserId(UserInfo userInfo) {
        userInfo.setUserId(convertUserId(userInfo.getUserId()));
        return userInfo;
    }

    public String convertUserId(String userId) {
        String userIdModified = userId;

        // format is domain\\user
        int index = userId.indexOf("@");
        if (index > 0) {
            userIdModified = userId.substring(index + 1) + "\\" + userId.substring(0, index);
        }
        return userIdModified;
    }

    public void validatePasswordHintQuestions(List<HintQuestionAnswer> hintQuestionAnswers) {
        if (hintQuestionAnswers == null || hintQuestionAnswers.isEmpty()) {
            throw new InvalidParameterException(ErrorCode.NULL_OBJECT);
        }

        // Read on every call; a missing or non-numeric property throws NumberFormatException.
        int maxPasswordHintQuestions =
                Integer.parseInt(configProperties.getProperty("usermgmt.maxPasswordHintQuestions"));

        // An empty list was rejected above, so a valid list has between 1 and the configured
        // maximum entries.
        if (hintQuestionAnswers.size() > maxPasswordHintQuestions) {
            throw new InvalidParameterException(ErrorCode.INVALID_PASSWORD_HINT_QUESTIONS_LIST,
                    maxPasswordHintQuestions, hintQuestionAnswers.size());
        }

        for (HintQuestionAnswer hintQuestionAnswer : hintQuestionAnswers) {
            // Every entry needs both a question and an answer; the first one lacking either fails
            // the whole list.
            if (Utils.isNullOrEmpty(hintQuestionAnswer.getQuestion())
                    || Utils.isNullOrEmpty(hintQuestionAnswer.getAnswer())) {
                throw new InvalidParameterException(ErrorCode.NULL_OBJECT);
            }
        }
    }
    
    /**
     * Returns null, not an empty string, when Utils.isNullOrEmpty accepts the input. Each char is
     * mapped by Character.toUpperCase, which ignores the locale and never changes the length, so
     * 'ß' stays as it is.
     */
    public String toUpperCase(String str){
        if(Utils.isNullOrEmpty(str)){
            return null;
        }
        StringBuilder sbUpperCase = new StringBuilder();
        int index = 0;
        while(index < str.length()) {
            sbUpperCase.append(Character.toUpperCase(str.charAt(index++)));
        }
        return sbUpperCase.toString();
    }
    

    // Accepts domain\\userid or userid'@'domain and returns a String array
    // with tocUserId[0] = user and tocUserId[1] = domain (null if absent)
    public String[] extractUserAndDomain(String userId) {
        // The '@' form is first turned into the backslash form, so both input forms are split the
        // same way.
        userId = convertUserId(userId);

        String[] tocUserId = new String[2];
        // Splits at the first backslash: 'corp\admin' gives ['admin', 'corp']; with no backslash,
        // or one at index 0, the whole id is the user and the domain stays null.
        int index = userId.indexOf("\\");
        if (index > 0) {
            tocUserId[0] = userId.substring(index + 1);
            tocUserId[1] = userId.substring(0, index);
        } else {
            tocUserId[0] = userId;
        }

        return tocUserId;
    }

    public String formatUsernameAndDomain(String inputUserId) {
        String[] userDomain = extractUserAndDomain(inputUserId);

        // The array always has two slots, so this only fills a null or empty domain with
        // LOCALOS_DOMAIN; 'admin' becomes 'LOCALOS\ADMIN'.
        if (userDomain.length > 1 && StringUtils.isEmpty(userDomain[1])) {
            userDomain[1] = LOCALOS_DOMAIN;
        }
        // String.toUpperCase here uses the default locale, unlike the char-by-char helper above.
        StringBuilder userNameDomain = new StringBuilder();
        // both domain and user are upper cased, as DOMAIN\\USER
        userNameDomain.append(userDomain[1].toUpperCase()).append("\\").append(userDomain[0].toUpperCase());
        return userNameDomain.toString();

    }
}
