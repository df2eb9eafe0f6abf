/*
 * Holds named values that activity phases share, in a synchronized HashMap. Callers can seed the
 * map, copy more entries in, set, read and remove single keys, or clear it. A value stored as an
 * ActivityObjectSerializationErrorSentry is not returned by getParameter: it is rethrown there as
 * a LostInSerializationException with the sentry's message and cause. Equality and hash code
 * depend only on the map's contents.
 */
package com.vmware.vcloud.activity;

import com.vmware.vcloud.activity.serialization.ActivityObjectSerializationErrorSentry;
import com.vmware.vcloud.activity.serialization.LostInSerializationException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * A container for objects that is useable in different {@link ActivityPhase} implementations via
 * {@link ActivityState}.
 * 
 */
public class ActivityParameters {
    /**
     * Each single map call is synchronized on the wrapper; the backing HashMap accepts null keys
     * and null values.
     */
    private final Map<String, Object> parameterMap = Collections.synchronizedMap(new HashMap<String, Object>());

    public ActivityParameters(final Map<String, ?> initialParameters) {
        // On duplicate keys the incoming values replace any already present.
        parameterMap.putAll(initialParameters);
    }

    public ActivityParameters() {
        super();
    }

    public void copyParameters(final Map<String, ?> objects) {
        parameterMap.putAll(objects);
    }

    public void setParameter(final String key,
                             final Object value) {
        parameterMap.put(key, value);
    }

    public Object getParameter(final String key) {
        final Object parameter = parameterMap.get(key);
        // A missing key and a key stored with null both return null, since only sentries are
        // treated specially.
        if (parameter instanceof ActivityObjectSerializationErrorSentry) {
            final ActivityObjectSerializationErrorSentry sentry = (ActivityObjectSerializationErrorSentry) parameter;
            throw new LostInSerializationException(sentry.getMessage(), sentry.getCause());
        }

        return parameter;
    }

    /**
     * Removal returns the raw stored value, so a sentry comes back here without any exception.
     */
    public Object removeParameter(final String key) {
        return parameterMap.remove(key);
    }

    public Map<String, Object> getParameterMap() {
        // A read-only view that reflects later changes, and it exposes sentries as they are
        // stored.
        return Collections.unmodifiableMap(parameterMap);
    }

    public void clear() {
        parameterMap.clear();
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("ActivityParameters [parameterMap=");
        builder.append(parameterMap);
        builder.append("]");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        return Objects.hash(parameterMap);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityParameters)) {
            return false;
        }
        final ActivityParameters other = (ActivityParameters) obj;
        // Two instances are equal when their maps hold equal entries, whatever the order of
        // insertion.
        return Objects.equals(parameterMap, other.parameterMap);
    }

}
