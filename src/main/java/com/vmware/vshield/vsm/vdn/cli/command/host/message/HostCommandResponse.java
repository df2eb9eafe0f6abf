/*
 * Reply body decoded from a host, holding an optional CliResponse. Its static helpers read
 * context, result or error while tolerating a missing CliResponse.
 */
package com.vmware.vshield.vsm.vdn.cli.command.host.message;

public class HostCommandResponse {

   private CliResponse cliResponse;

   public CliResponse getCliResponse() {
      return cliResponse;
   }

   public void setCliResponse(CliResponse cliResponse) {
      this.cliResponse = cliResponse;
   }

   /**
    * Returns null when cliResponse is absent; the argument itself must be non-null.
    */
   public static String getContext(HostCommandResponse hostCommandResponse) {
      return hostCommandResponse.cliResponse == null ? null : hostCommandResponse.cliResponse.getContext();
   }

   public static String getResult(HostCommandResponse hostCommandResponse) {
      return hostCommandResponse.cliResponse == null ? null : hostCommandResponse.cliResponse.getResult();
   }

   public static String getError(HostCommandResponse hostCommandResponse) {
      return hostCommandResponse.cliResponse == null ? null : hostCommandResponse.cliResponse.getError();
   }
}
