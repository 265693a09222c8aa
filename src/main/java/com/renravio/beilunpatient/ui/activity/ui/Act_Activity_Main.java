/*
 * Hosts three fragments for all, applied and signed activities in the frg_content container,
 * switched by a three-tab bar. initData builds each fragment once and shows docAll first. A tap on
 * a tab row colours that tab's label and indicator with main_text_02, resets the other two tabs to
 * txt_black1 text with a transparent indicator, and then passes the matching stored fragment to
 * changeFragment. title_back closes the screen.
 */
package com.renravio.beilunpatient.ui.activity.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseKJActivity;
import com.renravio.beilunpatient.ui.activity.ui.fragment.Frag_Activity_All;
import com.renravio.beilunpatient.ui.activity.ui.fragment.Frag_Activity_Apply;
import com.renravio.beilunpatient.ui.activity.ui.fragment.Frag_Activity_Sign;

import org.kymjs.kjframe.ui.KJFragment;

public class Act_Activity_Main extends BaseKJActivity {

    @Bind(R.id.all)
    TextView all;
    @Bind(R.id.all_img)
    ImageView allImg;
    @Bind(R.id.apply)
    TextView apply;
    @Bind(R.id.apply_img)
    ImageView applyImg;
    @Bind(R.id.sign)
    TextView sign;
    @Bind(R.id.sign_img)
    ImageView signImg;
    /**
     * Created once in initData and reused on every tab switch, so the same instance goes to
     * changeFragment each time that tab is chosen. They are null until initData runs.
     */
    KJFragment docAll, docApply, docSign;

    @Override
    public void setRootView() {
        setContentView(R.layout.act_activity_main);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        docAll = new Frag_Activity_All();
        docApply = new Frag_Activity_Apply();
        docSign = new Frag_Activity_Sign();
        // The all tab's content is shown first, before any tab has been tapped.
        changeFragment(R.id.frg_content, docAll);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.title_back, R.id.all_ll, R.id.apply_ll, R.id.sign_ll})
    public void onViewClicked(View view) {
        // Handles the ids that the binder wired to this method: the back button and the three tab
        // rows.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            // Every case sets all six tab views rather than only the old and new tab, so exactly
            // one tab is highlighted whatever was selected before. For example, tapping all_ll
            // after sign_ll clears sign and signImg and highlights all and allImg.
            case R.id.all_ll:
                all.setTextColor(getResources().getColor(R.color.main_text_02));
                allImg.setBackgroundColor(getResources().getColor(R.color.main_text_02));
                apply.setTextColor(getResources().getColor(R.color.txt_black1));
                applyImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                sign.setTextColor(getResources().getColor(R.color.txt_black1));
                signImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                changeFragment(R.id.frg_content, docAll);
                break;
            case R.id.apply_ll:
                all.setTextColor(getResources().getColor(R.color.txt_black1));
                allImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                apply.setTextColor(getResources().getColor(R.color.main_text_02));
                applyImg.setBackgroundColor(getResources().getColor(R.color.main_text_02));
                sign.setTextColor(getResources().getColor(R.color.txt_black1));
                signImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                // Swap the content only after restyling, so the highlighted tab and the visible
                // fragment change together.
                changeFragment(R.id.frg_content, docApply);
                break;
            case R.id.sign_ll:
                all.setTextColor(getResources().getColor(R.color.txt_black1));
                allImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                apply.setTextColor(getResources().getColor(R.color.txt_black1));
                applyImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                sign.setTextColor(getResources().getColor(R.color.main_text_02));
                signImg.setBackgroundColor(getResources().getColor(R.color.main_text_02));
                changeFragment(R.id.frg_content, docSign);
                break;
        }
    }
}
