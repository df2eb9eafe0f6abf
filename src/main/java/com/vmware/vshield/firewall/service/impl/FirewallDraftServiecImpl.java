/*
 * Stores and manages saved firewall configuration drafts, and writes an audit entry for each
 * create, update and delete. Creating a draft enforces a cap of 90 preserved drafts and, once the
 * counts grow large, schedules a background task that asks the DAO to prune old drafts; a lock, a
 * 500 ms window and the task's running flag keep at most one such task pending. Reads and updates
 * go through the DAO, and getFirewallDraft reports a missing or failed lookup as null, which the
 * update and delete paths turn into ObjectNotFoundException. fixDraftConfig separately reconciles
 * a draft configuration's section and rule IDs with the configuration currently stored for the
 * same context.
 */
package com.vmware.vshield.firewall.service.impl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.firewall.dao.FirewallDraftDao;
import com.vmware.vshield.firewall.draft.service.CompactionService;
import com.vmware.vshield.firewall.dto.FirewallDraftMode;
import com.vmware.vshield.firewall.dto.FirewallDraftRESTDto;
import com.vmware.vshield.firewall.dto.ResolveObjectDto;
import com.vmware.vshield.firewall.model.FirewallAuditLog;
import com.vmware.vshield.firewall.model.FirewallConfiguration;
import com.vmware.vshield.firewall.model.FirewallDraft;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.FirewallSectionLayer2;
import com.vmware.vshield.firewall.model.FirewallSectionLayer3;
import com.vmware.vshield.firewall.model.FirewallSectionLayer3Redirect;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.service.FirewallDraftService;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.vsm.aspects.auditing.VsmAuditable;
import com.vmware.vshield.vsm.aspects.security.VsmFeatureSecured;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.UserContext;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.task.utils.SimpleRunnableTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component("FirewallDraftService")
public class FirewallDraftServiecImpl implements FirewallDraftService {

    private static final Logger log = Logger.getLogger();
    /**
     * Turns drafts into JSON for audit old and new values; one instance is reused for every call.
     */
    private final ObjectMapper mapper = new ObjectMapper();

    @Autowired
    FirewallDraftDao draftDao;

    @Autowired
    private UserContext userContext;
    @Autowired
    IFirewallService firewallService;
    @Autowired
    CompactionService compactionService;

    /**
     * Holds the most recently created deletion task; scheduleDelete reads its running flag to
     * decide whether another task may be created.
     */
    DraftDeletionTask draftDeletionTask = null;

    /**
     * Only tryLock is used, so a caller that finds another thread scheduling simply skips
     * scheduling instead of waiting.
     */
    private Lock deleteLock = new ReentrantLock();
    /**
     * Updated only when a new task is actually created, so calls rejected by the running check do
     * not restart the 500 ms window.
     */
    private long lastDeleteScheduledTime = 0; // Last time the delete task
                                              // was scheduled
    private final long DELETE_INTERVAL = 500L; // 500 milli seconds

    /**
     * These constants are message keys that are resolved through LocaleUtils into the audit
     * operation text.
     */
    public static final String OPERATION_SAVE_CONFIG = "firewall.draft.save.config";
    public static final String OPERATION_IMPORT_CONFIG = "firewall.draft.imported";
    public static final String OPERATION_DELETE_SAVED_CONFIG = "firewall.draft.delete.saved.config";
    public static final String OPERATION_UPDATE_SAVED_CONFIG = "firewall.draft.update.saved.config";


    /**
     * Inner, non-static task so run can call deleteOldDrafts on the owning service instance.
     */
    class DraftDeletionTask extends SimpleRunnableTask {

        /**
         * Starts true at construction and becomes false only after run finishes, whether it
         * succeeds or fails; a task that has been created but has not run yet still counts as
         * running.
         */
        private boolean running = true;

        public DraftDeletionTask() {
            super("DraftDelete", "Draft deletion task", "ZONES_FIREWALL");
        }

