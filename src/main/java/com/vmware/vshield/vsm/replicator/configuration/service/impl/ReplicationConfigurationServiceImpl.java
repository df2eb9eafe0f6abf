/*
 * Keeps this manager's replication role (STANDALONE, PRIMARY, SECONDARY or TRANSIT) in the
 * database key-value store and moves it between roles according to a fixed transition table. Role
 * reads go through a static cache that is filled from the store on first use and rewritten by
 * setReplicatorRole on every change. Registered UniversalSyncListener instances are called during
 * transitions: an exception from any of them aborts a change, they run cleanup before STANDALONE,
 * and they report object types still holding universal objects, which turns a STANDALONE request
 * into TRANSIT. The class also stores primary node details while secondary and checks that the
 * secondary managers returned by the REST client share the primary's version.
 */
package com.vmware.vshield.vsm.replicator.configuration.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.VsmFeatureSecured;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.replicator.configuration.exceptions.ReplicatorException;
import com.vmware.vshield.vsm.replicator.configuration.service.NsxManagerInfo;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.replicator.configuration.service.UniversalSyncListener;
import com.vmware.vshield.vsm.replicator.configuration.utils.ReplicatorRestClient;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;
import com.vmware.vshield.vsm.utils.DottedDecimalValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Spring singleton that is also an InitializingBean, so the role transition table only exists
 * after afterPropertiesSet has run; any role-changing method called before then has no table to
 * consult.
 */
