package com.weltaren.vfc.support;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Semaphore;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;

/**
 * Servlet to provide the ability to download the log files associated with the
 * controller, as well as local files, which are deleted after download.
 * 
 */

public class GetAndDeleteBits extends HttpServlet {
	private static Logger logger = Logger.getLogger();
	private static final String CACHE_CONTROL_HEADER = "Cache-Control";
	private static final String PRAGMA_HEADER = "Pragma";
	private static final String CACHE_CONTROL_VALUE = "cache, must-revalidate";
	private static final String PRAGMA_VALUE = "public";
	/**
	 * \S+ is greedy, so the match runs to the last "log" in the same non-whitespace run.
	 */
	private static final String CONTROLLER_LOG_FILE_REGEX = "controller_\\S+log";
	private static final String CONTROLLER_SNAPSHOT_FILE_REGEX = "controller_\\S+snapshot";
	private static final String CONTROLLER_ID_REGEX = "controller-\\d+";
	private static final String APPLICATION_DOWNLOAD_CONTENTTYPE = "application/octet-stream";
	private static final String CONTENT_DISPOSITION = "Content-Disposition";
	private static final String CDTYPE_ATTACHMENT = "attachment; filename=";
	private static final String FILETYPE_GZIP = ".tgz";

	/**
	 * One permit, so at most one controller download runs at a time. A concurrent request is
	 * refused with a 404 instead of waiting.
	 */
	private final Semaphore sem = new Semaphore(1);

	/** This method is to download a given file */
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws IOException {

		// extract path to the file within the servlet context
		ServletContext context = getServletContext();
		final String contextPath = context.getRealPath(".");
		final String servletPath = request.getServletPath();
		final String pathInfo = request.getPathInfo();

		if (pathInfo != null) {

			// Any path containing "controller-" plus digits goes to the controller. Every other
			// path is served from local disk and then deleted.
			if (getStringByRegex(pathInfo, CONTROLLER_ID_REGEX) != null) {
				getControllerSupportBits(pathInfo, response);
			} else {
				getLocalTechSupportLog(contextPath, servletPath, pathInfo,
						response);
			}
		}
	}

	/**
	 * Downloads a controller log or snapshot only if there is no other already
	 * running download. If there is a download process currently
	 * running it sends an error to the caller.
	 * 
	 * @param pathInfo
	 *            Path to download
	 * @param response
	 *            Servlet response to send info
	 */
	private void getControllerSupportBits(String pathInfo,
			HttpServletResponse response) throws IOException {

		long startTime = 0;
		long endTime = 0;
		if (sem.tryAcquire()) {
			try {
				// Only URLs already in the controller file cache are served. Others get a 404
				// without contacting the controller.
				if (pathInfo == null
						|| !FacadeInvoker.getInstance()
								.getControllerLogCache()
								.isUrlInCache(pathInfo)) {
					sendErrorResponse(response);
					return;
				}

				final String controllerId = getStringByRegex(pathInfo,
						CONTROLLER_ID_REGEX);
				final String logFilename = getStringByRegex(pathInfo,
						CONTROLLER_LOG_FILE_REGEX);
				final String snapshotFilename = getStringByRegex(pathInfo,
						CONTROLLER_SNAPSHOT_FILE_REGEX);

				response.setHeader(CACHE_CONTROL_HEADER, CACHE_CONTROL_VALUE);
				response.setHeader(PRAGMA_HEADER, PRAGMA_VALUE);
				response.setContentType(APPLICATION_DOWNLOAD_CONTENTTYPE);

				// A log name wins over a snapshot name when both match. If neither matches, the
				// headers are set but no body is written.
				if (logFilename != null) {
					// For example, "/controller-1/controller_abc_log" gives the header
					// "attachment; filename=controller_abc_log.tgz".
					response.setHeader(CONTENT_DISPOSITION, CDTYPE_ATTACHMENT
							+ logFilename + FILETYPE_GZIP);
					logger.info("Starting logs download from controller...");
					startTime = System.currentTimeMillis();
					FacadeInvoker
							.getInstance()
							.controllerFacade
							.downloadTechSupportLogs(logFilename,
									response.getOutputStream());
				} else if (snapshotFilename != null) {
					response.setHeader(CONTENT_DISPOSITION, CDTYPE_ATTACHMENT
							+ snapshotFilename + FILETYPE_GZIP);
					logger.info("Starting snapshot download from controller...");
					startTime = System.currentTimeMillis();
					// The snapshot is fetched by controller id. The matched filename only names
					// the attachment.
					FacadeInvoker
							.getInstance()
							.controllerFacade
							.getControllerSnapshot(controllerId,
									response.getOutputStream());
				}

			} catch (IOException ie) {
				logger.error(ErrorCode.IO_EXCEPTION.getId(), ie,
						ie.getMessage());
				response.sendError(HttpServletResponse.SC_NOT_FOUND,
						ie.getLocalizedMessage());
			} finally {
				// The finally block runs on every exit, including the early return on a cache
				// miss, so the permit is always released. The duration is in minutes: 90000 ms /
				// 1000 / 60 = 1.5.
				endTime = System.currentTimeMillis();
				logger.info(
						"Finished logs download. Took {} minutes.",
						(endTime - startTime) / 1000.0 / 60);
				sem.release();
			}
		} else {
			sendErrorResponse(response);
		}
	}

