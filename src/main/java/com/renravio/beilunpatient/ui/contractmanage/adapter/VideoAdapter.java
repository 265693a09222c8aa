/*
 * Fills one row for each DataListBean taken from the nested VideoListBean response. Each row gets
 * a name line, a status text and an observation time, and each line except the status has a fixed
 * prefix.
 */
package com.renravio.beilunpatient.ui.contractmanage.adapter;

import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.ui.contractmanage.bean.VideoListBean;

import java.util.Collection;

import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

public class VideoAdapter extends KJAdapter<VideoListBean.DatasBean.DataBean.DataListBean> {
    public VideoAdapter(AbsListView view, Collection<VideoListBean.DatasBean.DataBean.DataListBean> mDatas, int itemLayoutId) {
        super(view, mDatas, itemLayoutId);
    }

    @Override
    public void convert(AdapterHolder adapterHolder, VideoListBean.DatasBean.DataBean.DataListBean rowsBean, boolean b) {
        TextView tv_status = (TextView) adapterHolder.getView(R.id.testlist_item_status);
        ImageView ic_arrow=(ImageView)adapterHolder.getView(R.id.ic_arrow);
        // The procedure name and the service section ID are joined with nothing between them after
        // the fixed prefix.
        adapterHolder.setText(R.id.testlist_item_name,"项目名称："+rowsBean.getProcedureName()+rowsBean.getServiceSectID());
        // The status text is shown exactly as the bean returns it, with no mapping to other
        // labels.
        adapterHolder.setText(R.id.testlist_item_status,rowsBean.getResultStatus());
        adapterHolder.setText(R.id.testlist_item_time,"检查时间:"+rowsBean.getObservationDate());
    }
}
