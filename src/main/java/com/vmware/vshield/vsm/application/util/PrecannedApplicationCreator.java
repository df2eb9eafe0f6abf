/*
 * Creates default applications (services) and service groups from the
 * precannedApplicationsProperties bean when the Spring context starts, with one pass for the
 * global root and one for the universal root. createDefaultApplications first checks a persisted
 * flag. It then loads the ids of existing local and universal services and groups, parses the
 * properties into a key-to-value map and a name-to-uuid map, and runs createApplications for each
 * root that exists. Each pass creates the missing applications first and then the service groups,
 * whose members are resolved to object ids from the applications just handled or from the uuid
 * map. All working maps and sets are cleared at the start of a run and again after a completed
 * run.
 */
package com.vmware.vshield.vsm.application.util;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.application.service.ApplicationFacade;
import com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacade;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.dto.ApplicationDto;
import com.vmware.vshield.vsm.dto.ApplicationGroupDto;
import com.vmware.vshield.vsm.dto.TransportElementDto;
import com.vmware.vshield.vsm.model.GlobalRoot;
import com.vmware.vshield.vsm.modelsupport.NameAndIdInfo;
import com.vmware.vshield.vsm.service.GlobalRootService;
import com.vmware.vshield.vsm.universalroot.UniversalRoot;
import com.vmware.vshield.vsm.universalroot.UniversalRootService;
import com.vmware.vshield.vsm.utils.ApplicationContextProvider;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;
import com.vmware.vshield.vsm.vsmcontainer.service.VsmContainerFacade;

import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * Loads default (precanned) applications and service groups from a properties
 * file as part of appliance bootstrap operations
 */
@Component
public class PrecannedApplicationCreator implements SmartLifecycle {

    private static Logger logger = Logger.getLogger();
    /**
     * Key-value store entry whose text true makes every later run skip creation; it is written
     * only after both scopes were handled.
     */
    private static final String DEFAULT_CONTAINERS_POPULATED_KEY = "defaultContainersPopulated";

    @Autowired
    private DatabaseKeyValueStore keyvalueStore;

    @Autowired
    private VsmContainerFacade containerFacade;

    @Autowired
    private ApplicationFacade applicationFacade;

    @Autowired
    private ApplicationGroupFacade applicationGroupFacade;

    @Autowired
    private GlobalRootService globalRootService;

    @Autowired
    private UniversalRootService universalRootService;

    // Number of elements in a precanned application definition, which contains
    // an L7 service
    private static final int L7_SERVICE_LENGTH = 7;
    // Position of the optional L7 service name in the preceding definition
    private static final int L7_SERVICE_INDEX = 6;

    /**
     * Maps a local service group name to its object id; seeded from existing groups and extended
     * as groups are created, so getObjectIdIfServiceGroupPresent finds them by name.
     */
    private Map<String, String> localServiceGroupMap = new HashMap<String, String>();

    /**
     * Maps a local application name to its object id; createApplication returns the id found here
     * instead of creating a second application with the same name.
     */
    private Map<String, String> localServiceMap = new HashMap<String, String>();

    /**
     * Object ids of universal service groups, taken from existing groups and from groups created
     * in universal scope. Static, so every instance shares it and clear() empties it.
     */
    private static Set<String> universalServiceGroupIdSet = new HashSet<String>();
    
    /**
     * Object ids of universal services, taken from existing services and from services created in
     * universal scope; createApplications and createApplication test the properties-file uuid
     * against it.
     */
    private static Set<String> universalServiceIdSet = new HashSet<String>();

    /**
     * Set true only after a successful run, or when the persisted flag shows creation already
     * happened; start and stop reset it to false.
     */
    private static boolean isDefaultLoaded;

    public static boolean isDefaultLoaded() {
        return isDefaultLoaded;
    }

    private static void setDefaultLoaded(boolean isDefaultLoaded) {
        PrecannedApplicationCreator.isDefaultLoaded = isDefaultLoaded;
    }

    /**
     * Maps a properties key to its value with the uuid removed: the member list for SG. keys, or
     * the five or six application fields joined with ||.
     */
    private Map<String, String> precannedAppPropertiesMap = new HashMap<String, String>();

