/*
 * Request body sent to a host: wraps a CliRequest holding the command text, a timeout and an
 * optional context.
 */
package com.vmware.vshield.vsm.vdn.cli.command.host.message;

public class HostCommandRequest {

   private CliRequest cliRequest;

   public CliRequest getCliRequest() {
      return cliRequest;
   }

   public void setCliRequest(CliRequest cliRequest) {
      this.cliRequest = cliRequest;
   }


   /**
    * Leaves the context null; this is the overload VdnHostCommandManagerImpl uses.
    */
   public static HostCommandRequest create(String cli, long timeout) {
      return create(cli, timeout, null);
   }

   public static HostCommandRequest create(String cli, long timeout, String context) {
      CliRequest request = new CliRequest();
      request.setCli(cli);
      request.setTimeout(timeout);
      request.setContext(context);

      return create(request);
   }

   public static HostCommandRequest create(CliRequest cliRequest) {
      HostCommandRequest ret = new HostCommandRequest();
      ret.setCliRequest(cliRequest);
      return ret;
   }
}
