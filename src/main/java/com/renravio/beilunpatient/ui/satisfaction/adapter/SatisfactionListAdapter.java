/*
 * Binds each SatisfactionDateBean to a list row, filling area, hospital, title and type text plus
 * a status label. A tap on the row's start view is passed to the callback listener as a Bundle
 * holding the row position under the key "position".
 */
package com.renravio.beilunpatient.ui.satisfaction.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.baselistener.ICallBackListener;
import com.renravio.beilunpatient.ui.satisfaction.bean.SatisfactionDateBean;

import java.util.Collection;

import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

public class SatisfactionListAdapter extends KJAdapter<SatisfactionDateBean>
{

    /**
     * Must be set before any start view is tapped, since onClick calls it without a null check.
     */
    ICallBackListener backListener;
    public void setBackListener(ICallBackListener backListener) {
        this.backListener = backListener;
    }
    public SatisfactionListAdapter(AbsListView view, Collection<SatisfactionDateBean> mDatas, int itemLayoutId) {
        super(view, mDatas, itemLayoutId);

    }

    @Override
    public void convert(AdapterHolder helper, SatisfactionDateBean item, boolean isScrolling, final int position) {
        super.convert(helper, item, isScrolling, position);
        TextView textView =  (TextView) helper.getView(R.id.tv_survey_start);
        // A new listener is attached on every bind, so a reused row view reports the position of
        // the item it currently shows.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("position",position);
                backListener.callback(bundle);
            }
        });
        helper.setText(R.id.tv_survey_area,item.getAeraName());//地区
        helper.setText(R.id.tv_survey_unit, item.getHospName());//医院
        helper.setText(R.id.tv_survey_title, item.getSatisfactionName());//标题
        helper.setText(R.id.tv_survey_name, item.getTypeName());//类型

        //1未开始  2是进行中  3是已结束
        if (item.getExamStatus()==1){
            helper.setText(R.id.tv_survey_status,"未开始");
        }else if (item.getExamStatus()==2){
            helper.setText(R.id.tv_survey_status,"进行中");
        }else if (item.getExamStatus()==3){
            helper.setText(R.id.tv_survey_status,"已结束");
        }

    }



}
