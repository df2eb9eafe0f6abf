/*
 * Provides VMODL helpers and XML serialization of VMODL objects at one fixed VIM version. The
 * setters configure the bean first. init then creates the StAX factories, registers a user agent
 * when product info is present, and initializes HttpConfigurationFactory with the connection
 * configuration. serialize and deserialize fail unless both init and the version setter have run.
 * The type, method-name, accessor and equality calls delegate to VlsiUtil and EqualityUtil.
 */
package com.vmware.vcloud.vlsi.core;

import com.vmware.vcloud.common.cell.ProductInfo;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.vlsi.core.internal.ConnectionConfiguration;
import com.vmware.vcloud.vlsi.core.internal.impl.AbstractHttpConfigurationCompiler;
import com.vmware.vcloud.vlsi.core.internal.impl.VlsiUtil;
import com.vmware.vcloud.vlsi.spbm.SpbmServiceInstanceContentAccessor;
import com.vmware.vcloud.vlsi.vim.VimServiceInstanceContentAccessor;
import com.vmware.vim.binding.vmodl.DataObject;
import com.vmware.vim.binding.vmodl.MethodName;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.core.soap.Marshaller;
import com.vmware.vim.vmomi.core.soap.Unmarshaller;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlVersion;
import com.vmware.vim.vmomi.core.types.VmodlVersionMap;
import com.vmware.vim.vmomi.core.util.EqualityUtil;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.util.concurrent.Executor;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

import org.springframework.beans.factory.annotation.Required;

public class VlsiClientServiceImpl implements VlsiClientService {
   private static final Logger log = LoggerHelper.getLogger(VlsiClientServiceImpl.class.getName());

   private VmodlVersion vimVersionForSerialization;
   private XMLOutputFactory xmlOutputFactory;
   private XMLInputFactory xmlInputFactory;
   private ConnectionConfiguration connectionConfiguration;
   /**
    * Optional; while it is null, init sets no user agent.
    */
   private ProductInfo productInfo = null;

   /*
    * Required properties
    */
   @Required
   public void setConnectionConfiguration(ConnectionConfiguration connectionConfiguration) {
      this.connectionConfiguration = connectionConfiguration;
   }

   public void setProductInfo(ProductInfo productInfo) {
      this.productInfo = productInfo;
   }

   @Required
   public void setVimVersionForSerialization(final Class<?> vimVersionClass) {
      // Resolves the class to a VmodlVersion through the global version map; every serialize and
      // deserialize call uses this version.
      vimVersionForSerialization = VmodlVersionMap.Factory.getVmodlVersionMap().getVersion(vimVersionClass);
      log.info("Vim version for serialization = {0}", vimVersionClass);
   }

   public void setThreadPool(final Executor threadPool) {
      // The executor goes to a static setter on AbstractVlsiServiceBehavior, so it is class-wide
      // state rather than per-service state.
      AbstractVlsiServiceBehavior.setExecutor(threadPool);
   }

   public void init() {
      xmlOutputFactory = XMLOutputFactory.newInstance();
      // Repairing namespaces makes the writer emit namespace declarations for the prefixes the
      // marshaller writes.
      xmlOutputFactory.setProperty("javax.xml.stream.isRepairingNamespaces", true);
      xmlInputFactory = XMLInputFactory.newInstance();
      log.info("XML serialization class {0}", xmlOutputFactory.getClass().toString());
      // DTD support and external entity resolution are turned off for every reader this factory
      // creates.
      xmlInputFactory.setProperty("javax.xml.stream.supportDTD", false);
      xmlInputFactory.setProperty("javax.xml.stream.isSupportingExternalEntities", false);
      if (productInfo != null) {
         // Formats the value as displayName/fullVersion; for example, name Foo and version 1.0
         // give Foo/1.0. The result is stored statically on the configuration compiler.
         String userAgent = String.format("%s/%s", productInfo.getDisplayName(), productInfo.getFullVersion());
         log.info("VLSI user agent set to {0}", userAgent);
         AbstractHttpConfigurationCompiler.setUserAgent(userAgent);
      }
      // Called after setUserAgent, so the unverified configuration compiled here is built once the
      // user agent is already stored.
      HttpConfigurationFactory.init(connectionConfiguration);
      log.info("Vlsi client service initialized");
   }

   public void destroy() {
   }

   public VimServiceInstanceContentAccessor getVimAccessor(final Client client) {
      return VlsiUtil.getVimAccessor(client);
   }

   public SpbmServiceInstanceContentAccessor getSpbmAccessor(final Client client) {
      return VlsiUtil.getSpbmAccessor(client);
   }

   public TypeName stringToType(String objType) {
      return VlsiUtil.stringToType(objType);
   }

   public MethodName[] stringToMethodName(String[] methodNames) {
      return VlsiUtil.stringToMethodName(methodNames);
   }

   private void validateVimVersion() {
      if (vimVersionForSerialization == null) {
         // Thrown as an Error, so the throws Exception clauses and any catch (Exception) blocks do
         // not catch it.
         throw new AssertionError("vimVersionForSerialization not set");
      }
   }

   public void serialize(final Object obj, final Writer out) throws Exception {
      validateVimVersion();
      final Marshaller marshaller = VmodlContext.getContext().createMarshaller(vimVersionForSerialization);
      final XMLStreamWriter writer = xmlOutputFactory.createXMLStreamWriter(out);
      marshaller.marshal(null, obj, writer);
      // Flushing pushes the buffered XML into out. Neither the writer nor out is closed, so the
      // caller keeps ownership of the stream.
      writer.flush();
   }

   public void serialize(final Object obj, final OutputStream out) throws Exception {
      validateVimVersion();
      final Marshaller marshaller = VmodlContext.getContext().createMarshaller(vimVersionForSerialization);
      final XMLStreamWriter writer = xmlOutputFactory.createXMLStreamWriter(out);
      marshaller.marshal(null, obj, writer);
      writer.flush();
   }

   public Object deserialize(InputStream in) throws Exception {
      validateVimVersion();
      final Unmarshaller unmarshaller = VmodlContext.getContext().createResponseUnmarshaller(vimVersionForSerialization);
      // The encoding is passed explicitly as utf-8 rather than detected from the bytes.
      final XMLStreamReader reader = xmlInputFactory.createXMLStreamReader(in, "utf-8");
      return unmarshaller.unmarshal(null, reader);
   }

   public Object deserialize(Reader in) throws Exception {
      validateVimVersion();
      final Unmarshaller unmarshaller = VmodlContext.getContext().createResponseUnmarshaller(vimVersionForSerialization);
      // A Reader supplies already decoded characters, so no encoding is passed.
      final XMLStreamReader reader = xmlInputFactory.createXMLStreamReader(in);
      return unmarshaller.unmarshal(null, reader);
   }

   /**
    * Both overloads delegate to EqualityUtil; Java picks this one only when both arguments are
    * statically typed as DataObject.
    */
   public boolean areEqual(final DataObject obj1, final DataObject obj2) {
      return EqualityUtil.areEqual(obj1, obj2);
   }

   public boolean areEqual(final Object obj1, final Object obj2) {
      return EqualityUtil.areEqual(obj1, obj2);
   }
}
