/*
 * Static helpers used across the package: hex digests of strings, conversions between criticality
 * names and codes, comma-joined lists, small text and byte file reads and writes, directory
 * clean-up, gzip compression, a cached snapshot of environment variables, and a reflective text
 * dump of objects. The digest methods all turn the raw digest into lowercase hex through hexDump.
 * Every method is stateless except getEnvVars, which fills the public static envVars cache.
 * envVars is reused until a caller passes force=true. The logger in tracer records errors from
 * file writing and from reading the environment.
 */
package com.lorsario.em.util;

import com.lorsario.em.tools.Md5Crypt;
import com.vmware.nsx.logging.Logger;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.zip.GZIPOutputStream;

public class GeneralUtils
{
  /**
   * Shared logger. writeFileContent and getEnvVars log errors here instead of throwing them, and
   * getEnvVars also logs each variable name it reads.
   */
  static final Logger tracer = Logger.getLogger();

  private static final String ALGORITHM = "MD5";
  private static final String SHA512_ALGORITHM = "SHA-512";
  private static final String SHA1_ALGORITHM = "SHA-1";

  public static String generateMd5Digest(String inputStr)
    throws NoSuchAlgorithmException
  {
    MessageDigest md = null;

    if (md == null) {
      md = MessageDigest.getInstance(ALGORITHM);
    }
    md.reset();

    // Each char is narrowed to its low 8 bits instead of being encoded through a charset. "abc"
    // becomes 0x61 0x62 0x63, while a char above 255 loses its high byte, so results can differ
    // from getMd5Digest for non-ASCII input. The hex result is always 32 characters.
    int bSize = inputStr.length();
    byte[] keyb = new byte[bSize];
    String finalStr = inputStr;
    char[] strChars = finalStr.toCharArray();
    for (int i = 0; i < strChars.length; i++)
      keyb[i] = (byte)strChars[i];
    char[] digestChars = hexDump(md.digest(keyb));
    String digestStr = new String(digestChars);
    return digestStr;
  }

  /**
   * Writes two lowercase hex chars per byte, so the output is twice the input length. The & 0xFF
   * turns a negative byte into 0..255; for example, byte -1 gives "ff". A value below 16 is
   * left-padded, so 0x0A gives "0a".
   */
  private static char[] hexDump(byte[] src)
  {
    char[] buf = new char[src.length * 2];
    for (int b = 0; b < src.length; b++) {
      String byt = Integer.toHexString(src[b] & 0xFF);
      if (byt.length() < 2) {
        buf[(b * 2 + 0)] = '0';
        buf[(b * 2 + 1)] = byt.charAt(0);
      }
      else {
        buf[(b * 2 + 0)] = byt.charAt(0);
        buf[(b * 2 + 1)] = byt.charAt(1);
      }
    }
    return buf;
  }

  public static int getVersionAsInt(String verStr)
  {
    int ver = 0;
    // Only the part before the first dot is parsed: "10.2.1" gives 10 and "7" gives 7. A
    // non-numeric leading part throws NumberFormatException.
    if (verStr.indexOf(".") != -1) {
      String shortStr = verStr.substring(0, verStr.indexOf("."));
      ver = Integer.parseInt(shortStr);
    }
    else {
      ver = Integer.parseInt(verStr);
    }
    return ver;
  }

  public static int getSystemPropertyValueAsInt(String propName, int defValue)
  {
    // The default is turned into a string so that both paths go through parseInt. A property that
    // is set to non-numeric text throws NumberFormatException rather than falling back to
    // defValue.
    String propVal = System.getProperty(propName, "" + defValue);
    return Integer.parseInt(propVal);
  }

  public static String getCSV(Collection objects)
  {
    String values = "";
    Iterator it = objects.iterator();
    while (it.hasNext()) {
      // The reference check is true only while values still holds the initial literal, so the
      // first element gets no leading separator. [a, b, c] gives "a, b, c", and an empty
      // collection gives "".
      if (values == "")
        values = "" + it.next();
      else {
        values = values + ", " + it.next();
      }
    }
    return values;
  }

  public static String getCSV(String[] objects)
  {
    String values = "";
    // Unlike the Collection overload, a null array yields "" instead of failing on iteration. Null
    // elements are written as "null".
    if (objects == null) {
      return values;
    }

    for (int i = 0; i < objects.length; i++) {
      if (values == "")
        values = "" + objects[i];
      else {
        values = values + ", " + objects[i];
      }
    }
    return values;
  }

