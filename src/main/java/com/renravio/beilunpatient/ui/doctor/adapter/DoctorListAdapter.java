/*
 * Binds a mixed list of three doctor record kinds into one shared row layout, filling the name,
 * hospital and department texts and a collect label. getItemViewType picks the kind from the
 * item's runtime class, and convert casts the item to that class and reads its own getters. Taps
 * on the collect label are not acted on here. Each tap is forwarded as a Bundle holding the row
 * position to the listener given through setListener, so that listener has to be set before any
 * row can be tapped.
 */
package com.renravio.beilunpatient.ui.doctor.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.baselistener.ICallBackListener;
import com.renravio.beilunpatient.ui.doctor.bean.CollectionDocInfoBean;
import com.renravio.beilunpatient.ui.doctor.bean.SeeDocInfoBean;
import com.renravio.beilunpatient.ui.doctor.bean.SignDocInfoBean;

import java.util.Collection;

import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

public class DoctorListAdapter extends KJAdapter<Object> {
    /**
     * Receives each collect tap; the Bundle it gets carries only the int under "position".
     */
    ICallBackListener listener;
    public void setListener(ICallBackListener listener) {
        this.listener = listener;
    }

    public DoctorListAdapter(AbsListView view, Collection<Object> mDatas, int itemLayoutId) {
        super(view, mDatas, itemLayoutId);
    }

    @Override
    public void convert(AdapterHolder helper, Object item, boolean isScrolling, final int position) {
        super.convert(helper, item, isScrolling, position);

        // The kind is worked out once per bind so the switch below can cast the item to the
        // matching bean.
        int type = getItemViewType(item);

        final TextView tv_collect = (TextView) helper.getView(R.id.tv_collect );
        // A new click listener is attached on every bind because the holder's views are reused
        // across rows, and the captured final position must match the row now on screen.
        tv_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                listener.callback(bundle);
            }
        });
        // Each branch must read its own getters, because the beans name the same data differently,
        // for example doct_name versus cli_doct_name.
        switch (type) {
            case TYPE_SIGN:
                SignDocInfoBean signDocInfoBean = (SignDocInfoBean) item;
                helper.setText(R.id.doctor_name, signDocInfoBean.getDoct_name());
                helper.setText(R.id.doctor_hospital, signDocInfoBean.getHosp_name());
                helper.setText(R.id.doctor_dep, signDocInfoBean.getDept_name());
                // The label reflects the bean's flag, so a row shows the cancel text only after
                // that flag has been set to true.
                if (signDocInfoBean.isColletion()){
                    tv_collect.setText("取消收藏");
                }else {
                    tv_collect.setText("收藏");

                }
                break;
            case TYPE_SEE:
                SeeDocInfoBean seeDocInfoBean = (SeeDocInfoBean) item;
                helper.setText(R.id.doctor_name, seeDocInfoBean.getCli_doct_name());
                helper.setText(R.id.doctor_hospital, seeDocInfoBean.getHosp_name());
                helper.setText(R.id.doctor_dep, seeDocInfoBean.getCli_dept_name());
                if (seeDocInfoBean.isColletion()){
                    tv_collect.setText("取消收藏");
                }else {
                    tv_collect.setText("收藏");

                }
                break;

            case TYPE_COLLECTION:
                CollectionDocInfoBean collectionDocInfoBean = (CollectionDocInfoBean) item;
                helper.setText(R.id.doctor_name, collectionDocInfoBean.getUserName());
                helper.setText(R.id.doctor_hospital, collectionDocInfoBean.getHospitalName());
                // CollectionDocInfoBean has no department field, so the text is cleared. Without
                // this, a reused view would keep a department from an earlier row.
                helper.setText(R.id.doctor_dep, "");
                // Every entry in the collection list is already collected, so only the cancel
                // label is offered.
                tv_collect.setText("取消收藏");
                break;

        }
    }

    /**
     * item的type
     */
    private static final int TYPE_SIGN = 0;
    /**
     * These values are both returned by getItemViewType and used as the switch labels in convert.
     */
    private static final int TYPE_SEE = 1;
    private static final int TYPE_COLLECTION = 2;

    /**
     * 得到不同item的type
     *
     * @param object
     * @return
     */
    public int getItemViewType(Object object) {

        // Starts at 0, which equals TYPE_SIGN, so an object of any other class is reported as the
        // sign kind.
        int result = 0;
        if (object instanceof SignDocInfoBean) {
            result = TYPE_SIGN;

        } else if (object instanceof SeeDocInfoBean) {
            result = TYPE_SEE;

        } else if (object instanceof CollectionDocInfoBean) {
            result = TYPE_COLLECTION;

        }

        return result;
    }


}
