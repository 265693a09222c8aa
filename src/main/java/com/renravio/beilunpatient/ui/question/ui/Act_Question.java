/*
 * Hosts the patient's question list as two tabs, awaiting reply and answered, swapping one of two
 * fragments into the question_content container. Tapping a tab row recolours the tab labels and
 * underlines, registers that tab's fragment as the callback listener and shows it. The add button
 * opens Act_Question_Add, and the back button finishes the activity.
 */
package com.renravio.beilunpatient.ui.question.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseKJActivity;
import com.renravio.beilunpatient.baselistener.ICallBackListener;
import com.renravio.beilunpatient.ui.question.ui.fragment.Frag_Answered;
import com.renravio.beilunpatient.ui.question.ui.fragment.Frag_To_Reply;

import org.kymjs.kjframe.ui.KJFragment;

public class Act_Question extends BaseKJActivity {

    @Bind(R.id.to_reply)
    TextView toReply;
    @Bind(R.id.to_reply_img)
    ImageView toReplyImg;
    @Bind(R.id.answered)
    TextView answered;
    @Bind(R.id.answered_img)
    ImageView answeredImg;

    KJFragment fragToReply;
    KJFragment fragAnswered;
    /**
     * Set to the fragment shown by initData or by the last tab switch.
     */
    ICallBackListener backListener;
    public void setOnCallBack(ICallBackListener backListener) {
        this.backListener = backListener;
    }
    @Override
    public void setRootView() {
        setContentView(R.layout.act_question);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        fragToReply = new Frag_To_Reply();
        fragAnswered = new Frag_Answered();
        // The cast needs Frag_To_Reply to implement ICallBackListener, or it throws
        // ClassCastException at startup; the same holds for Frag_Answered on its tab.
        setOnCallBack((ICallBackListener) fragToReply);
        changeFragment(R.id.question_content,fragToReply);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.title_back, R.id.add_question,R.id.to_reply_ll, R.id.answered_ll})
    public void onViewClicked(View view) {
        // Dispatches by clicked view id; any id not listed is ignored.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.add_question:
                startActivity(new Intent(aty,Act_Question_Add.class));
                break;
            case R.id.to_reply_ll:
                // The selected tab gets main_text_02 text and underline, and the other tab goes to
                // txt_black1 with a transparent underline; the answered case mirrors this.
                toReply.setTextColor(getResources().getColor(R.color.main_text_02));
                toReplyImg.setBackgroundColor(getResources().getColor(R.color.main_text_02));
                answered.setTextColor(getResources().getColor(R.color.txt_black1));
                answeredImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                // The listener is switched before changeFragment so callbacks target the fragment
                // about to be shown.
                setOnCallBack((ICallBackListener) fragToReply);
                changeFragment(R.id.question_content,fragToReply);
                break;
            case R.id.answered_ll:
                toReply.setTextColor(getResources().getColor(R.color.txt_black1));
                toReplyImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                answered.setTextColor(getResources().getColor(R.color.main_text_02));
                answeredImg.setBackgroundColor(getResources().getColor(R.color.main_text_02));
                setOnCallBack((ICallBackListener) fragAnswered);
                changeFragment(R.id.question_content,fragAnswered);
                break;
        }
    }
}