    /**
     * Maps an application key, or a group name without its SG. prefix, to the uuid given in the
     * properties file.
     */
    private Map<String, String> nameToUUIDMap = new HashMap<String, String>();

   
    /**
     * Call all methods required to create the default applications from the
     * properties file
     */
    @SetSecurityContext(role = "system_write")
    private void initDefaultApplications() {
        logger.info("Initializing default applications.");

        createDefaultApplications();

        logger.info("Initialization of default applications completed.");
    }

   
    /**
     * Returns early when the persisted flag is true. Otherwise the existing-object caches are
     * loaded before parsing, so each pass can skip whatever is already present. If either root is
     * missing, the flag stays unset and the next start tries again.
     */
    public void createDefaultApplications() {
    	
        String isPopulated = DatabaseKeyValueStore.getProperty(DEFAULT_CONTAINERS_POPULATED_KEY);
        // Nothing to do if the containers are populated and the keyvalue store
        // indicates so.
        if (isPopulated != null && Boolean.parseBoolean(isPopulated)) {
            logger.info("Precanned applications and service groups are already populated.");
            setDefaultLoaded(true);
            return;
        }

        boolean isAppsPropsLoaded = false;

        // Either root may still be null at startup; each is checked before its pass below.
        GlobalRoot globalRoot = globalRootService.getGlobalRoot();
        UniversalRoot universalRoot = universalRootService.getUniversalRoot();

        //Initialize the local fields.
        clear();
        // Existing objects are loaded after clear(), so ids left from an earlier run cannot mark
        // objects as present.
        initLocalServiceGroupDetailsMap();
        initLocalServiceDetailsMap();
        initUniversalServiceGroupsIds();
        initUniversalServiceIds();
        
        // Without the properties bean nothing is created, and the persisted flag stays unset.
        if (!ApplicationContextProvider.getApplicationContext().containsBean("precannedApplicationsProperties")) {
            logger.warn("Precanned applications properties bean not found. Not populating default applications.");
            return;
        }

        Properties precannedApplicationsProperties = (Properties) ApplicationContextProvider.getApplicationContext()
                .getBean("precannedApplicationsProperties");

        //For storing the properties values for a key.
        parsePropertiesFile(precannedApplicationsProperties);

        boolean createdLocalApps = false;
        boolean createdUniversalApps = false;

        // The root's id is passed as the scope. Downstream code treats the scope globalroot-0 as
        // local and takes the universal path for any other application scope.
        if (globalRoot != null) {
            createApplications(globalRoot.getId());
            createdLocalApps = true;
        } else {
            logger.warn("Could not create local precanned applications since the global root was not yet created.");
        }

        if (universalRoot != null) {
            createApplications(universalRoot.getId());
            createdUniversalApps = true;
        } else {
            logger.warn("Could not create universal precanned applications since the universal root was not yet created.");
        }

        // Objects made in a single-root run remain, but the flag is not written; on the next run
        // the existence caches make the already-created objects be skipped or reused.
        if (createdLocalApps && createdUniversalApps) {
            // Remember that the default containers are populated.
            DatabaseKeyValueStore.putProperty(DEFAULT_CONTAINERS_POPULATED_KEY, Boolean.TRUE.toString());
            isAppsPropsLoaded = true;
            setDefaultLoaded(isAppsPropsLoaded);
        }
        // Drops the parsed data and the cached ids so they do not linger between runs.
        clear();
    }

