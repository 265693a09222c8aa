/*
 * Callback that receives a wheel together with its old and new values.
 */
package com.renravio.library;

/**
 * 改变监听器
 */
public interface OnWheelChangedListener {
	void onChanged(AbstractWheel wheel, int oldValue, int newValue);
}
