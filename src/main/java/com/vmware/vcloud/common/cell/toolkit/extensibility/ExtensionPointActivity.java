package com.vmware.vcloud.common.cell.toolkit.extensibility;

import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.toolkit.AbstractToolkitActivity;
import com.vmware.vcloud.activity.toolkit.ActivityTemplate;
import com.vmware.vcloud.activity.toolkit.ClientActivityState;
import com.vmware.vcloud.api.presentation.service.InternalServerErrorException;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.common.cell.configuration.ConfigurationService;
import com.vmware.vcloud.common.cell.toolkit.amqp.AmqpMessagingActivity;
import com.vmware.vcloud.common.extensibility.dao.ExtensibilityDao;
import com.vmware.vcloud.common.extensibility.dao.ExtensionPointData;
import com.vmware.vcloud.common.extensibility.model.ExtensibilityPhase;
import com.vmware.vcloud.common.extensibility.model.ExtensibilitySelector;
import com.vmware.vcloud.common.extensibility.model.PhaseType;
import com.vmware.vcloud.common.extensibility.model.VcdExtensibilitySelector;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.CloudURI;
import com.vmware.vcloud.common.model.VAppVmModel;
import com.vmware.vcloud.extensibility.platform.ExtensionErrorMessage;
import com.vmware.vcloud.extensibility.platform.ObjectFactory;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.amqp.AmqpException;
import org.springframework.amqp.support.converter.MessageConversionException;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * A base implementation for all extension points activities. It looks up the extensions registered
 * for a phase and invokes them one after another over AMQP. Failures of optional extensions are
 * ignored; failures of other extensions finish the activity with an exception.
 *
 * @param <V>                        The response type of the activity
 * @param <S>                        The request object type sent to the extensions
 * @param <R>                        The response object type received from the extensions
 */
