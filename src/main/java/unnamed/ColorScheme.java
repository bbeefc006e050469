/*
 * Holds mutable colour ints, so callers can replace the defaults; the plain set and the alt set
 * each have an even, an odd and a divider colour.
 */
package unnamed;

/**
 * The home page's row and divider colours; the alt set is the accented one.
 */
public final class ColorScheme {
	public int evenRowColor = 0xFFFFFFFF;
	public int oddRowColor = 0xFFF2F2F2;
	public int altEvenRowColor = 0xFFE3F2FD;
	public int altOddRowColor = 0xFFBBDEFB;
	public int dividerColor = 0xFFDDDDDD;
	public int altDividerColor = 0xFF90CAF9;
}
