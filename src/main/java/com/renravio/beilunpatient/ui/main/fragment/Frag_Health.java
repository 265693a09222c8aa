/*
 * Builds a grid menu from two parallel arrays matched by index: MENU_TEXTS gives each cell's label
 * and MENU_SCREENS the activity it opens. inflaterView fills the grid with one MenuItemBean per
 * label, all sharing one icon, and registers the fragment as the click listener. onItemClick maps
 * the tapped position back into MENU_SCREENS.
 */
package com.renravio.beilunpatient.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.ui.bodyCheck.ui.Act_BodyCheck;
import com.renravio.beilunpatient.ui.inspect.ui.Act_Inspect_List;
import com.renravio.beilunpatient.ui.inspect.ui.Act_Inspect_ScanList;
import com.renravio.beilunpatient.ui.main.adapter.MenuAdapter;
import com.renravio.beilunpatient.ui.main.bean.MenuItemBean;
import com.renravio.beilunpatient.ui.personaldata.ui.Act_PersonalData;
import com.renravio.beilunpatient.ui.registration.ui.Act_Registration;
import com.renravio.beilunpatient.ui.test.ui.Act_Test_List;
import com.renravio.beilunpatient.ui.test.ui.Act_Test_ScanList;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.ui.KJFragment;

/**
 * Health tab: a menu of the appointment, report, body-check and personal-record screens.
 */
public class Frag_Health extends KJFragment implements AdapterView.OnItemClickListener {

    /**
     * Order matters: entry i here and entry i in MENU_SCREENS must name the same screen, and both
     * arrays must keep the same length.
     */
    private static final String[] MENU_TEXTS = {"预约挂号", "检验报告", "扫码检验", "检查报告", "扫码检查", "健康体检", "个人资料"};
    private static final Class<?>[] MENU_SCREENS = {Act_Registration.class, Act_Test_List.class, Act_Test_ScanList.class,
            Act_Inspect_List.class, Act_Inspect_ScanList.class, Act_BodyCheck.class, Act_PersonalData.class};

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Inflated with a null parent, so the container's layout parameters are not applied to the
        // root.
        View view = inflater.inflate(R.layout.frag_menu, null);
        ((TextView) view.findViewById(R.id.menu_title)).setText("健康服务");
        GridView grid = (GridView) view.findViewById(R.id.menu_grid);
        List<MenuItemBean> menus = new ArrayList<>();
        for (String text : MENU_TEXTS) {
            // The count is never set, so it stays 0 and no badge shows.
            menus.add(new MenuItemBean(R.drawable.ic_health_selected, text));
        }
        grid.setAdapter(new MenuAdapter(grid, menus, R.layout.item_menu));
        grid.setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the list built from MENU_TEXTS, so tapping the third cell (position 2)
        // opens Act_Test_ScanList.
        startActivity(new Intent(getActivity(), MENU_SCREENS[position]));
    }
}
