/*
 * Static helpers of three kinds: caller introspection from the current thread's stack,
 * regular-expression checks on inventory identifiers, host names and distinguished names, and a
 * byte copy between files. The stack helpers all read frame 2, the method that called the helper.
 * They return "unknown", or null for getRuntimeClass, when the stack has fewer than three frames.
 * Each validator uses a precompiled static Pattern. Some use find with only a start anchor; the
 * others require a whole-string match.
 */
package com.vmware.vshield.vsm.inventorysync.common;

import com.vmware.vshield.vsm.utils.IoUtil;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {

	public static String getFullClassName() {
		// Frame 0 is Thread.getStackTrace, frame 1 is this helper, and frame 2 is its caller. The
		// length check covers JVMs that omit frames.
		StackTraceElement[] elems = Thread.currentThread().getStackTrace();
		if (null == elems || elems.length < 3) {
			return "unknown";
		}
		return elems[2].getClassName();
	}

	public static String getPackageName() {
		StackTraceElement[] elems = Thread.currentThread().getStackTrace();
		if (null == elems || elems.length < 3) {
			return "unknown";
		}
		String fullClassName = elems[2].getClassName();
		// For "com.a.B" the last dot is at index 5, so the result is "com.a".
		int lastPartOfPath = fullClassName.lastIndexOf('.');
		return fullClassName.substring(0, lastPartOfPath);
	}

	public static String getSimpleClassName() {
		StackTraceElement[] elems = Thread.currentThread().getStackTrace();
		if (null == elems || elems.length < 3) {
			return "unknown";
		}
		String fullClassName = elems[2].getClassName();
		// Adding 1 skips the dot: "com.a.B" yields "B". With no dot, -1 + 1 = 0 and the whole name
		// is returned.
		int lastPartOfPath = fullClassName.lastIndexOf('.') + 1;
		return fullClassName.substring(lastPartOfPath);
	}

	public static String getMethodName() {
		StackTraceElement[] elems = Thread.currentThread().getStackTrace();
		if (null == elems || elems.length < 3) {
			return "unknown";
		}
		return elems[2].getMethodName();
	}

	public static boolean isValidBiosUUID(String uuid) {
		// Requires five groups of 8, 4, 4, 4 and 12 word characters (letters, digits or
		// underscore), joined by dashes. Both anchors are present, so find succeeds only on a full
		// match.
		Matcher matcher = biosUUIDPattern.matcher(uuid);

		return matcher.find();
	}

	private static final Pattern biosUUIDPattern = Pattern.compile("^\\w{8}-\\w{4}-\\w{4}-\\w{4}-\\w{12}$");

	public static boolean isValidVmId(String vmid) {
		// Only the start is anchored, so "vm-42" passes and so does "vm-42x"; "xvm-42" fails.
		Matcher matcher = vmIdPattern.matcher(vmid);

		return matcher.find();
	}

	private static final Pattern vmIdPattern = Pattern.compile("^vm-\\d+");

	public static boolean isValidHostId(String hostid) {
		Matcher matcher = hostIdPattern.matcher(hostid);

		return matcher.find();
	}

	private static final Pattern hostIdPattern = Pattern.compile("^host-\\d+");

	public static boolean isValidHostOrDomainName(String name) {
		// matches() requires the whole string to fit the pattern: "host-1.example.com" passes,
		// while "a." and "a.b_c" fail because the last label allows only letters and digits.
		Matcher matcher = hostOrdomainNamePattern.matcher(name);
		return matcher.matches();
	}
	/**
	 * The first character must be a letter or digit. After that comes either no dot, exactly one
	 * dot before an alphanumeric label, or several dotted labels (which may contain _ and -)
	 * ending in an alphanumeric label.
	 */
	private static final Pattern hostOrdomainNamePattern =
		Pattern.compile("[A-Za-z0-9][A-Za-z0-9_-]*(([.][A-Za-z0-9]+)|(([.][A-Za-z0-9_-]+)+[.][A-Za-z0-9]+))?");

   public static void copyFile(String srcFile,
                               String destFile)
                        throws java.io.IOException{
      FileInputStream in = null;
      FileOutputStream out = null;

      try {
         in = new FileInputStream(srcFile);
         out = new FileOutputStream(destFile);

         byte buf[] = new byte[1024];
         int len;
         // read returns -1 at end of file, which ends the loop. Each pass writes only the len
         // bytes actually read.
         while ((len = in.read(buf)) > 0) {
            out.write(buf, 0, len);
         }
      }finally{
         // Both streams are closed on success and on failure, including when an exception leaves
         // one of them null.
         IoUtil.closeIgnoreError(in);
         IoUtil.closeIgnoreError(out);
      }
   }

	public static Class<?> getRuntimeClass() {
	   try {
   		StackTraceElement[] elems = Thread.currentThread().getStackTrace();
   		if (null == elems || elems.length < 3) {
   			return null;
   		}
   		// Class.forName resolves the caller's name through the class loader of Utils. Any failure,
   		// such as ClassNotFoundException, yields null.
   		return Class.forName(elems[2].getClassName());
	   }catch(Exception ex){
	      return null;
	   }
	}

   /**
    * Matches the empty string or any string containing at least one '=', since the greedy groups
    * can absorb the rest.
    */
   private static final Pattern dnString = Pattern.compile("((.*)=(.*))*");

   /**
    * Finds "cn" or "CN" (not mixed case), optional whitespace, '=', optional whitespace, then a
    * run of characters other than '$', ',', '/' and space. The run may be empty.
    */
   private static final Pattern cnString =  Pattern.compile("(cn|CN)[\\s]*=[\\s]*([^$,/ ]*)");

   public static boolean isValidDnString(String dn) {
      Matcher dnMatcher = dnString.matcher(dn);
      Matcher cnMatcher = cnString.matcher(dn);

      // "CN=host1,O=x" passes both checks. "" passes dnString but has no cn part, so it returns
      // false.
      if (dnMatcher.matches() && cnMatcher.find()) {
         return true;
      }
      return false;
   }

}