        @Override
        public void run() {
            try {
                deleteOldDrafts();
            } catch (Exception e) {
                // Failures are logged and not rethrown, and the finally block still clears running
                // so a later scheduleDelete can create a new task.
                log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), "Could not delete drafts, error - {}", e.getMessage());
            } finally {
                running = false;
            }
        }

    }


    @Override
    @Transactional
    public FirewallDraft createFirewallDraft(FirewallDraft firewallDraft) {
        try {
            // Only preserved drafts count against the 90 limit; the limit error is rethrown as is,
            // while any other failure while counting is logged and creation goes on.
            if (firewallDraft.isPreserve()) {
                Long currentDrafts = draftDao.countPreservedDrafts();
                if (currentDrafts >= 90) {
                    log.error(com.vmware.vshield.app.global.ErrorCode.APP_MAX_SAVED_CONFIG_LIMIT_EXCEEDED.getId(), "Cannot save any more configurations as max limit has been exceeded.");
                    throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_MAX_SAVED_CONFIG_LIMIT_EXCEEDED);
                }
            }

        } catch (AppBaseException e) {
            throw e;
        } catch (Exception e) {
            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, "Exception occurred while getting count of draft - " + e.getMessage());

        }

        // Because && binds tighter than ||, pruning is scheduled when an auto-saved draft arrives
        // with 90 or more auto-saved drafts stored, or when there are 100 or more drafts of any
        // mode; for example, a manual draft with 100 drafts stored triggers it. The new draft is
        // still saved either way.
        if (FirewallDraftMode.AUTO_SAVED.getMode().equals(firewallDraft.getMode()) && draftDao.countAutosavedDrafts() >= 90
                || draftDao.countDrafts() >= 100) {
            scheduleDelete();
        }

        // Timestamp and user are set by the server, overwriting whatever the caller supplied,
        // before the draft is persisted.
        Long timeStamp = System.currentTimeMillis();
        firewallDraft.setTimestamp(timeStamp);
        firewallDraft.setUserid(userContext.getUserName());
        log.info("Persisting Draft in DB");
        firewallDraft = draftDao.saveFirewallDraft(firewallDraft);

        List<FirewallAuditLog> auditLogs = new ArrayList<FirewallAuditLog>();

        log.info("Creating Audit logs for draft {}", firewallDraft.getId());
        // An imported draft produces two audit entries, an import entry followed by the save
        // entry; every other mode produces only the save entry.
        if (FirewallDraftMode.IMPORTED.getMode().equals(firewallDraft.getMode())) {
            addAuditLog(LocaleUtils.getLocalizedMessage(OPERATION_IMPORT_CONFIG), "globalroot-0", "", getAuditString(firewallDraft), auditLogs);
        }
        addAuditLog(LocaleUtils.getLocalizedMessage(OPERATION_SAVE_CONFIG), "globalroot-0", "", getAuditString(firewallDraft), auditLogs);
        recordAuditLogs(auditLogs);

        return firewallDraft;
    }

    /**
     * Two guards apply in order: a cheap time check, then the lock. Example: if the last task was
     * created at t=1000 and a call comes at t=1300, 300 < 500 and it returns at once; a call at
     * t=1600 goes on to the lock.
     */
    private void scheduleDelete() {

        long currentTime = System.currentTimeMillis();

        //avoid repeated scheduling within a period of 500 milliseconds.
        if ((currentTime - lastDeleteScheduledTime) < DELETE_INTERVAL) {
            return;
        }

        //Allow only one scheduling at a time.
        if (deleteLock.tryLock()) {
            try {
                // A new task is created only when none exists or the previous one has finished
                // running, so a pending or running task is never duplicated.
                if (draftDeletionTask == null || (draftDeletionTask.running == false)) {
                    draftDeletionTask = new DraftDeletionTask();
                    draftDeletionTask.createJobForTask();
                    lastDeleteScheduledTime = System.currentTimeMillis();
                }
            } catch (Exception e) {
                log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, "Exception occurred while scheduling delete task");
            } finally {
                // Released in finally so an exception from createJobForTask cannot leave the lock
                // held and block every later scheduling.
                deleteLock.unlock();
            }
        }
    }

    @Transactional
    private int deleteOldDrafts() {
        // Passes 90 to the DAO as the remaining-draft count; run ignores the returned number of
        // deleted drafts.
        int remainingDraftCount = 90;
        log.info("Deleting old drafts");
        int deletedCount = draftDao.deleteDrafts(remainingDraftCount);
        return deletedCount;
    }

    @Override
    @Transactional
    public List<FirewallDraft> getFirewallDrafts() {
        return draftDao.findAllDrafts();
    }

    @Override
    @Transactional
    public FirewallDraft getFirewallDraft(Long draftId) {
        // Null is returned both when the DAO finds nothing and when the lookup throws, since the
        // exception is only logged.
        FirewallDraft draft = null;
        try {
            draft = draftDao.findByDraftId(draftId);
        } catch (Exception e) {
            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, "Cannot retrieve draft corresponding to draftId - {}", draftId);
        }
        return draft;
    }

    @Override
    @Transactional
    @VsmFeatureSecured(featurename = "app.firewall", permission = Permission.READ_WRITE)
    public FirewallDraft updateFirewallDraft(FirewallDraft firewallDraft, boolean updateConfig) {

        FirewallDraft returnDraft = null;

        // The incoming draft supplies only the ID used to find the stored copy and the fields that
        // are copied onto it.
        FirewallDraft existingDraft = getFirewallDraft(firewallDraft.getId());

        if (existingDraft == null) {
            throw new ObjectNotFoundException(firewallDraft);
        }

        // Captured before the stored draft is changed in place; taken afterwards, the old and new
        // audit values would be the same.
        String existingDraftAuditString = getAuditString(existingDraft);

        // Only name, description and preserve flag are copied; mode, owner, timestamp and
        // configuration keep their stored values unless updateConfig is set.
        existingDraft.setName(firewallDraft.getName());
        existingDraft.setDescription(firewallDraft.getDescription());
        existingDraft.setPreserve(firewallDraft.isPreserve());
        returnDraft = draftDao.updateFirewallDraft(existingDraft);

        if (updateConfig) {
            // When updateConfig is true the returned draft, and therefore the new audit value,
            // comes from the configuration update rather than from the metadata update.
            returnDraft = draftDao.updateFirewallDraftConfig(existingDraft.getId(), firewallDraft.getConfig());
        }

        List<FirewallAuditLog> auditLogs = new ArrayList<FirewallAuditLog>();
        addAuditLog(LocaleUtils.getLocalizedMessage(OPERATION_UPDATE_SAVED_CONFIG),
                "globalroot-0",
                existingDraftAuditString,
                getAuditString(returnDraft), auditLogs);
        recordAuditLogs(auditLogs);

        return returnDraft;
    }

    @Override
    @Transactional
    public void deleteFirewallDraft(Long draftId) {

        FirewallDraft draft = getFirewallDraft(draftId);

        if (draft == null) {
            throw new ObjectNotFoundException(draftId);
        }
        // The in-memory draft is still used after deletion to build the old value for the audit
        // entry; the new value is empty.
        draftDao.deleteFirewallDraft(draft);

        List<FirewallAuditLog> auditLogs = new ArrayList<FirewallAuditLog>();
        addAuditLog(LocaleUtils.getLocalizedMessage(OPERATION_DELETE_SAVED_CONFIG),
                "globalroot-0", getAuditString(draft), "", auditLogs);
        recordAuditLogs(auditLogs);

    }

    @Override
    @Transactional
    public FirewallDraft resolveInvalidObject(Long draftId, List<ResolveObjectDto> resolveObjects) {
        return null;
    }

    /**
     * Returns "" for a null draft or when serialization fails, so audit values are never null.
     */
    private String getAuditString(FirewallDraft draft) {
        if (draft != null) {
            try {
                FirewallDraftRESTDto draftDto = new FirewallDraftRESTDto();
                draftDto.setId(draft.getId());
                draftDto.setName(draft.getName());
                draftDto.setDescription(draft.getDescription());
                draftDto.setPreserve(draft.isPreserve());
                draftDto.setUserId(draft.getUserid());
                draftDto.setMode(draft.getMode());
                draftDto.setTimestamp(draft.getTimestamp());
                // The configuration is left out, so audit values hold only draft metadata and not
                // the rule set.
                draftDto.setConfig(null);

                return mapper.writeValueAsString(draftDto);

            } catch (Exception e) {
                log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, "Exception : ");
            }
        }
        return "";
    }

    private void addAuditLog(String operation, String oid, String oldValue, String newValue, List<FirewallAuditLog> auditLogs) {
        FirewallAuditLog auditLog = new FirewallAuditLog(operation, oid, oldValue, newValue);
        auditLogs.add(auditLog);
    }

    @Override
    public void recordAuditLogs(List<FirewallAuditLog> auditLogs) {
        // Boolean.getBoolean is true only when the system property firewall.noAuditLogs is set to
        // "true", ignoring case; when it is, every entry in the list is dropped.
        boolean noAuditLogs = Boolean.getBoolean("firewall.noAuditLogs");
        if (!noAuditLogs) {
            for (FirewallAuditLog auditLog : auditLogs) {
                log.debug("Audit Log : {} ", auditLog);
                recordAuditLogAnnotation(auditLog.getOperation(), auditLog.getContextId(), auditLog.getOldValue(), auditLog.getNewValue());
            }
        }
    }

    /**
     * The annotation's expressions refer to the parameters by name, so renaming a parameter needs
     * the matching expression changed too.
     */
    @VsmAuditable(modulename = "ZONES_FIREWALL", operation = "#operation", objectid = "#contextId", oldValue = "#oldValue", newValue = "#newValue")
    private void recordAuditLogAnnotation(String operation, String contextId, String oldValue, String newValue) {
        // This method only exists to enable auditing
    }

    /**
     * Layer 3 and layer 2 lists are iterated without a null check and must be non-null; redirect
     * sections are optional and skipped when null or empty.
     */
    private void populateRulesMap(FirewallConfiguration configuration, Map<Long, FirewallRule> rulesMap) {
        populateRulesMap(configuration.getLayer3Sections(), rulesMap);
        populateRulesMap(configuration.getLayer2Sections(), rulesMap);

        if (configuration.getLayer3RedirectSections() != null && !configuration.getLayer3RedirectSections().isEmpty()) {
            populateRulesMap(configuration.getLayer3RedirectSections(), rulesMap);
        }
    }

    private <T extends FirewallSection> void populateRulesMap(List<T> sections, Map<Long, FirewallRule> rulesMap) {
        for (T section : sections) {
            populateRulesMap(section, rulesMap);
        }
    }

    /**
     * Rules are keyed by ID across all sections and layers; if two rules share an ID, the one
     * added last wins.
     */
    private <T extends FirewallSection> void populateRulesMap(T section, Map<Long, FirewallRule> rulesMap) {
        if (section != null) {
            for (FirewallRule rule : section.getRules()) {
                rulesMap.put(rule.getId(), rule);
            }
        }
    }

    /**
     * Keys sections by ID; a later section with a duplicate ID replaces the earlier one.
     */
    private <T extends FirewallSection> Map<Long, T> getSectionMap(List<T> sections) {
        Map<Long, T> sectionsMap = new HashMap<Long, T>();

        for (T section : sections) {
            sectionsMap.put(section.getId(), section);
        }

        return sectionsMap;
    }

    @Override
    @Transactional
    public void fixDraftConfig(FirewallConfiguration config) {
        // The stored configuration for the draft's context is the reference: its rules and
        // sections decide which IDs in the draft stay.
        FirewallConfiguration dbConfig = firewallService.getConfiguration(config.getContextId());
        Map<Long, FirewallRule> dbRulesMap = new HashMap<Long, FirewallRule>();

        populateRulesMap(dbConfig, dbRulesMap);

        Map<Long, FirewallSectionLayer3> dbLayer3SectionsMap = getSectionMap(dbConfig.getLayer3Sections());
        Map<Long, FirewallSectionLayer2> dbLayer2SectionsMap = getSectionMap(dbConfig.getLayer2Sections());

        // Redirect sections may be absent from the stored configuration, so an empty list stands
        // in to keep the map and the fixConfigSection calls working.
        List<FirewallSectionLayer3Redirect> dbLayer3RedirectSections = dbConfig.getLayer3RedirectSections() != null
                ? dbConfig.getLayer3RedirectSections() : new ArrayList<FirewallSectionLayer3Redirect>();
        Map<Long, FirewallSectionLayer3Redirect> dbLayer3RedirectSectionsMap = getSectionMap(dbLayer3RedirectSections);

        List<FirewallSectionLayer3> layer3Sections = config.getLayer3Sections();
        List<FirewallSectionLayer2> layer2Sections = config.getLayer2Sections();

        List<FirewallSectionLayer3Redirect> layer3RedirectSections = config.getLayer3RedirectSections();

        // Set the invalid section and rule IDs to null
        if (layer3Sections != null) {
            for (FirewallSectionLayer3 l3section : layer3Sections) {
                Long sectionId = l3section.getId();
                // A section whose ID is not stored, including a null ID, is set to null; for
                // example, a draft section with ID 1005 missing from the stored layer 3 sections
                // loses its ID, while its rules are still checked.
                if (!dbLayer3SectionsMap.containsKey(sectionId)) {
                    l3section.setId(null);
                }
                fixConfigSection(l3section, dbConfig.getLayer3Sections(), dbRulesMap, Type.LAYER3);
            }
        }

        if (layer2Sections != null) {
            for (FirewallSectionLayer2 l2section : layer2Sections) {
                Long sectionId = l2section.getId();
                if (!dbLayer2SectionsMap.containsKey(sectionId)) {
                    l2section.setId(null);
                }
                fixConfigSection(l2section, dbConfig.getLayer2Sections(), dbRulesMap, Type.LAYER2);
            }
        }

        if (layer3RedirectSections != null) {
            for (FirewallSectionLayer3Redirect l3RedirectSection : layer3RedirectSections) {
                Long sectionId = l3RedirectSection.getId();
                if (!dbLayer3RedirectSectionsMap.containsKey(sectionId)) {
                    l3RedirectSection.setId(null);
                }
                fixConfigSection(l3RedirectSection, dbLayer3RedirectSections, dbRulesMap, Type.L3REDIRECT);
            }
        }

        // Copying the stored generation number makes the draft configuration carry the generation
        // that is currently stored.
        config.setGenerationNumber(dbConfig.getGenerationNumber());
    }

    private <T extends FirewallSection> void fixConfigSection(T section, List<T> dbSections, Map<Long, FirewallRule> dbRulesMap, Type type) {
        List<FirewallRule> rules = section.getRules();

        if (rules != null && rules.size() > 0) {

            // Give the default rule the ID of the default rule stored in the DB
            FirewallRule defaultRule = rules.get(0);
            // Only the first rule is checked for the default precedence; it takes the ID of the
            // first rule of each stored section that isSectionWithDefaultRule accepts, and the
            // loop does not stop, so the last such section wins.
            if ("default".equals(defaultRule.getPrecedence())) {
                for (FirewallSection dbSection : dbSections) {
                    if (firewallService.isSectionWithDefaultRule(dbSection.getId())) {
                        FirewallRule dbDefaultRule = dbSection.getRules().get(0);
                        defaultRule.setId(dbDefaultRule.getId());
                    }
                }
            }

            // This runs after the default-rule step, so the ID just taken from a stored rule is
            // kept; any other rule whose ID is unknown to the stored configuration, in any layer,
            // becomes null.
            for (int i = 0; i < rules.size(); i++) {
                FirewallRule rule = rules.get(i);
                // Rules not present in the DB lose their ID
                if (!dbRulesMap.containsKey(rule.getId())) {
                    rule.setId(null);
                }
            }
        }
    }

    @Override
    @Transactional(readOnly = true)
    public Long countFirewallDraft() {
        // Counts drafts of every mode, the same count that createFirewallDraft compares with 100.
        return draftDao.countDrafts();
    }

}