    /**
     * Splits each value on the literal sequence || and sorts entries by field count. Two fields is
     * a service group (members, then uuid); six or seven fields is an application whose sixth
     * field is the uuid. Any other count is logged and skipped, so the key is absent from both
     * maps.
     */
    private void parsePropertiesFile(Properties precannedApps) {

        for (Enumeration<?> e = precannedApps.propertyNames(); e.hasMoreElements();) {
            String key = ((String) e.nextElement()).trim();

            //For getting all the values specified for the key
            String propertyVal = precannedApps.getProperty(key);

            String[] params = null;
            String uuid = null;
            String value = null;

            //For parsing the key values to get uuid and other properties.
            params = propertyVal.split("\\|\\|");

            // Example: the value m1,m2||u1 under key SG.G stores G to u1 in nameToUUIDMap and SG.G
            // to m1,m2 in precannedAppPropertiesMap.
            if (params.length == 2) {

                //For Service Groups: member list and uuid.
                uuid = params[1];
                value = params[0];

                logger.debug("Name to uuid: {} , {}", key.substring(key.indexOf("SG.") + 3).trim(), uuid);
                // The uuid map keys groups by their bare name, matching the lookups in
                // createServiceGroups. precannedAppPropertiesMap keeps the SG. prefix so
                // createApplications can tell groups from applications.
                nameToUUIDMap.put(key.substring(key.indexOf("SG.") + 3).trim(), uuid);

            } else if (params.length == 6 || params.length == L7_SERVICE_LENGTH) {
                // Example: a||b||c||d||e||u||g gives uuid u and the stored value a||b||c||d||e||g.
                uuid = params[5];
                value = getValue(params);

                logger.debug("uuid : {} , value : {} ", uuid, value);
                nameToUUIDMap.put(key, uuid);

            } else {
                logger.warn("Information for application " + key + " is incomplete in the properties file:"
                        + propertyVal);
                continue;
            }

            precannedAppPropertiesMap.put(key, value);
        }
    }

    /**
     * Rebuilds the value without the uuid at index 5 and keeps the L7 field from index 6 as the
     * sixth field, so createApplications sees five or six tokens.
     */
    private String getValue(String[] params) {
        StringBuilder value = new StringBuilder(500);
        value.append(params[0]).append("||").append(params[1]).append("||").append(params[2]).append("||")
                .append(params[3]).append("||").append(params[4]);
        if (params.length == L7_SERVICE_LENGTH) {
            value.append("||").append(params[L7_SERVICE_INDEX]);
        }
        return value.toString();
    }

