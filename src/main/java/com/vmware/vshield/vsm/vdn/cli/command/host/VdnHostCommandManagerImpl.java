/*
 * Runs a command on a single host over messaging and returns the result as a CompoundDataObject.
 * executeOnHost builds the routing headers and derives a per-host queue name.
 * sendRequestAndGetResponse encodes the request as JSON bytes and hands it to
 * HostCommandManager.executeOnServer. It then converts whatever comes back, a byte array, a
 * response object or an error object, through HostCommandHelper.
 */
package com.vmware.vshield.vsm.vdn.cli.command.host;

import com.vmware.vshield.vsm.hostservices.messaging.service.HostCommandManager;
import com.vmware.vshield.vsm.vdn.cli.command.host.message.HostCommandHelper;
import com.vmware.vshield.vsm.vdn.cli.command.host.message.HostCommandRequest;
import com.vmware.vshield.vsm.vdn.cli.model.CompoundDataObject;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class VdnHostCommandManagerImpl implements VdnHostCommandManager {

   /**
    * Base queue name; each host gets its own queue formed by appending "." and the hostId.
    */
   @Value("#{configProperties['vdn.messaging.host.peer.queue.name'] ?: 'com.vmware.vshield.userworld.vnet'}")
   private String queueName;

   /**
    * Milliseconds taken off the timeout sent to the host, so the host gives up before the local
    * wait does.
    */
   @Value("#{configProperties['vdn.cli.hostCommandTimeoutGuard'] ?: 500L }")
   private long hostCommandTimeoutGuard;

   @Autowired
   HostCommandManager hostCommandManager;

   @Override
   public CompoundDataObject executeOnHost(String hostId, String command, long timeout) throws Exception {
      // Headers carry the request type name, the target hostId (under both application keys), the
      // peer name and the operation for the host-side receiver.
      @SuppressWarnings("unchecked")
      Map<String, Object> headers =
            CompoundDataObject.createCompoundDataObjectMap(null)
            .withAttribute("__TypeId__", HostCommandRequest.class.getName())
            .withAttribute("application", hostId)
            .withAttribute("peer-name", "com.vmware.vshield.userworld")
            .withAttribute("application-id", hostId)
            .withAttribute("operation", "EXECUTE")
            .getAttributes();

      return sendRequestAndGetResponse(command, getQueueId(hostId), headers, timeout);
   }

   /**
    * Example: with the default base and hostId "host-10" this yields
    * "com.vmware.vshield.userworld.vnet.host-10".
    */
   private String getQueueId(String hostId) {
      return new StringBuilder(String.valueOf(queueName)).append(".").append(hostId).toString();
   }

   public CompoundDataObject sendRequestAndGetResponse(String command, String queue, Map<String, Object> headers,
         long timeout) throws Exception {

      // Example: timeout 5000 and guard 500 send 4500 to the host inside the request, while
      // executeOnServer still waits the full 5000.
      return HostCommandHelper.toCompoundDataObject(hostCommandManager.executeOnServer(queue, headers,
            HostCommandHelper.encodeMessage(HostCommandRequest.create(command, timeout - hostCommandTimeoutGuard)),
            timeout, Object.class));
   }

}
