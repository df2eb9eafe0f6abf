/*
 * Binds the proxy service: a read-only httpPort property and a family of endpoint specs.
 * EndpointSpec holds serverNamespace and accessMode. ServiceSpec and TunnelSpec extend it, and
 * each has local (port), named-pipe (pipeName) and remote (hostName and port) variants.
 * TicketTunnelSpec adds a pipePattern under TunnelSpec, and RedirectSpec extends EndpointSpec
 * directly.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.vmomi.core.Future;

@managed
public interface ProxyService extends ManagedObject {

   @data
   @propertyOrder({"serverNamespace", "accessMode"})
   public interface EndpointSpec extends DynamicData {

      String getServerNamespace();

      void setServerNamespace(String serverNamespace);

      String getAccessMode();

      void setAccessMode(String accessMode);
   }

   @data
   @propertyOrder({"port"})
   public interface LocalServiceSpec extends ServiceSpec {

      // port is a primitive int, so a local service spec always carries a port value; no range is
      // enforced here.
      int getPort();

      void setPort(int port);
   }

   @data
   @propertyOrder({"port"})
   public interface LocalTunnelSpec extends TunnelSpec {

      int getPort();

      void setPort(int port);
   }

   @data
   @propertyOrder({"pipeName"})
   public interface NamedPipeServiceSpec extends ServiceSpec {

      String getPipeName();

      void setPipeName(String pipeName);
   }

   @data
   @propertyOrder({"pipeName"})
   public interface NamedPipeTunnelSpec extends TunnelSpec {

      String getPipeName();

      void setPipeName(String pipeName);
   }

   /**
    * Because it extends EndpointSpec directly, a redirect is neither a ServiceSpec nor a
    * TunnelSpec. Its propertyOrder lists only its own three properties; the inherited ones come
    * from EndpointSpec.
    */
   @data
   @propertyOrder({"redirectType", "hostName", "port"})
   public interface RedirectSpec extends EndpointSpec {

      String getRedirectType();

      void setRedirectType(String redirectType);

      String getHostName();

      void setHostName(String hostName);

      int getPort();

      void setPort(int port);
   }

   @data
   @propertyOrder({"hostName", "port"})
   public interface RemoteServiceSpec extends ServiceSpec {

      String getHostName();

      void setHostName(String hostName);

      int getPort();

      void setPort(int port);
   }

   @data
   @propertyOrder({"hostName", "port"})
   public interface RemoteTunnelSpec extends TunnelSpec {

      String getHostName();

      void setHostName(String hostName);

      int getPort();

      void setPort(int port);
   }

   @data
   public interface ServiceSpec extends EndpointSpec {
   }

   @data
   @propertyOrder({"pipePattern"})
   public interface TicketTunnelSpec extends TunnelSpec {

      String getPipePattern();

      void setPipePattern(String pipePattern);
   }

   @data
   public interface TunnelSpec extends EndpointSpec {
   }

   /**
    * The HTTP port the proxy service listens on.
    */
   @name("httpPort")
   void getHttpPort(Future<Integer> result);

   /**
    * Synchronous form of httpPort. It returns a primitive int, while the async form yields an
    * Integer through the Future.
    */
   @name("httpPort")
   int getHttpPort();
}
