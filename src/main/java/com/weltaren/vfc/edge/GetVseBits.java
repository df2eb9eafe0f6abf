/*
 * Serves a file from inside the servlet's own directory of the deployed web application on GET.
 * doGet joins the real context path, the servlet path and the request's extra path info, serves
 * the file only if isWithin places it under that directory and it is readable, and otherwise
 * answers 404. I/O exceptions are logged, not rethrown.
 */
package com.weltaren.vfc.edge;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;

public class GetVseBits extends HttpServlet {
	   private static Logger logger = Logger.getLogger();
	   
      public void doGet(HttpServletRequest request,HttpServletResponse response) 
      {
         try{
        	ServletContext context = getServletContext();
        	String contextPath = context.getRealPath(".");
        	request.getContextPath();
        	String servletPath = request.getServletPath();
        	String pathInfo = request.getPathInfo();
        	File baseDir = new File(contextPath + servletPath);
        	File file = new File(contextPath + servletPath + pathInfo);
        	// Canonical paths resolve ".." and symbolic links before the prefix test; adding the
        	// separator keeps a sibling such as "dir-old" from matching "dir", and a path equal to
        	// the base directory itself fails.
        	if (isWithin(baseDir, file) && file.canRead()) {
               response.setContentLength((int)file.length());
               FileInputStream in = new FileInputStream(file);
               try {
                  IOUtils.copy(in, response.getOutputStream());
               } finally {
                  in.close();
               }
        	} else {
        	   response.sendError(HttpServletResponse.SC_NOT_FOUND);
        	}
         } catch (FileNotFoundException fnfe){
        	logger.error(ErrorCode.FILE_NOT_FOUND_EXCEPTION.getId(), fnfe, fnfe.getMessage());
         } catch (IOException ioe) {
        	logger.error(ErrorCode.IO_EXCEPTION.getId(), ioe, ioe.getMessage());
         } 
    }   

      private static boolean isWithin(File baseDir, File file) throws IOException {
         String basePath = baseDir.getCanonicalPath();
         return file.getCanonicalPath().startsWith(basePath + File.separator);
      }
      
 }