  public static short getCriticalityValue(String criticality)
  {
    // The match is exact and case-sensitive: null and "Critical" give 0, "Major" gives 1, and any
    // other text gives 2.
    if (criticality == null)
      return 0;
    if (criticality.equals("Critical"))
      return 0;
    if (criticality.equals("Major")) {
      return 1;
    }

    return 2;
  }

  public static String getCriticalityValue(short criticality)
  {
    // This inverts the string overload, but any code other than 0 or 1 maps to "Minor". So "foo"
    // goes to 2 and comes back as "Minor", and null goes to 0 and comes back as "Critical".
    if (criticality == 0)
      return "Critical";
    if (criticality == 1) {
      return "Major";
    }

    return "Minor";
  }

  public static List splitCSV(String csv)
  {
    // StringTokenizer drops empty tokens and keeps surrounding spaces, so "a,,b" gives [a, b] and
    // "a, b" gives ["a", " b"].
    StringTokenizer tknr = new StringTokenizer(csv, ",");
    List l = new ArrayList();
    while (tknr.hasMoreElements()) {
      l.add(tknr.nextElement());
    }
    return l;
  }

  public static String getScrambledString(String val)
  {
    // The result is always 22 characters long. The offsets read run from 12 to 33, so this relies
    // on the crypt output being at least 34 characters.
    String cStr = Md5Crypt.crypt(val, "$1$FIR4*&4m$");

    // picks the 22 hash characters following the 12-char "$1$salt$" prefix in a fixed order
    int[] indexes = new int[22];
    indexes[0] = 20;
    indexes[1] = 17;
    indexes[2] = 1;
    indexes[3] = 10;
    indexes[4] = 4;
    indexes[5] = 8;
    indexes[6] = 9;
    indexes[7] = 15;
    indexes[8] = 3;
    indexes[9] = 16;
    indexes[10] = 2;
    indexes[12] = 6;
    indexes[13] = 5;
    indexes[14] = 12;
    indexes[15] = 21;
    indexes[16] = 19;
    indexes[17] = 11;
    indexes[18] = 14;
    indexes[19] = 7;
    indexes[20] = 18;
    indexes[21] = 13;
    int[] order = indexes;

    char[] cArr = cStr.toCharArray();
    StringBuffer buf = new StringBuffer("");
    for (int i = 0; i < order.length; i++) {
      buf.append(cArr[(12 + order[i])]);
    }

    return buf.toString();
  }

  public static boolean areListsEqual(List list1, List list2)
  {
    // A null list counts as size 0, so a null list and an empty list compare equal.
    if ((list1 == null) && (list2 == null)) {
      return true;
    }
    int list1Count = 0;
    int list2Count = 0;
    if (list1 != null) {
      list1Count = list1.size();
    }
    if (list2 != null) {
      list2Count = list2.size();
    }
    if (list1Count != list2Count) {
      return false;
    }
    // Order is ignored and only one direction of containment is checked. For example, [a, b] and
    // [b, a] give true, and so do [a, a, b] and [a, b, b].
    if ((list1 != null) && (list2 != null) && 
      (!list1.containsAll(list2))) {
      return false;
    }

    return true;
  }

  public static TimeZone getTimeZone()
  {
	  TimeZone tz = null;
	  try {
		  // A missing or empty em.timeZone falls back to the JVM default. An ID that TimeZone does
		  // not recognise resolves to GMT. Any Throwable raised while reading the property is
		  // swallowed and also leads to the default.
		  String tzId = System.getProperty("em.timeZone");
		  if ((tzId != null) && (tzId.length() > 0)) {
			  tz = TimeZone.getTimeZone(tzId);
		  }
	  }
	  catch (Throwable e) {
	  }
	  return tz == null ? TimeZone.getDefault() : tz;
  }
  public static String getFileContent(String fileName)
  {
    StringBuffer buf = new StringBuffer();
    try {
      BufferedReader in = new BufferedReader(new FileReader(fileName));
      String str = new String();
      // Line terminators are normalised to "\n", and one is appended after every line, including
      // the last. Any exception makes the method return null.
      while ((str = in.readLine()) != null) {
        buf.append(str);
        buf.append("\n");
      }
      in.close();
    }
    catch (Exception e) {
      return null;
    }
    return buf.toString();
  }