public abstract class ExtensionPointActivity<V, S extends Serializable, R extends Serializable>
    extends AbstractToolkitActivity<V> {

    private static final String EXTENSION_POINT_AMQP_TIMEOUT_KEY = "extensibility.platform.amqp.timeoutMs";
    private static final String EXTENSION_POINT_AMQP_RETRY_COUNT_KEY = "extensibility.platform.amqp.maxRetryCount";
    /**
     * Default reply wait: 5 s = 5000 ms.
     */
    private static final long DEFAULT_AMQP_REPLY_TIMEOUT = TimeUnit.SECONDS.toMillis(5);
    /**
     * Zero means the message is sent once with no retries.
     */
    private static final long DEFAULT_AMQP_RETRY_COUNT = 0L;

    /**
     * Key shared by InvokeExtension and ProcessExtensionResponse for the supervised reply future.
     */
    private static final String AMQP_FUTURE_KEY = "EXTENSIONPOINT_AMQP_FUTURE_KEY";

    @Autowired
    protected ExtensibilityDao extensibilityDao;

    @Autowired
    protected ConfigurationService configurationService;

    @Autowired
    protected ActivityTemplate activityTemplate;

    private final Class<R> responseTypeClass;

    // Keys of the activity parameters used to pass values between the sub-phases
    public enum Parameters {
        /* @formatter:off */
        // Provider VDC ID used in the extension lookup
        PVDC_ID,
        // References the Org ID that is used in the extension lookup
        ORG_ID,
        // ORG VDC ID for lookup
        VDC_ID,
        // Entity URI
        ENTITY_URI,
        // Queue parameters
        EXTENSION_POINT_QUEUE,
        /**
         * Set before each invocation; read by InvokeExtension, ProcessExtensionResponse and
         * handleExtensionException.
         */
        EXTENSION_TO_INVOKE,
        /**
         * Replaced after each processed reply with the request returned by
         * handleExtensionResponse.
         */
        EXTENSION_REQUEST,
        EXTENSION_RESPONSE;  
        /* @formatter:on */
    }

    // Specifies the order in which extensions are invoked for an extension point
    public enum InvocationOrder {
        /* @formatter:off */
        HIGHEST_PRIORITY_FIRST,  // For highest priority extensions to be invoked first
        LOWEST_PRIORITY_FIRST,   // For lowest priority extensions to be invoked first
        /**
         * The shown lookup orders PARALLEL like HIGHEST_PRIORITY_FIRST.
         */
        PARALLEL;
        /* @formatter:on */
    }

    // Specifies which extensions should be called
    public enum ExtensionListLimit {
        /* @formatter:off */
        ALLOW_ONE,                // Only the first extension of the ordered list is invoked
        ALLLOW_ONE_BLOCKING,      // Only one blocking extension is allowed to be invoked, but any number of other extensions
        UNLIMITED;                // Any number of extensions may be invoked
        /* @formatter:on */
    }

    /**
     * The initial state for an instance of any ExtensionPointActivity derived class. It holds the
     * entity URI and, when given, the PvdcId, OrgId and OrgVdcId used in the extension lookup.
     */
    public static class InitialState extends ClientActivityState {
        private static final long serialVersionUID = 1L;

        public InitialState(VAppVmModel vAppVmModel, URI entityId) {
            // The whole chain from vApp to provider VDC must be non-null, or this throws
            // NullPointerException.
            this(vAppVmModel.getVApp().getOrgVdc().getProviderVdc().getId(), vAppVmModel
                .getVApp().getOrgId(), vAppVmModel.getVApp().getOrgVdc().getId(), entityId);
        }

        public InitialState(BaseObjectId pvdcId, BaseObjectId orgId, BaseObjectId orgVdcId,
            URI entityId) {
            // Each state gets a new random request id, so two states built with this constructor
            // never share one.
            this(pvdcId, orgId, orgVdcId, entityId, UUID.randomUUID());
        }

        public InitialState(BaseObjectId pvdcId, BaseObjectId orgId, BaseObjectId orgVdcId,
            URI entityUri, java.util.UUID requestId) {
            super(CloudURI.from(requestId), entityUri);

            // The lookup selectors are built from these three values, so a null is rejected at
            // construction.
            addInitialParameter(Parameters.PVDC_ID, Objects.requireNonNull(pvdcId));
            addInitialParameter(Parameters.ORG_ID, Objects.requireNonNull(orgId));
            addInitialParameter(Parameters.VDC_ID, Objects.requireNonNull(orgVdcId));
        }

        /**
         * The URI-only constructors never set PVDC_ID, ORG_ID or VDC_ID.
         */
        public InitialState(URI entityUri) {
            this(entityUri, UUID.randomUUID());
        }

        public InitialState(URI entityUri, java.util.UUID requestId) {
            super(CloudURI.from(requestId), entityUri);
        }

    }

    /**
     * A sub-class will let this base class know which extension point in vcloud that it is
     * invoking.
     * 
     * @return ExtensibilityPhase
     */
    protected abstract ExtensibilityPhase getExtensibilityPhase();

    /**
     * Create an object to represent the information vcloud will send to the extension
     * 
     * @return extensionRequest
     */
    protected abstract S createExtensionRequest();

    /**
     * A bridge between the extension response and the request when applicable
     * 
     * @param extensionRequest
     * @param extensionResponse
     * @return request
     */
    protected abstract S handleExtensionResponse(S extensionRequest, R extensionResponse);

    /**
     * A hook for handling the final step in the extension point logic. This is only called when
     * there are no more extensions to invoke. Use this to convert from the extension response to
     * the activity response type
     * 
     * @param extensionResponse
     * @return activityResponse
     */
    protected abstract V createActivityResponse(R extensionResponse);

    /**
     * Use this to implement custom validation logic for the response from extension to ensure it
     * returns a valid response. If no validators are returned, no validation is done.
     * 
     * @return validators
     */
    protected abstract Set<ExtensionResponseValidator<S, R>> getExtensionValidators();

    protected Exception handleExtensionException(Exception exception) {
        getLogger().debug(exception, "Exception occurred during ExtensionPointActivityExecution");

        // Set by GetExtensionsToInvoke before any invocation, so this is only valid once an
        // extension has been chosen.
        ExtensionPointData extensionPointData = getParameter(Parameters.EXTENSION_TO_INVOKE);
        // The AMQP failure arrives wrapped in ExecutionException, so classification looks at its
        // cause. An InterruptedException is not unwrapped and maps to
        // UNABLE_TO_COMMUNICATE_WITH_EXTENSION.
        Throwable cause = exception instanceof ExecutionException ? exception.getCause() : exception;
        MessageId messageId;

        // The unchecked exceptions that the extension can throw
        if (cause instanceof MessageConversionException) {
            messageId = MessageId.INVALID_MESSAGE_FROM_EXTENSION;
        } else if (cause instanceof ExtensionErrorMessage) {
            messageId = MessageId.ERROR_MESSAGE_FROM_EXTENSION;
        } else {
            messageId = MessageId.UNABLE_TO_COMMUNICATE_WITH_EXTENSION;
        }

        return new InternalServerErrorException(messageId, extensionPointData.getNamespace(),
            extensionPointData.getExchange(), extensionPointData.getRoutingKey(),
            getExtensibilityPhase().getName(), cause.getMessage());
    }

    /**
     * The time (ms) to wait for a response after sending a message to an extension via AMQP
     * Default: 5000 ms
     *
     * Can be set by the configuration key extensibility.platform.amqp.timeoutMs
     * 
     * @return ExtensionPoint settable timeout
     */
    protected long getAmqpTimeout() {
        return configurationService.getLong(EXTENSION_POINT_AMQP_TIMEOUT_KEY,
            DEFAULT_AMQP_REPLY_TIMEOUT);
    }

    /**
     * Number of times to retry sending a message via AMQP to an extension that is expected to
     * reply. Default: 0 (no retries)
     *
     * Can be set by the configuration key extensibility.platform.amqp.maxRetryCount
     * 
     * @return ExtensionPoint settable maxRetryCount
     */
    protected long getAmqpMaxRetryCount() {
        return configurationService.getLong(EXTENSION_POINT_AMQP_RETRY_COUNT_KEY,
            DEFAULT_AMQP_RETRY_COUNT);
    }

    /**
     * Sets the order in which this extension point will invoke extensions when there are multiple
     * listeners by priority
     *
     * Optional Default: HIGHEST_PRIORITY_FIRST
     * @return InvocationOrder
     */
    protected InvocationOrder getInvocationOrder() {
        return InvocationOrder.HIGHEST_PRIORITY_FIRST;
    }

    /**
     * Specify which of the extensions found for this extension point are invoked
     *
     * Optional Default: UNLIMITED
     * @return ExtensionListLimit
     */
    protected ExtensionListLimit getExtensionListLimit() {
        return ExtensionListLimit.UNLIMITED;
    }

    /**
     * Allow derived classes to override which exception classes should be retried.
     * 
     * @return list of exception classes to retry in case the extension call fails.
     */
    protected List<Class<? extends Exception>> getRetryExceptions() {
        // A new list is built per call, so an override can add to the result of super.
        List<Class<? extends Exception>> retryExceptions = new ArrayList<Class<? extends Exception>>();
        retryExceptions.add(AmqpException.class);
        return retryExceptions;
    }

    /**
     * By default a required extension's validation failure finishes the activity with the
     * validator's own exception.
     */
    protected Exception handleValidationException(Exception exception) {
        return exception;
    }

    @SuppressWarnings("unchecked")
    protected Class<? extends AbstractToolkitActivity.BasePhase> getInitialPhase() {
        return (Class<? extends AbstractToolkitActivity.BasePhase>) GetExtensionsToInvoke.class;
    }

    protected Class<? extends AbstractToolkitActivity.BasePhase> getValidationPhase() {
        // A null here makes ProcessExtensionResponse go straight back to GetExtensionsToInvoke.
        return null; // no validation phase by default
    }

    @SuppressWarnings("unchecked")
    protected Class<? extends AbstractToolkitActivity.BasePhase> getPostValidationPhase() {
        return (Class<? extends AbstractToolkitActivity.BasePhase>) GetExtensionsToInvoke.class;
    }

    @SuppressWarnings("unchecked")
    protected Class<? extends AbstractToolkitActivity.BasePhase> getPostExtensionPhase() {
        return (Class<? extends AbstractToolkitActivity.BasePhase>) PostExtensionPhase.class;
    }

    private <T> Class<T> getInvokeExtension() {
        return (Class<T>) InvokeExtension.class;
    }

    @SuppressWarnings("unchecked")
    protected ExtensionPointActivity() {
        // The generic superclass must be this class with concrete type arguments, since index 2 is
        // taken as R. A raw or further-derived subclass gives a non-parameterized type here (a
        // ClassCastException) or the wrong class.
        ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
        responseTypeClass = (Class<R>) parameterizedType.getActualTypeArguments()[2];
    }

    protected class GetExtensionsToInvoke extends AbstractToolkitActivity.BasePhase {
        protected GetExtensionsToInvoke() {
            super(ExtensionPointActivity.this);
        }

        @Override
        public ActivityPhase invoke() {
            // A null queue means this is the first pass. Later passes reuse the stored queue, so
            // the lookup and createExtensionRequest run only once per activity.
            final LinkedList<ExtensionPointData> extensionPointsQueue = getParameter(Parameters.EXTENSION_POINT_QUEUE);
            LinkedList<ExtensionPointData> extensionPointList = extensionPointsQueue;

            if (extensionPointsQueue == null) {
                // The first time going through the phases
                extensionPointList = getExtensionsToInvoke();
                setParameter(Parameters.EXTENSION_REQUEST, createExtensionRequest());
            }
            // An empty list skips all invocation, so PostExtensionPhase runs with no extension
            // response ever stored.
            if (extensionPointList.isEmpty()) {
                return nextPhase(getPostExtensionPhase());
            }

            // Store any extension point data as parameters so it can be accessible from subsequent
            // phases.
            ExtensionPointData nextExtension = extensionPointList.remove();
            setParameter(Parameters.EXTENSION_TO_INVOKE, nextExtension);
            // The shortened queue is stored again so that the next pass resumes after the
            // extension just removed.
            setParameter(Parameters.EXTENSION_POINT_QUEUE, extensionPointList);

            return nextPhase(getInvokeExtension());
        }

        private LinkedList<ExtensionPointData> getExtensionsToInvoke() {
            // Store context as map
            Map<ExtensibilitySelector, BaseObjectId> context = new HashMap<ExtensibilitySelector, BaseObjectId>();
            context.put(VcdExtensibilitySelector.PROVIDER_VDC,
                getParameter(Parameters.PVDC_ID));
            context.put(VcdExtensibilitySelector.ORGANIZATION_VDC,
                getParameter(Parameters.VDC_ID));
            context.put(VcdExtensibilitySelector.ORGANIZATION,
                getParameter(Parameters.ORG_ID));

            // Prepare the list of extensions to call out to for this phase.
            boolean lowestFirst = InvocationOrder.LOWEST_PRIORITY_FIRST.equals(getInvocationOrder());
            final List<ExtensionPointData> orderedExtensionPointsData = extensibilityDao
                .findExecutableExtensionPointsForPhase(getExtensibilityPhase(), context, lowestFirst);

            // The DAO list is trimmed in place, so it must be mutable.
            handleExtensionListLimit(orderedExtensionPointsData);
            return new LinkedList<ExtensionPointData>(orderedExtensionPointsData);
        }

        private void handleExtensionListLimit(
            final List<ExtensionPointData> orderedExtensionPointsData) {
            if (Objects.isNull(orderedExtensionPointsData)
                || orderedExtensionPointsData.isEmpty()) {
                return;
            }

            switch (getExtensionListLimit()) {
                case ALLLOW_ONE_BLOCKING:
                    // Only let one blocking extension be included in the invocation list. Other extensions are not limited.
                    Optional<ExtensionPointData> blocking = orderedExtensionPointsData.stream()
                        .filter(d -> d.getPhaseType() == PhaseType.BLOCKING).findFirst();
                    // The first blocking entry in priority order is the one kept. Entries are
                    // compared by reference, so an equal but distinct blocking entry is still
                    // removed.
                    ExtensionPointData firstBlocking = blocking.isPresent() ? blocking.get() : null;
                    orderedExtensionPointsData.removeIf(d -> (d.getPhaseType() == PhaseType.BLOCKING && d != firstBlocking));
                    break;
                case ALLOW_ONE:
                    // retainAll compares with equals, so any later entry equal to the first one
                    // also survives. The list is known to be non-empty from the check above.
                    orderedExtensionPointsData.retainAll(Collections.singletonList(orderedExtensionPointsData.iterator().next()));
                    break;
                default:
                    // Pass through intentional
                    break;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private <T> Class<T> getGetExtensionsToInvoke() {
        return (Class<T>) GetExtensionsToInvoke.class;
    }

    protected class InvokeExtension extends AbstractToolkitActivity.BasePhase {
        protected InvokeExtension() {
            super(ExtensionPointActivity.this);
        }

        @Override
        public ActivityPhase invoke() {
            final ExtensionPointData extensionPointData = getParameter(Parameters.EXTENSION_TO_INVOKE);
            getLogger()
                .debug("Sending {0} message to extension service: {1} via exchange: {2}, routing key: {3}",
                    extensionPointData.getPhaseType(), extensionPointData.getNamespace(),
                    extensionPointData.getExchange(), extensionPointData.getRoutingKey());

            // Post an async message to the extension service. Get the next list of extensions
            // to invoke after the message has been posted.
            if (PhaseType.ASYNC.equals(extensionPointData.getPhaseType())) {

                // ASYNC extensions get a send-only message. The returned Future is not awaited, so
                // their failures never affect the activity and they never set EXTENSION_RESPONSE.
                AmqpMessagingActivity.State state = createAmqpActivityState(extensionPointData,
                    Void.class).interactionType(AmqpMessagingActivity.InteractionType.Send)
                        .create();
                invokeAmqpActivity(state, Void.class);
                return nextPhase(getGetExtensionsToInvoke());
            }

            // If we get here, PhaseType == BLOCKING || PhaseType == NEEDS_APPROVAL
            ExtensionErrorMessage failureMessage = new ObjectFactory()
                .createExtensionErrorMessage();
            failureMessage.setMessage("Error communicating with extension: "
                + extensionPointData.getNamespace());

            // NEEDS_APPROVAL expects a String response; BLOCKING expects the extension response
            // (custom class type, R)
            Class<?> responseClass = PhaseType.NEEDS_APPROVAL.equals(extensionPointData
                .getPhaseType()) ? String.class : responseTypeClass;
            AmqpMessagingActivity.State amqpActivityState = createAmqpActivityState(
                extensionPointData, responseClass)
                    .interactionType(AmqpMessagingActivity.InteractionType.SendAndRecieve)
                    .responseTimeoutMs(getAmqpTimeout())
                    .maxRetryCount(getAmqpMaxRetryCount()).failureMessage(failureMessage).create();

            // The future is registered under AMQP_FUTURE_KEY, and ProcessExtensionResponse looks
            // it up under the same key.
            final Map<String, Future<?>> amqpFutureMap = newSingletonMap(AMQP_FUTURE_KEY,
                invokeAmqpActivity(amqpActivityState, responseClass));
            // ProcessExtensionResponse runs when the wait ends, whether or not the reply arrived
            // in time.
            return waitFor(ProcessExtensionResponse.class, amqpFutureMap);
        }

        private <T> AmqpMessagingActivity.State.StateBuilder<T> createAmqpActivityState(
            ExtensionPointData extensionPointData, Class<T> responseClass) {
            S extensionRequest = getParameter(Parameters.EXTENSION_REQUEST);

            return new AmqpMessagingActivity.State.StateBuilder<T>(ExtensionPointActivity.this.getEntityId(),
                extensionPointData.getExchange(), extensionPointData.getRoutingKey(),
                extensionRequest).responseClass(responseClass)
                    .contentType(extensionPointData.getContentType())
                    .retryExceptions(getRetryExceptions());
        }

        private <T> Future<T> invokeAmqpActivity(AmqpMessagingActivity.State state,
            Class<T> responseClass) {
            return activityTemplate.run((Class) AmqpMessagingActivity.class, state);
        }
    }

    protected class ProcessExtensionResponse extends AbstractToolkitActivity.BasePhase {
        protected ProcessExtensionResponse() {
            super(ExtensionPointActivity.this);
        }

        @Override
        public ActivityPhase invoke() {

            final ExtensionPointData extensionPointData = getParameter(Parameters.EXTENSION_TO_INVOKE);
            S extensionRequest = getParameter(Parameters.EXTENSION_REQUEST);

            @SuppressWarnings("unchecked")
            final Future<R> extensionResponseFuture = (Future<R>) getSupervisedFutures()
                .get(AMQP_FUTURE_KEY);
            R extensionResponse;

            // An unfinished future is treated as a timeout. An optional extension is skipped; a
            // required one finishes the activity with a RuntimeException.
            if (!extensionResponseFuture.isDone()) {
                // Timed out waiting for the extension to respond
                if (extensionPointData.isOptional()) {
                    getLogger()
                        .debug("No response receieved from invoking OPTIONAL extension {0} on exchange {1}. Continuing to next phase",
                            extensionPointData.getNamespace(), extensionPointData.getExchange());
                    return nextPhase(getGetExtensionsToInvoke());
                }
                return finish(new RuntimeException("No response receieved from extension: "
                    + extensionPointData.getNamespace()));
            }

            // See if we got an error from the extension call
            try {
                // InterruptedException and ExecutionException are both handled by the
                // optional/required rule below.
                extensionResponse = extensionResponseFuture.get();
            } catch (InterruptedException | ExecutionException exception) {
                if (extensionPointData.isOptional()) {
                    // Just ignore exception and continue activity
                    getLogger()
                        .debug(exception,
                            "Unexpected error invoking OPTIONAL extension {0} on exchange {1}. Continuing activity",
                            extensionPointData.getNamespace(), extensionPointData.getExchange());
                    return nextPhase(getGetExtensionsToInvoke());
                } else {
                    return finish(handleExtensionException(exception));
                }
            }

            // Let's see if any custom validation logic is being applied to this response
            try {
                // Any exception from a validator counts as rejection, including a
                // RuntimeException.
                validateResponse(extensionRequest, extensionResponse);
            } catch (Exception exception) {
                // Validation failed
                if (extensionPointData.isOptional()) {
                    getLogger()
                        .debug(exception,
                            "Validation error with response from OPTIONAL extension {0} on exchange {1}. Ignoring response and continuing activity",
                            extensionPointData.getNamespace(), extensionPointData.getExchange());
                    return nextPhase(getGetExtensionsToInvoke());
                } else {
                    return finish(handleValidationException(exception));
                }
            }

            // Store the response and the new request (if a transformation occurred in the handleExtensionResponse subclass) as additional activity parameters
            S nextRequest = handleExtensionResponse(extensionRequest, extensionResponse);
            // The next extension receives the request returned by the handler, so each response
            // can change what later extensions see.
            setParameter(Parameters.EXTENSION_REQUEST, nextRequest);
            // Each successful reply overwrites the previous one, so PostExtensionPhase sees only
            // the last processed response.
            setParameter(Parameters.EXTENSION_RESPONSE, extensionResponse);

            // A subclass validation phase, when given, runs after every processed response in
            // place of returning directly to GetExtensionsToInvoke.
            Class<?> nextPhase = getValidationPhase() == null ? getGetExtensionsToInvoke()
                : getValidationPhase();
            return nextPhase(nextPhase);
        }

        private void validateResponse(S extensionRequest, R extensionResponse) {

            // If the sub-class returns no validators then just return
            if (CollectionUtils.isEmpty(getExtensionValidators())) {
                getLogger().debug("No validator supplied for activity: {0}", this.getClass());
                return;
            }
            for (ExtensionResponseValidator<S, R> validator : getExtensionValidators()) {
                // A fresh context is built for every validator from the lookup parameters; these
                // may be unset when a URI-only InitialState was used.
                validator
                    .validate(new ExtensionPointContext(getParameter(Parameters.PVDC_ID),
                        getParameter(Parameters.ORG_ID),
                        getParameter(Parameters.VDC_ID)), extensionRequest, extensionResponse);
            }
        }
    }

    protected class PostExtensionPhase extends AbstractToolkitActivity.BasePhase {
        protected PostExtensionPhase() {
            super(ExtensionPointActivity.this);
        }

        @Override
        public ActivityPhase invoke() {
            // All extensions have been invoked; build the activity response from the last extension response.
            R extensionResponse = ExtensionPointActivity.this
                .getParameter(Parameters.EXTENSION_RESPONSE);
            return finish(createActivityResponse(extensionResponse));
        }
    }
}