    /**
     * Handles one root. The first loop creates applications and only collects group definitions;
     * groups are created afterwards, so their member applications already have object ids.
     */
    @Transactional
    private void createApplications(String container) {
        String scope = container;

        // Application/Service creation part of the file.
        Map<String, String> localApplicationMap = new TreeMap<String, String>();
        // Key is service group name, value is array of all applications to be part of the SG
        Map<String, String[]> applicationGroupMap = new TreeMap<String, String[]>();

        // Keys come from a HashMap, so applications are created in no defined order.
        for (String key : precannedAppPropertiesMap.keySet()) {
            String propertyVal = precannedAppPropertiesMap.get(key);
            String applicationObjectId = null;
            String sourcePort = null;
            String destPort = null;
            String elementType = null;
            String protocol = null;
            String description = null;
            String appGUIDName = null;
            int i = -1;

            if ((i = key.indexOf("SG.")) >= 0) {
                // This is an application group definition. Parse the properties
                // and store so that creation can happen during a second pass.
                String[] applications = propertyVal.split(",");
                applicationGroupMap.put(key.substring(i + 3).trim(), applications);

            } else {
                // StringTokenizer treats each | as a delimiter and drops empty tokens, which lets
                // the || separators work. An empty field lowers the count, though: a||||c||d||e
                // gives four tokens and is logged as incomplete.
                StringTokenizer app4RDPropertyValue = new StringTokenizer(propertyVal, "||");

                // Five tokens is a plain application; a sixth token is the L7 application GUID
                // name.
                if (app4RDPropertyValue.countTokens() == 5 || app4RDPropertyValue.countTokens() == 6) {
                    sourcePort = app4RDPropertyValue.nextToken();
                    destPort = app4RDPropertyValue.nextToken();
                    elementType = app4RDPropertyValue.nextToken();
                    protocol = app4RDPropertyValue.nextToken();
                    description = app4RDPropertyValue.nextToken();

                    if (app4RDPropertyValue.hasMoreTokens()) {
                        appGUIDName = app4RDPropertyValue.nextToken();
                    }

                    // Check to see if application exists before trying to create one.
					String uuid = nameToUUIDMap.get(key);
					// In universal scope, an application whose properties-file uuid is already a
					// universal service id is skipped.
					if (scope.equals("globalroot-0") || !universalServiceIdSet.contains(uuid)) {
					    // Local applications are created without a uuid and recorded in both maps;
					    // localApplicationMap supplies member ids for local groups. Universal
					    // applications are created with their properties-file uuid, and the
					    // returned id joins universalServiceIdSet.
					    if (scope.equals("globalroot-0")) {
					        applicationObjectId = createApplication(null, key, protocol, sourcePort, destPort,
					                elementType, description, scope, appGUIDName);

					        localApplicationMap.put(key, applicationObjectId);
					        //For adding the local applications to localServiceMap.
					        localServiceMap.put(key, applicationObjectId);

					        // Inheritance should always be enabled for default applications
					        containerFacade.enableInheritance(applicationObjectId);
					    } else {
					        // For universal applications, UUID is the object id.
					        applicationObjectId = createApplication(nameToUUIDMap.get(key), key, protocol, sourcePort,
					                destPort, elementType, description, scope, appGUIDName);
					        //uuidSet is for filtering already existing universal applications.
					        universalServiceIdSet.add(applicationObjectId);
					    }
					}
            	} else {
                    logger.warn("Information for application " + key + " is incomplete in the properties file:"
                            + propertyVal);
                }
            }
        }

        if (!applicationGroupMap.isEmpty()) {
            // If applications were created in this property file, we should
            // have at least one
            // value in localApplicationMap.
            if (scope.equals("globalroot-0")) {
                // Local groups allow inheritance, and their members resolve through
                // localApplicationMap. That map holds every application handled in this pass,
                // whether existing or newly created.
                createServiceGroups(applicationGroupMap, localApplicationMap, true, scope);
            } else {
                // Universal members resolve through nameToUUIDMap, which uses the properties-file
                // uuid as the object id. This also covers applications skipped above because they
                // already existed.
                createServiceGroups(applicationGroupMap, nameToUUIDMap, false, scope);
            }
        }
    }

    /**
     * Returns the existing object id when the name (local) or the uuid (universal) is already
     * known. Otherwise it builds an ApplicationDto and returns the id from
     * applicationFacade.create. A field spelled null in any letter case means unset.
     */
    @Transactional
    private String createApplication(String uuid, String key, String protocol, String sourcePort, String destPort,
            String elementType, String description, String scope, String appGUIDName) {
        logger.debug("Checking existence of application: " + key);
        String ruleId = null;

        if (scope.equals("globalroot-0")) {

            ruleId = localServiceMap.get(key);
        } else {
            if (universalServiceIdSet.contains(uuid)) {

                ruleId = uuid;
            }
        }

        if (StringUtils.hasText(ruleId)) {
            logger.info("Application already exists with name : " + key);
        } else {
            // Does not exist, create a Application to match this name
            logger.info("Creating default application : " + key);

            ApplicationDto application = new ApplicationDto();
            TransportElementDto transportElementDto = new TransportElementDto();
            
            // Any element type other than the text null replaces the protocol with the application
            // key: key K with element type T and protocol P is created with protocol K.
            if (!elementType.equalsIgnoreCase("null")) {
                logger.debug("Setting the protocol to " + key + " instead of " + protocol);
                protocol = key;
            }
            // Runs after the replacement above, so it tests the final protocol.
            if (!"null".equalsIgnoreCase(protocol)) {
                transportElementDto.setApplicationProtocol(protocol);
            }

            if (!sourcePort.equalsIgnoreCase("null")) {
                transportElementDto.setSourcePort(sourcePort);
            }

            // The destination port is stored as the transport element's value.
            if (!destPort.equalsIgnoreCase("null")) {
                transportElementDto.setValue(destPort);
            }

            // appGUIDName is null when the entry had only five fields.
            if (appGUIDName != null && !appGUIDName.equalsIgnoreCase("null")) {
                transportElementDto.setAppGuidName(appGUIDName);
            }

            application.setName(key);

            application.setElement(transportElementDto);
            if (!description.equalsIgnoreCase("null")) {
                application.setDescription(description);
            }
            
            ruleId = applicationFacade.create(uuid, application, scope, true);
        }

        return ruleId;
    }