@Service
public class ReplicationConfigurationServiceImpl implements
        ReplicationConfigurationService, InitializingBean {
    /**
     * Namespace used for every key this class reads or writes in DatabaseKeyValueStore.
     */
    private static final String REPLICATOR = "REPLICATOR";
    private static final String REPLICATION_ROLE = "REPLICATOR_ROLE";
    private static final String SECONDARY_NODE_INFO = "SECONDARY_NODE_INFO";

    /**
     * Maps each current role to the roles it may move to; a role is never listed as a target of
     * itself, so re-requesting the current role is rejected.
     */
    private Map<ReplicationRole, List<ReplicationRole>> allowedRoleTransitions;

    /**
     * Listeners are called in registration order, and duplicates are kept, so a listener added
     * twice is called twice per transition.
     */
    private List<UniversalSyncListener> universalSyncListeners = new ArrayList<>();

    /**
     * Static, so the cached role is shared by every instance in the class loader; it is only kept
     * consistent with the store when changes go through setReplicatorRole.
     */
    private static ReplicationRole currentReplicatorRole = null;

    @Autowired
    private ReplicatorRestClient restClient;

    private static final Logger logger = Logger.getLogger();

    /**
     * Builds the transition table. Example: PRIMARY cannot go straight to SECONDARY; it must pass
     * through STANDALONE or TRANSIT, and from TRANSIT it may go to STANDALONE, PRIMARY or
     * SECONDARY.
     */
    public void afterPropertiesSet() throws Exception {
        allowedRoleTransitions = new HashMap<ReplicationRole, List<ReplicationRole>>();
        allowedRoleTransitions.put(
                ReplicationRole.STANDALONE,
                Arrays.asList(ReplicationRole.PRIMARY,
                        ReplicationRole.SECONDARY));
        allowedRoleTransitions.put(ReplicationRole.PRIMARY, Arrays.asList(
                ReplicationRole.STANDALONE, ReplicationRole.TRANSIT));
        allowedRoleTransitions.put(ReplicationRole.SECONDARY, Arrays.asList(
                ReplicationRole.STANDALONE, ReplicationRole.TRANSIT));
        allowedRoleTransitions.put(ReplicationRole.TRANSIT, Arrays.asList(
                ReplicationRole.STANDALONE, ReplicationRole.PRIMARY,
                ReplicationRole.SECONDARY));
    }

    @Override
    public ReplicationRole getReplicationRole() {
        // Reads the store only while the cache is null; if fromString yields null, the next call
        // reads the store again.
        if (currentReplicatorRole == null) {
            String role = DatabaseKeyValueStore.getProperty(REPLICATOR,
                    REPLICATION_ROLE);
            currentReplicatorRole = ReplicationRole.fromString(role);
        }
        return currentReplicatorRole;
    }

    /**
     * Changes the mode of this replicator to stand alone. It checks if the
     * current role allows for a transition to stand alone role. If universal
     * objects are still present, the role is set to transit instead.
     */
    @Override
    @VsmFeatureSecured(featurename = "replicator.configuration", permission = Permission.READ_WRITE)
    public void setAsStandalone() {
        // Delegates with failIfUniversalObjectsPresent false, so leftover universal objects
        // quietly leave the role at TRANSIT instead of raising an error.
        setAsStandalone(false);
    }

    @Override
    @VsmFeatureSecured(featurename = "replicator.configuration", permission = Permission.READ_WRITE)
    public void setAsStandalone(boolean failIfUniversalObjectsPresent) {
        // Looks up the allowed targets for the current role; the request is rejected unless
        // STANDALONE is among them, which holds for every role except STANDALONE itself.
        ReplicationRole currentRole = getReplicationRole();
        List<ReplicationRole> allowedCurrentRoles = allowedRoleTransitions
                .get(currentRole);
        ReplicationRole newRole = ReplicationRole.STANDALONE;

        if (allowedCurrentRoles.contains(newRole)) {

            // Validate the role change with all registered plugins.
            validateRoleTransition(currentRole, newRole);

            // Call the plugins to do any cleanup needed in the event of
            // STANDALONE role assignment. The cleanup is skipped when the
            // current role is primary.
            boolean needTaskPerform = !(currentRole == ReplicationRole.PRIMARY);
            // Cleanup listeners run before the universal-object check, so their work is already
            // done even if the role then ends up TRANSIT or an exception is thrown.
            if (needTaskPerform) {
                logger.debug("Invoking callback to delete imported controllers");
                performStandaloneRoleTransitionTasks();
            }

            // Verify if any universal objects are present in the database
            // across
            // all the plugins. If it is so, a warning needs to be generated
            // and the role needs to be TRANSIT
            Set<String> typesWithUniversalObjects = verifyUniversalObjectsExistence();
            if (!CollectionUtils.isEmpty(typesWithUniversalObjects)) {
                // TRANSIT is persisted before the optional exception below, so a caller that gets
                // CANNOT_ASSIGN_STANDALONE_ROLE still finds the role changed to TRANSIT.
                setReplicatorRole(ReplicationRole.TRANSIT);
                logger.warn(
                        "Setting role to TRANSIT because following object types have universal objects {}",
                        StringUtils
                                .collectionToCommaDelimitedString(typesWithUniversalObjects));
                if (failIfUniversalObjectsPresent) {
                    // The error message lists the localized names of the offending object types
                    // rather than their raw keys.
                    throw new InvalidArgumentException(
                            ErrorCode.CANNOT_ASSIGN_STANDALONE_ROLE,
                            getObjectTypeDisplayString(typesWithUniversalObjects));
                }
            } else {
                setReplicatorRole(newRole);
            }
        } else {
            // Error carries the current role, the requested role and the allowed targets, for
            // example PRIMARY's list renders as "STANDALONE,TRANSIT".
            throw new InvalidArgumentException(
                    ErrorCode.INVALID_REPLICATION_ROLE_TRANSITION,
                    currentRole, newRole,
                    convertToCommaSeparatedString(allowedCurrentRoles));
        }
    }

    /**
     * Turns object type keys into localized display names joined by commas; an empty or null set
     * gives an empty string.
     */
    private String getObjectTypeDisplayString(
            Set<String> typesWithUniversalObjects) {
        if (CollectionUtils.isEmpty(typesWithUniversalObjects)) {
            return "";
        }
        // A HashSet collapses keys that localize to the same text and gives no fixed order in the
        // joined result.
        Set<String> displayStrings = new HashSet<String>();
        for (String typeKey : typesWithUniversalObjects) {
            displayStrings.add(LocaleUtils.getLocalizedMessage(typeKey));
        }
        return StringUtils.collectionToCommaDelimitedString(displayStrings);
    }

    /**
     * Listeners are asked first; only if none of them throws is the transition table checked and
     * the role stored.
     */
    @Override
    @VsmFeatureSecured(featurename = "replicator.configuration", permission = Permission.READ_WRITE)
    public void setAsPrimary() {
        // Validate the role change with all registered plugins.
        validateRoleTransition(getReplicationRole(), ReplicationRole.PRIMARY);

        // After the validation checks from all plugins have passed
        // the current role needs to be changed to primary
        setUniversalSyncRole(ReplicationRole.PRIMARY);

    }

    /**
     * Unlike setAsPrimary, no listener validation happens here; only the transition table decides
     * whether SECONDARY is allowed.
     */
    @Override
    @VsmFeatureSecured(featurename = "replicator.configuration", permission = Permission.READ_WRITE)
    public void setAsSecondary() {
        setUniversalSyncRole(ReplicationRole.SECONDARY);
    }

    /**
     * Shared by setAsPrimary and setAsSecondary: stores the new role when the table allows it,
     * otherwise throws INVALID_REPLICATION_ROLE_TRANSITION without changing anything.
     */
    private void setUniversalSyncRole(ReplicationRole newRole) {
        ReplicationRole currentRole = getReplicationRole();
        List<ReplicationRole> allowedRoles = allowedRoleTransitions
                .get(currentRole);
        if (allowedRoles.contains(newRole)) {
            setReplicatorRole(newRole);
        } else {
            throw new InvalidArgumentException(
                    ErrorCode.INVALID_REPLICATION_ROLE_TRANSITION,
                    currentRole,
                    newRole,
                    convertToCommaSeparatedString(allowedRoles));
        }
    }

    /**
     * Validation has no return value; it works only through exceptions, so the first listener that
     * throws stops the loop and the success message is never logged.
     */
    private void validateRoleTransition(ReplicationRole currentRole,
            ReplicationRole newRole) {
        for (UniversalSyncListener listener : universalSyncListeners) {
            listener.onUniversalSyncRoleTransition(currentRole, newRole);
        }
        logger.info("Role validation successful");
    }

    /**
     * Joins role names with commas and no spaces; an empty list yields an empty string.
     */
    private String convertToCommaSeparatedString(List<ReplicationRole> roles) {
        StringBuffer buf = new StringBuffer();
        for (ReplicationRole role : roles) {
            if (buf.length() > 0) {
                buf.append(",");
            }
            buf.append(role.name());
        }
        return buf.toString();
    }

    /**
     * Seeds the store with STANDALONE when no role text is present (null, empty or whitespace); an
     * existing value is left alone and the cache is not touched in that case.
     */
    @Override
    public void initReplicationRole() {
        String role = DatabaseKeyValueStore.getProperty(REPLICATOR,
                REPLICATION_ROLE);
        if (!StringUtils.hasText(role)) {
            setReplicatorRole(ReplicationRole.STANDALONE);
            logger.debug("Setting replication role to {}",
                    ReplicationRole.STANDALONE.name());
        } else {
            logger.debug("Replication role is already set: {}", role);
        }
    }

    @Override
    public boolean isPrimary() {
        return ReplicationRole.PRIMARY == getReplicationRole();
    }

    @Override
    public boolean isSecondary() {
        return ReplicationRole.SECONDARY == getReplicationRole();
    }

    @Override
    public boolean isTransit() {
        return ReplicationRole.TRANSIT == getReplicationRole();
    }

    /**
     * Parses the stored value as comma-separated fields: the first two are required and the third
     * is passed only when there are exactly three, so "a,b" and "a,b,c,d" both give a null third
     * field.
     */
    @Override
    @VsmFeatureSecured(featurename = "replicator.configuration", permission = Permission.READ)
    public PrimaryNodeInfo getPrimaryNodeInfo() {
        String val = DatabaseKeyValueStore.getProperty(REPLICATOR,
                SECONDARY_NODE_INFO);
        // A value with fewer than two fields would fail on tokens[1], so whatever is stored
        // through setPrimaryNodeInformation must hold at least two comma-separated parts.
        if (val != null) {
            String[] tokens = val.split(",");
            PrimaryNodeInfo info = new PrimaryNodeInfo(tokens[0], tokens[1],
                    tokens.length == 3 ? tokens[2] : null);
            return info;
        }
        return null;
    }

    @Override
    @VsmFeatureSecured(featurename = "replicator.configuration", permission = Permission.READ_WRITE)
    public void setPrimaryNodeInformation(String primaryNodeInformation) {
        // Stores the string exactly as given, and only while the role is SECONDARY; in any other
        // role the store is left unchanged and ReplicatorException is raised.
        if (isSecondary()) {
            DatabaseKeyValueStore.putProperty(REPLICATOR, SECONDARY_NODE_INFO,
                    primaryNodeInformation);
        } else {
            throw new ReplicatorException(
                    ErrorCode.REPLICATOR_NODE_NOT_SECONDARY, "", null, null, null);
        }

    }

    @Override
    public boolean isStandAlone() {
        return ReplicationRole.STANDALONE == getReplicationRole();
    }

    @Override
    @VsmFeatureSecured(featurename = "replicator.configuration", permission = Permission.READ_WRITE)
    public void deletePrimaryNodeInformation() {
        // Removal is guarded by the same SECONDARY check as storing.
        if (isSecondary()) {
            DatabaseKeyValueStore.deleteProperty(REPLICATOR,
                    SECONDARY_NODE_INFO);
        } else {
            throw new ReplicatorException(
                    ErrorCode.REPLICATOR_NODE_NOT_SECONDARY, "", null, null, null);
        }

    }

    /**
     * Registers a listener that is interested in knowing about universal sync
     * role changes on the controller.
     * 
     * @param listener
     *            UniversalSyncListener
     * @exception InvalidArgumentException
     *                is thrown when listener parameter is null.
     */
    @Override
    public void registerUniversalSyncListener(UniversalSyncListener listener) {
        if (listener == null) {
            logger.error("Null listener");
            throw new InvalidArgumentException(ErrorCode.NULL_PARAMETER);
        }
        universalSyncListeners.add(listener);
    }

    /**
     * Unregisters the previously registered listener for universal sync role
     * changes.
     * 
     * @param listener
     *            UniversalSyncListener
     * @exception InvalidArgumentException
     *                is thrown when listener parameter is null.
     */
    @Override
    public void unregisterUniversalSyncListener(UniversalSyncListener listener) {
        if (listener == null) {
            logger.error("Null listener");
            throw new InvalidArgumentException(ErrorCode.NULL_PARAMETER);
        }
        // ArrayList.remove drops only the first matching entry, so a listener registered twice
        // stays registered once.
        universalSyncListeners.remove(listener);
    }

    @Override
    public Collection<NsxManagerInfo> getSecondaryNsxManagerInfo() {
        // Returns whatever the REST client returns; unlike validateSecondaryVsmVersion, no
        // exception is caught here.
        return this.restClient.getAllNsxManagerInfo();
    }

    /**
     * Any exception from a listener stops the loop, leaving later listeners' cleanup undone.
     */
    private void performStandaloneRoleTransitionTasks() {
        for (UniversalSyncListener listener : universalSyncListeners) {
            listener.performStandaloneRoleTransitionTasks();
        }
    }

    /**
     * Merges the type keys reported by all listeners into one set; an empty result means no
     * universal objects were reported.
     */
    private Set<String> verifyUniversalObjectsExistence() {
        Set<String> securityGroupTypes = new HashSet<>();
        for (UniversalSyncListener listener : universalSyncListeners) {
            Set<String> typesWithUniversalObjects = listener
                    .getObjectTypesWithUniversalObjects();
            if (!CollectionUtils.isEmpty(typesWithUniversalObjects)) {
                logger.debug("Following types have universal objects present {}",
                        StringUtils.collectionToCommaDelimitedString(typesWithUniversalObjects));
                securityGroupTypes.addAll(typesWithUniversalObjects);
            }
        }
        return securityGroupTypes;
    }

    /**
     * The store is written before the cache, so if putProperty throws, the cached role keeps its
     * old value.
     */
    private void setReplicatorRole(ReplicationRole role) {
        DatabaseKeyValueStore.putProperty(REPLICATOR, REPLICATION_ROLE,
                role.name());
        currentReplicatorRole = role;
    }

    @Override
    public void validateSecondaryVsmVersion(String primaryVsmversion) {
        // A standalone manager has no secondaries to compare, so validation passes immediately.
        if (isStandAlone()) {
            logger.info("NSX Manager is in stand alone mode. Skipping validation");
            return;
        }

        Collection<NsxManagerInfo> secondaryVsmInfo = null;
        // Any failure from the REST client is replaced by CANNOT_GET_SECONDARY_VSM_INFO; the
        // original exception appears only in the log.
        try {
            secondaryVsmInfo = restClient.getAllNsxManagerInfo();
        } catch (Exception e) {
            logger.error("Failed to get the information of secondary VSMs. Cannot upgrade the controller. Error: {}",  e.toString());
            throw new ReplicatorException(
                    ErrorCode.CANNOT_GET_SECONDARY_VSM_INFO);
        }

        // With no secondaries reported there is nothing to compare, so even an unparsable primary
        // version passes in this case.
        if (secondaryVsmInfo == null
                || CollectionUtils.isEmpty(secondaryVsmInfo)) {
            return;
        }

        // Primary version is parsed only after secondaries are known, and an unparsable one raises
        // INVALID_VSM_VERSION labelled "Primary".
        DottedDecimalValue primaryVsmVersion = stringToDottedDecimalValue(primaryVsmversion);
        if (primaryVsmVersion == null) {
            logger.error("The primary VSM has invalid version {}.", primaryVsmversion);
            throw new ReplicatorException(ErrorCode.INVALID_VSM_VERSION,
                    new Object[] { "Primary",
                    primaryVsmversion });
        }

        DottedDecimalValue secondaryVsmVersion;
        String secondaryVsmIp;
        String secondaryVsmVersionStr;

        // Stops at the first secondary whose version cannot be parsed or whose comparison with the
        // primary, via compareTo with 3 as its second argument, is non-zero; later secondaries are
        // not checked.
        for (NsxManagerInfo vsmInfo : secondaryVsmInfo) {
            secondaryVsmIp = vsmInfo.getIpAddress();
            secondaryVsmVersionStr = vsmInfo.getVersion();
            secondaryVsmVersion = stringToDottedDecimalValue(secondaryVsmVersionStr);
            if (secondaryVsmVersion == null) {
                logger.error("The secondary VSM {} has invalid version {}.", secondaryVsmIp, secondaryVsmVersionStr);
                throw new ReplicatorException(ErrorCode.INVALID_VSM_VERSION,
                        new Object[] { secondaryVsmIp,
                        secondaryVsmVersionStr });
            } else if (secondaryVsmVersion.compareTo(primaryVsmVersion,
                    3) != 0) {
                logger.error("The secondary VSM {} [version: {}] has different version "
                        + "with the primary VSM [version: {}]. Cannot upgrade the " + "controller.",
                        secondaryVsmIp,
                        secondaryVsmVersionStr,
                        primaryVsmversion);
                throw new ReplicatorException(
                        ErrorCode.IDENTICAL_VSM_VERSION_REQUIRED_FOR_CONTROLLER_UPGRADE,
                        new Object[] { secondaryVsmIp,
                        secondaryVsmVersionStr,
                        primaryVsmversion });
            }
        }

    }

    /**
     * Returns null instead of throwing, so callers must test for null; any exception from
     * parseValue is logged with the offending text.
     */
    private DottedDecimalValue stringToDottedDecimalValue(String version) {
        DottedDecimalValue versionObj = null;
        try {
            versionObj = DottedDecimalValue.parseValue(version);
        } catch (Exception e) {
            logger.error("Invalid version {}. Error: {}",
                    version,
                    e.toString());
            // The initialized versionObj is null for the error cases. So
            // we do not need to do anything here.
        }
        return versionObj;
    }
}
