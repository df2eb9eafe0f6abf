/*
 * Wraps the vCloud OpenAPI client for scale group defined entities. It reads one group by id
 * together with its ETag, lists all groups page by page, writes groups back under optimistic
 * locking, and invokes group behaviours. Each remote call runs inside the injected RetryTemplate.
 * updateScaleGroupWithRetry adds an outer loop: on 412 Precondition Failed it refetches the group
 * and lets a callback choose whether to retry, fail or stop.
 */
package com.vmware.vcloud.autoscale.application.scalegroups;

import com.vmware.vcloud.api.rest.client.OpenApiClient;
import com.vmware.vcloud.api.rest.client.VcdClient;
import com.vmware.vcloud.autoscale.model.ScaleGroup;
import com.vmware.vcloud.autoscale.model.ScaleGroupBehaviours;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.rest.openapi.api.DefinedEntityApi;
import com.vmware.vcloud.rest.openapi.api.DefinedInterfaceBehaviorsApi;
import com.vmware.vcloud.rest.openapi.model.BehaviorInvocation;
import com.vmware.vcloud.rest.openapi.model.DefinedEntities;
import com.vmware.vcloud.rest.openapi.model.DefinedEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.ws.rs.ClientErrorException;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.Response;

import org.apache.cxf.jaxrs.client.Client;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.retry.support.RetryTemplate;
import org.springframework.stereotype.Component;

@Component
public class ScaleGroupService {

    private static final Logger logger = LoggerHelper.getLogger(ScaleGroupService.class);

    /**
     * The %s slot takes the behaviour name, so "grow" becomes
     * "urn:vcloud:behavior-interface:grow:vmware:elasticgroup:1.0.0".
     */
    public static final String BEHAVIOUR_FORMAT = "urn:vcloud:behavior-interface:%s:vmware:elasticgroup:1.0.0";

    private static final int PAGE_SIZE = 128;

    /**
     * Caps how many stale-write attempts updateScaleGroupWithRetry makes before giving up.
     */
    private static final int MAX_UPDATE_RETRIES = 10;

    @Lazy
    @Autowired
    private VcdClient vcdClient;

    @Lazy
    @Autowired
    private RetryTemplate retryTemplate;

    /**
     * RETRY writes again with the refetched group, FAIL throws a RuntimeException, and RETURN
     * stops without writing.
     */
    public enum UpdateStrategy {
        RETRY, FAIL, RETURN
    }

    /**
     * The ETag is read from the last response of the same proxy that fetched the entity. It is the
     * value updateScaleGroup later sends as If-Match.
     */
    public ScaleGroup getById(final String id) {
        return retryTemplate.execute(context -> {
            OpenApiClient openApiClient = vcdClient.getOpenApiClient();

            DefinedEntityApi detApi = openApiClient.createProxy(DefinedEntityApi.class);
            DefinedEntity definedEntity = detApi.getDefinedEntity(id);
            Response resp = openApiClient.getLastResponse(detApi);
            String eTag = resp.getHeaderString(HttpHeaders.ETAG);

            return ScaleGroup.fromEntity(definedEntity, eTag);
        });
    }

    public void updateScaleGroup(final ScaleGroup scaleGroup) {
        // A group without an ETag fails here with a NullPointerException before any remote call is
        // made.
        Objects.requireNonNull(scaleGroup.getEtag(), "Missing eTag");

        DefinedEntity entity = new DefinedEntity();
        entity.setName(scaleGroup.getName());
        // Only the name and the entity map are copied into the outgoing entity.
        entity.setEntity(scaleGroup.toEntityMap());

        retryTemplate.execute(context -> {
            OpenApiClient openApiClient = vcdClient.getOpenApiClient();

            DefinedEntityApi detApi = openApiClient.createProxy(DefinedEntityApi.class);
            Client client = openApiClient.getWebClientForNextCall(detApi);
            // Setting If-Match on the client for the next call makes the server reject the write
            // with 412 if the entity changed since the ETag was read.
            client.header(HttpHeaders.IF_MATCH, scaleGroup.getEtag());

            detApi.updateDefinedEntity(entity, scaleGroup.getId(), null);

            return null;
        });
    }

    /**
     * On each stale write, the caller's updates are copied onto the freshly fetched group, so they
     * overwrite concurrent changes to the same fields.
     */
    public void updateScaleGroupWithOverride(final ScaleGroup scaleGroup) {
        updateScaleGroupWithRetry(scaleGroup, updatedScaleGroup -> {
            // Just override the given params with the given value and update
            updatedScaleGroup.setUpdates(scaleGroup.getUpdates());
            return UpdateStrategy.RETRY;
        });
    }

