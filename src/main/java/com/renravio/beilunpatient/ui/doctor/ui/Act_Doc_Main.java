/*
 * Hosts three fragments in the doc_content container behind a three-tab header, showing the see
 * fragment first. initData builds each fragment once and keeps it in a field, so switching tabs
 * hands the same instance to changeFragment each time. onViewClicked highlights the chosen tab by
 * giving its label and indicator the main_text_02 color. It resets the other two labels to
 * txt_black1 and their indicators to transparent, then swaps in the matching fragment.
 */
package com.renravio.beilunpatient.ui.doctor.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseKJActivity;
import com.renravio.beilunpatient.ui.doctor.ui.fragment.Frag_Doc_Collect;
import com.renravio.beilunpatient.ui.doctor.ui.fragment.Frag_Doc_See;
import com.renravio.beilunpatient.ui.doctor.ui.fragment.Frag_Doc_Sign;

import org.kymjs.kjframe.ui.KJFragment;

public class Act_Doc_Main extends BaseKJActivity {

    @Bind(R.id.see)
    TextView see;
    @Bind(R.id.see_img)
    ImageView seeImg;
    @Bind(R.id.sign)
    TextView sign;
    @Bind(R.id.sign_img)
    ImageView signImg;
    @Bind(R.id.collect)
    TextView collect;
    @Bind(R.id.collect_img)
    ImageView collectImg;
    @Bind(R.id.doc_content)
    FrameLayout docContent;
    /**
     * These stay null until initData runs; each tab click passes one of them to changeFragment.
     */
    KJFragment docSign, docCollect, docSee;

    @Override
    public void setRootView() {
        setContentView(R.layout.act_doc_main);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        docCollect = new Frag_Doc_Collect();
        docSee = new Frag_Doc_See();
        docSign = new Frag_Doc_Sign();
        // Only the fragment is chosen here. The tab colors are left as the inflated layout sets
        // them until the first tab click.
        changeFragment(R.id.doc_content, docSee);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.title_back, R.id.see_ll, R.id.sign_ll, R.id.collect_ll})
    public void onViewClicked(View view) {
        // Each tab case writes all six colors rather than only the changed ones, so the result
        // does not depend on which tab was selected before. For example, going from sign to
        // collect, sign returns to txt_black1 with a transparent indicator while collect takes
        // main_text_02.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.see_ll:
                // getColor turns the resource id into a color value; each indicator image shows it
                // as its background color.
                see.setTextColor(getResources().getColor(R.color.main_text_02));
                seeImg.setBackgroundColor(getResources().getColor(R.color.main_text_02));
                sign.setTextColor(getResources().getColor(R.color.txt_black1));
                signImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                collect.setTextColor(getResources().getColor(R.color.txt_black1));
                collectImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                // The same fragment instance built in initData is handed over on every click of
                // this tab.
                changeFragment(R.id.doc_content, docSee);
                break;
            case R.id.sign_ll:
                see.setTextColor(getResources().getColor(R.color.txt_black1));
                seeImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                sign.setTextColor(getResources().getColor(R.color.main_text_02));
                signImg.setBackgroundColor(getResources().getColor(R.color.main_text_02));
                collect.setTextColor(getResources().getColor(R.color.txt_black1));
                collectImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                changeFragment(R.id.doc_content, docSign);
                break;
            case R.id.collect_ll:
                see.setTextColor(getResources().getColor(R.color.txt_black1));
                seeImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                sign.setTextColor(getResources().getColor(R.color.txt_black1));
                signImg.setBackgroundColor(getResources().getColor(R.color.transparent));
                collect.setTextColor(getResources().getColor(R.color.main_text_02));
                collectImg.setBackgroundColor(getResources().getColor(R.color.main_text_02));
                changeFragment(R.id.doc_content, docCollect);
                break;
        }
    }
}
