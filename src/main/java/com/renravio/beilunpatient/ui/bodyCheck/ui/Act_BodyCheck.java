/*
 * Shows two tabs, a hospital check list and a basic check list, one at a time in the doc_content
 * container. initData builds both fragments once and shows the hospital one first. The two tab
 * rows then recolor their labels and indicator images and switch the container between those same
 * two fragment instances, while title_back closes the screen.
 */
package com.renravio.beilunpatient.ui.bodyCheck.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseKJActivity;
import com.renravio.beilunpatient.ui.bodyCheck.fragment.Frag_Basic_New;
import com.renravio.beilunpatient.ui.bodyCheck.fragment.Frag_Hos_New;

import org.kymjs.kjframe.ui.KJFragment;

public class Act_BodyCheck extends BaseKJActivity {
    @Bind(R.id.hos)
    TextView hos;
    @Bind(R.id.diagnose_record_img)
    ImageView diagnoseRecordImg;
    @Bind(R.id.basic)
    TextView basic;
    @Bind(R.id.record_img)
    ImageView recordImg;
    @Bind(R.id.doc_content)
    FrameLayout docContent;

    private KJFragment fragHos;//医院体检
    private KJFragment fragBasic;//基础体检

    @Override
    public void setRootView() {
        setContentView(R.layout.act_bodycheck);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // Both fragments are built here and reused on every tab switch, so onViewClicked depends
        // on initData having run before any click.
        fragHos = new Frag_Hos_New();
        fragBasic = new Frag_Basic_New();

        changeFragment(R.id.doc_content, fragHos);
    }

    @OnClick({R.id.title_back, R.id.diagnose_record_ll, R.id.record_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.diagnose_record_ll:
                // The selected tab's label and indicator take main_text_02; the other tab's label
                // goes to txt_black1 and its indicator becomes transparent.
                hos.setTextColor(getResources().getColor(R.color.main_text_02));
                diagnoseRecordImg.setBackgroundColor(getResources().getColor(R.color.main_text_02));
                basic.setTextColor(getResources().getColor(R.color.txt_black1));
                recordImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                changeFragment(R.id.doc_content, fragHos);
                break;
            // Mirror image of the case above, highlighting the basic tab instead.
            case R.id.record_ll:
                hos.setTextColor(getResources().getColor(R.color.txt_black1));
                diagnoseRecordImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                basic.setTextColor(getResources().getColor(R.color.main_text_02));
                recordImg.setBackgroundColor(getResources().getColor(R.color.main_text_02));
                changeFragment(R.id.doc_content, fragBasic);
                break;
        }
    }
}
