/*
 * Collects the typed feedback and sends it, with the saved session id, through FeedbackPresenter;
 * the server's reply comes back to createFeedback, which closes the screen or shows the server's
 * message.
 */
package com.renravio.beilunpatient.ui.my.ui;

import android.view.View;
import android.widget.EditText;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.base.BaseKJActivity;
import com.renravio.beilunpatient.ui.my.model.impl.FeedbackModel;
import com.renravio.beilunpatient.ui.my.presenter.impl.FeedbackPresenter;
import com.renravio.beilunpatient.ui.my.ui.view.IFeedbackView;

import java.util.HashMap;
import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.PreferenceHelper;

/**
 * 意见反馈: sends the typed text to the server.
 */
public class Act_Feedback extends BaseKJActivity implements IFeedbackView {

    EditText content;
    FeedbackPresenter presenter;

    @Override
    public void setRootView() {
        setContentView(R.layout.act_feedback);
    }

    @Override
    public void initData() {
        content = (EditText) findViewById(R.id.feedback_content);
        presenter = new FeedbackPresenter(new FeedbackModel(), this);
        findViewById(R.id.title_back).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only title_back and submit use this listener, so any view other than submit is the back
        // button.
        if (v.getId() != R.id.submit) {
            finish();
        } else if (content.getText().toString().trim().isEmpty()) {
            ViewInject.toast("请输入反馈内容");
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("sessionUuidPatient", PreferenceHelper.readString(aty, "user_info", "sessionid"));
            // The trimmed text is what gets sent.
            params.put("content", content.getText().toString().trim());
            presenter.createFeedback(params);
        }
    }

    @Override
    public void createFeedback(BaseEntity bl) {
        // On "200" the user is thanked and the screen closes; on any other status the server's
        // message is shown and the typed text stays for another try.
        if (bl.getStatus().equals("200")) {
            ViewInject.toast("感谢您的反馈");
            finish();
        } else {
            ViewInject.toast(bl.getMessage());
        }
    }
}
