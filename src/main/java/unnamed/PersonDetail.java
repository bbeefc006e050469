package unnamed;

import java.io.Serializable;

/**
 * Serializable person page: a header with the person's info and two buttons, and the list below
 * it.
 */
public class PersonDetail implements Serializable {
	public Header header;
	public ListInfo list;

	public static class Header implements Serializable {
		public PersonInfo info;
		public ButtonInfo primaryButton;
		public ButtonInfo secondaryButton;
	}
}
