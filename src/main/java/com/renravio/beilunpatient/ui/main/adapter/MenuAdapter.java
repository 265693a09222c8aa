/*
 * Fills each menu list row from a MenuItemBean through KJFrame's adapter. The icon and label come
 * straight from the bean, and a count badge is shown only when the count is positive.
 */
package com.renravio.beilunpatient.ui.main.adapter;

import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.ui.main.bean.MenuItemBean;

import java.util.Collection;

import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

public class MenuAdapter extends KJAdapter<MenuItemBean> {

    public MenuAdapter(AbsListView view, Collection<MenuItemBean> mDatas, int itemLayoutId) {
        super(view, mDatas, itemLayoutId);
    }

    @Override
    public void convert(AdapterHolder adapterHolder, MenuItemBean menuItemBean, boolean b) {
        adapterHolder.setImageResource(R.id.iv_menu_icon, menuItemBean.getMenuIconRes());
        adapterHolder.setText(R.id.tv_menu_text, menuItemBean.getMenuText());
        TextView messageCount = (TextView) adapterHolder.getView(R.id.ic_message_count);
        // A count of 3 shows the badge reading "3"; zero or a negative count sets GONE, so the
        // badge takes no space in the row.
        if (menuItemBean.getCount() > 0) {
            messageCount.setVisibility(View.VISIBLE);
            // Appending "" turns the int into text, because TextView.setText given an int treats
            // it as a string resource id.
            messageCount.setText(menuItemBean.getCount() + "");
        } else {
            messageCount.setVisibility(View.GONE);
        }
    }
}
