package com.vmware.vshield.vsm.utils;

import com.vmware.vim.query.client.Client;
import com.vmware.vim.query.client.QueryDispatcher;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public final class InventoryServiceUtils {

   private InventoryServiceUtils() {
   }

   /**
    * Executes a query
    *
    * @param client
    * @param query
    * @return
    * @throws Exception
    */
   public static String execute(Client client, String query) throws Exception {
      return executeQuery(client, query, null);
   }

   /**
    * Executes a parameterized query
    *
    * @param client
    * @param query
    * @param parameters
    * @return
    * @throws Exception
    */
   public static String executeQuery(Client client, String query, Map<String, Object> parameters) throws Exception {
      // A null response becomes an exception, so callers always get either a string or a throw.
      QueryDispatcher.QueryResponse r = client.getQueryDispatcher().query(query, parameters);
      if (r == null) {
         throw new Exception("No data matching the query");
      }
      InputStream is = r.getResponseStream();
      try {
         return getAsString(is);
      } finally {
         // The response stream is closed here even when reading fails, because getAsString never
         // closes its input.
         is.close();
      }
   }

   /**
    * Executes the query contained in a file
    *
    * @param client
    * @param f
    * @return
    * @throws Exception
    */
   public static String execute(Client client, File f) throws Exception {
      // ISO-8859-1 maps each byte to exactly one char, so the file's bytes carry over one-to-one
      // whatever their real encoding is.
      return execute(client, new String(readFile(f), StandardCharsets.ISO_8859_1));
   }

   /**
    * Get the InputStream as a Document
    *
    * @param is
    * @return
    * @throws TransformerException
    */
   public static Document getAsDocument(InputStream is) throws TransformerException {

      TransformerFactory factory = TransformerFactory.newInstance();
      // Do not resolve external DTDs or stylesheets
      factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
      factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_STYLESHEET, "");
      Transformer transformer = factory.newTransformer();
      transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");

      DOMResult result = new DOMResult();
      // Without a stylesheet the transformer copies its input unchanged, so the stream is parsed
      // straight into the DOM held by result.
      transformer.transform(new StreamSource(is), result);

      Node node = result.getNode();
      if (node instanceof Document) {
         return (Document) result.getNode();
      } else {
         throw new IllegalArgumentException("Node is not an instance of Document");
      }
   }

   /**
    * Get the InputStream as a String
    *
    * @param is
    * @return
    * @throws IOException
    */
   public static String getAsString(InputStream is) throws IOException {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buf = new byte[128];
      int read = 0;
      // read returns -1 at end of stream and never returns 0 for a non-empty buffer, so the loop
      // runs to the end. The stream is left open for the caller.
      while ((read = is.read(buf)) > 0) {
         out.write(buf, 0, read);
      }
      return new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
   }

   /**
    * Read the File
    *
    * @param f
    * @return
    * @throws FileNotFoundException
    * @throws IOException
    */
   public static byte[] readFile(File f) throws FileNotFoundException, IOException {
      FileInputStream fis = new FileInputStream(f);
      try {
         ByteArrayOutputStream os = new ByteArrayOutputStream();
         byte[] buf = new byte[128];
         int read = 0;
         while ((read = fis.read(buf)) > 0) {
            os.write(buf, 0, read);
         }
         return os.toByteArray();
      } finally {
         fis.close();
      }
   }

   // Determines from the moid prefix whether it refers to a dvPortgroup
   public static boolean isDvpgMor(String moid) {
      // moid must not be null. Surrounding blanks are ignored and the match is case-sensitive: "
      // dvportgroup-12" matches, "DVPortgroup-12" does not.
      return moid.trim().startsWith("dvportgroup");
   }
}
