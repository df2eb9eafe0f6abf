/*
 * Checks the edge-ip-allocation-updates command end to end. The tool first generates a key store,
 * and CloudApiStandIn is started on a free loopback port with that store and a data file of three
 * edge gateways. The command's status and update actions then run against it, trusting the same
 * store. A second status run shows whether the update's effect persists.
 */
package com.vmware.vcloud.cell.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.vmware.vcloud.api.standin.CloudApiStandIn;
import com.vmware.vcloud.cell.management.CellManagementToolTest.Run;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Test;

/**
 * Runs edge-ip-allocation-updates through the tool against the cloud API's stand-in, started with
 * a data file of edge gateways and their edges' appliance versions.
 */
public class EdgeIpAllocationUpdateCommandTest {

   /**
    * Temporary directory holding the key store and data file; the test creates it, and it is
    * deleted with its contents after the test.
    */
   private File home;

   @After
   public void deleteHome() throws Exception {
      FileUtils.deleteDirectory(home);
   }

   @Test
   public void countsAndConvertsTheGatewaysWhoseEdgesAreRecentEnough() throws Exception {
      home = Files.createTempDirectory("cmt-edges").toFile();
      File keyStore = new File(home, "api.ks");
      // Exit code 0 means generate-certs wrote api.ks with password secret. CloudApiStandIn uses
      // it as its key store and the tool uses it as its trust store, so the TLS handshake
      // succeeds.
      assertEquals(0, CellManagementToolTest.run(home, "", "generate-certs", "-o", keyStore.getPath(), "-w", "secret").exitCode);
      File data = new File(home, "cloud-api.txt");
      // The assertions expect the two gateways with advancedNetworkingEnabled=false to be counted.
      // Of those, only edge-2, whose edge is at 6.0.1 rather than 6.2.0, should be listed for
      // manual upgrade.
      FileUtils.writeLines(data, StandardCharsets.UTF_8.name(), Arrays.asList("user administrator@System secret", "versions 33.0 35.2",
            "edgeGateway id=urn:vcloud:gateway:e1 name=edge-1 orgName=acme advancedNetworkingEnabled=false",
            "edgeGateway id=urn:vcloud:gateway:e2 name=edge-2 orgName=acme advancedNetworkingEnabled=false",
            "edgeGateway id=urn:vcloud:gateway:e3 name=edge-3 orgName=acme advancedNetworkingEnabled=true",
            "edge e1 vmVersion=6.2.0", "edge e2 vmVersion=6.0.1", "edge e3 vmVersion=6.2.0"));
      int port;
      // Port 0 makes the system choose a free port. The socket is closed before CloudApiStandIn
      // starts, so it can bind that number.
      try (ServerSocket free = new ServerSocket(0)) {
         port = free.getLocalPort();
      }
      CloudApiStandIn.main(new String[] { data.getPath(), "127.0.0.1:" + port, keyStore.getPath(), "secret" });

      Run status = edgeIpAllocationUpdates(port, "--status");
      assertEquals(status.output, 0, status.exitCode);
      assertTrue(status.output, status.output.contains("There are 2 edge gateways needing to have their IP allocations updated."));
      assertTrue(status.output.contains("Out of those 2 requiring conversion, 1 are edge gateways needing manual upgrade"));
      assertTrue(status.output.contains("edge-2(e2)"));
      assertFalse(status.output.contains("edge-1(e1)"));

      // Only one gateway is expected to convert, so the next status drops from 2 to 1 and the
      // manual-upgrade gateway is left.
      Run update = edgeIpAllocationUpdates(port, "--update-ip-allocations");
      assertEquals(update.output, 0, update.exitCode);
      assertTrue(update.output, update.output.contains("Successfully updated IP suballocations for 1 edge gateways."));
      assertTrue(edgeIpAllocationUpdates(port, "--status").output.contains("There are 1 edge gateways needing"));
   }

   /**
    * Runs the command as administrator against the loopback port, with api.ks as a JCEKS trust
    * store and the action flag last.
    */
   private Run edgeIpAllocationUpdates(int port, String action) throws Exception {
      return CellManagementToolTest.run(home, "", "edge-ip-allocation-updates", "--host", "127.0.0.1", "--port", String.valueOf(port),
            "-u", "administrator", "-p", "secret", "--trustStore", new File(home, "api.ks").getPath(), "--trustStorePassword", "secret",
            "--trustStoreType", "jceks", action);
   }
}
