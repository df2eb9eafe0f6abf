/*
 * Turns arbitrary objects into a Serializable form and recovers them again.
 */
package com.vmware.vcloud.activity.serialization;

import java.io.Serializable;

public interface ExternalObjectSerializer
{
   Serializable serializeObject(Object object);
   
   <T> T deserializeObject(Serializable object);
}