  public static String getFileContentUnchecked(String fileName)
    throws IOException
  {
    StringBuffer buf = new StringBuffer();

    // Same reading as getFileContent, but I/O failures reach the caller instead of becoming null.
    BufferedReader in = new BufferedReader(new FileReader(fileName));
    String str = new String();
    while ((str = in.readLine()) != null) {
      buf.append(str);
      buf.append("\n");
    }
    in.close();

    return buf.toString();
  }

  public static void writeFileContent(String fileName, String content)
  {
    BufferedWriter out = null;
    try
    {
      // FileWriter truncates any existing file. Close in the finally block flushes the buffer, so
      // content reaches disk only once close succeeds.
      out = new BufferedWriter(new FileWriter(fileName));
      out.write(content);
    }
    catch (Exception e)
    {
      tracer.error("GeneralUtils", new Object[] { "", e });
    }
    finally
    {
      if (out != null)
        try {
          out.close();
        } catch (IOException ioEx) {
          tracer.error("GeneralUtils", new Object[] { "", ioEx });
        }
    }
  }

  public static String getFileTailContent(String fileName, int size)
  {
    StringBuffer buf = new StringBuffer();
    try {
      File f = new File(fileName);
      RandomAccessFile raf = new RandomAccessFile(f, "r");

      long filelen = f.length();

      // size is a byte count. When the file is shorter than size, the whole file is returned
      // through getFileContent.
      if (filelen < size) {
        raf.close();
        return getFileContent(fileName);
      }

      // For a 1000-byte file and size 200, reading starts at byte 800. That byte may fall inside a
      // line, so the first returned line can be partial. RandomAccessFile.readLine maps each byte
      // to one char without charset decoding.
      raf.seek(filelen - size);

      String str = new String();
      while ((str = raf.readLine()) != null) {
        buf.append(str);
        buf.append("\n");
      }

      raf.close();
    }
    catch (Exception e) {
      return null;
    }
    return buf.toString();
  }

  /**
   * Cache shared by every caller of getEnvVars. It is null until the first successful read, and it
   * is cleared whenever force is true.
   */
  public static Properties envVars = null;

  public static Properties getEnvVars(boolean force)
  {
    Process p = null;
    try {
      // Clearing the cache before the re-read means that a failed forced refresh returns null, not
      // the older snapshot.
      if (force) {
        envVars = null;
      }

      if (envVars != null) {
        return envVars;
      }

      Properties localVars = new Properties();
      Runtime r = Runtime.getRuntime();

      // The variables come from running the external "env" command, so this depends on that
      // command being on the process path.
      p = r.exec("env");

      BufferedReader br = new BufferedReader(
        new InputStreamReader(p.getInputStream()));

      String line = null;
      while ((line = br.readLine()) != null)
      {
        int idx = line.indexOf('=');
        // continuation lines of multi-line values carry no '='
        if (idx < 0) {
          continue;
        }

        // The split is at the first '=', so a value may itself contain '='. For example, "A=b=c"
        // stores key A with value "b=c". Only the key is logged.
        String key = line.substring(0, idx);
        String value = line.substring(idx + 1);

        localVars.setProperty(key, value);
        tracer.info(key + " is set");
      }

      envVars = localVars;
      p.destroy();
    }
    catch (Exception e)
    {
      tracer.error("GeneralUtils", new Object[] { "", e });
    } finally {
      // All three process streams are closed whether parsing succeeded or threw.
      if (p != null)
        try {
          p.getInputStream().close();
          p.getOutputStream().close();
          p.getErrorStream().close();
        } catch (IOException ioEx) {
          tracer.error("GeneralUtils", new Object[] { "", ioEx });
        }
    }
    return envVars;
  }

  public static String getSVs(List objects, String separator) {
    String values = "";
    Iterator it = objects.iterator();
    while (it.hasNext()) {
      String s = "" + it.next();
      // Elements whose text is empty are skipped, so [a, "", b] with "|" gives "a|b". If nothing
      // remains, the result is "-" rather than "".
      if ("".equals(s)) {
        continue;
      }
      if (values == "")
        values = s;
      else {
        values = values + separator + s;
      }
    }
    if ("".equals(values)) {
      return "-";
    }

    return values;
  }

