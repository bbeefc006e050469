/*
 * Link to the grid, set by GridImgTxtAdapter's constructor and passed to each cell's listener.
 */
package unnamed;

import cn.ralrotra.client2175199.view.CListGridImgTxtView;

/**
 * The grid a cell's action listener runs its action on.
 */
final class GridImgTxtHolder {
	CListGridImgTxtView gridView;
}
