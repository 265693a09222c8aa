package com.renravio.beilunpatient.base;

import org.kymjs.kjframe.KJActivity;

/**
 * Base of the app's screens. Subclasses set their layout in setRootView and may call super.
 */
public abstract class BaseKJActivity extends KJActivity {

    @Override
    public void setRootView() {
    }
}
