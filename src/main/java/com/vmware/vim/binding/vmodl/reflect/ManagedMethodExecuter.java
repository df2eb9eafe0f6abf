/*
 * Remote interface for calling a method by name on a managed object. executeSoap takes a moid, a
 * version string, the method name and SoapArgument name/value pairs whose values are strings. It
 * returns a SoapResult with the response text and a SoapFault holding message and detail strings.
 */
package com.vmware.vim.binding.vmodl.reflect;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
public interface ManagedMethodExecuter extends ManagedObject {

   @data
   public interface SoapArgument extends DynamicData {

      String getName();

      void setName(String name);

      String getVal();

      void setVal(String val);
   }

   @data
   public interface SoapResult extends DynamicData {

      String getResponse();

      void setResponse(String response);

      SoapFault getFault();

      void setFault(SoapFault fault);
   }

   /**
    * The Future form delivers the same SoapResult through result; both forms share the ExecuteSoap
    * wsdl name and declare no faults.
    */
   @wsdlName("ExecuteSoap")
   void executeSoap(@name("moid") String moid, @name("version") String version, @name("method") String method, @name("argument") SoapArgument[] argument, Future<SoapResult> result);

   @wsdlName("ExecuteSoap")
   SoapResult executeSoap(String moid, String version, String method, SoapArgument[] argument);

   /**
    * A fault the executed method raised, as its SOAP fault text.
    */
   @data
   public interface SoapFault extends DynamicData {

      String getFaultMsg();

      void setFaultMsg(String faultMsg);

      String getFaultDetail();

      void setFaultDetail(String faultDetail);
   }
}
