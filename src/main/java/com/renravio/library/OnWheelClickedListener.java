package com.renravio.library;

/**
 * 点击监听器
 */
public interface OnWheelClickedListener {
	
	/**
	 * Notifies that item on specified index was clicked
	 * @param wheel the wheel view
	 * @param itemIndex the item index
	 */
	void onItemClicked(AbstractWheel wheel, int itemIndex);
}
