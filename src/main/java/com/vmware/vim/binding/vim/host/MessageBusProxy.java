package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.fault.MessageBusProxyFault;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

import java.net.URI;

/**
 * This managed object type exposes APIs to configure host's message bus proxy service.
 */

@fullyQualifiedVmodlName("vim.host.MessageBusProxy")
@managed
@versionClass(version10.class)
@wsdlName("MessageBusProxy")
public interface MessageBusProxy extends ManagedObject {
   /**
    * Internal operation to retrieve message bus proxy information
    */
   @wsdlName("RetrieveMessageBusProxyInfo")
   MessageBusProxyInfo retrieveInfo()  throws MessageBusProxyFault;
   
   @versionClass(version10.class)
   @wsdlName("RetrieveMessageBusProxyInfo")
   @privilege("Host.Config.NetService")
   @internal
   @faults("MessageBusProxyFault")
   void retrieveInfo(Future<MessageBusProxyInfo> result);

   /**
    * Internal operation to configure message bus proxy.
    *
    * @param configSpec messageBusProxyConfig properties specification
    */
   @wsdlName("ConfigureMessageBusProxy")
   void configure(MessageBusProxyConfigSpec configSpec)  throws InvalidArgument, MessageBusProxyFault;
   
   @versionClass(version10.class)
   @wsdlName("ConfigureMessageBusProxy")
   @privilege("Host.Config.NetService")
   @internal
   @faults({"InvalidArgument", "MessageBusProxyFault"})
   void configure(@name("configSpec") @versionClass(version10.class) MessageBusProxyConfigSpec configSpec,
         Future<Void> result);
   
   /**
    * Internal operation to unconfigure messagebus proxy.
    */
   @wsdlName("UnconfigureMessageBusProxy")
   void unconfigure()  throws MessageBusProxyFault;
   
   /**
    * Asynchronous form; completion or a MessageBusProxyFault is reported through result.
    */
   @versionClass(version10.class)
   @wsdlName("UnconfigureMessageBusProxy")
   @privilege("Host.Config.NetService")
   @internal
   @faults("MessageBusProxyFault")
   void unconfigure(
         Future<Void> result);
   
   /**
    * Internal operation to start messagebus proxy service.
    */
   @wsdlName("StartMessageBusProxy")
   void start()  throws MessageBusProxyFault;
   
   /**
    * Asynchronous form; completion or a fault is reported through result.
    */
   @versionClass(version10.class)
   @wsdlName("StartMessageBusProxy")
   @privilege("Host.Config.NetService")
   @internal
   @faults("MessageBusProxyFault")
   void start(
         Future<Void> result);
   
   /**
    * Internal operation to stop messagebus proxy service.
    */
   @wsdlName("StopMessageBusProxy")
   void stop()  throws MessageBusProxyFault;
   
   /**
    * Asynchronous form; the outcome is reported through result.
    */
   @versionClass(version10.class)
   @wsdlName("StopMessageBusProxy")
   @privilege("Host.Config.NetService")
   @internal
   @faults("MessageBusProxyFault")
   void stop(
         Future<Void> result);

   /**
    * Internal operation to reload messagebus proxy service. 
    */
   @wsdlName("ReloadMessageBusProxy")
   void reload()  throws MessageBusProxyFault;
   
   /**
    * Asynchronous form; the outcome is reported through result.
    */
   @versionClass(version10.class)
   @wsdlName("ReloadMessageBusProxy")
   @privilege("Host.Config.NetService")
   @internal
   @faults("MessageBusProxyFault")
   void reload(
         Future<Void> result);

   /**
    * A structure detailing the current messagebus proxy information.
    */
   @internal
   @versionClass(version10.class)
   @wsdlName("MessageBusProxyInfo")
   @data
   @propertyOrder({"configured", "brokerURI", "running"})
   public interface MessageBusProxyInfo extends DynamicData {
      /**
       * Flag indicating whether the messagebus proxy is configured
       */
      @versionClass(version10.class)
      boolean isConfigured();
      
      // configured and running are separate flags. Both are primitive booleans, so neither can be
      // left unset.
      @versionClass(version10.class)
      void setConfigured(boolean configured);

      /**
       * A list of URIs for message broker endpoints.
       */
      @list
      @optional
      @versionClass(version10.class)
      URI[] getBrokerURI();
      
      // Optional here, unlike in MessageBusProxyConfigSpec, so callers must handle a null or empty
      // array.
      @list
      @optional
      @versionClass(version10.class)
      void setBrokerURI(URI[] brokerURI);

      /**
       * Flag indicating whether the messagebus proxy is running
       */
      @versionClass(version10.class)
      boolean isRunning();
      
      @versionClass(version10.class)
      void setRunning(boolean running);
   }

   /**
    * Configuration specification of the messagebus proxy
    */
   @internal
   @versionClass(version10.class)
   @wsdlName("MessageBusProxyConfigSpec")
   @data
   @propertyOrder("brokerURI")
   public interface MessageBusProxyConfigSpec extends DynamicData {
      @list
      @versionClass(version10.class)
      URI[] getBrokerURI();
      
      @list
      @versionClass(version10.class)
      void setBrokerURI(URI[] brokerURI);
   }
}
