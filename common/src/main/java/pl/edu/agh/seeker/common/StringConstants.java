/*
 * Shared punctuation, separator and regular-expression strings, kept as named constants in a class
 * that cannot be instantiated.
 */
package pl.edu.agh.seeker.common;

public final class StringConstants {

    private StringConstants() {
    }

    public static final String EMPTY = "";
    public static final String SPACE = " ";
    /**
     * Read from the JVM's line.separator property, so it can differ by platform, unlike
     * NEW_LINE_LF, which is always a single line feed.
     */
    public static final String NEW_LINE = System.getProperty("line.separator");
    public static final String NEW_LINE_LF = "\n";
    /**
     * This is a regular expression rather than literal text: \R matches any line-break sequence,
     * so two in a row match a blank line between paragraphs.
     */
    public static final String DOUBLE_NEW_LINE = "\\R\\R";
    public static final String TAB = "\t";
    public static final String COMMA = ",";
    public static final String DOT = ".";
    public static final String ELLIPSIS = DOT + DOT + DOT;
    public static final String COLON = ":";
    public static final String SEMICOLON = ";";
    public static final String EQUALS_SIGN = "=";
    public static final String SLASH = "/";
    public static final String ASTERISK = "*";
    public static final String AMPERSAND = "&";
    public static final String MINUS = "-";
    public static final String DOUBLE_MINUS = MINUS + MINUS;
    public static final String PLUS = "+";
    public static final String UNDERSCORE = "_";
    public static final String LEFT_SQUARE_BRACKET = "[";
    public static final String LEFT_BRACKET = "(";
    public static final String RIGHT_SQUARE_BRACKET = "]";
    public static final String RIGHT_BRACKET = ")";
    public static final String TILDE = "~";
    public static final String VERTICAL_BAR = "|";
    public static final String QUESTION_MARK = "?";
    public static final String QUOTE_MARK = "\"";
    /**
     * Matches one or more carriage returns or line feeds in a row, so a CRLF pair is replaced as a
     * single unit.
     */
    public static final String CLEAR_ENDLINES_REGEXP = "[\\r\\n]+";
    /**
     * The Java string holds a backslash followed by n, which the regex engine reads as a newline.
     */
    public static final String NEW_LINE_REGEXP = "\\n";
    public static final String CARRIAGE_REGEXP = "\\r";
    public static final String TAB_REGEXP = "\\t";
}
