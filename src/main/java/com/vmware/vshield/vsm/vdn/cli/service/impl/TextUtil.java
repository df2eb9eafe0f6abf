package com.vmware.vshield.vsm.vdn.cli.service.impl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextUtil {
    /**
     * Parses a textual table into rows of column values.
     * 
     * Sample1:
     *  animal     | height | color
     *  -----------|--------|-------
     *  dog        | tall   | black
     *  cat        | short  | brown
     * 
     * Sample2:
     *  Chassis                              Status      Initial Connection
     *  ----------------------------------   ---------   --------------------     
     *   ACD43478-4451-11DF-9879-000C2960D2C5 In-sync    2012-07-17 18:15:28
     * 
     *  Note: string "ACD43478-4451-11DF-9879-000C2960D2C5" should be parsed out
     * 
     * How to supply fixed-width header:
     *   Instead of headerLine, supply "@start1-end1|@start2-end2|..."
     *   
     *   e.g. for the "ACD43478............" example, header line should be:
     *   "@0-36|@37-50|@51-71" ... i.e. each column has a start and end position defined in absolute positioning
     * 
     * @param text table in a textual format
     * @param headerLine the column headers separated by '|'; when given as names, the first line of the text
     *                   is the header line and parsing starts from the next line
     * @param columnPatterns pattern for each column to extract the content from
     * @return the parsed rows, one value per column (null when empty or not matching)
     */
    public static List<String[]> parseFixedWidthText(
            String text,
            String headerLine,
            Pattern[] columnPatterns) {
        String[] columns = headerLine.split("\\s*\\|\\s*");
        List<String[]> rows = new LinkedList<String[]>();
        
        Column[] colObjects = new Column[columns.length];

        try {
            BufferedReader br = new BufferedReader(new StringReader(text));
            // determine the offsets of each column
            if(columns[0].startsWith("--")) {
                // the second line of the text is a line with "-------" marks that define the columns
                br.readLine();
                String refLine = br.readLine();
                for(int i = 0; i < columns.length; i++) {
                    Column colObj = new Column();
                    colObjects[i] = colObj;
                }
                // look for all substrings separated by space(s) and record begin position and end position of each
                int curCol = -1;
                char lastc = ' ';
                for(int i = 0; i < refLine.length(); i++) {
                    char c = refLine.charAt(i);
                    if(c == '-' && lastc == ' ') {
                        //beginning of new Column
                        curCol++;
                        colObjects[curCol].beginOfs = i;
                    } else if(c == ' ' && lastc == '-') {
                        //end of current Column
                        colObjects[curCol].endOfs = i;
                    }
                    lastc = c;
                }
                colObjects[colObjects.length - 1].endOfs = refLine.length() - 1;
            } else if(columns[0].startsWith("@") && columns[0].indexOf("-") > 0) {
                // fixed-width
                for(int i = 0; i < columns.length; i++) {
                    String[] coords = columns[i].substring(1).split("-");
                    Column colObj = new Column();
                    colObjects[i] = colObj;
                    colObj.beginOfs = Integer.parseInt(coords[0].trim());
                    colObj.endOfs = Integer.parseInt(coords[1].trim());
                }
            } else {
                String refLine = br.readLine();
                int pos = 0;
                for(int i = 0; i < columns.length; i++) {
                    Column colObj = new Column();
                    colObjects[i] = colObj;
                    String columnName = columns[i];
                    // columnName can contain '*' to indicate grabbing of the space up until the next column
                    if(columnName.startsWith("*")) {
                        // Leading * : grab everything to the left
                        colObj.grabLeftAll = true;
                        columnName = columnName.substring(1); 
                    } 
                    if (columnName.startsWith("+")) {
                        // Leading + : grab everything to the left, but stops grabbing when it finds a space
                        colObj.grabLeftUntilSpace = true;
                        columnName = columnName.substring(1);
                    }
                    if (columnName.endsWith("*")) {
                        // Ending * : grab everything to the right
                        colObj.grabRightAll = true;
                        columnName = columnName.substring(0, columnName.length() - 1);                    
                    }
                    if (columnName.endsWith("+")) {
                        // Ending + : grab everything to the right, but stops grabbing when it finds a space
                        colObj.grabRightUntilSpace = true;
                        columnName = columnName.substring(0, columnName.length() - 1);                    
                    }
                    colObj.name = columnName;
                    
                    // locate each column in refLine 
                    int beginOfs = refLine.indexOf(columnName, pos);
                    // the last character of ending of previous column could be the first character of current column
                    // adjust this one position
                    if(beginOfs > 0 && i > 0 && colObjects[i - 1].grabRightAll) {
                        colObjects[i - 1].endOfs = beginOfs - 1;
                    }
                    int endOfs = beginOfs + columnName.length();
                    pos = endOfs;
                    // boundary adjustment
                    if (colObj.grabLeftAll) {
                        if(i > 0) {
                            beginOfs = colObjects[i - 1].endOfs + 1; 
                        }
                    }
                    if (!colObj.grabLeftAll && !colObj.grabLeftUntilSpace) {
                        if(i > 0) {
                            colObjects[i - 1].endOfs = beginOfs - 1;
                        }
                    }
                    colObjects[i].beginOfs = beginOfs;
                    colObjects[i].endOfs = endOfs;
                }
                colObjects[colObjects.length - 1].endOfs = refLine.length();
            }
            String line = null;
            while((line = br.readLine()) != null) {
                if(line.trim().length() == 0) {
                    continue;
                }
                String[] row = new String[columns.length];
                // process each line to extract content for each column
                for(int i = 0; i < columns.length; i++) {
                    Column colObj = colObjects[i];
                    String val = null;
                    if(colObj != null && colObj.beginOfs >= 0 && colObj.beginOfs <= line.length()) {
                        int beginOfs = colObj.beginOfs;
                        // adjust beginOfs if grabLeftUntilSpace option turned on:
                        // start from beginOfs, going left until
                        // - the previous column's endOfs is reached; or
                        // - whitespace is found; or
                        // - no line left
                        if (colObj.grabLeftUntilSpace) {
                            int lastEndOfs = 0;
                            if (i > 0) {
                                lastEndOfs = colObjects[i - 1].endOfs;
                            }
                            for (int ofsIndex = Math.min(beginOfs, line.length() - 1); ofsIndex >= lastEndOfs; ofsIndex--) {
                                char c = line.charAt(ofsIndex);
                                if (Character.isWhitespace(c)) {
                                    beginOfs = ofsIndex + 1;
                                    break;
                                }
                            }
                        }                        
                        
                        int endOfs = colObj.endOfs;
                        if(i == columns.length - 1 || endOfs > line.length() || endOfs < 0) {
                            endOfs = line.length();
                        }
                        // endOfs adjustment if grabRightUntilSpace option turned on:
                        // start from endOfs, going right until
                        // - the next column's beginOfs reach; or
                        // - whitespace is found; or
                        // - no line left
                        if (colObj.grabRightUntilSpace && endOfs < line.length() - 1) {
                            int nextBeginOfs = line.length();
                            if (i < colObjects.length - 1) {
                                nextBeginOfs = colObjects[i + 1].beginOfs;
                            }
                            boolean foundWhitespace = false;
                            int ofsEnd = Math.min(line.length() - 1, nextBeginOfs);
                            for (int ofsIndex = endOfs; ofsIndex <= ofsEnd; ofsIndex++) {
                                char c = line.charAt(ofsIndex);
                                if (Character.isWhitespace(c)) {
                                    endOfs = ofsIndex;
                                    foundWhitespace = true;
                                    break;
                                }
                            }
                            if (!foundWhitespace) {
                                endOfs = nextBeginOfs;
                            }
                        }
                        
                        val = line.substring(beginOfs, Math.min(endOfs, line.length()));
                        val = val.trim();
                        if(val.length() == 0) {
                            val = null;
                        }
                        if(val != null && columnPatterns != null && columnPatterns[i] != null) {
                            Matcher m = columnPatterns[i].matcher(val);
                            if(m.matches()) {
                                val = m.group(m.groupCount() >= 1 ? 1 : 0);
                            } else {
                                val = null;
                            }
                        }
                        row[i] = val;
                    }
                }
                rows.add(row);
            }
            return rows;
        } catch (IOException ioe) {
            throw new RuntimeException(ioe);
        }
    }
    
    private static class Column {
        int nameOfs;
        String name;
        int beginOfs = -1;
        int endOfs = -1;
        boolean grabLeftAll;
        boolean grabLeftUntilSpace;
        boolean grabRightAll;
        boolean grabRightUntilSpace;
    }
}
