/*
 * Pluggable byte format that writes an object into a buffer and reads it back, named by a UUID
 * that the registry uses to find it again when reading.
 */
package com.vmware.vcloud.activity.serialization;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.UUID;

public interface SerializationStrategy
{
   UUID getUUID();
   
   <T> void writeOriginalObject(T original, ByteArrayOutputStream baos) throws IOException;
   
   <T> T readOriginalObject(ByteArrayInputStream bais) throws ClassNotFoundException, IOException;
}