	/**
	 * Method to download tech support and snapshot log from localhost.
	 * The file is deleted afterwards.
	 * 
	 * @param contextPath
	 *            Real path of the servlet context
	 * @param servletPath
	 *            Servlet path
	 * @param pathInfo
	 *            Path for doanload
	 * @param response
	 *            Servlet response to send info
	 * @throws IOException
	 * @throws FileNotFoundException
	 */
	private void getLocalTechSupportLog(String contextPath,
			String servletPath, String pathInfo, HttpServletResponse response)
			throws IOException, FileNotFoundException {
		File baseDir = new File(contextPath + servletPath);
		File file = new File(contextPath + servletPath + pathInfo);
		// Starts false, so nothing is deleted if canonicalising the path throws.
		boolean withinBase = false;
		try {
			withinBase = isWithin(baseDir, file);
			if (pathInfo == null || !withinBase || file.isDirectory()
					|| !file.canRead()) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return;
			}
			response.setContentLength((int) file.length());
			response.setHeader(CACHE_CONTROL_HEADER, CACHE_CONTROL_VALUE);
			response.setHeader(PRAGMA_HEADER, PRAGMA_VALUE);
			FileInputStream in = new FileInputStream(file);
			try {
				IOUtils.copy(in, response.getOutputStream());
			} finally {
				in.close();
			}
		} catch (FileNotFoundException fnfe) {
			logger.error(ErrorCode.FILE_NOT_FOUND_EXCEPTION.getId(), fnfe,
					fnfe.getMessage());
			response.sendError(HttpServletResponse.SC_NOT_FOUND,
					fnfe.getLocalizedMessage());
		} catch (IOException ioe) {
			logger.error(ErrorCode.IO_EXCEPTION.getId(), ioe, ioe.getMessage());
			response.sendError(HttpServletResponse.SC_NOT_FOUND,
					ioe.getLocalizedMessage());
		} finally {
			// The file is deleted after any attempt, successful or not, but only if it lay inside
			// the base directory and is not a directory.
			if (withinBase && file.exists() && !file.isDirectory()) {
				file.delete();
			}
		}
	}

	/**
	 * Same containment rule as the edge servlet: the canonical path must start with the base path
	 * plus a separator.
	 */
	private static boolean isWithin(File baseDir, File file) throws IOException {
		String basePath = baseDir.getCanonicalPath();
		return file.getCanonicalPath().startsWith(basePath + File.separator);
	}

	private void sendErrorResponse(HttpServletResponse response)
			throws IOException {
		response.sendError(HttpServletResponse.SC_NOT_FOUND);
	}

	/**
	 * Returns the first match of the given regex in the input, or null
	 */
	private final String getStringByRegex(String input, String pattern) {
		String result = null;
		Pattern patt = Pattern.compile(pattern);
		Matcher mtch = patt.matcher(input);
		if (mtch.find()) {
			result = mtch.group(0);
		}
		return result;
	}
}
