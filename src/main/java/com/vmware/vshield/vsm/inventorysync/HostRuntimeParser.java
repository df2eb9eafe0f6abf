/*
 * Turns a host's runtime info into a readable reason why the host cannot be used, or null when
 * nothing blocks it. Connection state is checked first, then maintenance mode, then power state,
 * and the first problem found sets the message.
 */
package com.vmware.vshield.vsm.inventorysync;

import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.host.RuntimeInfo;

public class HostRuntimeParser {

   // Returns an error string naming the host, or null if the host is usable
   public static String getHostErrorString(RuntimeInfo runtime, String name)
   {
      String errorString = null;

      // With no runtime info at all, the host is reported as being in an unknown mode rather than
      // being treated as usable.
      if (runtime == null) {
         errorString = "Host " + name + " is in unknown mode";
      }
      else {

         HostSystem.ConnectionState cs = runtime.getConnectionState();
         HostSystem.PowerState ps = runtime.getPowerState();

         if (cs.equals(HostSystem.ConnectionState.connected)) {
            // Maintenance mode wins over power state, so a connected, powered-on host in
            // maintenance still returns the maintenance message.
            if (runtime.isInMaintenanceMode() == true) {
               errorString = "Host " + name + " is in maintenance mode.";
            }
            else {
               if (ps.equals(HostSystem.PowerState.poweredOn)) {
                  // host state is ready.
               }
               else if (ps.equals(HostSystem.PowerState.poweredOff)) {
                  errorString = "Host " + name + " is powered off.";
               }
               else if (ps.equals(HostSystem.PowerState.standBy)) {
                  errorString = "Host " + name + " is in standby mode.";
               }
               else if (ps.equals(HostSystem.PowerState.unknown)) {
                  // An unknown power state on a connected host outside maintenance gives null, the
                  // same result as poweredOn, so the host counts as usable.
                  errorString = null;
               }
               else {
                  // Any power state value beyond the four named ones gets a generic message, e.g.
                  // "Host h1 has an unrecognized power state."
                  errorString = "Host " + name + " has an unrecognized power state.";
               }
            }
         }
         else if (cs.equals(HostSystem.ConnectionState.disconnected)) {
            errorString = "Host " + name + " is disconnected.";
         }
         else if (cs.equals(HostSystem.ConnectionState.notResponding)) {
            errorString = "Host " + name + " is not responding.";
         }
         else {
            // Connection states other than connected, disconnected and notResponding fall here.
            errorString = "Host " + name + " connection status is not recognized.";
         }
      }

      return errorString;
   }
}
