package unnamed;

import java.io.Serializable;

public class WeiboDetailData implements Serializable {
	public Action action;

	public static class Action implements Serializable {
		public ActionItem item;
	}
}
