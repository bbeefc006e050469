/*
 * Caches a share row's icon and title views, filled in by ShareAdapter; the activity argument is
 * unused.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2175199.ShareActivity;

/**
 * 属性缓存
 */
public final class ShareViewHolder {
	ImageView icon;
	TextView title;

	ShareViewHolder(ShareActivity activity) {
	}
}
