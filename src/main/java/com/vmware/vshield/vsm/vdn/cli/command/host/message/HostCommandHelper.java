/*
 * Converts between messaging payloads and CompoundDataObject results for host commands. Requests
 * are serialized to JSON and then to ISO-8859-1 bytes. Responses are decoded the same way back
 * into HostCommandResponse. toCompoundDataObject then maps the reply to either a
 * "hostCommandResponse" object holding a result or error, or a "rpcRequestError" object.
 */
package com.vmware.vshield.vsm.vdn.cli.command.host.message;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.vshield.vsm.messaging.rpc.RpcRequestError;
import com.vmware.vshield.vsm.vdn.cli.errorclass.HostErrorResponseErrorClass;
import com.vmware.vshield.vsm.vdn.cli.errorclass.InvalidRpcResponseErrorClass;
import com.vmware.vshield.vsm.vdn.cli.model.CompoundDataObject;

import java.nio.charset.StandardCharsets;

public class HostCommandHelper {


   /**
    * These three accessors return null when the response has no CliResponse, matching the static
    * helpers on HostCommandResponse.
    */
   public static String getContext(HostCommandResponse response) {
      return response.getCliResponse() == null ? null : response.getCliResponse().getContext();
   }

   public static String getResult(HostCommandResponse response) {
      return response.getCliResponse() == null ? null : response.getCliResponse().getResult();
   }

   public static String getError(HostCommandResponse response) {
      return response.getCliResponse() == null ? null : response.getCliResponse().getError();
   }

   /**
    * Byte arrays are decoded, and HostCommandResponse is used as is. A RuntimeException is
    * rethrown to the caller. Any other object, null included, becomes a "rpcRequestError" object.
    */
   public static CompoundDataObject toCompoundDataObject(Object response) {
      HostCommandResponse hostCommandResponse;
      if (response instanceof byte[]) {
         hostCommandResponse = decodeMessage((byte[]) response);
      } else {
         if (response instanceof HostCommandResponse) {
            hostCommandResponse = (HostCommandResponse) response;
         } else {
            if (response instanceof RuntimeException) {
               throw (RuntimeException) response;
            }

            return CompoundDataObject.createCompoundDataObjectMap("rpcRequestError")
                  .withAttribute("error", new InvalidRpcResponseErrorClass(response));

         }
      }

      // A non-null error string wins over any result the response also carries.
      String error = HostCommandResponse.getError(hostCommandResponse);

      if (error == null) {
         String result = HostCommandHelper.getResult(hostCommandResponse);
         // A missing result is reported as an empty string, so callers always see a "result"
         // attribute when there is no error.
         result = (result == null) ? "" : result;
         return CompoundDataObject.createCompoundDataObjectMap("hostCommandResponse")
               .withAttribute("result", result);
      } else {
         return CompoundDataObject.createCompoundDataObjectMap("hostCommandResponse")
               .withAttribute("error", new HostErrorResponseErrorClass(error));
      }

   }

   /**
    * Wraps an RPC-level failure the same way as an unrecognized reply object.
    */
   public static CompoundDataObject toCompoundDataObject(RpcRequestError rpcRequestError) {
      return CompoundDataObject.createCompoundDataObjectMap("rpcRequestError")
            .withAttribute("error", new InvalidRpcResponseErrorClass(rpcRequestError));
   }

   public static byte[] encodeMessage(Object payload) throws Exception {
      ObjectMapper jsonMapper = new ObjectMapper();
      // The same charset is used in decodeMessage, so bytes round-trip between the two methods.
      return jsonMapper.writeValueAsString(payload).getBytes(StandardCharsets.ISO_8859_1);
   }

   public static HostCommandResponse decodeMessage(byte[] payload) {
      HostCommandResponse hostCommandResponse;
      ObjectMapper jsonMapper = new ObjectMapper();
      try {
         String text = new String(payload, StandardCharsets.ISO_8859_1);
         hostCommandResponse = jsonMapper.readValue(text, HostCommandResponse.class);
      } catch (Exception e) {
         hostCommandResponse = new HostCommandResponse();
         CliResponse cliResponse = new CliResponse();
         cliResponse.setError(new InvalidRpcResponseErrorClass(payload, e).toString());
         hostCommandResponse.setCliResponse(cliResponse);
      }
      return hostCommandResponse;
   }
}