  public static byte[] getFileBytes(String fileName) {
    byte[] content = null;
    try {
      File f = new File(fileName);
      int flen = 0;
      // At most the first 100000 bytes are read. A missing or unreadable file returns null.
      if (f.length() > 100000L)
        flen = 100000;
      else {
        flen = (int)f.length();
      }
      FileInputStream in = new FileInputStream(f);
      content = new byte[flen];
      in.read(content);
      in.close();
    } catch (Exception e) {
      return null;
    }
    return content;
  }

  public static byte[] getFileBytes(InputStream stream) {
    byte[] content = null;
    try {
      ByteArrayOutputStream bout = new ByteArrayOutputStream();
      byte[] buf = new byte[4096];
      int len;
      // Each read is capped at the space left under 100000. After 98304 bytes, the next read asks
      // for min(4096, 1696) = 1696 bytes. The stream is not closed here, so the caller still owns
      // it.
      while ((bout.size() < 100000) &&
        ((len = stream.read(buf, 0, Math.min(buf.length, 100000 - bout.size()))) != -1)) {
        bout.write(buf, 0, len);
      }
      content = bout.toByteArray();
    } catch (Exception e) {
      return null;
    }

    return content;
  }

  public static String generateSHA512Digest(String inputStr)
    throws NoSuchAlgorithmException
  {
    MessageDigest md = null;

    if (md == null) {
      md = MessageDigest.getInstance(SHA512_ALGORITHM);
    }
    md.reset();

    // Chars are narrowed to bytes the same way as in generateMd5Digest. The hex result is always
    // 128 characters.
    int bSize = inputStr.length();
    byte[] keyb = new byte[bSize];
    String finalStr = inputStr;
    char[] strChars = finalStr.toCharArray();
    for (int i = 0; i < strChars.length; i++)
      keyb[i] = (byte)strChars[i];
    char[] digestChars = hexDump(md.digest(keyb));
    String digestStr = new String(digestChars);
    return digestStr;
  }

  public static String generateSHA1Digest(String inputStr)
    throws NoSuchAlgorithmException
  {
    MessageDigest md = null;

    if (md == null) {
      md = MessageDigest.getInstance(SHA1_ALGORITHM);
    }
    md.reset();

    // Unlike the SHA-512 and first MD5 helpers, this encodes with the platform default charset.
    // The hex result is always 40 characters.
    char[] digestChars = hexDump(md.digest(inputStr.getBytes()));
    return new String(digestChars);
  }

  public static void deleteFilesInDirectory(String dirPath, FilenameFilter filter)
  {
    File dir = new File(dirPath);
    String[] listOfFiles = dir.list(filter);
    if (listOfFiles == null)
      return;
    for (int index = 0; index < listOfFiles.length; index++) {
      String fileName = listOfFiles[index];
      // The name is appended directly to dirPath, so dirPath must already end with a separator,
      // such as "/tmp/logs/". Only files accepted by the filter are targeted, and the result of
      // delete is ignored.
      File file = new File(dirPath + fileName);
      if (file.exists())
        file.delete();
    }
  }

  public static void deleteFilesInDirectory(String dirPath)
  {
    File dir = new File(dirPath);
    String[] listOfFiles = dir.list();
    if (listOfFiles == null)
      return;
    for (int index = 0; index < listOfFiles.length; index++) {
      String fileName = listOfFiles[index];
      // Same as the filtered overload, but every entry is targeted. A non-empty subdirectory
      // stays, because File.delete cannot remove it. A path that is not a directory makes list
      // return null, and the method then returns without doing anything.
      File file = new File(dirPath + fileName);
      if (file.exists())
        file.delete();
    }
  }

  public static void gzipAFile(String filePath)
    throws FileNotFoundException, IOException
  {
    // The compressed copy is written beside the source with ".gz" appended, and the source file is
    // kept.
    String outFilename = filePath + ".gz";

    GZIPOutputStream out = new GZIPOutputStream(
      new FileOutputStream(outFilename));

    String inFilename = filePath;

    FileInputStream in = new FileInputStream(inFilename);
    try
    {
      byte[] buf = new byte[1024];
      int len;
      while ((len = in.read(buf)) > 0)
        out.write(buf, 0, len);
    }
    finally
    {
      in.close();

      // finish writes the gzip trailer before close releases the file.
      out.finish();
      out.close();
    }
  }

