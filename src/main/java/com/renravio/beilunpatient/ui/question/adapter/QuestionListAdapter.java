/*
 * Shows the patient's questions as list rows with the time asked, the question type and the
 * medical institution, each after a Chinese label. A tap on a row's detail view is passed back to
 * whoever set the ICallBackListener, as a Bundle holding the row position under "position". The
 * owner uses that position to find the matching question in its own data.
 */
package com.renravio.beilunpatient.ui.question.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.baselistener.ICallBackListener;
import com.renravio.beilunpatient.ui.question.bean.PatientQuestionBean;

import java.util.Collection;

import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

public class QuestionListAdapter extends KJAdapter<PatientQuestionBean> {
    /**
     * Called directly on every detail tap, so it must be set before the list can be tapped.
     */
    ICallBackListener backListener;

    public void setBackListener(ICallBackListener backListener) {
        this.backListener = backListener;
    }

    public QuestionListAdapter(AbsListView view, Collection<PatientQuestionBean> mDatas, int itemLayoutId) {
        super(view, mDatas, itemLayoutId);
    }

    /**
     * This overload adds nothing of its own; the positional overload below fills the row.
     */
    @Override
    public void convert(AdapterHolder helper, PatientQuestionBean item, boolean isScrolling) {
        super.convert(helper, item, isScrolling);
    }

    @Override
    public void convert(AdapterHolder helper, PatientQuestionBean item, boolean isScrolling, final int position) {
        super.convert(helper, item, isScrolling, position);
        String time = item.getCreateTime();
        // The creation time is shown as stored, after the label "时间：", with no date formatting.
        helper.setText(R.id.ask_time, "时间：" + time);
        helper.setText(R.id.type, "类型：" + item.getType());
        helper.setText(R.id.organization, "医疗机构：" + item.getHospName());
        TextView textView = helper.getView(R.id.question_detail);
        // A fresh listener is attached each time a row is bound, so a reused row view reports its
        // current position; tapping the third row sends position 2.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                backListener.callback(bundle);
            }
        });
    }


}
