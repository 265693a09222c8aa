/*
 * Binds a mixed list of department entries and department-centre entries into one row layout,
 * choosing the fields to show by each item's runtime class. AppointmentDepBean items show their
 * department name on white. AppointmentDepData items show their centre name, on white when
 * selected and on bg_color otherwise. A change in selection therefore only shows once the rows are
 * rebound.
 */
package com.renravio.beilunpatient.ui.registration.adapter;

import android.widget.AbsListView;
import android.widget.TextView;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentDepBean;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentDepData;

import java.util.Collection;

import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

public class RegistrationDepAdapter extends KJAdapter<Object> {

    private static final int TYPE_A = 0;
    private static final int TYPE_B = 1;

    public RegistrationDepAdapter(AbsListView view, Collection<Object> mDatas, int itemLayoutId) {
        super(view, mDatas, itemLayoutId);
    }


    /**
     * Takes the item rather than a position and maps it by class: AppointmentDepData gives TYPE_B,
     * and every other object falls back to TYPE_A.
     */
    public int getItemViewType(Object object) {
        int result = TYPE_A;
        if (object instanceof AppointmentDepBean) {
            result = TYPE_A;
        } else if (object instanceof AppointmentDepData) {
            result = TYPE_B;
        }
        return result;
    }

    @Override
    public void convert(AdapterHolder helper, Object item, boolean isScrolling, int position) {
        super.convert(helper, item, isScrolling, position);
        TextView tv_dep = helper.getView(R.id.tv_dep);
        int type = getItemViewType(item);
        switch (type) {
            case TYPE_A:
                AppointmentDepBean depBean = (AppointmentDepBean) item;
                tv_dep.setText(depBean.getDepartment_name());
                tv_dep.setBackgroundColor(mCxt.getResources().getColor(R.color.white));
                break;
            case TYPE_B:
                AppointmentDepData depData = (AppointmentDepData) item;
                tv_dep.setText(depData.getDepartment_center_name());
                // Both branches set the background, so a recycled row never keeps the highlight of
                // the item it showed before.
                if (depData.isSelect()) {
                    tv_dep.setBackgroundColor(mCxt.getResources().getColor(R.color.white));
                } else {
                    tv_dep.setBackgroundColor(mCxt.getResources().getColor(R.color.bg_color));
                }
                break;
            default:
                break;
        }
    }


}
