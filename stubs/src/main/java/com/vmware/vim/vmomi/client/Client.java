// Stand-in for the vmomi client library (outside code): a connection to a server that hands out
// stubs for its managed objects.
package com.vmware.vim.vmomi.client;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.client.common.ProtocolBinding;
import com.vmware.vim.vmomi.client.common.impl.ManagedObjectFactoryImpl;
import com.vmware.vim.vmomi.client.http.CompiledHttpConfiguration;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.impl.HttpClient;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationCompilerImpl;
import com.vmware.vim.vmomi.client.http.impl.HttpProtocolBindingImpl;
import com.vmware.vim.vmomi.core.types.ManagedObjectFactory;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlVersion;

import java.net.URI;

public interface Client {

   /**
    * A stub of the given managed object type bound to ref. Its calls go to the server through
    * this client's binding; it also implements Stub.
    */
   <T extends ManagedObject> T createStub(Class<T> type, ManagedObjectReference ref);

   /**
    * A stub of the object of the given type (its wire name, else its simple name) and id.
    */
   default <T extends ManagedObject> T createStub(Class<T> type, String id) {
      wsdlName name = type.getAnnotation(wsdlName.class);
      return createStub(type, new ManagedObjectReference(name != null ? name.value() : type.getSimpleName(), id));
   }

   ProtocolBinding getBinding();

   void shutdown();

   final class Factory {
      private Factory() {
      }

      /**
       * A client speaking the given version (a version annotation type) over HTTP to the server
       * at uri, with the types of the current VmodlContext.
       */
      public static Client createClient(URI uri, Class<?> version, HttpClientConfiguration config) {
         VmodlContext context = VmodlContext.getContext();
         VmodlVersion vmodlVersion = context.getVmodlVersionMap().getVersion(version);
         synchronized (config.getHttpConfiguration()) {
            CompiledHttpConfiguration compiled = (config.getHttpConfigurationCompiler() != null
                  ? config.getHttpConfigurationCompiler() : new HttpConfigurationCompilerImpl()).compile(config);
            HttpProtocolBindingImpl binding = new HttpProtocolBindingImpl(uri, config.getExecutor(),
                  config.getServerEndpointProvider(), config.getHttpConfiguration());
            binding.setInvocationInterceptor(config.getInvocationInterceptor());
            ManagedObjectFactory factory = config.getManagedObjectFactory() != null
                  ? config.getManagedObjectFactory()
                  : new ManagedObjectFactoryImpl(binding, config.getRequestContext(),
                        config.getResulInterceptor(), config.getRequestRetryCallback(),
                        config.getRequestContextProvider(), config.getRequestConfigurationProvider(), context);
            HttpClient client = new HttpClient(vmodlVersion, binding, factory, context);
            compiled.reserve(client);
            return client;
         }
      }
   }
}
