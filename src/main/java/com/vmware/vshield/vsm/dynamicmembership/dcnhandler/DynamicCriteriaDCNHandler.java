/*
 * Listens on the allDataChange channel and turns create and modify notifications into asynchronous
 * dynamic criteria evaluation. handleChange maps the notification's object type to a class and
 * keeps only classes that criteriaKeyService reports as evaluable, plus created DynamicCriteria.
 * evaluateVirtualMachineCriteria then loads the object through lifecycleManager and schedules a
 * DynamicCriteriaEvaluationTask keyed on its id. Each task later calls dynamicCriteriaService: it
 * either re-evaluates every member of a DynamicCriteria or evaluates criteria for one changed
 * object. init runs after injection, so the task limit is set before work arrives.
 */
package com.vmware.vshield.vsm.dynamicmembership.dcnhandler;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.container.services.DomainObjectTypeMapper;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.dcn.handlers.DataChangeNotificationHandler;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotificationType;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicCriteria;
import com.vmware.vshield.vsm.dynamicmembership.service.CriteriaKey;
import com.vmware.vshield.vsm.dynamicmembership.service.CriteriaKeyService;
import com.vmware.vshield.vsm.dynamicmembership.service.DynamicCriteriaService;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.task.utils.SimpleTaskManager;

import java.util.Collection;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.annotation.ServiceActivator;

/**
 *
 * Criteria membership evaluation based on DCNs.
 */
@MessageEndpoint
public class DynamicCriteriaDCNHandler implements DataChangeNotificationHandler {
    private static final Logger logger = Logger.getLogger();

    @Autowired
    DomainObjectTypeMapper domainObjectTypeMapper;

    @Autowired
    DynamicCriteriaService dynamicCriteriaService;

    @Autowired
    CriteriaKeyService criteriaKeyService;

    @Autowired
    LifecycleManager lifecycleManager;

    /**
     * Limit on active evaluation tasks, read from the config property of the same name; it falls
     * back to 5 when that property is missing.
     */
    @Value("#{configProperties['dynamic_criteria_evaluation.max_evaluation_tasks']?:5}")
    private int maxEvaluationTasks;

    //Queuing and Processing Framework used to asynchronously evaluate membership of a DomainObject
    private final SimpleTaskManager<String, DynamicCriteriaEvaluationTask> simpleTaskManager = new SimpleTaskManager<>(
            "DynamicCriteriaEvaluationTask",
            "Dynamic criteria evaluation to process DCNs",
            "DynamicCriteriaEvaluation");

    /**
     * Object type of DynamicCriteria itself, computed once and compared with incoming identifiers,
     * so a notification about a criteria definition is told apart from one about a member object.
     */
    private static final ObjectType dcObjType = ObjectType.getType(DynamicCriteria.class);

    @PostConstruct
    void init() {
        // Runs after field injection, so maxEvaluationTasks already holds the configured or
        // default value when it is passed to the task manager with its property name.
        simpleTaskManager.setMaxActiveTasks(
                "dynamic_criteria_evaluation.max_evaluation_tasks",
                maxEvaluationTasks);

        logger.info("Max evaluation tasks is set to: {}", maxEvaluationTasks);

        simpleTaskManager.setLog(logger);
    }

    /**
     * Handles create and modify data change notifications
     */
    @ServiceActivator(inputChannel = "allDataChange")
    @Override
    public void handleChange(DataChangeNotification dataChangeNotification) {
        // Both start null and are filled per case; only CREATE and MODIFY look up a class.
        Identifier identifier = null;
        Class cls = null;
        DataChangeNotificationType type = dataChangeNotification.getType();
        switch (type) {
            case CREATE:
                identifier = dataChangeNotification.getIdentifier();
                cls = domainObjectTypeMapper.getClassForObjectType(
                            identifier.getObjectType().getName());
                // A created object of an evaluable class is scheduled for its own criteria
                // evaluation; otherwise a created DynamicCriteria is scheduled with isTypeDc true,
                // so all members of that criteria are evaluated.
                if (isValidClassForEvaluate(cls)) {
                    logger.debug("[Received and Processing] DynamicCriteriaHandler: Received data change notification " +
                            "for id : {} Notification Type {}", new Object[]{identifier.getId(),
                                    dataChangeNotification.getType()});
                    evaluateVirtualMachineCriteria(identifier.getId(), cls, false);
                } else if (dataChangeNotification.getIdentifier().getObjectType().equals(
                        dcObjType)) {
                    logger.debug("[Received and Processing] DynamicCriteriaHandler: Received data change notification " +
                            "for DC : {} Notification Type {}", new Object[]{identifier.getId(),
                                    dataChangeNotification.getType()});
                    evaluateVirtualMachineCriteria(identifier.getId(), cls, true);
                }
                break;
            // A modified object is re-evaluated only when the notification carries at least one
            // property named by a criteria key field; changes to other fields schedule nothing.
            case MODIFY:
                identifier = dataChangeNotification.getIdentifier();
                cls = domainObjectTypeMapper.getClassForObjectType(
                        identifier.getObjectType().getName());
                if (!isValidClassForEvaluate(cls)) {
                    return;
                }
                logger.debug("[Received] DynamicCriteriaHandler: Received data change notification " +
                        "for id : {} Notification Type {}", new Object[]{identifier.getId(),
                                dataChangeNotification.getType()});
                Collection<CriteriaKey> criteriaList = criteriaKeyService.getCriteriaKeys();
                // Example: with criteria keys for fields A and B and a notification carrying both,
                // the loop matches A, schedules one evaluation and stops, so B never adds a second
                // task.
                for (CriteriaKey criteria : criteriaList) {
                    if (dataChangeNotification.getProperty(criteria.getFieldName()) != null) {
                        logger.debug("[Processing] DynamicCriteriaHandler: Processing data change notification " +
                                "for id : {} Notification Type {}", new Object[]{identifier.getId(),
                                        dataChangeNotification.getType()});
                        evaluateVirtualMachineCriteria(identifier.getId(), cls, false);
                        // Break from control once evaluation is scheduled for one
                        // criteria field.
                        break;
                    }
                }
                break;
            // Any other notification type, deletions included, schedules nothing here.
            default:
                break;
        }
    }

