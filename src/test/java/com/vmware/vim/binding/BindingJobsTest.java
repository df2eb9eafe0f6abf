/*
 * Covers three kinds of work the binding types do. A VmodlContext set up with two packages maps
 * wire names to Java types and data interfaces to their implementations. A fault's toString lays
 * out nested data objects. InventoryClientUtil runs against a LocalProtocolBinding that serves
 * plain objects registered under managed object references. newServer assembles that binding from
 * a service instance reporting vc-1, a service directory holding the given endpoints, and a
 * session manager. endpoint builds directory entries whose key sets the returned URL, instance
 * uuid and ticket, so each assertion shows which endpoint was chosen.
 */
package com.vmware.vim.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.net.URI;

import org.junit.Test;

import com.vmware.vim.binding.cis.kv.Change;
import com.vmware.vim.binding.cis.kv.Entry;
import com.vmware.vim.binding.cis.kv.MultiDeleteSpec;
import com.vmware.vim.binding.impl.cis.kv.MultiDeleteSpecImpl;
import com.vmware.vim.binding.impl.vim.AboutInfoImpl;
import com.vmware.vim.binding.impl.vim.InternalServiceInstanceContentImpl;
import com.vmware.vim.binding.impl.vim.ServiceDirectory_Impl;
import com.vmware.vim.binding.impl.vim.ServiceInstanceContentImpl;
import com.vmware.vim.binding.impl.vim.fault.MultipleCertificatesVerifyFaultImpl;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile;
import com.vmware.vim.binding.vim.InternalServiceInstanceContent;
import com.vmware.vim.binding.vim.ServiceDirectory;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.fault.MultipleCertificatesVerifyFault;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.clientutil.InventoryClientUtil;
import com.vmware.vim.vmomi.client.common.impl.LocalProtocolBinding;
import com.vmware.vim.vmomi.client.impl.ClientImpl;
import com.vmware.vim.vmomi.core.types.VmodlContext;

/**
 * Jobs the binding types carry: resolving wire names through the packages' $ContextMetadata,
 * printing data objects, and calling a server through managed object stubs.
 */
public class BindingJobsTest {

   @Test
   public void contextMetadataResolvesWsdlNamesAndImplementations() {
      // Only these two packages are loaded, and an unknown wire name then resolves to null.
      VmodlContext.initContext(new String[] {
         "com.vmware.vim.binding.cis.kv", "com.vmware.vim.binding.pbm" });
      VmodlContext context = VmodlContext.getContext();

      assertSame(Entry.class, context.getTypeByWsdlName("KVEntry"));
      // A nested enum's wire name maps to its enclosing type.
      assertSame(Change.class, context.getTypeByWsdlName("KVChangeChangeType"));
      // The wire name differs from the Java class name, so the lookup goes by metadata, not by
      // class names.
      assertSame(CapabilityBasedProfile.class, context.getTypeByWsdlName("PbmCapabilityProfile"));
      assertNull(context.getTypeByWsdlName("NoSuchType"));
      // A nested data interface maps to the matching nested implementation class.
      assertSame(MultiDeleteSpecImpl.BatchDeleteSpecImpl.class,
            context.getDataObjectImpl(MultiDeleteSpec.BatchDeleteSpec.class));
   }

   @Test
   public void faultPrintsNestedDataObjectsIndented() {
      // The array holds one filled entry, port 443, and a null entry, so the output shows both
      // forms.
      MultipleCertificatesVerifyFault fault = new MultipleCertificatesVerifyFault(
            new MultipleCertificatesVerifyFault.ThumbprintData[] {
               new MultipleCertificatesVerifyFaultImpl.ThumbprintDataImpl(443, "AB:CD"), null });

      // Each level is indented three more spaces, and an array prints in brackets after its
      // element type. The null element prints as null. The fault lists faultCause and
      // faultMessage, while the nested data object lists dynamicType and dynamicProperty, and the
      // thumbprint string is printed without quotes.
      assertEquals("(vim.fault.MultipleCertificatesVerifyFault) {\n"
            + "   faultCause = null,\n"
            + "   faultMessage = null,\n"
            + "   thumbprintData = (vim.fault.ThumbprintData) [\n"
            + "      (vim.fault.ThumbprintData) {\n"
            + "         dynamicType = null,\n"
            + "         dynamicProperty = null,\n"
            + "         port = 443,\n"
            + "         thumbprint = AB:CD\n"
            + "      },\n"
            + "      null\n"
            + "   ]\n"
            + "}", fault.toString());
   }

