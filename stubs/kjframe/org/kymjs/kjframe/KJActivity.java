/*
 * Stand-in for KJFrame's KJActivity (org.kymjs.kjframe), which no registry here serves.
 * Written from this app's callers only: onCreate calls setRootView() then initData(),
 * field aty, showActivity, changeFragment (add/hide/show), and onClick for subclasses.
 */
package org.kymjs.kjframe;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import org.kymjs.kjframe.ui.KJFragment;

public abstract class KJActivity extends Activity implements View.OnClickListener {

    public Activity aty;

    private KJFragment currentKJFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aty = this;
        setRootView();
        initData();
    }

    public abstract void setRootView();

    public void initData() {
    }

    @Override
    public void onClick(View v) {
    }

    public void showActivity(Activity aty, Class<?> cls) {
        aty.startActivity(new Intent(aty, cls));
    }

    /** Shows targetFragment in resView, hiding the one shown before; each fragment is added once. */
    public void changeFragment(int resView, KJFragment targetFragment) {
        if (targetFragment == currentKJFragment) {
            return;
        }
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            transaction.add(resView, targetFragment, targetFragment.getClass().getName());
        }
        if (targetFragment.isHidden()) {
            transaction.show(targetFragment);
        }
        if (currentKJFragment != null && currentKJFragment.isAdded()) {
            transaction.hide(currentKJFragment);
        }
        currentKJFragment = targetFragment;
        transaction.commit();
    }
}
