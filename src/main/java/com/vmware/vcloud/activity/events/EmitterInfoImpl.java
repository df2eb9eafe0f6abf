package com.vmware.vcloud.activity.events;

import com.vmware.vcloud.activity.ActivityFuture;
import com.vmware.vcloud.activity.executors.ActivityExecutionState;

import java.io.Serializable;
import java.net.URI;
import java.net.URISyntaxException;
import java.rmi.dgc.VMID;
import java.util.Objects;

/**
 * Identifies {@link ActivityFuture} and {@link ActivityExecutionState} emitters by a URI.
 * 
 */
final class EmitterInfoImpl implements Serializable, EmitterInfo {
    private static final long serialVersionUID = 1L;

    /**
     * Prefix of every emitter URI. The URI constructor joins it to the scheme-specific part with a
     * colon.
     */
    private static final String ACTIVITY_FRAMEWORK_SCHEME = "urn:afid";

    private final String activityName;

    private final URI clientURI;

    /**
     * The URI representing the complete emitter info name.
     */
    private final URI emitterURI;

    @Override
    public final String getActivityName() {
        return activityName;
    }

    @Override
    public final URI getClientURI() {
        return this.clientURI;
    }

    @Override
    public final URI toURI() {
        return emitterURI;
    }

    /**
     * Builds the URI from the activity name and client URI of the given state.
     * 
     * @param <T>
     *            internal Object type
     * @param activityExecutionState
     *            {@link ActivityEventEmitter} to retrieve {@link EmitterInfo} information from.
     */
    <T> EmitterInfoImpl(final ActivityExecutionState<T> activityExecutionState) {
        final String activityName = activityExecutionState.getActivityName();
        final URI clientURI = activityExecutionState.getClientURI();

        final String ssPart = String.format("/activityState/%s/%s", activityName, clientURI);
        URI uri;
        try {
            // This constructor quotes characters that are illegal in a URI, such as spaces,
            // instead of rejecting them.
            uri = new URI(ACTIVITY_FRAMEWORK_SCHEME, ssPart, null);
        }
        catch (final URISyntaxException e) {
            throw new IllegalArgumentException(e);
        }
        this.emitterURI = uri;

        this.activityName = activityName;
        this.clientURI = clientURI;
    }

    /**
     * Uses a new {@link VMID}'s string and the identity hashcode of the given argument as the basis of the URI.
     * 
     * @param activityFuture
     *            {@link ActivityEventEmitter} to retrieve {@link EmitterInfo} information from.
     */
    <T> EmitterInfoImpl(final ActivityFuture<T> activityFuture) {
        // A new VMID is taken on every call, so two infos built for the same future never compare
        // equal. The identity hash alone is not unique.
        final VMID vmid = new VMID();
        final int instanceId = System.identityHashCode(activityFuture);

        final String ssPart = String.format("/activityFuture/%s/%d", vmid.toString(), instanceId);
        URI uri;
        try {
            uri = new URI(ACTIVITY_FRAMEWORK_SCHEME, ssPart, null);
        }
        catch (final URISyntaxException e) {
            throw new IllegalArgumentException(e);
        }
        this.emitterURI = uri;

        // Name and client URI come from the future's current state but are not part of the URI.
        this.activityName = activityFuture.getActivityState().getActivityName();
        this.clientURI = activityFuture.getActivityState().getClientURI();
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("ActivityEventEmitterInfoImpl [uri=");
        builder.append(emitterURI);
        builder.append("]");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        return Objects.hash(emitterURI);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmitterInfoImpl)) {
            return false;
        }
        final EmitterInfoImpl other = (EmitterInfoImpl) obj;
        return Objects.equals(this.emitterURI, other.emitterURI);
    }

}