    /**
     * Groups are handled in name order. A member written SG.X is a nested group, created empty on
     * demand unless its uuid is a known universal group id; when X's own entry is reached,
     * createServiceGroup finds it and only adds members. Other members are looked up in the given
     * map, and names that resolve to nothing are dropped.
     */
    private void createServiceGroups(Map<String, String[]> applicationGroupMap,
            Map<String, String> localApplicationMap, boolean inherit, String scope) {
        for (String key : applicationGroupMap.keySet()) {

            // A set, so a member listed twice is passed once.
            Set<String> members = new HashSet<String>();
            String[] applications = applicationGroupMap.get(key);
            for (String app : applications) {
                String objectID = null;
                String appName = app.trim();

                if (appName.indexOf("SG.") >= 0) {

                    String nestedSGName = appName.substring(appName.indexOf("SG.") + 3).trim();

                    String nestedSGUuid = nameToUUIDMap.get(nestedSGName);
                    // Create the Service Group if it is not in universal scope.
                    if (!universalServiceGroupIdSet.contains(nestedSGUuid)) {
                        objectID = createServiceGroup(nestedSGUuid, nestedSGName, Collections.emptySet(), inherit,
                                scope);
                    }
                } else {
                    objectID = localApplicationMap.get(appName);
                }

                if (objectID != null) {
                    members.add(objectID);
                }
            }

            String uuid = nameToUUIDMap.get(key);
            logger.debug("ServiceGroup name: {}, uuid: {}", key, uuid);
            // A group is skipped only when its uuid is already a universal group id and it
            // resolved no members. Otherwise createServiceGroup creates the group or adds members
            // to the existing one.
            if (!universalServiceGroupIdSet.contains(uuid) || !members.isEmpty()) {
                createServiceGroup(uuid, key, members, inherit, scope);
            }

        }
    }

    /**
     * Looks the group up first, creates it only when absent, then passes any members to
     * addMembersIfAbsent. Any Throwable is logged and swallowed, so the remaining groups are still
     * processed. The result is null when lookup or creation failed, and the group id when only the
     * member update failed.
     */
    @Transactional
    private String createServiceGroup(String objectId, String name, Set<String> members, boolean inherit,
            String scope) {
        logger.info("Creating service group: " + name);
        String serviceGroup = null;
        try {
            serviceGroup = getObjectIdIfServiceGroupPresent(name, scope);
            if (serviceGroup == null) {
                // TODO : verify the fault types to catch, if any
                // Does not exist, create a ServiceGroup to match this name
                ApplicationGroupDto applicationGroupSpec = new ApplicationGroupDto();
                applicationGroupSpec.setName(name);
                applicationGroupSpec.setInheritanceAllowed(inherit);

                if (scope.equals("globalroot-0")) {

                    serviceGroup = applicationGroupFacade.create(null, applicationGroupSpec, scope, true);
                    logger.debug("Adding the application group :{} to the localServiceGroupMap", serviceGroup);
                    // Recorded so later lookups by name, such as a nested reference, find this
                    // group instead of creating another.
                    localServiceGroupMap.put(name, serviceGroup);

                } else if (scope.equals("universalroot-0")) {

                    // Universal groups are created with the properties-file uuid; the returned id
                    // is what enters the set.
                    serviceGroup = applicationGroupFacade.create(objectId, applicationGroupSpec, scope, true);
                    logger.debug("Adding the application group :{} to the universalIdSet", serviceGroup);
                    universalServiceGroupIdSet.add(serviceGroup);

                }
            }
            // Add members to the Group
            if (!members.isEmpty()) {
                applicationGroupFacade.addMembersIfAbsent(serviceGroup, members);
            }
        } catch (Throwable e) {
            // A failing service group is logged and skipped.
            logger.warn("Problem in creating service group: " + name);
            logger.debug(e, "Exception occurred while creating service group: " + name);
        }
        return serviceGroup;
    }