    /**
     * Check if the received object class can be used for criteria evaluations.
     *
     * @param cls
     *            object class
     * @return true or false
     */
    private boolean isValidClassForEvaluate(Class<?> cls) {
        // An object class counts as evaluable only if it appears in the class collection from
        // criteriaKeyService, which is fetched again on every call.
        return criteriaKeyService.getObjectClasses().contains(cls);
    }

    /**
     * Used to evaluate the criteria for a member object using the
     * DCNHandler flow
     *
     * @param id
     *            object ID
     * @param cls
     * @param isTypeDc
     */
    private void evaluateVirtualMachineCriteria(String id, Class cls, boolean isTypeDc) {
        // Loads the object, so the request carries its stored identifier and scope; if no object
        // is found, the notification is dropped after a debug log, with no retry.
        DomainObject obj = lifecycleManager.findByIdentifier(cls, id);
        if (obj == null) {
            logger.debug(new StringBuilder("Object with id ").append(id).append(" not found")
                    .toString());
            return;
        }
        // Schedule a task
        DynamicCriteriaEvaluationRequest request = new DynamicCriteriaEvaluationRequest(
                obj.getIdentifier(), isTypeDc, obj.getScope() == null
                        ? null : obj.getScope().getObjectId());
        // The request built above holds the scope's object id, or null for an object with no
        // scope; the task reads the scope only on the DynamicCriteria path.
        DynamicCriteriaEvaluationTask task = new DynamicCriteriaEvaluationTask(request);
        logger.info("Setting up new task for evaluating object update {}",
                request.getObjectId());
        // Work is keyed by the object's id string rather than by the whole identifier.
        simpleTaskManager.scheduleWork(request.getObjectId().getId(), task);
    }

    /**
     * Dynamic criteria evaluation request.
     */
    private class DynamicCriteriaEvaluationRequest {
        /**
         * These fields are set only in the constructor and carry the data from the notification to
         * the later task run.
         */
        private Identifier objectId;
        private boolean isTypeDc;
        private String objectScope;

        public DynamicCriteriaEvaluationRequest(Identifier objectId, boolean isTypeDc,
                String objectScope) {
            this.objectId = objectId;
            this.isTypeDc = isTypeDc;
            this.objectScope = objectScope;
        }

        /**
         * @return the objectId
         */
        public Identifier getObjectId() {
            return objectId;
        }

        /**
         * @return the isTypeDc
         */
        public boolean getIsDc() {
            return this.isTypeDc;
        }

        public String getObjectScope() {
            return this.objectScope;
        }
    }

    /**
     * Dynamic criteria evaluation task.
     */
    private class DynamicCriteriaEvaluationTask implements Runnable {

        private DynamicCriteriaEvaluationRequest request;

        public DynamicCriteriaEvaluationTask(DynamicCriteriaEvaluationRequest request) {
            this.request = request;
        }

        @Override
        public void run() {
            // Runs when the task manager executes the scheduled work; a DynamicCriteria request
            // re-evaluates that criteria's members within its scope, while any other request
            // evaluates criteria for the single object.
            if (this.request.getIsDc()) {
                logger.info("Evaluating criteria for DC {}", request.getObjectId().getId());
                dynamicCriteriaService.evaluateCriteriaMembers(request.getObjectId().getId(), request.getObjectScope());
            } else {
                logger.info("Evaluating criteria for object {}", request.getObjectId().getId());
                dynamicCriteriaService.evaluateCriteria(request.getObjectId().getId());
            }
        }
    }
}
