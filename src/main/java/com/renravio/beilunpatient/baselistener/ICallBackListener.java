package com.renravio.beilunpatient.baselistener;

import android.os.Bundle;

/**
 * Hands values (position, count, filter keys) from a list, adapter or fragment to its owner.
 */
public interface ICallBackListener {
    void callback(Bundle bundle);
}
