/*
 * Adapts the application port profile REST interfaces to asynchronous handling. The synchronous
 * create, update, delete and sync defaults only throw NotImplementedException. Each has an Async
 * counterpart with the same arguments that returns a TaskSpec instead of void.
 */
package com.vmware.vcloud.networking.api.handlerproxy;

import com.vmware.ssdc.util.NotImplementedException;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.rest.openapi.api.ApplicationPortProfileApi;
import com.vmware.vcloud.rest.openapi.api.ApplicationPortProfilesApi;
import com.vmware.vcloud.rest.openapi.model.ApplicationPortProfile;

public interface ApplicationPortProfileApiHandlerProxy extends ApplicationPortProfileApi, ApplicationPortProfilesApi {
    default void deleteApplicationPortProfile(String applicationPortProfileId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    default void updateApplicationPortProfile(ApplicationPortProfile applicationPortProfile, String applicationPortProfileId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    default void createApplicationPortProfile(ApplicationPortProfile applicationPortProfile) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    /**
     * Sync is keyed by a filter string rather than a profile id. Its Async form takes the same
     * filter.
     */
    default void syncApplicationPortProfiles(String filter) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    /**
     * These Async methods are abstract and must be supplied by an implementor. They return a
     * TaskSpec in place of the void result of the synchronous forms.
     */
    TaskSpec deleteApplicationPortProfileAsync(String applicationPortProfileId);

    TaskSpec updateApplicationPortProfileAsync(ApplicationPortProfile applicationPortProfile, String applicationPortProfileId);

    TaskSpec createApplicationPortProfileAsync(ApplicationPortProfile applicationPortProfile);

    TaskSpec syncApplicationPortProfilesAsync(String filter);

}
