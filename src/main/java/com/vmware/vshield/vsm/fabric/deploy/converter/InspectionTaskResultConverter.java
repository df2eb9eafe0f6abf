/*
 * Builds one StatusCheckResultDto from a list of inspection task results and groups the checks by
 * inspected object. For every inspected object in every task result, one StatusCheckDto is
 * appended to that object's StatusCheckObjectDto. That object DTO is found or created through a
 * map keyed by object id, and the map lives only for a single toDto call. The overall status, the
 * per-object status and the overrule flags start optimistic and are only ever lowered. A FAILURE
 * marks its object and the whole result as failed, and a failed check that cannot be overruled
 * clears the overrule flags.
 */
package com.vmware.vshield.vsm.fabric.deploy.converter;

import com.vmware.vshield.vsm.dto.MessagesDto;
import com.vmware.vshield.vsm.dto.StatusCheckDto;
import com.vmware.vshield.vsm.dto.StatusCheckObjectDto;
import com.vmware.vshield.vsm.dto.StatusCheckObjectsDto;
import com.vmware.vshield.vsm.dto.StatusCheckResultDto;
import com.vmware.vshield.vsm.dto.StatusChecksDto;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectedObject;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectionTaskResult;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectionTaskStatus;
import com.vmware.vshield.vsm.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class InspectionTaskResultConverter {
    /**
     * Matches the strings built with String.valueOf on a status, because String.valueOf calls the
     * same toString, so the two forms compare equal for FAILURE.
     */
    private static final String FAILURE_STATUS = InspectionTaskStatus.FAILURE.toString();


    /**
     * Uses no state beyond its locals, so a single bean can serve concurrent calls. An empty list
     * returns SUCCESS with overrule true and no status check objects at all, because that
     * container is only created when the first object is added. A null list throws
     * NullPointerException in the for-each.
     */
    public StatusCheckResultDto toDto(List<InspectionTaskResult> inspectionTaskResults) {
        // When several task results report the same object id, they collapse into one entry.
        // HashMap accepts a null key, so all objects without an id share one entry.
        Map<String, StatusCheckObjectDto> statusCheckObjectCache = new HashMap<String, StatusCheckObjectDto>();
        StatusCheckResultDto resultDto = new StatusCheckResultDto();

        // assume everything is ok
        resultDto.setOverallStatus(InspectionTaskStatus.SUCCESS.toString());

        // assume everything is ok
        resultDto.setOverrule(true);

        // Each pass can only lower the overall status and overrule flags set above. A single
        // failed, non-overrulable check therefore decides them whatever the order of the list.
        for (InspectionTaskResult inspectionTaskResult : inspectionTaskResults) {
            setStatusCheckObjects(statusCheckObjectCache, resultDto, inspectionTaskResult);
        }
        return resultDto;
    }

    /**
     * Creates the StatusChecksDto wrapper and its list on first use. The capacity of 2 is only a
     * sizing hint and does not cap the list. Checks keep the order in which their task results
     * were processed.
     */
    private void addStatusCheck(StatusCheckObjectDto statusCheckObjectDto,
                                StatusCheckDto statusCheckDto) {
        StatusChecksDto checks = statusCheckObjectDto.getChecks();
        if (checks == null) {
            checks = new StatusChecksDto();
            statusCheckObjectDto.setChecks(checks);
        }

        List<StatusCheckDto> checkList = checks.getChecks();
        if (checkList == null) {
            checkList = new ArrayList<StatusCheckDto>(2);
            checks.setChecks(checkList);
        }

        checkList.add(statusCheckDto);
    }

    /**
     * Runs once per distinct object id, because setStatusCheckObject guards the call with the
     * cache. The result list therefore never holds two entries for one id, and it keeps first-seen
     * order.
     */
    private void addStatusCheckObjectDto(StatusCheckResultDto resultDto,
                                         StatusCheckObjectDto statusCheckObjectDto) {

        StatusCheckObjectsDto statusCheckObjectsDto = resultDto.getStatusCheckObjects();
        if (statusCheckObjectsDto == null) {
            statusCheckObjectsDto = new StatusCheckObjectsDto();
            resultDto.setStatusCheckObjects(statusCheckObjectsDto);
        }

        List<StatusCheckObjectDto> statusCheckObjectDtoList = statusCheckObjectsDto
                .getStatusCheckObjects();
        if (statusCheckObjectDtoList == null) {
            statusCheckObjectDtoList = new ArrayList<StatusCheckObjectDto>();
            statusCheckObjectsDto.setStatusCheckObjects(statusCheckObjectDtoList);
        }
        statusCheckObjectDtoList.add(statusCheckObjectDto);

    }

    /**
     * Copies id, name and category from the first inspected object seen for an id, and later
     * results do not change them. The status also comes from this first object, and only a later
     * FAILURE replaces it. A null status becomes the string "null".
     */
    private StatusCheckObjectDto
            createStatusCheckObjectDto(InspectedObject inspectedObject) {
        StatusCheckObjectDto statusCheckObjectDto = new StatusCheckObjectDto();

        String objectId = inspectedObject.getObjectId();
        statusCheckObjectDto.setObjectId(objectId);

        String objectName = inspectedObject.getObjectName();
        statusCheckObjectDto.setObjectName(objectName);

        String status = String.valueOf(inspectedObject.getStatus());
        statusCheckObjectDto.setStatus(status);

        String category = inspectedObject.getCategory();
        statusCheckObjectDto.setCategory(category);

        // assume everything is ok
        statusCheckObjectDto.setOverrule(true);
        return statusCheckObjectDto;
    }

    /**
     * Takes the overrule permission and the names from the task result, and the status and
     * messages from the inspected object. Messages are attached only when the list is non-empty;
     * otherwise the check's messages field stays null.
     */
    private StatusCheckDto getStatusCheckDto(InspectionTaskResult inspectionTaskResult,
                                             InspectedObject inspectedObject) {
        StatusCheckDto statusCheckDto = new StatusCheckDto();

        boolean canOverRuled = inspectionTaskResult.getOverrule();
        statusCheckDto.setOverrule(canOverRuled);

        String inspectionTaskName = inspectionTaskResult.getInspectionTaskName();
        statusCheckDto.setName(inspectionTaskName);

        String moduleName = inspectionTaskResult.getModuleName();
        statusCheckDto.setModuleName(moduleName);

        String status = String.valueOf(inspectedObject.getStatus());
        statusCheckDto.setStatus(status);

        List<String> failureMessages = inspectedObject.getFailureMessages();
        if (failureMessages != null && !failureMessages.isEmpty()) {
            MessagesDto messagesDto = new MessagesDto();
            messagesDto.setMessages(failureMessages);
            statusCheckDto.setMessages(messagesDto);
        }
        return statusCheckDto;
    }

    /**
     * Looks the object up but never inserts it. setStatusCheckObject caches the object afterwards,
     * and that later put is how it tells a new object from a known one.
     */
    private StatusCheckObjectDto getStatusCheckObjectDto(Map<String, StatusCheckObjectDto> cache,
                                                         InspectedObject inspectedObject) {
        String objectId = inspectedObject.getObjectId();
        StatusCheckObjectDto statusCheckObjectDto = cache.get(objectId);
        if (statusCheckObjectDto == null) {
            statusCheckObjectDto = createStatusCheckObjectDto(inspectedObject);
        }
        return statusCheckObjectDto;
    }

    /**
     * Writes only FAILURE, so once failed the overall status never returns to SUCCESS.
     */
    private void setOverallStatus(StatusCheckResultDto resultDto,
                                  InspectedObject inspectedObject) {
        InspectionTaskStatus status = inspectedObject.getStatus();
        if (status == InspectionTaskStatus.FAILURE) {
            resultDto.setOverallStatus(FAILURE_STATUS);
        }
    }

    /**
     * Sets the object's status to FAILURE when any of its checks fails. No other status overwrites
     * the one taken from the first check.
     */
    private void setStatus(StatusCheckObjectDto checkObjectDto,
                           InspectedObject inspectedObject) {
        InspectionTaskStatus status = inspectedObject.getStatus();
        if (status == InspectionTaskStatus.FAILURE) {
            checkObjectDto.setStatus(FAILURE_STATUS);
        }
    }

    /**
     * The check is merged and the flags are updated before the containsKey test. When a second
     * task result arrives for the same id, it therefore enriches the cached object instead of
     * adding a duplicate to the result.
     */
    private void setStatusCheckObject(Map<String, StatusCheckObjectDto> cache,
                                      InspectionTaskResult inspectionTaskResult,
                                      InspectedObject inspectedObject,
                                      StatusCheckResultDto resultDto) {
        StatusCheckObjectDto statusCheckObjectDto = getStatusCheckObjectDto(
                cache, inspectedObject);
        StatusCheckDto statusCheck = getStatusCheckDto(inspectionTaskResult, inspectedObject);
        addStatusCheck(statusCheckObjectDto, statusCheck);
        setStatus(statusCheckObjectDto, inspectedObject);
        setOverruledFlag(statusCheckObjectDto, statusCheck, resultDto);

        String objectId = inspectedObject.getObjectId();
        if (!cache.containsKey(objectId)) {
            cache.put(objectId, statusCheckObjectDto);
            addStatusCheckObjectDto(resultDto, statusCheckObjectDto);
        }

    }

    /**
     * A failed check whose task does not allow overruling makes both its object and the whole
     * result non-overrulable. Example: check A fails with overrule true, so the object stays
     * overrulable; check B then fails with overrule false, which sets the object and the result to
     * false. Passed checks never touch the flags.
     */
    private void setOverruledFlag(StatusCheckObjectDto checkObject, StatusCheckDto statusCheck,
                                  StatusCheckResultDto resultDto) {
        // Once set to false break out
        if (checkObject.getOverrule() == false) {
            return;
        }
        if (statusCheck.getStatus().equals(FAILURE_STATUS) &&
                statusCheck.getOverrule() == false) {
            checkObject.setOverrule(false);
            resultDto.setOverrule(false);
        }
    }

    private void setStatusCheckObjects(Map<String, StatusCheckObjectDto> statusCheckObjectCache,
                                       StatusCheckResultDto resultDto,
                                       InspectionTaskResult inspectionTaskResult) {

        List<InspectedObject> inspectedObjects = inspectionTaskResult.getInspectedObjects();

        for (InspectedObject inspectedObject : CollectionUtils.nullSafe(inspectedObjects)) {

            // The overall status depends only on the status of each inspected object. A task
            // result that lists no objects therefore leaves the result unchanged.
            setOverallStatus(resultDto, inspectedObject);
            setStatusCheckObject(statusCheckObjectCache, inspectionTaskResult,
                    inspectedObject, resultDto);
        }
    }
}
