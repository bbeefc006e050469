/*
 * Holds a payment method's id and its display name, which starts empty.
 */
package unnamed;

/**
 * A payment method: id 1 is Alipay, 2 the other method; the icon is drawable paylogo_id.
 */
public final class PayItem {
	public int id;
	public String name = "";
}
