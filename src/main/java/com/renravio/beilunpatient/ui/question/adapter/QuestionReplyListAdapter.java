/*
 * Fills each reply row with the reply time, the reply content, the replying institution, the
 * person who replied and the time taken to reply. The last three values are shown after Chinese
 * labels, and the first two are shown as they are.
 */
package com.renravio.beilunpatient.ui.question.adapter;

import android.widget.AbsListView;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.ui.question.bean.QuestionReplyBean;

import java.util.Collection;

import org.kymjs.kjframe.widget.AdapterHolder;
import org.kymjs.kjframe.widget.KJAdapter;

public class QuestionReplyListAdapter extends KJAdapter<QuestionReplyBean> {

    public QuestionReplyListAdapter(AbsListView view, Collection<QuestionReplyBean> mDatas, int itemLayoutId) {
        super(view, mDatas, itemLayoutId);
    }

    @Override
    public void convert(AdapterHolder helper, QuestionReplyBean item, boolean isScrolling, int position) {
        super.convert(helper, item, isScrolling, position);
        // Time and content are shown without a label, and replyUseTime is shown as received, with
        // no unit conversion.
        helper.setText(R.id.answere_time,item.getReplyTime());
        helper.setText(R.id.answere_content,item.getReplyContent());
        helper.setText(R.id.answere_hos,"答复单位："+item.getHospName());
        helper.setText(R.id.answere_name,"答复人："+item.getDocName());
        helper.setText(R.id.use_time,"答复用时："+item.getReplyUseTime());

    }

}
