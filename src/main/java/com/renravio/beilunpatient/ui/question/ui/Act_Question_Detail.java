/*
 * Shows a single patient question. The activity reads a serialized PatientQuestionBean from the
 * intent extras under "questionDtl", the key both list fragments write. It fills the time, type,
 * hospital and content text views from that bean and lists its replies through
 * QuestionReplyListAdapter. The back button finishes the activity. initData reads the views bound
 * in setRootView, so it must run after setRootView.
 */
package com.renravio.beilunpatient.ui.question.ui;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseKJActivity;
import com.renravio.beilunpatient.ui.question.adapter.QuestionReplyListAdapter;
import com.renravio.beilunpatient.ui.question.bean.PatientQuestionBean;
import com.renravio.beilunpatient.widget.FixedSwipeListView;

public class Act_Question_Detail extends BaseKJActivity {

    @Bind(R.id.ask_time)
    TextView askTime;
    @Bind(R.id.type)
    TextView typeT;
    @Bind(R.id.organization)
    TextView organization;
    @Bind(R.id.question_content)
    TextView questionContent;
    @Bind(R.id.content_list)
    FixedSwipeListView contentList;
    PatientQuestionBean questionBean;
    QuestionReplyListAdapter adapter;


    @Override
    public void setRootView() {
        setContentView(R.layout.act_question_detail);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // The extras and the "questionDtl" entry must be present, otherwise every line below fails
        // on a null bean.
        questionBean =(PatientQuestionBean)getIntent().getExtras().getSerializable("questionDtl") ;
        // The creation time is shown exactly as the bean stores it, after the "时间：" label.
        askTime.setText("时间：" + questionBean.getCreateTime());
        typeT.setText(questionBean.getType());
        organization.setText(questionBean.getHospName());
        questionContent.setText(questionBean.getContent());
        // The replies come straight from the bean, and each row is inflated from
        // item_question_reply.
        adapter = new QuestionReplyListAdapter(contentList, questionBean.getReply(), R.layout.item_question_reply);
        contentList.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }
}