  public static String getMd5Digest(String inputStr)
    throws NoSuchAlgorithmException
  {
    MessageDigest md = null;

    if (md == null) {
      md = MessageDigest.getInstance(ALGORITHM);
    }
    md.reset();

    // Uses the platform default charset, so it matches generateMd5Digest only for characters that
    // both encodings map to the same single byte, such as ASCII.
    char[] digestChars = hexDump(md.digest(inputStr.getBytes()));
    return new String(digestChars);
  }

  /**
   * Builds nested text recursively. Arrays print as [ ... ] and other non-String objects print as
   * { name = value, ... }. Entries are separated by ",\n" and indented by the indent level. An
   * element or field whose toString has the default ClassName@hash form is written as its simple
   * class name followed by its own dump.
   */
  public static String dumpObject(Object obj, int indent) {
    StringBuilder builder = new StringBuilder();
    Class klass = obj.getClass();

    if (klass.isArray()) {
      builder.append("[\n");
      for (int i = 0; i < Array.getLength(obj); i++) {
        if ((i != 0) && (i <= Array.getLength(obj)))
          builder.append(",\n");
        if (Array.get(obj, i) == null) {
          builder.append("null");
          continue;
        }
        if (Array.get(obj, i).toString()
          .matches(Array.get(obj, i).getClass().getName() + "@.*")) {
          for (int j = 0; j < indent; j++)
            builder.append(" ");
          builder.append(Array.get(obj, i).getClass().getSimpleName());
        }
        builder.append(dumpObject(Array.get(obj, i), indent + 1));
      }
      builder.append("\n");
      for (int j = 0; j < indent - 1; j++)
        builder.append(" ");
      builder.append("]");
    }
    else {
      if ((!klass.isPrimitive()) && (!(obj instanceof String))) {
        for (int j = 0; j < indent - 1; j++) {
          builder.append(" ");
        }
        builder.append("{\n");
        // The loop body runs once, because klass is set to null afterwards. Only fields declared
        // on the object's own class are dumped, not inherited ones.
        for (; klass != null; klass = null) {
          Field[] fields = klass.getDeclaredFields();
          for (int i = 0; i < fields.length; i++)
          {
            // skip generated bookkeeping fields
            if ((fields[i].getName().equals("__equalsCalc")) || 
              (fields[i].getName().equals("__hashCodeCalc")) || 
              (fields[i].getName().equals("typeDesc")) || 
              (fields[i].getName().equals("class$0")))
            {
              continue;
            }
            if ((i != 0) && (i <= fields.length)) {
              builder.append(",\n");
            }
            for (int j = 0; j < indent; j++)
              builder.append(" ");
            // setAccessible lets private fields be read. An IllegalAccessException leaves the name
            // and " = " with no value after them.
            fields[i].setAccessible(true);
            builder.append(fields[i].getName());
            builder.append(" = ");
            try {
              Object value = fields[i].get(obj);
              if (value == null) {
                builder.append("null"); continue;
              }
              if ((value.getClass().isPrimitive()) || 
                ((value instanceof String))) {
                builder.append(value);
              }
              else if ((value instanceof Calendar)) {
                // Calendar values are printed as a date in the default locale format instead of
                // being dumped field by field.
                builder.append(SimpleDateFormat.getInstance().format(
                  ((Calendar)value).getTime()));
              }
              else if (value.getClass().isArray()) {
                builder.append(dumpObject(value, indent + 1));
              }
              else if (value.toString()
                .matches(value.getClass().getName() + "@.*")) {
                builder.append(value.getClass().getSimpleName());

                builder.append(dumpObject(value, indent + 1));
              }
              else {
                builder.append(value.toString());
              }
            }
            catch (IllegalAccessException localIllegalAccessException)
            {
            }
          }
        }
        builder.append("\n");
        for (int j = 0; j < indent - 1; j++)
          builder.append(" ");
        builder.append("}");
      } else {
        builder.append(obj);
      }
    }return builder.toString();
  }

  public static void main(String[] args)
  {
    try
    {
      // Prints the MD5, SHA-1 and SHA-512 hex digests of the first argument. With no arguments,
      // the resulting exception is caught and its stack trace is printed.
      System.out.println("args[0]: " + args[0]);
      System.out.println("MD5: " + generateMd5Digest(args[0]));
      System.out.println("SHA1: " + generateSHA1Digest(args[0]));
      System.out.println("SHA5: " + generateSHA512Digest(args[0]));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
