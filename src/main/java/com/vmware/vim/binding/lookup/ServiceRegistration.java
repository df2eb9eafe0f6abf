/*
 * Declares a managed lookup interface whose single operation, list, takes a Filter and returns an
 * array of Info records. The data types nest: a Filter wraps a ServiceType of product and type
 * strings, and each Info holds Endpoint entries, each with a URI, an EndpointType and a string
 * array of SSL trust values.
 */
package com.vmware.vim.binding.lookup;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.net.URI;

@managed
public interface ServiceRegistration extends ManagedObject {

   @data
   public interface Endpoint extends DynamicData {

      URI getUrl();

      void setUrl(URI url);

      EndpointType getEndpointType();

      void setEndpointType(EndpointType endpointType);

      String[] getSslTrust();

      void setSslTrust(String[] sslTrust);
   }

   @data
   public interface EndpointType extends DynamicData {

      String getType();

      void setType(String type);
   }

   @data
   public interface Info extends DynamicData {

      Endpoint[] getServiceEndpoints();

      void setServiceEndpoints(Endpoint[] serviceEndpoints);
   }

   @data
   public interface ServiceType extends DynamicData {

      String getProduct();

      void setProduct(String product);

      String getType();

      void setType(String type);
   }

   @data
   public interface Filter extends DynamicData {

      ServiceType getServiceType();

      void setServiceType(ServiceType serviceType);
   }

   /**
    * Carries the wsdlName List, which differs in case from the Java method name list.
    */
   @wsdlName("List")
   Info[] list(Filter filterCriteria);
}