   @Test
   public void inventoryServiceDataComesThroughStubs() throws Exception {
      // The server reports instance vc-1, so the endpoint named for vc-2 is passed over and is-1,
      // listed second, is chosen.
      LocalProtocolBinding binding = newServer(
            endpoint("other", "vimWebServices", "VSPHERE-INVENTORY-SERVICE/vc-2"),
            endpoint("is-1", "vimWebServices", "VSPHERE-INVENTORY-SERVICE/vc-1"));

      InventoryClientUtil.ServiceData data =
            new InventoryClientUtil().getAuthDataForDataService(new ClientImpl(binding));

      // The ticket comes from acquireSessionTicket with the chosen key, the uuid is "uuid-" plus
      // the key, and the URL is the endpoint's own.
      assertEquals("ticket-for-is-1", data.getTicket());
      assertEquals("uuid-is-1", data.getInstanceUuid());
      assertEquals("https://is-1/sdk", data.getUrl());
   }

   @Test
   public void inventoryServiceLookupFailsWithoutMatchingEndpoint() throws Exception {
      // The test expects neither endpoint to match: is-1 has protocol https instead of
      // vimWebServices, and is-2's name ends in vc-1x rather than exactly vc-1.
      LocalProtocolBinding binding = newServer(
            endpoint("is-1", "https", "VSPHERE-INVENTORY-SERVICE/vc-1"),
            endpoint("is-2", "vimWebServices", "VSPHERE-INVENTORY-SERVICE/vc-1x"));
      try {
         new InventoryClientUtil().getAuthDataForDataService(new ClientImpl(binding));
         fail("no endpoint matches");
      } catch (IllegalStateException expected) {
         // The message text is checked exactly.
         assertEquals("No valid endpoints found.", expected.getMessage());
      }
   }

   private static ServiceDirectory.ServiceEndpoint endpoint(String key, String protocol, String name) {
      // The key also builds the instance uuid and the URL; name and protocol sit at the positions
      // used for matching.
      return new ServiceDirectory_Impl.ServiceEndpointImpl(key, "uuid-" + key, name, null, protocol,
            "https://" + key + "/sdk", null, null);
   }

   /**
    * A server holding a service instance (about vc-1), its service directory and session
    * manager.
    */
   private static LocalProtocolBinding newServer(ServiceDirectory.ServiceEndpoint... endpoints) {
      ManagedObjectReference directory = new ManagedObjectReference("ServiceDirectory", "sd");
      ManagedObjectReference sessions = new ManagedObjectReference("SessionManager", "sm");
      AboutInfoImpl about = new AboutInfoImpl();
      // Must equal the suffix of a matching endpoint name.
      about.setInstanceUuid("vc-1");
      ServiceInstanceContentImpl content = new ServiceInstanceContentImpl();
      content.setAbout(about);
      content.setSessionManager(sessions);
      InternalServiceInstanceContentImpl internal = new InternalServiceInstanceContentImpl();
      internal.setServiceDirectory(directory);

      // Data returned by lookups takes its URL from the chosen endpoint, not from this binding
      // URI.
      LocalProtocolBinding binding = new LocalProtocolBinding(URI.create("https://127.0.0.1/sdk"));
      // Clients find the service instance under this fixed reference; the other two objects are
      // found through the references in its content.
      binding.register(new ManagedObjectReference("ServiceInstance", "ServiceInstance"),
            new ServiceInstanceServer(content, internal));
      binding.register(directory, new ServiceDirectoryServer(endpoints));
      binding.register(sessions, new SessionManagerServer());
      return binding;
   }

   /**
    * retrieveContent and getContent return the same content, and the internal content supplies the
    * service directory reference.
    */
   public static class ServiceInstanceServer {
      private final ServiceInstanceContent content;
      private final InternalServiceInstanceContent internal;

      ServiceInstanceServer(ServiceInstanceContent content, InternalServiceInstanceContent internal) {
         this.content = content;
         this.internal = internal;
      }

      public ServiceInstanceContent retrieveContent() {
         return content;
      }

      public ServiceInstanceContent getContent() {
         return content;
      }

      public InternalServiceInstanceContent retrieveInternalContent() {
         return internal;
      }
   }

   public static class ServiceDirectoryServer {
      private final ServiceDirectory.ServiceEndpoint[] endpoints;

      ServiceDirectoryServer(ServiceDirectory.ServiceEndpoint[] endpoints) {
         this.endpoints = endpoints;
      }

      /**
       * Returns the endpoints in the order given, which is the order the lookup sees them.
       */
      public ServiceDirectory.ServiceEndpoint[] queryServiceEndpointList() {
         return endpoints;
      }
   }

   public static class SessionManagerServer {
      public String acquireSessionTicket(String serviceKey) {
         // The ticket is built from the service key, so the assertion shows which endpoint asked
         // for it.
         return "ticket-for-" + serviceKey;
      }
   }
}
