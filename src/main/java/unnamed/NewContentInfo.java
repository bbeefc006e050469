/*
 * A plain holder of new-content fields with Java defaults: null text and zeros.
 */
package unnamed;

final class NewContentInfo {
	String newContent;
	long newLastId;
	int zhuiType;
	int zhuiId;
	int scid;
	int softId;
}
