/*
 * Decides the outcome of a failed serialization or deserialization: its return value replaces the
 * result, or it may throw.
 */
package com.vmware.vcloud.activity.serialization;

import java.io.Serializable;

public interface SerializationErrorHandler
{
   Serializable onSerializationError(Exception cause, Object object);
   
   Object onDeserializationError(Exception cause, Serializable serialized);
}