    /**
     * Gives the objectId of the service group if it is present in local or
     * universal scope
     */
    private String getObjectIdIfServiceGroupPresent(String name, String scope) {
        String objId = null;
        // Local groups match by name and universal groups by their properties-file uuid; any other
        // scope yields null.
        String uuid = nameToUUIDMap.get(name);

        if (scope.equals("globalroot-0")) {
            objId = localServiceGroupMap.get(name);
        } else
            if (scope.equals("universalroot-0") && universalServiceGroupIdSet.contains(uuid)) {

                objId = uuid;
            }

        return objId;
    }

    /**
     * Initializes all the local default service groups whose keys are populated
     * by {@code name} in {@link NameAndIdInfo} and the value will be its
     * objectId.
     */
    @Transactional(readOnly = true)
    private void initLocalServiceGroupDetailsMap() {

        // The second argument is false here and in initLocalServiceDetailsMap, and true in the two
        // universal loaders.
        Collection<NameAndIdInfo> localApplicationGroups = applicationGroupFacade.listNameAndIds(true, false);

        for (NameAndIdInfo info : localApplicationGroups) {
            localServiceGroupMap.put(info.getName(), info.getObjectId());
        }
        logger.info("Loaded {} existing local default service groups.", localServiceGroupMap.size());

    }

    /**
     * Initializes the map with all the local default services whose keys are populated
     * by {@code name} in {@link NameAndIdInfo} and the value will be its
     * objectId.
     */
    @Transactional(readOnly = true)
    private void initLocalServiceDetailsMap() {

        Collection<NameAndIdInfo> localApplications = applicationFacade.listNameAndIds(true, false);

        for (NameAndIdInfo info : localApplications) {
            localServiceMap.put(info.getName(), info.getObjectId());
        }
        logger.info("Loaded {} existing local default services.", localServiceMap.size());

    }

    /**
     * Initializes all the universal default service groups ids.
     */
    @Transactional(readOnly = true)
    private void initUniversalServiceGroupsIds() {

        Collection<NameAndIdInfo> universalApplicationGroups = applicationGroupFacade.listNameAndIds(true, true);

        for (NameAndIdInfo info : universalApplicationGroups) {
            universalServiceGroupIdSet.add(info.getObjectId());
        }
        logger.info("Loaded {} existing universal default service groups.", universalServiceGroupIdSet.size());
    }

    
    /**
     * Initializes all the universal default service ids.
     */
    @Transactional(readOnly = true)
    private void initUniversalServiceIds() {

        Collection<NameAndIdInfo> universlaServices = applicationFacade.listNameAndIds(true, true);

        for (NameAndIdInfo info : universlaServices) {
            universalServiceIdSet.add(info.getObjectId());
        }
        logger.info("Loaded {} existing universal default services.", universalServiceIdSet.size());
    }

    /**
     * Clears all the local fields.
     */
    private void clear() {
        // Also empties the static universal id sets, which every instance shares.
        localServiceGroupMap.clear();
        localServiceMap.clear();
        precannedAppPropertiesMap.clear();
        nameToUUIDMap.clear();
        universalServiceGroupIdSet.clear();
        universalServiceIdSet.clear();
    }

    @Override
    public boolean isRunning() {

        return false;
    }

    /**
     * Spring calls this at context startup because isAutoStartup returns true. The loaded flag is
     * reset first, so readers see false until the run succeeds.
     */
    @Override
    public void start() {

        setDefaultLoaded(false);

        // Runs with the system security context set.
        initDefaultApplications();

    }

    @Override
    public void stop(Runnable callback) {
    }

    @Override
    public void stop() {
        // Resets the loaded flag so isDefaultLoaded reports false after shutdown.
        setDefaultLoaded(false);
    }

    @Override
    public int getPhase() {
        // Phase 0 places this bean after SmartLifecycle beans with lower phases and before those
        // with higher phases.
        return 0;
    }

    @Override
    public boolean isAutoStartup() {
        return true;
    }
}