    /**
     * The function tries to update the Scale group in a loop. If the update fails due to optimistic locking, the
     * function will refetch the scale group and call the provided callback. The callback can tell what to
     * do next
     * @param scaleGroup The Scale group to be updated
     * @param retryCallback The callback function to be invoked when an update is stale
     */
    public void updateScaleGroupWithRetry(ScaleGroup scaleGroup, Function<ScaleGroup, UpdateStrategy> retryCallback) {
        // tries counts attempts that failed with 412. With MAX_UPDATE_RETRIES at 10, ten stale
        // attempts in a row end in the exception at the bottom.
        int tries = 0;
        ScaleGroup scaleGroupToTry = scaleGroup;
        while (tries < MAX_UPDATE_RETRIES) {
            try {
                updateScaleGroup(scaleGroupToTry);
                return;
            } catch (ClientErrorException e) {
                logger.error(e, "Caught exception during scale group updated");
                // Only 412 leads to a refetch; any other client error is rethrown unchanged.
                if (e.getResponse().getStatus() == Response.Status.PRECONDITION_FAILED.getStatusCode()) {
                    logger.debug("Concurrent modification occurred. Retrying ...");
                    // The refetch uses the id of the group originally passed in. The callback
                    // receives this refetched group and must change it in place for its edits to
                    // be written.
                    ScaleGroup updatedGroup = getById(scaleGroup.getId());
                    UpdateStrategy resp = retryCallback.apply(updatedGroup);
                    if (resp.equals(UpdateStrategy.RETURN)) {
                        return;
                    } else if (resp.equals(UpdateStrategy.FAIL)) {
                        throw new RuntimeException("Update failed");
                    }
                    // The next attempt writes the refetched group, which carries the fresh ETag.
                    scaleGroupToTry = updatedGroup;
                    tries++;
                } else {
                    throw e;
                }
            }
        }
        throw new RuntimeException("Unable to update defined entity. Max retries reached.");
    }

    /**
     * Pages start at 1 and are fetched until the collected count reaches the resultTotal of the
     * latest page. For example, a total of 300 gives pages of 128, 128 and 44 and then stops. The
     * list is created inside the retried lambda, so a retry restarts paging from page 1 with an
     * empty list.
     */
    public List<ScaleGroup> getAll() {
        return retryTemplate.execute(context -> {
            ArrayList<ScaleGroup> result = new ArrayList<>();
            int page = 1;
            OpenApiClient openApiClient = vcdClient.getOpenApiClient();
            DefinedEntityApi detApi = openApiClient.createProxy(DefinedEntityApi.class);
            DefinedEntities entities;
            do {
                entities = detApi.getDefinedEntitiesByEntityType(
                        "vmware",
                        "scalegroup",
                        "1.0.0",
                        page++,
                        PAGE_SIZE,
                        null,
                        null,
                        null);
                result.ensureCapacity(entities.getResultTotal());
                // toCollection's supplier returns the existing list, so each page is appended to
                // it.
                entities.getValues().stream().map(ScaleGroup::fromEntity).collect(Collectors.toCollection(() -> result));
            } while (result.size() < entities.getResultTotal());

            return result;
        });
    }

    public void initScaleGroup(ScaleGroup group) {
        // The group id doubles as the operation id.
        this.invokeBehaviour(group.getId(), ScaleGroupBehaviours.initScaleGroup.name(), group.getId());
    }

    /**
     * The behaviour arguments are the VM count and the fixed name "Initial grow", and invocationId
     * becomes the operationId metadata.
     */
    public void grow(ScaleGroup group, String invocationId, int vmCount) {
        Map<String, Object> args = new HashMap<>();
        args.put("vmCount", vmCount);
        args.put("name", "Initial grow");
        this.invokeBehaviour(group.getId(), ScaleGroupBehaviours.grow.name(), invocationId, args);
    }

    public void invokeBehaviour(String scaleGroupId, String behaviourId, String operationId) {
        this.invokeBehaviour(scaleGroupId, behaviourId, operationId, null);
    }

    public void invokeBehaviour(String scaleGroupId, String behaviourId, String operationId, Map<String, Object> args) {
        BehaviorInvocation invocation = new BehaviorInvocation();
        // Metadata is attached only when an operation id is given, and arguments only when args is
        // non-null.
        if (operationId != null) {
            Map<String, String> meta = new HashMap<>();
            meta.put("operationId", operationId);
            invocation.metadata(meta);
        }
        if (args != null) {
            invocation.arguments(args);
        }

        String formattedBehaviourId = String.format(ScaleGroupService.BEHAVIOUR_FORMAT, behaviourId);
        logger.debug("invokeDefinedEntityBehavior({0},{1},{2})", scaleGroupId, formattedBehaviourId, invocation);

        try {
            retryTemplate.execute(context -> {
                DefinedInterfaceBehaviorsApi dibApi = vcdClient.getOpenApiClient().createProxy(DefinedInterfaceBehaviorsApi.class);
                dibApi.invokeDefinedEntityBehavior(scaleGroupId, formattedBehaviourId, invocation);

                return null;
            });
        } catch (Throwable exc) {
            logger.error(exc, "Error while invokeDefinedEntityBehavior. scaleGroupId {0}, behaviourId {1}, args {2}", scaleGroupId, behaviourId, args);
        }
    }

}
